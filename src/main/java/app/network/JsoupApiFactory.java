package app.network;

import app.ads2.JsoupConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import r.d0;

import u.b0;
import u.g0.a.g;

/**
 * Like InstagramApiFactory, but responses go through JsoupConverterFactory instead of a JSON
 * converter, and ApiLogger writes the log lines.
 */
public final class JsoupApiFactory extends Lambda<JsoupApi> implements Function0<JsoupApi> {

    public final static JsoupApiFactory INSTANCE = new JsoupApiFactory();
    public JsoupApiFactory() {
        super(0);
    }

    @Override
    public JsoupApi invoke() {
        int version = JsoupApi.VERSION;

        b0 retrofit;

        r.q0.a loggingInterceptor = new r.q0.a(new ApiLogger());
        loggingInterceptor.c(r.q0.a.a_2.BASIC);

        d0.a clientBuilder = new d0.a();
        clientBuilder.a(loggingInterceptor);
        clientBuilder.b(5 * 1000, TimeUnit.MILLISECONDS);
        d0 client = new d0(clientBuilder);


        b0.b builder = new b0.b();
        builder.a("https://www.google.com");
        builder.c(client);


        // Every client built here shares the one JsoupConverterFactory.INSTANCE.
        builder.d.add(JsoupConverterFactory.INSTANCE);
        g rxAdapterFactory = g.b();
        builder.e.add(rxAdapterFactory);
        retrofit = builder.b();

        return retrofit.b(JsoupApi.class);
    }
}
