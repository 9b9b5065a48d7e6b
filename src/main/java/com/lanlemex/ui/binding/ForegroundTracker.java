package com.lanlemex.ui.binding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

    /**
     * Singleton that turns activity lifecycle callbacks into app-wide foreground and background
     * events. The inBackground flag is true while the app is in foreground and false before the
     * first resume or after going to background. isInForeground returns it as is.
     */
    public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

        public interface ForegroundListener {
            void onForeground();
            void onBackground();
            void onActivityPaused(Activity activity);
            void onActivityResumed(Activity activity);

        }

        /**
         * Dispatch loops over this list directly, so a listener must not add or remove listeners
         * from inside a callback.
         */
        private ArrayList<ForegroundListener> listeners = new ArrayList<ForegroundListener>();

        // Delay in milliseconds before the check scheduled on pause is run
        public static final long CHECK_ON_PAUSE_OR_STOP_DELAY = 2000;

        // Singleton instance of this class
        private static ForegroundTracker instance;

        // Keeps the current state of the app
        private boolean inBackground;

        // Store the instance of the current activity
        private Activity currentActivity;

        // Simple handler to process checks on pause or stop
        private Handler handler = new Handler();

        // Runnable for handler
        private Runnable checkRunnable;

        // List of activities that will be excluded from processing foreground/background cycle
        private static List<Class> ignoreList = new ArrayList<Class>();

        /**
         * Initializes the {@link ForegroundTracker} and registers it for activity lifecycle callbacks.
         *
         * @param application The parent {@link Application}
         * @return The {@link ForegroundTracker} singleton instance
         */
        public static ForegroundTracker initialize(Application application) {

            // Not synchronized. Later calls return the existing instance and ignore their
            // argument. The handler binds to the looper of the constructing thread, so the first
            // call must come from a thread with a Looper, normally the main thread.
            if (instance == null) {
                instance = new ForegroundTracker();
                // Register the single instance to listen for activity lifecycle callbacks
                application.registerActivityLifecycleCallbacks(instance);
            }

            return instance;
        }

        /**
         * Initializes the {@link ForegroundTracker} if that has not been done yet.
         *
         * @param application The parent {@link Application}
         * @return The {@link ForegroundTracker} singleton instance
         */
        public static ForegroundTracker getOrCreate(Application application) {
            if (instance == null) {
                initialize(application);
            }
            return instance;
        }

        /**
         * Shortcut method to get a reference to the singleton instance of this class
         *
         * @return The singleton instance of {@link ForegroundTracker}
         */
        public static ForegroundTracker getInstance() {
            if (ForegroundTracker.instance != null) {
                return instance;
            } else {
                throw new IllegalStateException("LifecycleHelper not initialized !!");
            }
        }

        /**
         * Function to be used by the outside to add classes to ignore list. Activities contained in this list
         * will be ignored when checking on resume whether the app came from background
         *
         * @param clazz Class to be ignored
         */
        public static void addIgnoredClass(Class clazz) {
            if (!ignoreList.contains(clazz)) {
                ignoreList.add(clazz);
            }
        }

        /**
         * Returns the opposite of {@link #isInBackground()}.
         */
        public boolean isInForeground()
        {
            return inBackground;
        }

        /**
         * Returns the negated state flag; the flag is set when the app comes from background
         * and cleared when it goes to background.
         */
        public boolean isInBackground()
        {
            return !inBackground;
        }

        /**
         * Checks to see if the given activity should be ignored
         *
         * @return True if activity should be ignored, False otherwise
         */
        private static boolean isIgnored(Activity activity) {
            Class activityClass = activity.getClass();

            // Matching is by exact class, so subclasses of an ignored activity are not ignored.
            return ignoreList.contains(activityClass);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Listeners see every resume, including ignored activities and configuration changes,
            // before the foreground check.
            dispatchResumed(activity);
            this.currentActivity = activity;
            // A resume within CHECK_ON_PAUSE_OR_STOP_DELAY of a pause cancels the pending
            // background check, so switching activities never reports background.
            if (checkRunnable != null) {
                handler.removeCallbacks(checkRunnable);
            }

            // Call the foreground method only if we are not in foreground and this is no ignored activity
            if (!inBackground && activity != null && !activity.isChangingConfigurations() && !isIgnored(activity)) {
                inBackground = true;
                Timber.i("App came from background.");
                notifyForeground();
            } else {
                Timber.i("App still in foreground.");
            }
        }

        private void dispatchResumed(Activity activity) {
            for (ForegroundListener listener : listeners) {
                listener.onActivityResumed(activity);
            }
        }

        private void notifyForeground()  {
            for (ForegroundListener listener : listeners) {
                listener.onForeground();
            }
        }

        private void notifyBackground()  {
            for (ForegroundListener listener : listeners) {
                listener.onBackground();
            }
        }

        private void dispatchPaused(Activity activity) {
            for (ForegroundListener listener : listeners) {
                listener.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            dispatchPaused(activity);
            // Only execute delayed stop mechanism if the activity is not changing configurations
            if (!activity.isChangingConfigurations()) {

                // A weak reference keeps the pending check from holding a finished activity for
                // 2000 ms. If it has been collected, get returns null and handleStopped reports
                // nothing.
                final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
                checkRunnable = new Runnable() {
                    @Override
                    public void run() {
                        handleStopped(activityRef.get());
                    }
                };

                // Add the check to the queue on a delay
                handler.postDelayed(checkRunnable, CHECK_ON_PAUSE_OR_STOP_DELAY);
            }
        }

        @Override
        public void onActivityStopped(final Activity activity) {
            // A stop settles what the delay waits for, so the pending check is dropped and run at
            // once.
            if (checkRunnable != null) {
                handler.removeCallbacks(checkRunnable);
            }
            handleStopped(activity);
        }

        private void handleStopped(Activity activity) {
            // Here true means foreground. A stop while already in background only logs.
            if (inBackground) {
                // Call background only on the last activity stopped be inspecting the current reference
                // Additionally, we check that the activity is not changing configurations
                if (activity == this.currentActivity && activity != null && !activity.isChangingConfigurations()) {
                    inBackground = false;
                    Timber.i("App went to background.");
                    notifyBackground();
                } else {
                    Timber.i("App still in foreground.");
                }
            } else {
                Timber.i("App still in background.");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        public void removeListener(ForegroundListener listener) {
            // Removing an absent listener does nothing.
            if (this.listeners.contains(listener)) {
                this.listeners.remove(listener);
            }
        }

        public void addListener(ForegroundListener listener) {
            // Duplicates by equals are skipped, so each listener gets each event once.
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }
