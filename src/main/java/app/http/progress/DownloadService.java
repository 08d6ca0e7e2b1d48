/*
 * Retrofit call that fetches any full URL, streaming the body instead of buffering it, as an
 * RxJava Observable.
 */
package app.http.progress;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);
}
