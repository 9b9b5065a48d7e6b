/*
 * Static helpers that run show, hide, slide and fade animations on a View. fadeInOut, slideIn,
 * slideOut and fadeInOutWithListener use the legacy Animation classes, which move or fade only the
 * drawing and leave the view's real alpha and position as they were. showAnimated and hideAnimated
 * use ViewPropertyAnimator, which changes the view's properties.
 */
package com.lanlemex.view.utils;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.lanlemex.ui.binding.ImageSizes;

public class ViewAnimations {

	public static void fadeInOut(View view) {
		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(1000);

		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		fadeOut.setStartOffset(1000);
		fadeOut.setDuration(1000);

		// false lets each child keep its own interpolator. fadeOut starts after the one-second
		// fade-in, so the whole effect lasts two seconds.
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(fadeIn);
		animation.addAnimation(fadeOut);

		view.startAnimation(animation);
	}


	public static void showAnimated(final View view) {
		view.setVisibility(View.VISIBLE);
		// Starting from zero alpha and scale makes the view grow from its centre and fade in to
		// full size over 500ms.
		view.setAlpha(0);
		view.setScaleX(0);
		view.setScaleY(0);
		view.animate().
				alpha(1F).
				scaleX(1F).
				scaleY(1F).
				setDuration(500).
				start();
	}

	public static void hideAnimated(final View view) {
		view.setVisibility(View.GONE);
		view.setAlpha(1F);
		view.setScaleX(1F);
		view.setScaleY(1F);
		view.animate().
				alpha(0F).
				scaleX(0F).
				scaleY(0F).
				setDuration(500).
				start();
	}

	public static void slideIn(final View view) {
		// Starts one screen width to the right of the layout position and ends on it. fillAfter
		// keeps the end state drawn.
		TranslateAnimation animation = new TranslateAnimation(ImageSizes.getScreenWidth(view.getContext()), 0, 0, 0);
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation anim) {}
			public void onAnimationRepeat(Animation anim) {}
			public void onAnimationEnd(Animation anim) {
				view.setVisibility(View.VISIBLE);
			}
		});
		view.startAnimation(animation);
	}

	public static void slideOut(final View view) {
		// Ends one screen width to the right. fillAfter holds the view off-screen until
		// onAnimationEnd sets it GONE.
		TranslateAnimation animation = new TranslateAnimation(0, ImageSizes.getScreenWidth(view.getContext()), 0, 0);
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation anim) { }
			public void onAnimationRepeat(Animation anim) {	}
			public void onAnimationEnd(Animation anim) {
				view.setVisibility(View.GONE);
			}
		});
		view.startAnimation(animation);
	}

	public static void fadeInOutWithListener(View v, Animation.AnimationListener listener) {
		AlphaAnimation fadein = new AlphaAnimation(0, 1);
		fadein.setInterpolator(new DecelerateInterpolator());
		fadein.setDuration(500);

		AlphaAnimation fadeout = new AlphaAnimation(1, 0);
		fadeout.setInterpolator(new AccelerateInterpolator());
		fadeout.setDuration(500);
		fadeout.setStartOffset(500);

		AnimationSet animset = new AnimationSet(false);
		animset.addAnimation(fadein);
		animset.addAnimation(fadeout);
		animset.setRepeatCount(1);
		animset.setAnimationListener(listener);

		// setAnimation only attaches the set; unlike startAnimation, it plays when the view is
		// next drawn after the set's start time.
		v.setAnimation(animset);
	}
}
