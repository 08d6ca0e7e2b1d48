/*
 * A BaseLayout of animated vector drawables whose content comes entirely from the view_emotion
 * layout inflated in its constructor.
 */
package com.dm.emotionrating.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import xyz.dravanix.instadownloader.R;

/**
 * Ratings use AnimatedDrawableFactory drawables; see RatingView for the star behaviour.
 */
public final class EmotionView extends BaseLayout<AnimatedVectorDrawableCompat> {
	public EmotionView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		// Passing this as root attaches the inflated views as children.
		FrameLayout.inflate(context, R.layout.view_emotion, this);
	}
}
