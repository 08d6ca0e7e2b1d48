/*
 * Declares no request methods, only the VERSION constant computed by initVersion.
 */
package app.network;

public interface JsoupApi {

    int VERSION = initVersion();

    static int initVersion(){
        return 0;
    }

}
