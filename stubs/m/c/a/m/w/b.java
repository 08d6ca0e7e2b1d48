// Shrunk name of com.bumptech.glide.load.resource.SimpleResource: a resource holding one value.
package m.c.a.m.w;

import com.bumptech.glide.load.resource.SimpleResource;

public class b<T> extends SimpleResource<T> {
    public b(T data) {
        super(data);
    }
}
