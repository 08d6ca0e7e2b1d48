package app.network;

import n.b.a.b.h;

import u.i0.i_2;
import u.i0.y;

import xyz.dravanix.instadownloader.model.InstagramGraphQL;

public interface InstagramApi {

    int VERSION = initVersion();

    static int initVersion(){
        return 0;
    }

    /**
     * The caller passes the short code and the User-Agent header on every call; neither is fixed
     * here.
     */
    @u.i0.f
    h<InstagramGraphQL> fetchMedia(@y String shortCode, @i_2("User-Agent") String userAgent);

}
