package l.i.b;

/** Shrunk name of data binding's TextViewBindingAdapter, as R8 merged it: O is setText(view, text). */
public final class f {
    private f() {
    }

    /** TextViewBindingAdapter.setText(view, text). */
    public static void O(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
