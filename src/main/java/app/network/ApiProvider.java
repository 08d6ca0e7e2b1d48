/*
 * Exposes getInstagramApi. Holder carries a static instance slot and a lock object, and Companion
 * refers to its single INSTANCE.
 */
package app.network;

public interface ApiProvider {

    Holder Companion = Holder.INSTANCE;

    InstagramApi getInstagramApi();

    final class Holder {
        public static ApiProvider instance;
        public static final Object LOCK = new Object();

        public static final Holder INSTANCE = new Holder();
    }

}
