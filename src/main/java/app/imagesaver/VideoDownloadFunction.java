/*
 * RxJava mapping step that writes a downloaded ResponseBody through ResponseBodySaver with the
 * context, file name and sub folder. It emits the String that save returns, which is the type
 * DownloadSubscriber.onNext expects.
 */
package app.imagesaver;

import android.content.Context;

import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;

import app.ads2.ResponseBodySaver;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public final class VideoDownloadFunction<T, R> implements Function {
    public final Context context;
    public final String fileName;
    public final String subFolder;

    public VideoDownloadFunction(Context context, String fileName, String subFolder) {
        this.context = context;
        this.fileName = fileName;
        this.subFolder = subFolder;
    }

    @Override
    public Object apply(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        String result;
        Intrinsics.checkNotNullExpressionValue(body, "it");
        try {
            result = ResponseBodySaver.save(this.context, body, this.fileName, this.subFolder);
        } catch (IOException e) {
            e.printStackTrace();
            // Rewrapped with the same message and the original as cause; thrown from apply, RxJava
            // routes it to the observer's onError.
            throw new IOException(e.getMessage(), e);
        }
        return result;
    }
}
