// Shrunk name of okhttp3.logging.HttpLoggingInterceptor (a final class, so this holds one): c(level) is setLevel(level).
package r.q0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a implements Interceptor {
    private final HttpLoggingInterceptor interceptor;

    public a(b logger) {
        interceptor = new HttpLoggingInterceptor(logger);
    }

    public void c(HttpLoggingInterceptor.Level level) {
        interceptor.setLevel(level);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }

    /** Shrunk name of HttpLoggingInterceptor.Logger: a(message) is log(message). */
    public interface b extends HttpLoggingInterceptor.Logger {
        void a(String message);

        @Override
        default void log(String message) {
            a(message);
        }
    }

    /** Shrunk name of HttpLoggingInterceptor.Level. */
    public static final class a_2 {
        public static final HttpLoggingInterceptor.Level BASIC = HttpLoggingInterceptor.Level.BASIC;
    }
}
