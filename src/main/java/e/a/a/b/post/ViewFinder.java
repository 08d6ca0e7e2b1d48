package e.a.a.b.post;

import android.view.View;

import p.q.b.p_2;
import p.q.c.i_2;
import p.u.e_2;

// Finds a holder's view by ID, naming the property when it is missing
public final class ViewFinder extends i_2 implements p_2 {

    public final int id;

    @Override
    public Object c(Object o, Object o1) {
        ItemViewHolder holder = (ItemViewHolder) o;
        e_2<?> prop = (e_2<?>) o1;
        View view = holder.itemView.findViewById(id);
        if(view == null){
            // Fails on first access and names the property, rather than handing back null, so an
            // ID missing from the layout shows up at once.
            throw new IllegalStateException("View ID " + id + " for '" + prop.a() + "' not found.");
        }
        return view;
    }

    public ViewFinder(int id) {
        super(2);
        this.id = id;
    }
}
