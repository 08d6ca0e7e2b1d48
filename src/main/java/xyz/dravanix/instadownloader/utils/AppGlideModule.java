/*
 * Lets Glide measure an image file's width and height without decoding its pixels.
 * FileOptionsDecoder fills a BitmapFactory.Options with only the file's bounds, and
 * OptionsToSizeTranscoder turns those bounds into an ImageSize value. registerComponents adds both
 * to Glide's registry, so a request from a File to ImageSize resolves as File, then Options, then
 * ImageSize.
 */
package xyz.dravanix.instadownloader.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import kotlin.jvm.internal.Intrinsics;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    /**
     * An immutable width and height pair with value equality, so two sizes match when both fields
     * match.
     */
    public static final class ImageSize {
        public final int width;

        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImageSize) {
                    ImageSize imageSize = (ImageSize) other;
                    if (this.width != imageSize.width || this.height != imageSize.height) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // For example, 1080 by 1350 gives 1080*31+1350 = 34830. Very large sizes wrap around
            // in int arithmetic.
            return (this.width * 31) + this.height;
        }

        /**
         * The label reads GlideSize, for example "GlideSize(width=1080, height=1350)".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder("GlideSize(width=");
            builder.append(this.width);
            builder.append(", height=");
            builder.append(this.height);
            builder.append(")");
            return builder.toString();
        }
    }

    /* Turns decoded bitmap bounds into an ImageSize. */
    public static final class OptionsToSizeTranscoder implements ResourceTranscoder<BitmapFactory.Options, ImageSize> {
        @Override
        public Resource<ImageSize> transcode(Resource<BitmapFactory.Options> resource, Options options) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            Intrinsics.checkNotNullParameter(options, "options");
            BitmapFactory.Options decoded = resource.get();
            Intrinsics.checkNotNullExpressionValue(decoded, "resource.get()");
            // If BitmapFactory could not decode the file, outWidth and outHeight are -1, and that
            // is passed on here as the size.
            return new SimpleResource<>(new ImageSize(decoded.outWidth, decoded.outHeight));
        }
    }

    /* Reads only the image bounds of a file, without decoding its pixels. */
    public static final class FileOptionsDecoder implements ResourceDecoder<File, BitmapFactory.Options> {
        @Override
        public Resource<BitmapFactory.Options> decode(File file, int width, int height, Options options) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(options, "options");
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile returns no bitmap, and its return value is
            // dropped. The filled-in options object is the real output.
            BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
            return new SimpleResource<>(bitmapOptions);
        }

        @Override
        public boolean handles(File file, Options options) {
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(options, "options");
            // Accepts every file. A non-image file still passes and reports failed bounds instead
            // of being skipped.
            return true;
        }
    }

    /**
     * Glide calls this once while it sets itself up, before any request uses these components.
     */
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        FileOptionsDecoder fileOptionsDecoder = new FileOptionsDecoder();
        // Lock held while the decoder bucket list is changed.
        // Inserted at index 0 so this decoder is tried before File decoders already in that
        // bucket.
        registry.prepend(File.class, BitmapFactory.Options.class, fileOptionsDecoder);
        // Glide picks a transcoder by its resource and target class, so this completes the File to
        // Options to ImageSize path.
        registry.register(BitmapFactory.Options.class, ImageSize.class, new OptionsToSizeTranscoder());
    }
}
