// Shrunk name of com.bumptech.glide.request.BaseRequestOptions, as the type that the shrunk option
// methods of m.c.a.h and m.c.a.q.e_2 return. Both are BaseRequestOptions, so an a casts back to one.
package m.c.a.q;

public interface a {
}
