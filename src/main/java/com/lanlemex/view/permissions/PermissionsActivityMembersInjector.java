/*
 * Fills the injectable fields of PermissionsActivity from four providers: two fragment injectors
 * that belong to the base activity, the view model factory and the router. A component builds it
 * through create and then calls injectMembers with the activity. Each call pulls values with get,
 * so whether instances are shared depends on the providers' scopes.
 */
package com.lanlemex.view.permissions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class PermissionsActivityMembersInjector implements MembersInjector<PermissionsActivity> {
    /**
     * These two providers feed the base activity's fields through BaseActivityMembersInjector; the
     * other two feed fields declared in PermissionsActivity itself.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> androidFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<PermissionsRouter> routerProvider;



    public PermissionsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PermissionsRouter> routerProvider) {
        this.androidFragmentInjectorProvider = androidFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.routerProvider = routerProvider;
    }


    public static MembersInjector<PermissionsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PermissionsRouter> routerProvider) {
        return new PermissionsActivityMembersInjector(androidFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, routerProvider);
    }


    /**
     * Base-class fields are written first, then the subclass's own. Each provider is queried once
     * per call, so injecting the same activity twice asks every provider again.
     */
    @Override
    public void injectMembers(PermissionsActivity instance) {
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, androidFragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRouter(instance, routerProvider.get());
    }


    /**
     * Writes the field directly, so viewModelFactory and router in the activity must stay
     * non-private for these assignments to compile.
     */
    public static void injectViewModelFactory(PermissionsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectRouter(PermissionsActivity instance, PermissionsRouter router) {
        instance.router = router;
    }


}
