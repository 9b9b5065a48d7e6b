/*
 * Wraps a view's pre-draw callback in a Flowable, so a subscriber receives the ImageView's
 * measured width and height as a (width, height) pair once layout has run.
 */
package com.lanlemex.view.components;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.util.Pair;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class ViewSizeSource {

    // Emits the measured width and height once, right before the view is first drawn, then completes.
    public Flowable<Pair<Integer, Integer>> observeMeasuredSize(ImageView view) {
        return Flowable
                .create(emitter -> {
                    final ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on the first pre-draw, so only one pair is
                        // ever emitted; returning true lets that draw go ahead.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        final int height = view.getMeasuredHeight();
                        final int width = view.getMeasuredWidth();
                        emitter.onNext(new Pair<>(width,height));
                        emitter.onComplete();
                        return true;
                    }
                };
                    view.getViewTreeObserver().addOnPreDrawListener(listener);
                    // If the subscriber disposes before the view is drawn, this removes the
                    // listener so the view's observer no longer holds it.
                    emitter.setCancellable(() -> view.getViewTreeObserver().removeOnPreDrawListener(listener));
                }, BackpressureStrategy.BUFFER);
    }

}
