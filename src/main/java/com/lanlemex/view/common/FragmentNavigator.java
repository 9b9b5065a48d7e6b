package com.lanlemex.view.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanlemex.R;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.mainscreen.ContentFragment;

/**
 * Default Fragments navigator. Can be used to show any Fragment with a predefined set of animations.
 */
public class FragmentNavigator
{
    protected final int containerId;
    protected final FragmentManager fragmentManager;

    public FragmentNavigator(int containerId, FragmentManager fragmentManager)
    {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Show {@link ContentFragment} with specified {@link ItemModel}.
     *
     * @param page page that must be shown by {@link ContentFragment}.
     */
    public Fragment showScreen(ItemModel page)
    {
        // The fragment is returned even when it was not shown because a ContentFragment is already
        // current.
        ContentFragment fragment = ContentFragment.newInstance(page);
        replaceWithBackStack(fragment);
        return fragment;
    }

    /**
     * Close last visited page.
     */
    public void goBack()
    {
        fragmentManager.popBackStack();
    }

    /**
     * Replace the current Fragment with other one. New fragment is added to the back stack.
     * If a Fragment of the same class is currently shown, nothing happens.
     *
     * @param fragment Fragment to show.
     */
    public void replaceWithBackStack(Fragment fragment)
    {
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        // Compares class only: another instance of the same class, e.g. a ContentFragment for a
        // different page, is ignored.
        if (currentFragment == null || !currentFragment.getClass().equals(fragment.getClass()))
        {
            // commitAllowingStateLoss allows this after state is saved, though the change may then
            // be lost on restore. The entry is named by the simple class name, which
            // popBackStackTo can target.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right)
                    .replace(containerId, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * replaceWithBackStack, under the name the loyalty, receipts and registration screens call
     * (a page from outside their flow: web view, imprint).
     */
    public void showFragment(Fragment fragment)
    {
        replaceWithBackStack(fragment);
    }

    /**
     * Pop the back stack up to and including the given state.
     *
     * @param name Name of the target back stack state.
     */
    public void popBackStackTo(String name)
    {
        // Inclusive: the named entry itself is popped as well.
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Clear Fragments back stack.
     */
    public void clearBackStack()
    {
        // popBackStack only queues a pop, so the count does not shrink during the loop, and one
        // pop is queued per entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++)
        {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Replace any Fragment with other one. New fragment is not added to the back stack.
     * If a Fragment of the same class is currently shown, nothing happens.
     *
     * @param fragment Fragment to show.
     */
    public void replaceFragment(Fragment fragment)
    {
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        if (currentFragment == null || !currentFragment.getClass().equals(fragment.getClass()))
        {
            // Plain commit, unlike the other methods, so it throws if called after state is saved.
            // It is not added to the back stack.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right)
                    .replace(containerId, fragment)
                    .commit();
        }
    }

    /**
     * Only enter and exit animations are set; no pop animations, and nothing is added to the back
     * stack.
     */
    public void replaceWithAnimations(Fragment fragment, int enterAnim, int exitAnim)
    {
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        if (currentFragment == null || !currentFragment.getClass().equals(fragment.getClass()))
        {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            enterAnim,
                            exitAnim)
                    .replace(containerId, fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The tag lets the fragment be found later by tag. It is not added to the back stack.
     */
    public void replaceFragmentWithTag(Fragment fragment, String tag)
    {
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        if (currentFragment == null || !currentFragment.getClass().equals(fragment.getClass()))
        {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right)
                    .replace(containerId, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }
}
