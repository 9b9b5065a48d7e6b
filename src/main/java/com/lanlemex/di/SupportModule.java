/*
 * Declares a subcomponent that injects WebViewFragment and adds its factory to the injector map
 * under WebViewFragment's class, so injection of that fragment goes through it.
 */
package com.lanlemex.di;

import com.lanlemex.webview.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SupportModule.SupportSubcomponent.class)
public abstract class SupportModule {

    /**
     * Private because this abstract module only carries annotations.
     */
    private SupportModule() {
    }

    // Factory for Dagger

    @Binds
    @ClassKey(WebViewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SupportSubcomponent.SupportBuilder builder);

    /**
     * It installs no modules and relies on the parent component.
     */
    @Subcomponent
    public interface SupportSubcomponent extends AndroidInjector<WebViewFragment> {

        /**
         * create(fragment) is inherited from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface SupportBuilder extends AndroidInjector.Factory<WebViewFragment> {
        }
    }
}
