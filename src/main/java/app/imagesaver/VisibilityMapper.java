/*
 * switchMap function for PostViewModel's visibility: turns each gravity value into a new LiveData
 * holding a Boolean.
 */
package app.imagesaver;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

public final class VisibilityMapper<I, O> implements Function {
    public static final VisibilityMapper INSTANCE = new VisibilityMapper<>();

    @Override
    public Object apply(Object value) {
        Integer gravity = (Integer) value;
        // Visible only for the four corner gravities (bottom/top combined with start/end)
        boolean visible = gravity != null && gravity.intValue() == 8388691 || gravity != null && gravity.intValue() == 8388693
                || gravity != null && gravity.intValue() == 8388659 || gravity != null && gravity.intValue() == 8388661;
        // Null or any other value, such as -1, gives false. A fresh LiveData is returned for every
        // change, and switchMap moves to it.
        return new MutableLiveData<>(Boolean.valueOf(visible));
    }
}
