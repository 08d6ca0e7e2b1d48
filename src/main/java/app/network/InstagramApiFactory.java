/*
 * Builds the InstagramApi Retrofit client as a Kotlin Function0, so that ApiProviderImpl can hand
 * INSTANCE to a lazy holder. invoke creates a fresh OkHttp client with basic logging and a
 * five-second connect timeout, then a Retrofit instance with a Gson converter and an RxJava3 call
 * adapter, and returns the generated proxy. Calling invoke twice builds two independent clients.
 */
package app.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class InstagramApiFactory extends Lambda<InstagramApi> implements Function0<InstagramApi> {

    public static final InstagramApiFactory INSTANCE = new InstagramApiFactory();
    public InstagramApiFactory() {
        super(0);
    }

    @Override
    public InstagramApi invoke() {
        int version = InstagramApi.VERSION;

        Retrofit retrofit;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new ApiMessageLogger());
        // BASIC logs only the request and response lines, so headers such as User-Agent, and
        // message bodies, stay out of the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        // The limit of 5 * 1000 ms, five seconds, applies to connecting only; read and write
        // timeouts keep OkHttp's defaults.
        clientBuilder.connectTimeout(5 * 1000, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();


        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires a base URL. getGraphQL's @Url argument is resolved against it, and an
        // absolute URL replaces it.
        builder.baseUrl("https://www.google.com");
        builder.client(client);

        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);


        // Converters and adapters have to be in the builder's lists before build() builds from them.
        builder.addConverterFactory(gsonConverterFactory);
        RxJava3CallAdapterFactory rxAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(rxAdapterFactory);
        retrofit = builder.build();

        return retrofit.create(InstagramApi.class);
    }
}
