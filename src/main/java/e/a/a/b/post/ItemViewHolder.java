package e.a.a.b.post;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import p.q.b.p_2;
import p.q.c.h;
import p.u.e_2;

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
    public final <V extends View> p.r.a<ItemViewHolder, V>
        bindViewById(int id){
            return new ViewProperty<>(new ViewFinder(id));
    }

    // Looks the view up on first access and caches it
    public static final class ViewProperty<V> implements p.r.a<ItemViewHolder, V> {
        public final p_2<ItemViewHolder, e_2<?>, V> initializer;
        public Object value;

        @Override
        public V a(ItemViewHolder thisRef, e_2<?> property){
            Object _v = value;
            // A sentinel instead of null marks the cache as empty.
            if(h.a(_v, NoValue.INSTANCE)){
                _v = initializer.c(thisRef, property);
                // Later reads return this cached view without searching again.
                value = _v;
            }
            return (V) _v;
        }

        public ViewProperty(p_2<? super ItemViewHolder, ? super e_2<?>, ? extends V> initializer) {
            this.initializer = (p_2<ItemViewHolder, e_2<?>, V>) initializer;
            this.value = NoValue.INSTANCE;
        }

        public static final class NoValue {

            public static final NoValue INSTANCE = new NoValue();
        }
    }
}
