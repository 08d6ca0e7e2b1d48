/*
 * Retrofit service whose getGraphQL sends a GET to the given URL with the supplied User-Agent
 * header and returns the parsed InstagramGraphQL as an RxJava Single.
 */
package app.network;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Header;
import retrofit2.http.Url;

import xyz.dravanix.instadownloader.model.InstagramGraphQL;

public interface InstagramApi {

    int VERSION = initVersion();

    static int initVersion(){
        return 0;
    }

    @retrofit2.http.GET
    Single<InstagramGraphQL> getGraphQL(@Url String shortCode, @Header("User-Agent") String userAgent);

}
