// Shrunk name of kotlin.collections.EmptyList: e is the shared empty list.
package p.m;

import java.util.List;

public final class h {
    private h() {
    }

    public static final List e = kotlin.collections.CollectionsKt.emptyList();
}
