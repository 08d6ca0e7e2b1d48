// Shrunk name of okhttp3.OkHttpClient, built from d0.a: the shrunk name of its Builder (a final class, so d0.a holds one).
package r;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class d0 extends OkHttpClient {
    public d0(a builder) {
        super(builder.builder);
    }

    /** a(interceptor) is addInterceptor(interceptor), b(timeout, unit) is connectTimeout(timeout, unit). */
    public static final class a {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public a b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }
    }
}
