// Shrunk name of retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory (a final class, so this hands each call on to one): b() is create().
package u.g0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class g extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.create();

    public static g b() {
        return new g();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
