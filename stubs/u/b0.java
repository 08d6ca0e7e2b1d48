// Shrunk name of retrofit2.Retrofit (a final class, so this holds one): b(service) is create(service); b0.b is its Builder.
package u;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b0 {
    private final Retrofit retrofit;

    b0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Shrunk name of Retrofit.Builder (a final class, so this holds one): a(url) is baseUrl(url),
     * c(client) is client(client), b() is build(); d and e are its converter and call adapter
     * factory lists.
     */
    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<Converter.Factory> d = builder.converterFactories();
        public final List<CallAdapter.Factory> e = builder.callAdapterFactories();

        public b a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b c(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public b0 b() {
            return new b0(builder.build());
        }
    }
}
