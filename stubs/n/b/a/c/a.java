// Shrunk name of io.reactivex.rxjava3.disposables.CompositeDisposable (a final class, so this holds one): c(d) is add(d), h() is dispose().
package n.b.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void h() {
        disposables.dispose();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
