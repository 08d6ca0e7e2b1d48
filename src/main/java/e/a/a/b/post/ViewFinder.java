/*
 * Resolves a view by ID inside a holder's itemView when a lazily bound property is first read. It
 * throws IllegalStateException naming the property if the ID is absent.
 */
package e.a.a.b.post;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

// Finds a holder's view by ID, naming the property when it is missing
public final class ViewFinder extends Lambda implements Function2 {

    public final int id;

    @Override
    public Object invoke(Object thisRef, Object propertyRef) {
        ItemViewHolder holder = (ItemViewHolder) thisRef;
        KProperty<?> prop = (KProperty<?>) propertyRef;
        // itemView is only set by bindView.
        View view = holder.itemView.findViewById(id);
        if(view == null){
            throw new IllegalStateException("View ID " + id + " for '" + prop.getName() + "' not found.");
        }
        return view;
    }

    public ViewFinder(int id) {
        super(2);
        this.id = id;
    }
}
