/*
 * Extends FragmentNavigator with a fingerprint settings screen: createSettingsFragment builds a
 * FingerprintSettingsFragment and swaps it into the container with a back-stack entry, while
 * subclasses choose the root fragment.
 */
package com.lanlemex.view.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanlemex.view.common.FragmentNavigator;

abstract class BaseSettingsNavigator extends FragmentNavigator {

	public BaseSettingsNavigator(int containerId, FragmentManager fragmentManager) {

		super(containerId, fragmentManager);
	}

	public Fragment createSettingsFragment() {

		Fragment newFragment = FingerprintSettingsFragment.newInstance();
		replaceWithBackStack(newFragment);
		return newFragment;
	}

	public abstract Fragment createRootFragment();

}
