package l.q;

/** Shrunk name of androidx.lifecycle.ViewModel: b() is onCleared(). */
public abstract class d0 extends androidx.lifecycle.ViewModel {
    protected void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
