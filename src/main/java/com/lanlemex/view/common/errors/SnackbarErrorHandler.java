/*
 * Implements ErrorHandler by showing a Snackbar on the given container for each error kind. The
 * text comes from string resources resolved through the container's context. Six kinds show a
 * short message with no action. The no-shop case stays on screen and offers an OK action that
 * publishes SHOW_HOME on the NavigationEventBus singleton. No method reads the throwable, so every
 * error of one kind shows the same text.
 */
package com.lanlemex.view.common.errors;

import android.graphics.Color;
import android.view.ViewGroup;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventBus;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarErrorHandler implements ErrorHandler {

    /**
     * Snackbar.make starts from this view to find where to attach the bar, and every message is
     * resolved through this view's context, so the container must be inflated and attached when an
     * error arrives.
     */
    private final ViewGroup container;

    public SnackbarErrorHandler(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onBadRequest(Throwable throwable) {
        // A bad request is shown with the Error_404 text, not a text of its own.
        Snackbar.make(container, container.getContext().getString(R.string.Error_404), BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @Override
    public void onGenericError(Throwable throwable) {
        Snackbar.make(container, container.getContext().getString(R.string.Error_Default), BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationError(Throwable throwable) {
        Snackbar.make(container, container.getContext().getString(R.string.Error_401), BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @Override
    public void onNoRetailerShopFound(Throwable throwable) {
        // LENGTH_INDEFINITE keeps this bar up until it is dismissed or replaced. Tapping OK does
        // not navigate directly; it publishes SHOW_HOME on the event bus, and whatever listens
        // there does the navigation.
        Snackbar.make(container, container.getContext().getString(R.string.Shop_search_request), BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(container.getContext().getString(R.string.OK), view -> NavigationEventBus.getInstance().publish(NavigationDestination.SHOW_HOME))
                .setActionTextColor(Color.RED).show();
    }

    @Override
    public void onUserNotRegistered(Throwable throwable) {
        Snackbar.make(container, container.getContext().getString(R.string.Login_information), BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @Override
    public void onServiceMaintenance(Throwable throwable) {
        Snackbar.make(container, container.getContext().getString(R.string.Error_503), BaseTransientBottomBar.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Snackbar.make(container, container.getContext().getString(R.string.Error_offline), BaseTransientBottomBar.LENGTH_SHORT).show();
    }

}
