package l.q;

/** Shrunk name of androidx.lifecycle.ViewModelProvider: holds its Factory under the shrunk name b. */
public final class f0 {
    private f0() {
    }

    /** Shrunk name of ViewModelProvider.Factory: a(modelClass) is create(modelClass). */
    public interface b extends androidx.lifecycle.ViewModelProvider.Factory {
        <T extends d0> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }
    }
}
