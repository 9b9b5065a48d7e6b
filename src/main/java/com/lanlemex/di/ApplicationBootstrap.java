/*
 * Builds the Dagger component once at startup and attaches one stateless callback object to the
 * activity and fragment lifecycles, so injection happens without each screen asking for it.
 * initialize injects the application first, then registers the callbacks. After that, each created
 * activity that extends BaseActivity is injected. Every FragmentActivity also gets the same
 * callback object registered with its support FragmentManager, which injects AppComponentMarker
 * fragments just before they attach. The built component is not kept in a field here.
 */
package com.lanlemex.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanlemex.GkApplication;
import com.lanlemex.view.common.BaseActivity;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

/**
 * Builds the Dagger graph, injects the application, and injects each activity that extends
 * BaseActivity and each fragment marked AppComponentMarker as it is created.
 */
public final class ApplicationBootstrap {

    private ApplicationBootstrap() {
    }

    public static void initialize(GkApplication application) {
        DaggerAppComponent.builder().application(application).build().inject(application);
        // Activities created before this registration are never seen, so initialize has to run
        // before the first activity is created.
        application.registerActivityLifecycleCallbacks(new InjectingCallbacks());
    }

    private static final class InjectingCallbacks extends FragmentManager.FragmentLifecycleCallbacks
            implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            if (activity instanceof BaseActivity) {
                AndroidInjection.inject(activity);
            }
            // This check is independent of the BaseActivity check, so a FragmentActivity outside
            // that hierarchy still gets its marked fragments injected. The true flag makes the
            // registration recursive, so child fragments are covered too.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(this, true);
            }
        }

        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            // Pre-attach fires before the fragment's onAttach, so injected fields are already set
            // when the fragment's own lifecycle code runs.
            if (f instanceof AppComponentMarker) {
                AndroidSupportInjection.inject(f);
            }
        }

        /**
         * This and the remaining activity callbacks do nothing; the interface requires them.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
