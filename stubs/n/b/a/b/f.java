// Shrunk name of io.reactivex.rxjava3.core.Observer: b is onSubscribe, c onError, d onComplete, e onNext.
package n.b.a.b;

import io.reactivex.rxjava3.disposables.Disposable;

public interface f<T> extends io.reactivex.rxjava3.core.Observer<T> {
    void b(Disposable d);

    void c(Throwable e);

    void d();

    void e(T t);

    @Override
    default void onSubscribe(Disposable d) {
        b(d);
    }

    @Override
    default void onError(Throwable e) {
        c(e);
    }

    @Override
    default void onComplete() {
        d();
    }

    @Override
    default void onNext(T t) {
        e(t);
    }
}
