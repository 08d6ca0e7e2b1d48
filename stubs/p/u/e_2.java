// Shrunk name of kotlin.reflect.KProperty: a() is getName().
package p.u;

import kotlin.reflect.KProperty;

public interface e_2<V> extends KProperty<V> {
    default String a() {
        return getName();
    }
}
