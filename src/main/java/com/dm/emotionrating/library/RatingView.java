/*
 * Shows a row of five tappable stars that animate between selected and unselected states and
 * reports rating changes. Taps and setRating both go through updateStars, which stores the
 * zero-based selectedIndex, notifies the listener and restarts only the stars whose state changes.
 * Each star's tag holds the last animation resource applied to it, and while locked is true every
 * change is ignored.
 */
package com.dm.emotionrating.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import xyz.dravanix.instadownloader.R;

public final class RatingView extends BaseLayout<AnimatedVectorDrawableCompat> implements View.OnClickListener {
	public interface RatingChangeListener {
		void onRatingChanged(int from, int to);
	}

	public final int collapseAnimRes = R.drawable.animation_grade_collapse_to_expand;
	public final int expandAnimRes = R.drawable.animation_grade_expand_to_collapse;

	/**
	 * -1 means no star is selected, so getCurrentRating returns 0 until a rating is set.
	 */
	public int selectedIndex = -1;

	public final LinearLayout starRow;
	public RatingChangeListener changeListener;

	public final AnimationLockCallback animationCallback = new AnimationLockCallback(this);

	public boolean locked;

	public RatingView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingView);
		// Attribute 1 sets the row height, attribute 0 the background and attribute 2 the gap
		// between stars.
		int height = typedArray.getDimensionPixelSize(1, FrameLayout.LayoutParams.WRAP_CONTENT);
		int backgroundRes = typedArray.getResourceId(0, R.drawable.background_rating_view);
		int spaceBetween = typedArray.getDimensionPixelSize(2, 0);
		typedArray.recycle();

		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height));

		starRow = new LinearLayout(context);
		starRow.setOrientation(LinearLayout.HORIZONTAL);
		starRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height));
		addView(starRow);

		setBackgroundResource(backgroundRes);

		for (int index = 1; index <= 5; index++) {
			ImageView starView = new ImageView(getContext());
			// Stars are square and fill the height inside vertical padding; a 120 px height with
			// 10 px top and bottom padding gives 100 px stars.
			int size = height - getPaddingTop() - getPaddingBottom();
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
			// Only the first four stars get a trailing gap.
			layoutParams.setMarginEnd((index < 5) ? spaceBetween : 0);
			starView.setLayoutParams(layoutParams);
			starView.setImageDrawable(getDrawable(starView + " " + collapseAnimRes, new AnimatedDrawableFactory(this, collapseAnimRes)));
			starView.setOnClickListener(this);
			starRow.addView(starView);
		}
	}

	public final void updateStars(int index) {
		if (locked) return;
		if (selectedIndex == index) return;

		RatingChangeListener listener = changeListener;
		// Called before selectedIndex changes, with old and new one-based ratings; going from no
		// rating to the third star reports (0, 3).
		if (listener != null) listener.onRatingChanged(selectedIndex + 1, index + 1);
		selectedIndex = index;

		int count = starRow.getChildCount();
		// By this point the listener and selectedIndex are already updated even if the stars are
		// left alone.
		if ((index >= count) || (count < 0)) return;

		for (int i = 0; ; i++) {
			View child = starRow.getChildAt(i);
			ImageView starView = ((child instanceof ImageView) ? ((ImageView) child) : null);
			if (starView != null) {
				Object lastTag = starView.getTag();
				// After a first choice of three stars, going to two animates only star index 2:
				// stars 0 and 1 already carry this resource, and stars 3 and 4 are untagged and
				// skipped.
				int targetRes = ((i <= index) ? collapseAnimRes : expandAnimRes);
				boolean notChanged = (lastTag instanceof Integer) && (targetRes == (Integer) lastTag);
				// a star that was never animated already shows the unselected state
				boolean skip = (lastTag == null) && (targetRes == expandAnimRes);
				if (!notChanged && !skip) {
					AnimatedVectorDrawableCompat drawable = getDrawable(starView + " " + targetRes, new AnimatedDrawableFactory(this, targetRes));
					starView.setTag(targetRes);
					starView.setImageDrawable(drawable);
					Animatable2Compat animatable = ((drawable instanceof Animatable2Compat) ? drawable : null);
					if (animatable != null) {
						animatable.registerAnimationCallback(animationCallback);
						animatable.start();
					}
				}
			}
			if (i == count) break;
		}
	}

	public final int getCurrentRating() {
		return selectedIndex + 1;
	}

	@Override
	public void onClick(View view) {
		// indexOfChild gives the tapped star's zero-based position in the row.
		updateStars(starRow.indexOfChild(view));
	}

	public final void setRating(int rating) {
		// Ratings outside 1 to 5 are ignored; valid ones become zero-based indices.
		if ((rating >= 1) && (rating <= 5)) updateStars(rating - 1);
	}

	public final void setRatingChangeListener(final Function2<? super Integer, ? super Integer, Unit> listener) {
		this.changeListener = new RatingChangeAdapter(listener);
	}
}
