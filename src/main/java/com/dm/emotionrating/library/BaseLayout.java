// The rating library's own base view (com.dm.emotionrating): a FrameLayout that keeps each value
// made on first use under its key.
package com.dm.emotionrating.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;

public abstract class BaseLayout<T> extends FrameLayout {
    private final HashMap<String, T> values = new HashMap<>();

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The value kept under key, made by factory the first time. */
    public final T getDrawable(String key, kotlin.jvm.functions.Function0<? extends T> factory) {
        T value = values.get(key);
        if (value == null) {
            value = factory.invoke();
            values.put(key, value);
        }
        return value;
    }
}
