/*
 * Shows an error screen for a link passed in as EXTRA_TEXT, which onCreate stores in a
 * PostViewModel. The refresh button fetches the post again through the shared app's API: success
 * opens RegramActivity with the post's link and failure shows a toast. The inquire button sends
 * that link in an email through an app chooser, and viewModel.errors is observed with an
 * ErrorObserver. Views are looked up through findView, which caches them by id, and the light
 * status bar set in onCreate is cleared in onDestroy.
 */
package xyz.dravanix.instadownloader.error;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ViewUtils;
import app.error.ErrorObserver;
import app.imagesaver.PostViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.Post;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/**
 * A activity that shows errors
 */
public final class ErrorActivity extends AppCompatActivity {

    public static final ErrorActivity INSTANCE = null;

    /**
     * post view model
     */
    public PostViewModel viewModel;

    /**
     * Maps view ids to views for findView; created on first use.
     */
    public HashMap viewCache;

    static {
        Intrinsics.checkNotNullExpressionValue(ErrorActivity.class.getName(), "ErrorActivity::class.java.name");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ConstraintLayout constraintLayout = (ConstraintLayout) findView(R.id.cl_error);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "cl_error");
        Intrinsics.checkNotNullParameter(constraintLayout, "view");
        Intrinsics.checkNotNullParameter(this, "activity");
        ViewUtils.setLightStatusBar(constraintLayout, this);

        // ViewModel
        PostViewModel postViewModel = PostViewModel.obtainViewModel(this);
        // Must be assigned before the click handlers and the observer below read it; they throw
        // UninitializedPropertyAccessException if it is null.
        this.viewModel = postViewModel;
        // The extra may be absent, leaving the link null; the mail text below reads this same
        // value.
        postViewModel.getLink().setValue(getIntent().getStringExtra("android.intent.extra.TEXT"));

        Button refreshButton = (Button) findView(R.id.btn_refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ErrorActivity errorActivity = ErrorActivity.this;
                PostViewModel postViewModel = errorActivity.viewModel;
                if (postViewModel != null) {
                    // Each tap calls fetchPost again; the two handlers receive the fetched Post or
                    // the Throwable and return Unit.
                    postViewModel.fetchPost(ViewUtils.getSharedApp(errorActivity).getApi(), new SuccessHandler(), new ErrorHandler());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }

            final class SuccessHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object fetched) {
                    Post post = (Post) fetched;
                    Intrinsics.checkNotNullParameter(post, "it");
                    // Opens RegramActivity for the fetched post's link; this screen is not
                    // finished, so it stays beneath it.
                    Intent intent = RegramActivity.createIntent(ErrorActivity.this, post.getLink());
                    ErrorActivity.this.startActivity(intent);
                    return kotlin.Unit.INSTANCE;
                }

                public SuccessHandler() {
                    super(1);
                }
            }

            /**
             * Fail to refresh the page
             */
            final class ErrorHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object error) {
                    Intrinsics.checkNotNullParameter((Throwable) error, "it");
                    // The long toast uses the application context and the toast_url_error text.
                    Toast.makeText(ErrorActivity.this.getApplicationContext(), ErrorActivity.this.getString(R.string.toast_url_error), Toast.LENGTH_LONG).show();
                    return kotlin.Unit.INSTANCE;
                }

                public ErrorHandler() {
                    super(1);
                }
            }

        });

        Button inquireButton = (Button) findView(R.id.btn_inquire);
        inquireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SENDTO with a mailto: URI is set as the selector, so the chooser lists email
                // apps, while the SEND intent carries recipient, subject and body.
                Intent selectorIntent = new Intent("android.intent.action.SENDTO");
                Uri mailtoUri = Uri.parse("mailto:");
                selectorIntent.setData(mailtoUri);
                Intent sendIntent = new Intent("android.intent.action.SEND");
                String[] recipients = {"support@app.example"};
                sendIntent.putExtra("android.intent.extra.EMAIL", recipients);
                String subject = ErrorActivity.this.getString(R.string.mail_subject);
                sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
                ErrorActivity errorActivity = ErrorActivity.this;
                Object[] mailTextArgs = new Object[1];
                PostViewModel viewModel = errorActivity.viewModel;
                if (viewModel != null) {
                    // The current link is the one format argument of mail_text.
                    mailTextArgs[0] = viewModel.getLink().getValue();
                    String mailText = errorActivity.getString(R.string.mail_text, mailTextArgs);
                    sendIntent.putExtra("android.intent.extra.TEXT", mailText);
                    sendIntent.setSelector(selectorIntent);
                    String chooserTitle = errorActivity.getString(R.string.send_mail_ko);
                    Intent chooserIntent = Intent.createChooser(sendIntent, chooserTitle);
                    errorActivity.startActivity(chooserIntent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        });

        // observe errors
        PostViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Observing with this activity as lifecycle owner ties delivery of errors to its
            // lifecycle.
            viewModel.errors.observe(this, new ErrorObserver<>(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        ConstraintLayout constraintLayout = (ConstraintLayout) findView(R.id.cl_error);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "cl_error");
        Intrinsics.checkNotNullParameter(constraintLayout, "view");
        Intrinsics.checkNotNullParameter(this, "activity");
        // Clears the light status bar before super.onDestroy; findView returns the layout cached
        // in onCreate.
        clearLightStatusBar(constraintLayout);
        super.onDestroy();
    }

    public void clearLightStatusBar(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewUtils.clearLightStatusBar(view);
    }

    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed as the map key; a hit returns the stored view, a miss calls
        // findViewById and stores it, e.g. the first findView(R.id.cl_error) in onCreate stores
        // the layout and the call in onDestroy returns it from the map. A null result is stored
        // too, but get returns null again, so that lookup is repeated.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
