// Shrunk name of com.bumptech.glide.load.resource.bitmap.DownsampleStrategy: b is CENTER_INSIDE.
package m.c.a.m.w.d;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class m_2 extends DownsampleStrategy {
    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_INSIDE;
}
