// Shrunk name of kotlin.jvm.internal.PropertyReference1Impl: the property reference Kotlin makes
// for a delegated property (owner class, name, getter signature, flags), as a p.u.e_2 (KProperty).
package p.q.c;

public class l_2 extends kotlin.jvm.internal.PropertyReference1Impl implements p.u.e_2 {
    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
