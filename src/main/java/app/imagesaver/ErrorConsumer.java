package app.imagesaver;

/**
 * Error callback bound to the DownloadDialogFragment passed to it.
 */
public final class ErrorConsumer<T> implements n.b.a.e.b {
    public final DownloadDialogFragment fragment;

    public ErrorConsumer(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object it) {
        n.b.a.e.b<Throwable> errorHandler = this.fragment.errorHandler;
        errorHandler.a((Throwable) it);
    }
}
