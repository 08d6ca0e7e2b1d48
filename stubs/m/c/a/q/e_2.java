// Shrunk name of com.bumptech.glide.request.RequestOptions: the app's GlideRequestOptions extends it.
package m.c.a.q;

import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {
}
