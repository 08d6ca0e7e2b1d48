// Shrunk name of com.bumptech.glide.load.resource.bitmap.CircleCrop.
package m.c.a.m.w.d;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class k_2 extends CircleCrop {
}
