package app.ads2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Streams a downloaded video body into the gallery as "<fileName>.mp4", the way
 * PostViewModel.saveImage saves images: through MediaStore into DCIM/<subFolder> on API 29+, into
 * <external storage>/<subFolder> with a media scan below it.
 */
public final class ResponseBodySaver {
    private ResponseBodySaver() {
    }

    /**
     * Returns the content URI string on API 29+ or the file's canonical path below it. A failed
     * insert or write throws IOException.
     */
    public static String save(Context context, ResponseBody body, String fileName, String subFolder) throws IOException {
        String displayName = fileName + ".mp4";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", "video/mp4");
            values.put("relative_path", "DCIM/" + subFolder);
            Uri videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (videoUri == null) {
                throw new IOException("MediaStore insert failed for " + displayName);
            }
            OutputStream out = resolver.openOutputStream(videoUri);
            if (out == null) {
                throw new IOException("No output stream for " + videoUri);
            }
            copy(body, out);
            return videoUri.toString();
        }
        File dir = new File(Environment.getExternalStorageDirectory(), subFolder);
        dir.mkdirs();
        File file = new File(dir, displayName);
        copy(body, new FileOutputStream(file));
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getCanonicalPath();
    }

    private static void copy(ResponseBody body, OutputStream out) throws IOException {
        try (BufferedSource source = body.source(); BufferedSink sink = Okio.buffer(Okio.sink(out))) {
            sink.writeAll(source);
        }
    }
}
