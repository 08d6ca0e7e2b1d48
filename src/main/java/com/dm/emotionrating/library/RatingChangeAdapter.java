package com.dm.emotionrating.library;

import p.q.b.p_2;

/**
 * Wraps a two-argument callback, boxing from and to as Integer.
 */
public final class RatingChangeAdapter implements RatingView.RatingChangeListener {
	public final p_2 listener;

	public RatingChangeAdapter(p_2 listener) {
		this.listener = listener;
	}

	@Override
	public void onRatingChanged(int from, int to) {
		listener.c(Integer.valueOf(from), Integer.valueOf(to));
	}

}
