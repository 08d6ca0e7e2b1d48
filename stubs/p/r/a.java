// Shrunk name of kotlin.properties.ReadOnlyProperty: a(thisRef, property) is getValue; the
// property is the shrunk KProperty (p.u.e_2) that p.q.c.l_2 references are.
package p.r;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import p.u.e_2;

public interface a<T, V> extends ReadOnlyProperty<T, V> {
    V a(T thisRef, e_2<?> property);

    @Override
    default V getValue(T thisRef, KProperty<?> property) {
        return a(thisRef, (e_2<?>) property);
    }
}
