package l.i.b;

/** Shrunk name of the static helpers R8 merged from lifecycle's ViewModelKt and data binding's TextViewBindingAdapter. */
public final class f {
    private f() {
    }

    /** ViewModelKt.getViewModelScope(viewModel). */
    public static kotlinx.coroutines.CoroutineScope A(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** TextViewBindingAdapter.setText(view, text). */
    public static void O(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
