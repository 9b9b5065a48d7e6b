/*
 * Base fragment that supplies subclasses with an injected ViewModelProvider.Factory, styled
 * snackbars and a CompositeDisposable bound to the fragment, and routes navigation events to
 * onNavigationEvent while the fragment is resumed. Subclasses build their view in createView,
 * which onCreateView calls, and set it up in initView, which runs from onActivityCreated.
 * Subscriptions kept in the holder are cleared on every pause, and the navigation subscription is
 * made in onResume and disposed in onPause.
 */
package com.lanlemex.view.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.di.AppComponentMarker;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventBus;
import com.lanlemex.view.utils.FontLoader;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment implements AppComponentMarker
{
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * onPause reads this without a null check, so it relies on onResume having run first.
     */
    private Disposable eventSubscription;
    /**
     * Created in onCreate; its CompositeDisposable is cleared in onPause and by the clear action
     * passed to FragmentBoundValue.
     */
    public FragmentBoundValue<CompositeDisposable> presenterHolder;
    /**
     * presenterHolder under the name ReceiptDetailFragment and PinEntryFragment use; set with it.
     */
    public FragmentBoundValue<CompositeDisposable> disposables;
    private Snackbar snackbar = null;

    /**
     * Unlike showSnackbar, this one keeps its indefinite length, so it stays until the action is
     * tapped, it is dismissed, or the fragment stops; the OK action runs the given listener.
     */
    public void showSnackbarWithAction(View root, String message, View.OnClickListener onClickListener)
    {
        dismissSnackbar();
        snackbar = Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.OK), onClickListener)
                .setActionTextColor(Color.RED);
        Button button = (Button) snackbar.getView().findViewById(R.id.snackbar_action);
        TextView snackBarText = (TextView) snackbar.getView()
                .findViewById(R.id.snackbar_text);
        snackBarText.setMaxLines(5);
        try
        {
            // The font is applied to both the message and the action button; on failure both keep
            // the default font and the snackbar is still shown.
            Typeface tf = FontLoader.loadFont(getContext(), FontLoader.FontStyle.UNI_NEUE_REGULAR);
            snackBarText.setTypeface(tf);
            button.setTypeface(tf);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        snackbar.show();
    }
    protected void showSnackbar(View root, String message)
    {
        dismissSnackbar();
        // setDuration replaces the indefinite length with 2000 ms.
        snackbar = Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
                .setDuration(2000);
        TextView snackBarText = (TextView) snackbar.getView()
                .findViewById(R.id.snackbar_text);
        snackBarText.setMaxLines(5);
        try
        {
            Typeface tf = FontLoader.loadFont(getContext(), FontLoader.FontStyle.UNI_NEUE_REGULAR);
            snackBarText.setTypeface(tf);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        snackbar.show();
    }

    protected abstract View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);

    public void onNavigationEvent(NavigationEvent navigationEvent)
    {
    }

    public boolean isBackHandled()
    {
        return false;
    }

    protected void dismissSnackbar()
    {
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }

    public int getStatusBarHeight()
    {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0)
        {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // initView runs after createView and after the activity is created, so subclasses can use
        // their views here.
        initView(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        presenterHolder = new FragmentBoundValue<>(this, new CompositeDisposable(), CompositeDisposable::clear);
        disposables = presenterHolder;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // clear rather than dispose keeps the composite reusable, so subscriptions added after the
        // next onResume still work.
        presenterHolder.getValue().clear();
        eventSubscription.dispose();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Events are subscribed on the io scheduler and delivered on the main thread, so
        // onNavigationEvent can touch views.
        eventSubscription = NavigationEventBus
                .getInstance()
                .getEvents()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNavigationEvent);
    }

    @Override
    public void onStop()
    {
        // A snackbar still on screen is hidden when the fragment stops.
        dismissSnackbar();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }
}
