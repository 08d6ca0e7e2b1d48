/*
 * Forwards each error to the fragment's errorHandler, which is read at call time rather than at
 * construction; anything the handler throws propagates.
 */
package app.imagesaver;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final DownloadDialogFragment fragment;

    public ErrorConsumer(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object it) throws Throwable {
        Consumer<Throwable> errorHandler = this.fragment.errorHandler;
        errorHandler.accept((Throwable) it);
    }
}
