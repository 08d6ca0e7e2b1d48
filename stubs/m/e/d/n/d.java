// Stand-in for Firebase Crashlytics (Firebase is not served): FirebaseCrashlytics under its shrunk name.
package m.e.d.n;

/** a is the core; its controller g keeps the custom keys in memory. */
public final class d {
    public final Core a = new Core();

    public static final class Core {
        public final m.e.d.n.e.k.u_2 g = new m.e.d.n.e.k.u_2();
    }
}
