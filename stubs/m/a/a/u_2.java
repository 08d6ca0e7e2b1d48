// Shrunk name of com.airbnb.epoxy.GeneratedModel: a is handlePostBind, b handlePreBind.
package m.a.a;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public interface u_2<T> extends GeneratedModel<T> {
    void a(T object, int position);

    void b(EpoxyViewHolder holder, T object, int position);

    @Override
    default void handlePostBind(T object, int position) {
        a(object, position);
    }

    @Override
    default void handlePreBind(EpoxyViewHolder holder, T object, int position) {
        b(holder, object, position);
    }
}
