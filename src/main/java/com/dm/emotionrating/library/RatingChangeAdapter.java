/*
 * Adapts a Kotlin two-argument function to RatingChangeListener, boxing the old and new ratings
 * and ignoring its result.
 */
package com.dm.emotionrating.library;

import kotlin.jvm.functions.Function2;

public final class RatingChangeAdapter implements RatingView.RatingChangeListener {
	public final Function2 listener;

	public RatingChangeAdapter(Function2 listener) {
		this.listener = listener;
	}

	@Override
	public void onRatingChanged(int from, int to) {
		listener.invoke(Integer.valueOf(from), Integer.valueOf(to));
	}

}
