package e.a.a.b.post;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Keeps the view passed to bindView(View) so that properties from bindViewById can find children in it.
 */
public abstract class ItemViewHolder extends EpoxyHolder {

    public View itemView;

    @Override
    public void bindView(View itemView) {
        this.itemView = itemView;
    }

    /**
     * The lookup runs against itemView on first access, so bindView(View) must have run before any
     * property is read.
     */
    public final <V extends View> ReadOnlyProperty<ItemViewHolder, V>
        bindViewById(int id){
            return new ViewProperty<>(new ViewFinder(id));
    }

    // Looks the view up on first access and caches it
    public static final class ViewProperty<V> implements ReadOnlyProperty<ItemViewHolder, V> {
        public final Function2<ItemViewHolder, KProperty<?>, V> initializer;
        public Object value;

        @Override
        public V getValue(ItemViewHolder thisRef, KProperty<?> property){
            Object cached = value;
            // A sentinel instead of null marks the cache as empty.
            if(Intrinsics.areEqual(cached, NoValue.INSTANCE)){
                cached = initializer.invoke(thisRef, property);
                // Later reads return this cached view without searching again.
                value = cached;
            }
            return (V) cached;
        }

        public ViewProperty(Function2<? super ItemViewHolder, ? super KProperty<?>, ? extends V> initializer) {
            this.initializer = (Function2<ItemViewHolder, KProperty<?>, V>) initializer;
            this.value = NoValue.INSTANCE;
        }

        public static final class NoValue {

            public static final NoValue INSTANCE = new NoValue();
        }
    }
}
