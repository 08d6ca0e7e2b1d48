/*
 * Builds the JsoupApi Retrofit client as a Kotlin Function0 for ApiProviderImpl's lazy holder. It
 * follows the same steps as InstagramApiFactory, with basic logging through ApiLogger and a
 * five-second connect timeout. It parses responses with JsoupConverterFactory.INSTANCE instead of
 * Gson, then adds the RxJava3 adapter and returns the proxy. Each invoke builds a new client.
 */
package app.network;

import app.ads2.JsoupConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class JsoupApiFactory extends Lambda<JsoupApi> implements Function0<JsoupApi> {

    public final static JsoupApiFactory INSTANCE = new JsoupApiFactory();
    public JsoupApiFactory() {
        super(0);
    }

    @Override
    public JsoupApi invoke() {
        int version = JsoupApi.VERSION;

        Retrofit retrofit;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new ApiLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        // Only connecting is limited to five seconds; reads and writes keep OkHttp's default
        // timeouts.
        clientBuilder.connectTimeout(5 * 1000, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();


        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://www.google.com");
        builder.client(client);


        builder.addConverterFactory(JsoupConverterFactory.INSTANCE);
        RxJava3CallAdapterFactory rxAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(rxAdapterFactory);
        retrofit = builder.build();

        return retrofit.create(JsoupApi.class);
    }
}
