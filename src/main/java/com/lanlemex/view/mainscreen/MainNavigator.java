/*
 * Routes the main activity's screens. Fragments go into R.id.container through the activity's
 * support fragment manager, using FragmentNavigator's replace and show methods. Settings open as a
 * separate activity started from the given context.
 */
package com.lanlemex.view.mainscreen;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.settings.McaSettingsActivity;

import javax.inject.Inject;

public class MainNavigator extends FragmentNavigator {

  @Inject
  public MainNavigator(MainActivity activity) {
    super(R.id.container, activity.getSupportFragmentManager());
  }

  public void openSettings(Context context) {
    Intent intent = new Intent(context, McaSettingsActivity.class);
    context.startActivity(intent);
  }

  /**
   * Home is shown with replaceFragment, while openFragment uses replaceWithBackStack.
   */
  public void openHome() {
    replaceFragment(HomeFragment.newInstance());
  }

  public void openContent(ItemModel page) {
    // The content menu goes on the back stack, so back returns to the screen below it.
    showScreen(page);
  }

  public void openFragment(Fragment fragment) {
    replaceWithBackStack(fragment);
  }
}
