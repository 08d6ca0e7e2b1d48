// Shrunk name of com.bumptech.glide.module.AppGlideModule: b(context, glide, registry) is
// registerComponents.
package m.c.a.o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a extends AppGlideModule {
    public void b(Context context, Glide glide, Registry registry) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, glide, registry);
    }
}
