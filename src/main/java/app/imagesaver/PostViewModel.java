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

import androidx.lifecycle.LiveData;

import app.http.progress.DownloadService;
import app.network.InstagramApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import xyz.dravanix.instadownloader.model.Post;

/**
 * ViewModel holding the post link, the fetched post, the owner's profile-picture URL and error
 * events. Subscriptions started by fetchPost are held until b() runs.
 */
public final class PostViewModel extends l.q.d0 {
    public final String tag = PostViewModel.class.getName();
    public boolean reviewRequested;
    public boolean reviewShown;
    public final InstagramApi instagramApi;
    public final p.c link;
    public DownloadService pending;
    public final l.q.s_2<p.l_2> errorState;
    public final LiveData<p.l_2> errors;
    public final p.c gravityState;
    public final n.b.a.c.a compositeDisposable;
    public final l.q.s_2<Post> post;
    public final LiveData<String> profilePicUrl;
    public final p.c visibility;

    /**
     * Returns the instance scoped to the activity's store. One instance is kept per store, under a
     * key built from the class's canonical name.
     */
    public static final PostViewModel obtainViewModel(l.n.b.e_2 activity) {
        ViewModelFactory factory = new ViewModelFactory();
        l.q.g0 store = activity.i();
        String canonicalName = PostViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they reach the exception below.
        if (canonicalName != null) {
            Class<PostViewModel> modelClass = PostViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            l.q.d0 viewModel = store.a.get(key);
            // An existing instance of the right class is reused. The factory only gets to act on
            // it and does not replace it.
            if (modelClass.isInstance(viewModel)) {
                if ((Object) factory instanceof l.q.f0.e_2) {
                    ((l.q.f0.e_2) (Object) factory).b(viewModel);
                }
            } else {
                // The new instance takes the key. Any instance it displaces has b() called on it.
                viewModel = (Object) factory instanceof l.q.f0.c ? ((l.q.f0.c) (Object) factory).c(key, PostViewModel.class) : factory.a(PostViewModel.class);
                l.q.d0 previous = store.a.put(key, viewModel);
                if (previous != null) {
                    previous.b();
                }
            }
            return (PostViewModel) viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    public final l.q.s_2<String> getLink() {
        return (l.q.s_2) this.link.getValue();
    }

    public PostViewModel(InstagramApi instagramApi) {
        this.instagramApi = instagramApi;
        // The link is created lazily from StringLiveDataSupplier, so it starts with no value.
        this.link = n.b.a.h.a.H(StringLiveDataSupplier.INSTANCE);
        this.post = new l.q.s_2<>();
        // Maps each post to its owner's profile picture URL
        l.q.q_2<String> profilePicSource = new l.q.q_2<>();
        // Every post emission, including null, maps to a String. ProfilePicMapper turns any
        // missing part into "".
        profilePicSource.j(this.post, new l.q.b0(profilePicSource, ProfilePicMapper.INSTANCE));
        this.profilePicUrl = profilePicSource;
        new l.q.s_2<>();
        this.visibility = n.b.a.h.a.H(GravityLiveDataSupplier.gravityDefault);
        l.q.s_2 gravity = (l.q.s_2) this.visibility.getValue();
        l.q.q_2 visibilitySource = new l.q.q_2<>();
        // This source follows the gravity value through VisibilityMapper. It is not kept in a
        // field.
        visibilitySource.j(gravity, new l.q.c0(VisibilityMapper.INSTANCE, visibilitySource));
        this.gravityState = n.b.a.h.a.H(GravityLiveDataSupplier.gravityHidden);
        this.compositeDisposable = new n.b.a.c.a();
        new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss z", Locale.getDefault());
        this.errorState = new l.q.s_2<>();
        this.errors = this.errorState;
    }

    /**
     * Turns the link into a JSON URL, requests it, maps the response to a Post and publishes it.
     * Either callback may be null.
     */
    public final void fetchPost(String instagramVersion, p.q.b.l_2<? super Post, p.l_2> onSuccess, p.q.b.l_2<? super Throwable, p.l_2> onError) {
        String urlString = (String) getLink().d();
        // With no link yet, an empty URL is used instead of failing on null.
        if (urlString == null) {
            urlString = "";
        }
        String[] delimiters = {"/"};
        Iterable parts;
        String delimiter = delimiters[0];
        // "/" is never empty, so plain splitting is used. The range-based branch serves only an
        // empty delimiter.
        if (!(delimiter.length() == 0)) {
            parts = p.w.e_2.u(urlString, delimiter, false, 0);
        } else {
            p.v.d ranges = p.w.e_2.p(urlString, delimiters, 0, false, 0, 2);
            p.v.f rangeIterable = new p.v.f(ranges);
            ArrayList list = new ArrayList<>(n.b.a.h.a.m(rangeIterable, 10));
            for (p.t.c range : (Iterable<p.t.c>) rangeIterable) {
                list.add(p.w.e_2.B(urlString, range));
            }
            parts = list;
        }
        // Rebuild the URL without the share-tracking segment and request the JSON form
        StringBuilder truncated = new StringBuilder();
        // Each kept segment is re-appended with a trailing "/". Example: ".../p/ABC/?igshid=xyz"
        // becomes ".../p/ABC/" and then ".../p/ABC/?__a=1".
        for (String part : (Iterable<String>) parts) {
            if (!p.w.e_2.b(part, "?igshid=", false, 2)) {
                truncated.append(part + "/");
            }
        }
        if (!p.w.e_2.b(truncated, "?__a=1", false, 2)) {
            truncated.append("?__a=1");
        }
        String suffix = "/";
        // When the test holds, one trailing "/" is cut by subtracting the suffix length, which is
        // 1.
        String jsonUrl = truncated.subSequence(0, p.w.e_2.c(truncated, suffix, false, 2) ? truncated.length() - suffix.length() : truncated.length()).toString();
        Log.d(PostViewModel.class.getName(), "jsonUrl : " + jsonUrl);
        String className = PostViewModel.class.getName();
        // This string is only logged. The request builds the same text again, so both must change
        // together.
        String userAgent = "Instagram " + instagramVersion + " (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+";
        Log.d(className, "getInstagramUserAgent : " + userAgent);
        InstagramApi instagramApi = this.instagramApi;
        n.b.a.b.h request = instagramApi.getGraphQL(jsonUrl, "Instagram " + instagramVersion + " (iPhone11,1; iOS 14; en_US; en-US; scale=2.00; gamut=normal; 750x1334) AppleWebKit/420+");
        n.b.a.b.g ioScheduler = n.b.a.i.a.b_3;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        n.b.a.b.h observed = new n.b.a.f.e.c.f<>(request, ioScheduler).b(n.b.a.a.c.b.a());
        PostMapperFunction mapper = new PostMapperFunction<>(jsonUrl);
        // On success the optional callback runs before post is updated. On error the optional
        // callback runs, then errorState emits once and the failure is logged.
        n.b.a.c.b disposable = new n.b.a.f.e.c.d<>(observed, mapper).c(new n.b.a.e.b() {
            @Override
            public void a(Object obj) {
                Post result = (Post) obj;
                Log.d(PostViewModel.class.getName(), "post : " + result);
                if (onSuccess != null) {
                    onSuccess.e(result);
                }
                PostViewModel.this.post.i(result);
            }
        }, new n.b.a.e.b() {
            @Override
            public void a(Object obj) {
                Throwable th = (Throwable) obj;
                if (onError != null) {
                    onError.e(th);
                }
                PostViewModel.this.errorState.i(p.l_2.a);
                Log.e(PostViewModel.this.tag, "getPost error ", th);
            }
        });
        // Added to compositeDisposable so that b() can reach a request that is still in flight.
        compositeDisposable.c(disposable);
    }

    /**
     * Passes every subscription added by fetchPost to compositeDisposable.h() when this ViewModel
     * ends.
     */
    @Override
    public void b() {
        this.compositeDisposable.h();
    }

    /**
     * Returns a content URI string on API 29+ or a canonical file path below it. Returns "fail"
     * only when the MediaStore insert gives null. Any other Throwable is rethrown unchanged.
     */
    public final String saveImage(Context applicationContext, Bitmap bitmap, String directory, String title) {
        try {
            boolean isApiLevel29 = Build.VERSION.SDK_INT >= 29;
            String path = "";
            String filename = title + ".png";
            // API 29+ writes a PNG through MediaStore into DCIM/<directory>. Older versions write
            // JPEG bytes to a ".png" name under external storage.
            if (isApiLevel29) {
                ContentResolver resolver = applicationContext.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("_display_name", filename);
                values.put("mime_type", "image/png");
                values.put("relative_path", "DCIM/" + directory);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageUri == null) {
                    return "fail";
                }
                OutputStream fos = resolver.openOutputStream(imageUri);
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                // openOutputStream may return null. In that case nothing is flushed or closed.
                if (fos != null) {
                    fos.flush();
                }
                if (fos != null) {
                    fos.close();
                }
                path = imageUri.toString();
            } else {
                OutputStream fos2 = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos2);
                StringBuilder sb = new StringBuilder().append(Environment.getExternalStorageDirectory());
                String separator = File.separator;
                String dirPath = sb.append(separator).append(directory).toString();
                File dir = new File(dirPath);
                // The result is ignored, so an existing directory is accepted. Only one level is
                // created, so the parent must already exist.
                dir.mkdir();
                path = dirPath + separator + filename;
                File file = new File(path);
                Log.d("ImageUtil", "path : " + path);
                applicationContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + path)));
                s.g sink = n.b.a.h.a.h(n.b.a.h.a.Z(file, false, 1, null));
                byte[] bytes = ((ByteArrayOutputStream) fos2).toByteArray();
                s.t_2 bufferedSink = (s.t_2) sink;
                bufferedSink.e0(bytes);
                bufferedSink.close();
                path = file.getCanonicalPath();
            }
            return path;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
