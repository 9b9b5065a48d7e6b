// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the members the app calls.
// request() asks Android for the permissions that are not granted yet and emits once whether all are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger nextRequest = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    /** Emits true when every permission is granted, false otherwise, then completes. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // The answer comes back through the activity's result registry.
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                    "RxPermissions#" + nextRequest.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    results -> {
                        launcher[0].unregister();
                        boolean all = !results.isEmpty();
                        for (Boolean result : results.values()) {
                            all &= result;
                        }
                        emitter.onNext(all);
                        emitter.onComplete();
                    });
            launcher[0] = request;
            emitter.setCancellable(request::unregister);
            request.launch(permissions);
        });
    }
}
