package r.q0.a;

/** Shrunk name of okhttp3.logging.HttpLoggingInterceptor.Logger: a(message) is log(message). */
public interface b extends okhttp3.logging.HttpLoggingInterceptor.Logger {
    void a(String message);

    @Override
    default void log(String message) {
        a(message);
    }
}
