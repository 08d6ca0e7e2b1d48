package app.network;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import r.d0;

import u.b0;
import u.g0.a.g;

/**
 * Builds the InstagramApi client. It is set up like JsoupApiFactory except for the logger and the
 * JSON converter.
 */
public final class InstagramApiFactory extends Lambda<InstagramApi> implements Function0<InstagramApi> {

    public static final InstagramApiFactory INSTANCE = new InstagramApiFactory();
    public InstagramApiFactory() {
        super(0);
    }

    @Override
    public InstagramApi invoke() {
        // VERSION comes from a method call, not a constant, so reading it initializes
        // InstagramApi. The local itself is never used.
        int version = InstagramApi.VERSION;

        b0 retrofit;

        r.q0.a loggingInterceptor = new r.q0.a(new ApiMessageLogger());
        loggingInterceptor.c(r.q0.a.a_2.BASIC);

        d0.a clientBuilder = new d0.a();
        clientBuilder.a(loggingInterceptor);
        // 5 * 1000 milliseconds is a 5-second limit.
        clientBuilder.b(5 * 1000, TimeUnit.MILLISECONDS);
        d0 client = new d0(clientBuilder);


        b0.b builder = new b0.b();
        builder.a("https://www.google.com");
        builder.c(client);

        m.e.e.i_2 gson = new m.e.e.i_2();
        u.h0.a.a gsonConverterFactory = new u.h0.a.a(gson);


        // Converters and adapters have to be in the builder's lists before b() builds from them.
        builder.d.add(gsonConverterFactory);
        g rxAdapterFactory = g.b();
        builder.e.add(rxAdapterFactory);
        retrofit = builder.b();

        return retrofit.b(InstagramApi.class);
    }
}
