/*
 * Shows a user's points balance and lets them convert a chosen amount into a gift certificate.
 * createView builds the binding and two error handlers. initView fetches the shared
 * BonusViewModel's template, then calls loadPoints, which animates the balance and starts
 * loadHistory to page through the last seven days of transactions and animate their total change.
 * When the balance animation ends, the seek bar is enabled for 1 up to the balance and sets
 * selectedPoints. A tap on the title calls convertPoints, whose success lowers availablePoints,
 * reruns the balance animation and offers to open the certificate through the subclass's
 * openCertificate.
 */
package com.lanlemex.view.bonus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentBonusBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.bonus.viewmodel.BonusViewModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.utils.FormatUtils;
import com.lanlemex.view.common.SubscriptionManager;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.loyaltyservice.Points;
import com.dratarel.wsmodule.models.userservice.MetaDataElement;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public abstract class BaseBonusFragment extends NavigationEventAwareFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Smallest amount that can be selected or converted, and also the offset between seek bar
     * progress and points, so progress p selects p + 1 points.
     */
    private static final int MINIMUM = 1;

    @Inject
    AppPreferences preferences;

    private FragmentBoundValue<FragmentBonusBinding> binding;
    private FragmentBoundValue<ErrorLogger> screenTag;
    private FragmentBoundValue<SnackbarErrorHandler> layoutHolder;

    private BonusViewModel viewModel;

    /**
     * Balance from the last loadPoints, lowered locally after each successful conversion rather
     * than reloaded from the server.
     */
    private int availablePoints;
    /**
     * Amount the user picked, set only through updateProgress; it is 0 when the balance is below
     * MINIMUM, which keeps the title tap from converting.
     */
    private int selectedPoints;

    /**
     * Each animate call replaces these with a new animator, so onStop only reaches the most recent
     * one of each.
     */
    ValueAnimator pointsAnimator;
    ValueAnimator signAnimator;

    /**
     * On a non-empty result, subtracts the converted points before animating from the old balance
     * to the new one. For example, 500 available and 200 selected animates 500 down to 300, and
     * the animation end then sets the seek bar max to 299. An empty result leaves the balance
     * untouched and shows no dialog.
     */
    private Disposable convertPoints() {
        return viewModel.exchangeVoucher(selectedPoints)
                .subscribeWith(new CallbackSubscriber<>(
                        it -> {
                            if (it == null || it.value == null) {
                                return;
                            }
                            availablePoints = availablePoints - selectedPoints;

                            animateTotal(availablePoints + selectedPoints, availablePoints);
                            showConversionSuccess(it.value);
                        },
                        () -> {
                        },
                        () -> {
                        },
                        new ErrorHandler[]{screenTag.getValue(), layoutHolder.getValue()}
                ));
    }

    private Disposable loadUserInformation() {
        return viewModel.loadUserInformation()
                .subscribeWith(new CallbackSubscriber<>(
                        it -> {
                            for (MetaDataElement metaData : it.getMetaDataElements()) {
                            }
                            
                        },
                        () -> {
                        },
                        () -> animateDelta(0),
                        new ErrorHandler[]{screenTag.getValue()}
                ));
    }

    /**
     * Sets availablePoints from the response, animates the balance up from 0, starts loadHistory
     * from seven days before now with a starting delta of 0, and sets the title to the subclass's
     * status text. A null response or null points does none of this, so the seek bar stays
     * disabled.
     */
    public Disposable loadPoints() {
        return viewModel.loadPoints()
                .subscribeWith(new CallbackSubscriber<>(
                        it -> {
                            if (it == null || it.getPoints() == null) {
                                return;
                            }

                            availablePoints = it.getPoints();
                            animateTotal(0, availablePoints);

                            Calendar date = Calendar.getInstance();
                            // Adding to DAY_OF_WEEK moves the date back seven whole days.
                            date.add(Calendar.DAY_OF_WEEK, -7);
                            SubscriptionManager.getInstance().add(loadHistory(new Date(date.getTimeInMillis()), 0));
                            binding.getValue().setTitle(getStatusText(it));

                        },
                        () -> {
                        },
                        () -> {
                        },
                        new ErrorHandler[]{screenTag.getValue(), layoutHolder.getValue()}
                ));
    }

    protected abstract void openCertificate(GiftCertificate certificate);

    /**
     * Text for the title once points are loaded; receives the full Points response.
     */
    protected abstract String getStatusText(Points it);

    /**
     * Fires for user drags and for programmatic setProgress calls alike, since fromUser is not
     * checked.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateProgress(progress + MINIMUM);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStop() {
        // An animation still running is finished first so its final state is applied, then its
        // listeners are removed so it cannot write to the binding after stop.
        if (pointsAnimator != null) {
            if (pointsAnimator.isStarted()) {
                pointsAnimator.end();
            }
            pointsAnimator.removeAllUpdateListeners();
            pointsAnimator.removeAllListeners();
        }

        if (signAnimator != null) {
            if (signAnimator.isStarted()) {
                signAnimator.end();
            }
            signAnimator.removeAllUpdateListeners();
            signAnimator.removeAllListeners();
        }

        super.onStop();
    }

    /**
     * Wraps the binding and both error handlers in FragmentBoundValue holders tied to this
     * fragment. initView and every subscriber callback read them through getValue, so createView
     * has to have run first.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBonusBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonus, container, false);
        binding = new FragmentBoundValue<>(this, viewBinding);
        // Tagged with the runtime class name, so a SilverBonusFragment logs under that name.
        screenTag = new FragmentBoundValue<>(this, new ErrorLogger(getClass().getSimpleName()));
        // The snackbar is shown only for point loading and conversion errors; template and history
        // errors go only to the logger.
        layoutHolder = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) viewBinding.getRoot()));
        return viewBinding.getRoot();
    }

    /**
     * Asks whether to open the new certificate: Yes hands it to openCertificate, and No only
     * closes the dialog.
     */
    private void showConversionSuccess(GiftCertificate certificate) {
        DialogHelper.showChoiceDialog(
                getContext(), getString(R.string.Information),
                getString(R.string.Bonus_convert_points_successful),
                getString(R.string.No),
                getString(R.string.Yes),
                false,
                new DialogCallbacks.ChoiceCallback() {
                    @Override
                    public void onPositive() {
                        openCertificate(certificate);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity rather than the fragment and obtained without a factory; under
        // BonusActivity, this returns the instance that the activity's onCreate already created
        // with the injected factory.
        viewModel = ViewModelProviders.of(getActivity()).get(BonusViewModel.class);

        // Partial progress and disabled controls last until the balance animation ends, when the
        // end listener in animateTotal sets progress to 1.0 and enables them.
        binding.getValue().setProgress(0.4f);
        binding.getValue().seekBar.setEnabled(false);
        binding.getValue().titleText.setEnabled(false);
        // Points are loaded only after the template arrives, so a template error means the balance
        // is never loaded.
        SubscriptionManager.getInstance().add(
                viewModel.fetchTemplate()
                        .subscribeWith(new CallbackSubscriber<>(
                                template -> {
                                    binding.getValue().setTemplate(template);
                                    SubscriptionManager.getInstance().add(loadPoints());
                                },
                                () -> {
                                },
                                () -> {
                                },
                                new ErrorHandler[] {
                                        screenTag.getValue()
                                }
                        ))
        );

        // Guarded by selectedPoints as well as by the enabled state, since updateProgress(0) runs
        // when the balance is below MINIMUM.
        binding.getValue().titleText.setOnClickListener(v -> {
            if (selectedPoints >= MINIMUM) {
                SubscriptionManager.getInstance().add(convertPoints());
            }
        });
    }

    /**
     * Passes the point count to FormatUtils as a cents amount with the stored country code, so the
     * subtitle shows the selection in currency form.
     */
    private void updateProgress(int points) {
        selectedPoints = points;
        binding.getValue().setSubtitle(FormatUtils.formatCurrencyCentsLocalized(selectedPoints, preferences.getCountryCodeOrDefault()));
    }

    /**
     * Pages through transactions since lastDate. While result.first is true, it requests the next
     * page and feeds result.second back as delta; after the last page, it animates result.second
     * as the change. The third callback shows a change of 0 instead. Each page's subscription is
     * added to SubscriptionManager separately.
     */
    public Disposable loadHistory(Date lastDate, Integer delta) {
        return viewModel.loadTransactionPage(lastDate, delta)
                .subscribeWith(new CallbackSubscriber<>(
                        result -> {
                            if (result.first) {
                                SubscriptionManager.getInstance().add(loadHistory(lastDate, result.second));
                            } else {
                                animateDelta(result.second);
                            }
                        },
                        () -> {
                        },
                        () -> animateDelta(0),
                        new ErrorHandler[]{screenTag.getValue()}
                ));
    }

    /**
     * Counts the caption from 0 to delta over one second, with the sign fixed up front and the
     * animated value shown through Math.abs. For example, delta -40 shows -0 up to -40, and delta
     * 0 shows +0.
     */
    private void animateDelta(Integer delta) {
        signAnimator = new ValueAnimator();

        final String sign = delta >= 0 ? "+" : "-";
        signAnimator.setObjectValues(0, delta);

        signAnimator.addUpdateListener(animator -> {
            // The animated value arrives as an Object and is turned into an int through its string
            // form.
            binding.getValue()
                    .setCaption(sign + FormatUtils.formatIntegerLocalized(Math.abs(Integer.parseInt(String.valueOf(animator.getAnimatedValue()))), preferences.getCountryCodeOrDefault()));
        });

        signAnimator.setDuration(1000);
        signAnimator.start();
    }

    /**
     * Counts the hint over one second, with target as the start value and total as the end value,
     * after resetting the caption to +0. The end listener reads availablePoints as it is at that
     * moment, so it reflects a conversion that lowered the balance.
     */
    private void animateTotal(Integer target, Integer total) {
        binding.getValue().setCaption("+0");

        pointsAnimator = new ValueAnimator();

        pointsAnimator.setObjectValues(target, total);

        pointsAnimator.addUpdateListener(animator -> {
            binding.getValue()
                    .setHint(FormatUtils.formatIntegerLocalized(Integer.parseInt(String.valueOf(animator.getAnimatedValue())), preferences.getCountryCodeOrDefault()));
        });

        pointsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.getValue().setProgress(1.0f);

                // With a balance of 250, the max becomes 249 and progress 0 selects 1 point, so
                // the positions map to 1 through 250 points. A balance of 0 leaves the controls in
                // their current state and clears the selection.
                if (availablePoints >= MINIMUM) {
                    binding.getValue().seekBar.setEnabled(true);
                    binding.getValue().titleText.setEnabled(true);
                    binding.getValue().seekBar.setOnSeekBarChangeListener(BaseBonusFragment.this);
                    binding.getValue().seekBar.setMax(availablePoints - MINIMUM);
                    binding.getValue().seekBar.setProgress(0);
                    // Called directly because setProgress(0) reports no change when progress was
                    // already 0.
                    updateProgress(MINIMUM);
                } else {
                    updateProgress(0);
                }
            }
        });

        pointsAnimator.setDuration(1000);
        pointsAnimator.start();
    }
}
