/*
 * Supplies API clients that are built on first use. Each Lazy calls its factory's invoke once, on
 * the first getValue, and caches the result. Kotlin's default lazy mode takes a lock, so
 * concurrent first calls build only one client. Every provider also creates two executors: one
 * with a single thread and one with five.
 */
package app.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ApiProviderImpl implements ApiProvider {

    public final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);

    public final Lazy jsoupApi = LazyKt.lazy(JsoupApiFactory.INSTANCE);

    public final Lazy instagramApi = LazyKt.lazy(InstagramApiFactory.INSTANCE);


    /**
     * The cast only holds while InstagramApiFactory.invoke() returns an InstagramApi.
     */
    @Override
    public InstagramApi getInstagramApi() {
        return (InstagramApi) this.instagramApi.getValue();
    }

}
