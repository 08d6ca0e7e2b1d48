// Shrunk name of com.airbnb.epoxy.EpoxyHolder: a(View) is bindView(View).
package m.a.a;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class o_2 extends EpoxyHolder {
    public abstract void a(View itemView);

    @Override
    protected void bindView(View itemView) {
        a(itemView);
    }
}
