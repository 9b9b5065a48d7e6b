/*
 * Concrete navigator built by injection from McaSettingsActivity, using that activity's support
 * FragmentManager and R.id.container. The root settings list replaces the container contents
 * without a back-stack entry. The template list, template detail and template settings screens
 * each go through replaceWithBackStack.
 */
package com.lanlemex.view.settings;

import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.settings.model.ThemeColorKey;
import com.lanlemex.view.settings.template.BaseTemplateFragment;
import com.lanlemex.view.settings.template.SettingsFragment;
import com.lanlemex.view.settings.template.TemplateDetailFragment;

import javax.inject.Inject;

/**
 * Class handles displayed fragment inside {@link McaSettingsActivity}
 */
public class SettingsNavigator extends BaseSettingsNavigator {

	@Inject
	public SettingsNavigator(McaSettingsActivity activity) {

		super(R.id.container, activity.getSupportFragmentManager());
	}

	public Fragment createItemFragment(ThemeColorKey itemId, Template template) {

		Fragment fragment = TemplateDetailFragment.newInstance(itemId, template);
		replaceWithBackStack(fragment);
		return fragment;
	}

    public Fragment createDefaultFragment() {
        // This is the template package's SettingsListFragment, written with its full name to tell
        // it apart from the class of the same name in this package.
        Fragment newFragment = com.lanlemex.view.settings.template.SettingsListFragment.loadTemplates();
        replaceWithBackStack(newFragment);
        return newFragment;
    }

	@Override
	public BaseSettingsFragment createRootFragment() {
		Fragment fragment = SettingsListFragment.newInstance();
		replaceFragment(fragment);
		// The cast holds because SettingsListFragment extends BaseSettingsFragment; the narrower
		// return type overrides the base method's Fragment return type.
		return (BaseSettingsFragment) fragment;
	}

	public Fragment createTemplateFragment(Template template) {

        Fragment fragment = SettingsFragment.newInstance(template);
        replaceWithBackStack(fragment);
        return fragment;
    }
}
