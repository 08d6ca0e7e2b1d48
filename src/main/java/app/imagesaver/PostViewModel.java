/*
 * fetchPost rewrites the link into a JSON request URL and calls the API on the IO scheduler. On
 * the main thread it then hands the mapped Post to a caller callback and to the post LiveData; on
 * failure it calls the error callback and sets errorState. saveImage writes a bitmap through
 * MediaStore on Android 10 and up, and directly to external storage below that. ReviewFlowListener
 * resets the two review flags.
 */
package app.imagesaver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.http.progress.DownloadService;
import app.network.InstagramApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okio.BufferedSink;
import okio.Okio;

import xyz.dravanix.instadownloader.model.Post;

/**
 * ViewModel holding the post link, the fetched post, the owner's profile-picture URL and error
 * events. Subscriptions started by fetchPost are held until onCleared() runs.
 */
public final class PostViewModel extends ViewModel {
    public final String tag = PostViewModel.class.getName();
    /**
     * Cleared together with reviewShown by ReviewFlowListener once the in-app review flow
     * completes.
     */
    public boolean reviewRequested;
    public boolean reviewShown;
    public final InstagramApi instagramApi;
    /**
     * Created on the first getLink call by StringLiveDataSupplier, so its value is null until set.
     * fetchPost treats null as an empty link.
     */
    private final Lazy link;
    public DownloadService downloadApi;
    public final MutableLiveData<Unit> errorState;
    /**
     * Same object as errorState, exposed read-only to observers; each failed fetch sets Unit.
     */
    public final LiveData<Unit> errors;
    /**
     * Created lazily, starting at -1 through gravityHidden.
     */
    public final Lazy gravityState;
    public final CompositeDisposable compositeDisposable;
    public final MutableLiveData<Post> post;
    /**
     * Derived from post by ProfilePicMapper. A missing post, media, owner or URL yields an empty
     * string.
     */
    public final LiveData<String> profilePicUrl;
    /**
     * Starts at the bottom-start gravity value through gravityDefault.
     */
    public final Lazy visibility;

    /**
     * Returns the PostViewModel kept in the activity's ViewModelStore, so all calls from one
     * activity share one instance. ViewModelFactory is used only when the store has none yet.
     */
    public static final PostViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = new ViewModelFactory();
        ViewModelStore store = activity.getViewModelStore();
        return new ViewModelProvider(store, factory).get(PostViewModel.class);
    }

    public final MutableLiveData<String> getLink() {
        return (MutableLiveData) this.link.getValue();
    }

    public PostViewModel(InstagramApi instagramApi) {
        this.instagramApi = instagramApi;
        this.link = LazyKt.lazy(StringLiveDataSupplier.INSTANCE);
        this.post = new MutableLiveData<>();
        // Maps each post to its owner's profile picture URL
        LiveData<String> profilePicSource = Transformations.map(this.post, post -> (String) ProfilePicMapper.INSTANCE.apply(post));
        this.profilePicUrl = profilePicSource;
        new MutableLiveData<>();
        this.visibility = LazyKt.lazy(GravityLiveDataSupplier.gravityDefault);
        // This getValue creates the visibility LiveData during construction, to build a switchMap
        // through VisibilityMapper.
        MutableLiveData gravity = (MutableLiveData) this.visibility.getValue();
        LiveData visibilitySource = Transformations.switchMap(gravity, value -> (LiveData) VisibilityMapper.INSTANCE.apply(value));
        this.gravityState = LazyKt.lazy(GravityLiveDataSupplier.gravityHidden);
        this.compositeDisposable = new CompositeDisposable();
        new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault());
        this.errorState = new MutableLiveData<>();
        this.errors = this.errorState;
    }

    /**
     * Starts one asynchronous fetch and returns at once; results arrive later on the main thread.
     * Either callback may be null. Each call adds its own subscription, so overlapping calls each
     * deliver their own result.
     */
    public final void fetchPost(String instagramVersion, Function1<? super Post, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        String urlString = getLink().getValue();
        if (urlString == null) {
            urlString = "";
        }
        String[] delimiters = {"/"};
        Iterable parts;
        // Kotlin's split keeps empty pieces, and limit 0 means no limit.
        parts = StringsKt.split(urlString, delimiters, false, 0);
        // Rebuild the URL without the share-tracking segment and request the JSON form
        StringBuilder truncated = new StringBuilder();
        // Example: link a/b/?igshid=x splits into a, b and ?igshid=x. The last piece is dropped,
        // leaving a/b/, and appending ?__a=1 gives a/b/?__a=1. A null link becomes empty and
        // yields /?__a=1.
        for (String part : (Iterable<String>) parts) {
            if (!StringsKt.contains(part, "?igshid=", false)) {
                truncated.append(part + "/");
            }
        }
        if (!StringsKt.contains(truncated, "?__a=1", false)) {
            truncated.append("?__a=1");
        }
        String suffix = "/";
        // Strips one trailing slash. One is left when the link already ended in ?__a=1: a/b/?__a=1
        // is rebuilt as a/b/?__a=1/ and trimmed back here.
        String jsonUrl = truncated.subSequence(0, StringsKt.endsWith(truncated, suffix, false) ? truncated.length() - suffix.length() : truncated.length()).toString();
        Log.d(PostViewModel.class.getName(), "jsonUrl : " + jsonUrl);
        String className = PostViewModel.class.getName();
        String userAgent = "Instagram " + instagramVersion + " (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+";
        Log.d(className, "getInstagramUserAgent : " + userAgent);
        // The header sent is the same string as the one logged above; only instagramVersion
        // varies.
        Single request = this.instagramApi.getGraphQL(jsonUrl, "Instagram " + instagramVersion + " (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+");
        Scheduler ioScheduler = Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        // The request runs on the IO scheduler, while the map step and both consumers run on the
        // main thread, which LiveData.setValue below requires.
        Single observed = request.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        PostMapperFunction mapper = new PostMapperFunction<>(jsonUrl);
        Disposable disposable = observed.map(mapper).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                Post result = (Post) value;
                Log.d(PostViewModel.class.getName(), "post : " + result);
                // The caller's callback runs before post is set, so it sees the new Post ahead of
                // LiveData observers.
                if (onSuccess != null) {
                    onSuccess.invoke(result);
                }
                PostViewModel.this.post.setValue(result);
            }
        }, new Consumer() {
            @Override
            public void accept(Object value) {
                Throwable error = (Throwable) value;
                if (onError != null) {
                    onError.invoke(error);
                }
                // setValue is valid here because errors are also delivered on the main thread.
                PostViewModel.this.errorState.setValue(Unit.INSTANCE);
                Log.e(PostViewModel.this.tag, "getPost error ", error);
            }
        });
        // Added to compositeDisposable so that onCleared() can reach a request that is still in flight.
        compositeDisposable.add(disposable);
    }

    /**
     * Passes every subscription added by fetchPost to compositeDisposable.dispose() when this ViewModel
     * ends.
     */
    @Override
    public void onCleared() {
        this.compositeDisposable.dispose();
    }

    /**
     * Saves bitmap under a folder named directory as title.png and returns where it went. On
     * Android 10 and up that is a MediaStore content URI string, or "fail" if the insert returns
     * null; below 10 it is a canonical file path. Any exception, checked or not, reaches the
     * caller unwrapped. Example: directory Saver and title x below Android 10 write Saver/x.png
     * under the external storage directory.
     */
    public final String saveImage(Context applicationContext, Bitmap bitmap, String directory, String title) {
        try {
            boolean isApiLevel29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            String path = "";
            String filename = title + ".png";
            if (isApiLevel29) {
                ContentResolver resolver = applicationContext.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("_display_name", filename);
                values.put("mime_type", "image/png");
                // Places the image under DCIM/directory in shared storage, for example DCIM/Saver.
                values.put("relative_path", "DCIM/" + directory);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageUri == null) {
                    return "fail";
                }
                OutputStream out = resolver.openOutputStream(imageUri);
                try {
                    // Quality 100 has no effect on lossless PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    if (out != null) {
                        out.flush();
                    }
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
                path = imageUri.toString();
            } else {
                // Below Android 10 the bitmap is first encoded as JPEG in memory and then written
                // as one byte array under the title.png name built above.
                OutputStream jpegOut = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpegOut);
                StringBuilder sb = new StringBuilder().append(Environment.getExternalStorageDirectory());
                String separator = File.separator;
                String dirPath = sb.append(separator).append(directory).toString();
                File dir = new File(dirPath);
                // Creates only the final folder; if it already exists the call does nothing and
                // writing continues.
                dir.mkdir();
                path = dirPath + separator + filename;
                File file = new File(path);
                Log.d("ImageUtil", "path : " + path);
                // false opens the file for overwrite, so an existing file with the same name is
                // replaced.
                BufferedSink sink = Okio.buffer(Okio.sink(file, false));
                byte[] bytes = ((ByteArrayOutputStream) jpegOut).toByteArray();
                try {
                    sink.write(bytes);
                } finally {
                    sink.close();
                }
                // The scan is asked for once the file is written, so the gallery indexes it whole.
                applicationContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
                // The canonical path is returned rather than the built one, so . or .. parts in
                // directory are resolved.
                path = file.getCanonicalPath();
            }
            return path;
        } catch (Throwable thrown) {
            // Catching Throwable covers the IOExceptions from the stream and file calls, which
            // saveImage does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
