// Shrunk name of com.airbnb.epoxy.EpoxyModelWithHolder: d is bind, g getDefaultLayout, p
// createNewHolder, m unbind, i id(long), n validateStateHasNotChangedSinceAdded.
package m.a.a;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class r_2<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> implements q_2 {
    public void d(T holder) {
        super.bind(holder);
    }

    @Override
    public void bind(T holder) {
        d(holder);
    }

    public abstract int g();

    @Override
    protected int getDefaultLayout() {
        return g();
    }

    public abstract o_2 p();

    @Override
    @SuppressWarnings("unchecked")
    protected T createNewHolder(ViewParent parent) {
        return (T) p();
    }

    public void m(Object holder) {
    }

    public void m(o_2 holder) {
    }

    @Override
    public void unbind(T holder) {
        if (holder instanceof o_2) {
            m((o_2) holder);
        } else {
            m((Object) holder);
        }
    }

    public q_2 i(long id) {
        return (q_2) id(id);
    }

    protected final void n(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }
}
