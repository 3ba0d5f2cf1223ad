package cn.zalvodex.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point Glide's annotation processor generates for MyAppGlideModule (the processor is
 * not run in this build): each with() hands on to Glide.with().
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
