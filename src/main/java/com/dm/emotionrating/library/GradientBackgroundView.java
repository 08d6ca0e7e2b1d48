/*
 * Builds a frame layout holding six gradient color sets, one per grade from zero to five, each
 * read from an XML attribute or a default color array. The background starts as the grade-zero
 * gradient, and a full-size empty overlay view is added on top as a child.
 */
package com.dm.emotionrating.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import xyz.dravanix.instadownloader.R;

public final class GradientBackgroundView extends BaseLayout<GradientDrawable> {
	public final List<int[]> gradientColors;
	public final View overlay;

	public GradientBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientBackgroundView);

		// Styleable indices don't follow grade order: grade zero reads attribute 5 and grade five
		// reads attribute 0.
		int[] gradientZeroGradeColors = readColors(typedArray, 5, R.array.defaultZeroGradeGradientColors);
		int[] gradientOneGradeColors = readColors(typedArray, 2, R.array.defaultOneGradeGradientColors);
		int[] gradientTwoGradeColors = readColors(typedArray, 4, R.array.defaultTwoGradeGradientColors);
		int[] gradientThreeGradeColors = readColors(typedArray, 3, R.array.defaultThreeGradeGradientColors);
		int[] gradientFourGradeColors = readColors(typedArray, 1, R.array.defaultFourGradeGradientColors);
		int[] gradientFiveGradeColors = readColors(typedArray, 0, R.array.defaultFiveGradeGradientColors);

		// Recycled only after every readColors call, since each read goes through this TypedArray.
		typedArray.recycle();

		// List position equals the grade, so get(0) below is the grade-zero set.
		gradientColors = CollectionsKt.listOf(new int[][]{gradientZeroGradeColors, gradientOneGradeColors, gradientTwoGradeColors, gradientThreeGradeColors, gradientFourGradeColors, gradientFiveGradeColors});

		int animationDuration = getResources().getInteger(R.integer.animation_duration);
		setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors.get(0)));

		overlay = new View(context);
		overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		addView(overlay);
	}

	public final int[] readColors(TypedArray typedArray, int attr, int defValue) {
		// When the attribute is unset, getResourceId returns defValue, so the default array is
		// read; grade zero without attribute 5 falls back to defaultZeroGradeGradientColors.
		int arrayId = typedArray.getResourceId(attr, defValue);
		return typedArray.getResources().getIntArray(arrayId);
	}

}
