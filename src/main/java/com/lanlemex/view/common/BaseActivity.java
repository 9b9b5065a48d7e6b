/*
 * Base activity that gives subclasses a styled snackbar, the status bar height and a shared
 * CompositeDisposable, and hands Dagger the fragment injectors it received. It joins the app's
 * ForegroundTracker in onCreate and leaves it in onDestroy, registers with the default EventBus in
 * onStart and unregisters in onStop, and leaves the foreground and activity callbacks empty.
 */
package com.lanlemex.view.common;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.ForegroundTracker;
import com.lanlemex.view.utils.FontLoader;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity implements dagger.android.HasFragmentInjector, HasSupportFragmentInjector, ForegroundTracker.ForegroundListener {

    @Inject
    dagger.android.DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    dagger.android.DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    /**
     * Only the most recently shown snackbar is kept, so dismissSnackbar can hide it.
     */
    private Snackbar snackbar = null;
    /**
     * Cleared in onDestroy before the superclass call; clear disposes what it holds but leaves the
     * container usable.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    protected void showSnackbar(View root, String message) {
        // Any snackbar still on screen is dismissed first, so a new message replaces the old one.
        dismissSnackbar();
        // setDuration replaces the indefinite length with 2000 ms, so the message hides itself.
        snackbar = Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
                .setDuration(2000);
        TextView snackBarText = (TextView) snackbar.getView()
                .findViewById(R.id.snackbar_text);
        snackBarText.setMaxLines(5);
        // A font that fails to load is only logged; the snackbar is still shown in the default
        // font.
        try {
            Typeface tf = FontLoader.loadFont(this, FontLoader.FontStyle.UNI_NEUE_REGULAR);
            snackBarText.setTypeface(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }
        snackbar.show();
    }

    @Override
    public dagger.android.AndroidInjector<android.app.Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    protected void dismissSnackbar() {
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks the dimension up by name in the platform's resources; if it is not found the id is
        // 0 and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy, so the tracker drops this activity once it is
        // destroyed.
        ForegroundTracker.getOrCreate(getApplication()).addListener(this);
    }

    @Override
    protected void onDestroy() {
        this.disposables.clear();
        super.onDestroy();
        ForegroundTracker.getOrCreate(getApplication()).removeListener(this);
    }

    @Override
    protected void onStart() {
        try {
            // Paired with onStop: this call runs only when the check on this is false, and the one
            // in onStop only when it is true. Repeated starts or stops therefore never repeat it.
            // EventBusException errors are logged, not rethrown.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            Timber.e(e);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } catch (EventBusException e) {
            Timber.e(e);
        }
        super.onStop();
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }
}
