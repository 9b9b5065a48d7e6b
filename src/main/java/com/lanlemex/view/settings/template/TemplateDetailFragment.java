/*
 * Shows a live preview of one themed screen section for a chosen template, with one element of it
 * pulsing. newInstance packs the key and template into the arguments, and createView inflates the
 * outer binding and reads them back. initView then picks one of several inner layouts by the key's
 * ordinal and fills it with sample data: a built loyalty coupon, a sample wallet item, fixed
 * labels, or a shop loaded from SettingsViewModel. After a 500 ms main-thread timer, growView and
 * shrinkView hand off to each other through their end listeners, both acting on the shared
 * animatedView field with scales taken from scaleX and scaleY; onDestroy cancels both.
 */
package com.lanlemex.view.settings.template;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Completable;

import com.lanlemex.R;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.TemplateDetailLoyaltyBinding;
import com.lanlemex.databinding.TemplateDetailMainBottomBinding;
import com.lanlemex.databinding.TemplateDetailMainTopBinding;
import com.lanlemex.databinding.TemplateDetailProposalFragmentBinding;
import com.lanlemex.databinding.TemplateDetailShoppingListBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.settings.model.ThemeColorKey;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;
import com.lanlemex.view.utils.FormatUtils;
import com.lanlemex.view.utils.OpeningCountdown;
import com.lanlemex.view.utils.ShopHours;
import com.dratarel.wsmodule.core.DatePattern;
import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.Currency;
import com.dratarel.wsmodule.models.loyaltyservice.Status;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class TemplateDetailFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and createView, which reads them;
     * changing one side alone breaks the lookup.
     */
    private final static String TEMPLATE = "TEMPLATE";
    private final static String TEMPLATE_ITEM_TYPES = "TEMPLATE_ITEM_TYPES";
    /**
     * Milliseconds for each half of the pulse, so a full grow-then-shrink cycle takes 1500 ms.
     */
    private final int animationDuration = 750;
    /**
     * Target of the pulse, chosen in initView; it stays null for the default branch and for
     * ordinal 11, and then no pulse starts.
     */
    private View animatedView = null;
    /**
     * Extra scale added to 1.0 at the peak of the pulse; every numbered case in initView replaces
     * these defaults.
     */
    private Float scaleX = 0.2f;
    private Float scaleY = 0.2f;


    private ThemeColorKey itemType;
    private SettingsViewModel viewModel;
    private LayoutInflater layoutInflater;
    private FragmentBoundValue<TemplateDetailProposalFragmentBinding> viewHolder;
    private Template template;

    /**
     * Created lazily on first use and then reused, so their scale and pivot are fixed once built.
     */
    private ScaleAnimation shrinkAnimation;
    private ScaleAnimation growAnimation;
    /**
     * Stays HOME when no case in initView matches; it is passed to the outer binding's
     * setProposal.
     */
    private ItemModel sectionType = ItemModel.HOME;

    /**
     * Supplies the country code for the sample loyalty item, so it must be injected before
     * initView reaches bindLoyaltyCard.
     */
    @Inject
    public AppPreferences repository;



    /**
     * Builds the shop-hours label and drives the progress count on the top binding. Both day
     * strings come from ShopHours for the current moment and are parsed into meridiem/time pairs.
     */
    private void showOpeningTimes(TemplateDetailMainTopBinding uiView, RetailerShopEntity shop) {
        Date now = new Date();
        String openingTime = ShopHours.getOpeningDay(shop.getCapabilities(), now);
        String closingTime = ShopHours.getClosingDay(shop.getCapabilities(), now);
        Pair<ShopHours.Meridiem, Date> openingFormattedTime = ShopHours.parseTimeOfDay(openingTime, now);
        Pair<ShopHours.Meridiem, Date> closingFormattedTime = ShopHours.parseTimeOfDay(closingTime, now);
        // The full label needs both strings present and both parsed. Otherwise the label falls
        // back to whichever raw string exists, and if neither does, the label is left unchanged
        // and no countdown starts.
        if (closingTime != null && openingTime != null  && openingFormattedTime != null && closingFormattedTime != null) {
            Pair<String, String> openingHumanTime = ShopHours.formatTimeParts(openingFormattedTime);
            Pair<String, String> closingHumanTime = ShopHours.formatTimeParts(closingFormattedTime);
            // Joins prefix, opening time, centre word, closing time and suffix with single spaces;
            // the optional second part of each time from formatTimeParts is appended right after
            // the first part with no space.
            StringBuilder builder = new StringBuilder(getString(R.string.Shop_opening_time_prefix))
                    .append(" ")
                    .append(openingHumanTime.first);
            if (openingHumanTime.second != null) {
                builder.append(openingHumanTime.second);
            }
            builder.append(" ")
                    .append(getString(R.string.Shop_opening_time_center))
                    .append(" ")
                    .append(closingHumanTime.first);
            if (closingHumanTime.second != null) {
                builder.append(closingHumanTime.second);
            }
            builder.append(" ")
                    .append(getString(R.string.Shop_opening_time_suffix));
            // Only the two first parts, the times themselves, are passed for bolding, not the
            // optional second parts.
            SpannableString label = ShopHours.boldSubstrings(getContext(), builder.toString(), openingHumanTime.first, closingHumanTime.first);
            uiView.setLabel(label);

            // Length of the opening window in whole minutes, truncated; e.g. 9:00 to 17:00 gives
            // 28,800,000 ms / 60,000 = 480.
            long intervalMinutes = (closingFormattedTime.second.getTime() - openingFormattedTime.second.getTime()) / (1000 * 60);
            Timber.d("openingTimesContainer: " + intervalMinutes, new Object[0]);

            OpeningCountdown countdown = new OpeningCountdown(openingFormattedTime.second, closingFormattedTime.second);
            countdown.observe(this, state -> {
                switch (state.first) {
                    case OPEN_MINUTES:
                        // Turns the value of state.second.getHeight() into a percentage of the
                        // window; e.g. 120 with a 480-minute window gives 120 / 480 * 100 = 25,
                        // and the int cast truncates.
                        uiView.setCount((int) (Float.valueOf(state.second.getHeight()).floatValue() / intervalMinutes * 100.0f));
                        break;
                    // Closed shows 0 and opens-soon shows a full 100; any other state leaves the
                    // count as it was.
                    case CLOSED:
                        uiView.setCount(0);
                        break;
                    case OPENS_SOON:
                        uiView.setCount(100);
                        break;
                    default:
                        break;
                }
            });
            countdown.startMinuteCountdown();
        } else if (closingTime != null) {
            uiView.setLabel(new SpannableString(closingTime));
        } else if (openingTime != null) {
            uiView.setLabel(new SpannableString(openingTime));
        }
    }

    /**
     * Builds a fixed sample coupon for the loyalty preview: localized title and description, a
     * two-year validity window, a value of 3.5, status READY and user activation off.
     */
    private Coupon createLoyaltyCoupon() {
        Coupon mCoupon = new Coupon();
        mCoupon.setTitle(getString(R.string.Template_detail_proposal_loyalty_title));
        // If a date fails to parse, the stack trace is printed and the coupon keeps only the dates
        // set before the failure.
        try {
            mCoupon.setValidFrom(DatePattern.yyyyMMdd.convert("2018-02-15"));
            mCoupon.setValidTill(DatePattern.yyyyMMdd.convert("2020-02-15"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCoupon.setLongDescription(getString(R.string.Template_detail_proposal_loyalty_description));
        Currency mCurrency = new Currency();
        mCurrency.setSymbol(getString(R.string.Template_detail_proposal_loyalty_currency));
        // The left-symbol flag is true only when the localized currency string is exactly "$"; for
        // any other symbol it is false.
        mCurrency.setLeftSymbol("$".equals(mCurrency.getSymbol()));
        mCoupon.setCurrency(mCurrency);
        // 3.5 is exactly representable as a double, so this BigDecimal holds exactly 3.5.
        mCoupon.setValue(new BigDecimal(3.5d));
        mCoupon.setUserActivationEnabled(false);
        mCoupon.setStatus(Status.READY);
        return mCoupon;
    }

    @Override
    public void onDestroy() {
        // Stops the grow/shrink handoff along with the fragment; either animation may be null if
        // the pulse never began.
        if (growAnimation != null) {
            growAnimation.cancel();
        }
        if (shrinkAnimation != null) {
            shrinkAnimation.cancel();
        }
        super.onDestroy();
    }

    /**
     * Stores the key's getValue() integer, not its ordinal, next to the parcelable template;
     * createView turns it back into a key with ThemeColorKey.fromValue.
     */
    public static TemplateDetailFragment newInstance(ThemeColorKey ordinal, Template template) {
        TemplateDetailFragment pageFragment = new TemplateDetailFragment();
        Bundle args = new Bundle();
        args.putInt(TEMPLATE_ITEM_TYPES, ordinal.getValue());
        args.putParcelable(TEMPLATE, template);
        pageFragment.setArguments(args);
        return pageFragment;
    }


    /**
     * Rebinds the template and then the opening times once a shop arrives.
     */
    private void bindShopEntity(TemplateDetailMainTopBinding uiTop, RetailerShopEntity entity) {
        uiTop.setTemplate(template);
        showOpeningTimes(uiTop, entity);
    }

    /**
     * Plays the return half of the pulse, from 1.0 plus the scale back to 1.0 around the view's
     * centre; its end listener starts growView again.
     */
    private void shrinkView(final View view) {
        // Built once and reused. The scale and the pivot captured here stay fixed for every
        // later call.
        if (shrinkAnimation == null) {
            // E.g. with scaleX 0.5 (cases 4 and 5) the view goes from 1.5 back to 1.0; the pivot
            // is half the view's width and height as measured at the first call.
            shrinkAnimation = new ScaleAnimation(1.0f + scaleX.floatValue(), 1.0f,
                    1.0f + scaleY.floatValue(), 1.0f, view.getWidth() / 2f, view.getHeight() / 2f);

            shrinkAnimation.setDuration(animationDuration);
            shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restarts on the animatedView field rather than the parameter; in this
                    // fragment's own calls the two are the same view.
                    growView(animatedView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        view.startAnimation(shrinkAnimation);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because initView inflates the inner layouts with it and gets no inflater of its
        // own.
        this.layoutInflater = inflater;
        TemplateDetailProposalFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.template_detail_proposal_fragment, container, false);
        // Binding wrapped in a FragmentBoundValue with this fragment; initView reaches it through
        // getValue().
        viewHolder = new FragmentBoundValue<>(this, binding);
        // getArguments() must be non-null here, which holds when the fragment was made by
        // newInstance.
        template = getArguments().getParcelable(TEMPLATE);
        itemType = ThemeColorKey.fromValue(getArguments().getInt(TEMPLATE_ITEM_TYPES));
        return viewHolder.getValue().getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Obtains SettingsViewModel scoped to the hosting activity rather than to this fragment.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SettingsViewModel.class);
        // Clears the content container so the chosen inner layout ends up as its only child.
        viewHolder.getValue().content.removeAllViews();

        // Cases are keyed by the enum's ordinal position, while the arguments store getValue().
        // Each case sets the pulse scale, the section type, the inner layout with its sample data
        // and the pulse target; layouts are inflated without a parent and then added to content.
        switch (this.itemType.ordinal()) {
            // The two top-section cases load the shop asynchronously and keep the disposable in
            // presenterHolder; they differ only in scale and pulse target, the whole body versus
            // the logo.
            case 1:
                scaleX = 0.1f;
                scaleY = 0.1f;
                sectionType = ItemModel.STORE;
                TemplateDetailMainTopBinding uiMainTop = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_top, null, false);
                uiMainTop.setTemplate(template);
                animatedView = uiMainTop.bodyBinding.getRoot();
                viewHolder.getValue().content.addView(uiMainTop.getRoot());
                presenterHolder.getValue().add(subscribeShop(uiMainTop));
                break;
            case 2:
                scaleX = 0.08f;
                scaleY = 0.08f;
                sectionType = ItemModel.STORE;
                TemplateDetailMainTopBinding uiMainTop2 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_top, null, false);
                uiMainTop2.setTemplate(template);
                animatedView = uiMainTop2.bodyBinding.logo;
                viewHolder.getValue().content.addView(uiMainTop2.getRoot());
                presenterHolder.getValue().add(subscribeShop(uiMainTop2));
                break;
            // Loyalty layout with the sample coupon; the pulse goes on the loyalty detail
            // container.
            case 3:
                scaleX = 0.3f;
                scaleY = 0.3f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailLoyaltyBinding uiLoyalty1 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_loyalty, null, false);
                bindLoyaltyCard(uiLoyalty1);
                uiLoyalty1.setTemplate(template);
                animatedView = uiLoyalty1.loyaltyDetail.container;
                viewHolder.getValue().content.addView(uiLoyalty1.getRoot());
                break;
            // Cases 4, 6, 7, 9 and 10 share the main-bottom layout with SAVINGS as primary item
            // and differ only in scale and pulse target.
            case 4:
                scaleX = 0.5f;
                scaleY = 0.5f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailMainBottomBinding uiMainBottom1 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_bottom, null, false);
                bindMainBottom(uiMainBottom1, sectionType);
                uiMainBottom1.setTemplate(template);
                animatedView = uiMainBottom1.labelView;
                viewHolder.getValue().content.addView(uiMainBottom1.getRoot());
                break;
            // Shopping-list layout with section SERVICES, as in cases 8, 12 and 13.
            case 5:
                scaleX = 0.5f;
                scaleY = 0.5f;
                sectionType = ItemModel.SERVICES;
                TemplateDetailShoppingListBinding uiBottomMain2 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_shopping_list, null, false);
                bindShoppingList(uiBottomMain2);
                uiBottomMain2.setTemplate(template);
                animatedView = uiBottomMain2.emptyState.titleText;
                viewHolder.getValue().content.addView(uiBottomMain2.getRoot());
                break;
            case 6:
                scaleX = 0.3f;
                scaleY = 0.3f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailMainBottomBinding uiMainBottom2 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_bottom, null, false);
                bindMainBottom(uiMainBottom2, sectionType);
                uiMainBottom2.setTemplate(template);
                animatedView = uiMainBottom2.leftButton.image;
                viewHolder.getValue().content.addView(uiMainBottom2.getRoot());
                break;
            case 7:
                scaleX = 0.4f;
                scaleY = 0.4f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailMainBottomBinding uiBottomMain3 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_bottom, null, false);
                bindMainBottom(uiBottomMain3, sectionType);
                uiBottomMain3.setTemplate(template);
                animatedView = uiBottomMain3.leftButton.text;
                viewHolder.getValue().content.addView(uiBottomMain3.getRoot());
                break;
            case 8:
                scaleX = 0.2f;
                scaleY = 0.2f;
                sectionType = ItemModel.SERVICES;
                TemplateDetailShoppingListBinding uiShoppingList1 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_shopping_list, null, false);
                bindShoppingList(uiShoppingList1);
                uiShoppingList1.setTemplate(template);
                animatedView = uiShoppingList1.toolbar.contentBinding.getRoot();
                viewHolder.getValue().content.addView(uiShoppingList1.getRoot());
                break;
            case 9:
                scaleX = 0.2f;
                scaleY = 0.2f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailMainBottomBinding uiBottomMain4 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_bottom, null, false);
                bindMainBottom(uiBottomMain4, sectionType);
                uiBottomMain4.setTemplate(template);
                animatedView = uiBottomMain4.topBar.topLayer;
                viewHolder.getValue().content.addView(uiBottomMain4.getRoot());
                break;
            case 10:
                scaleX = 0.12f;
                scaleY = 0.12f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailMainBottomBinding uiBottomMain5 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_main_bottom, null, false);
                bindMainBottom(uiBottomMain5, sectionType);
                uiBottomMain5.setTemplate(template);
                animatedView = uiBottomMain5.topBar.bottomLayer;
                viewHolder.getValue().content.addView(uiBottomMain5.getRoot());
                break;
            // Sets a large vertical scale of 6 but assigns no pulse target, so animatedView keeps
            // its starting null and this preview stays still.
            case 11:
                scaleX = 0.05f;
                scaleY = 6f;
                sectionType = ItemModel.SAVINGS;
                TemplateDetailLoyaltyBinding uiLoyalty2 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_loyalty, null, false);
                bindLoyaltyCard(uiLoyalty2);
                uiLoyalty2.setTemplate(template);
                viewHolder.getValue().content.addView(uiLoyalty2.getRoot());
                break;
            case 12:
                scaleX = 0.25f;
                scaleY = 0.25f;
                sectionType = ItemModel.SERVICES;
                TemplateDetailShoppingListBinding uiShoppingList3 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_shopping_list, null, false);
                bindShoppingList(uiShoppingList3);
                uiShoppingList3.setTemplate(template);
                animatedView = uiShoppingList3.toolbar.contentBinding.priceBinding.iconView;
                viewHolder.getValue().content.addView(uiShoppingList3.getRoot());
                break;
            case 13:
                scaleX = 0.25f;
                scaleY = 0.25f;
                sectionType = ItemModel.SERVICES;
                TemplateDetailShoppingListBinding uiShoppingList4 = DataBindingUtil.inflate(layoutInflater, R.layout.layout_template_detail_shopping_list, null, false);
                bindShoppingList(uiShoppingList4);
                uiShoppingList4.setTemplate(template);
                animatedView = uiShoppingList4.toolbar.contentBinding.nameBinding.iconView;
                viewHolder.getValue().content.addView(uiShoppingList4.getRoot());
                break;
            // An unmatched ordinal adds no inner layout and keeps HOME and a null target.
            default:
                break;
        }
        viewHolder.getValue().setTemplate(template);
        viewHolder.getValue().setProposal(sectionType);
        // The pulse starts 500 ms later on the main thread, skipped when there is no target or
        // ImageSizes reports animations disabled; the timer's disposable joins presenterHolder.
        // growView reads scaleX and scaleY when it fires, so the switch must set them first.
        if (animatedView != null && !ImageSizes.isAnimationDisabled()) {
            presenterHolder.getValue().add(Completable.timer(500L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> growView(animatedView))
            );
        }
    }


    /**
     * Fills the shopping-list preview with a sample wallet item marked expanded, used and
     * unpinned, titled with the loyalty title string; price and quantity both take the float value
     * of R.dimen.alpha_normal.
     */
    private void bindShoppingList(TemplateDetailShoppingListBinding uiShoppingList) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setExpanded(true);
        walletItem.setUsed(true);
        walletItem.setPinned(false);
        walletItem.setTitle(getString(R.string.Template_detail_proposal_loyalty_title));
        uiShoppingList.setTemplate(template);
        uiShoppingList.setPrice(FormatUtils.getFloatResource(getContext(), R.dimen.alpha_normal));
        uiShoppingList.setQuantity(FormatUtils.getFloatResource(getContext(), R.dimen.alpha_normal));
        uiShoppingList.setMeasure(walletItem);
    }

    /**
     * Loads the retailer shop from the view model and ignores a null entity; the other two
     * callbacks do nothing, and no error handlers are passed.
     */
    private io.reactivex.disposables.Disposable subscribeShop(TemplateDetailMainTopBinding uiMainTop) {
        return viewModel.loadRetailerShop()
                .subscribeWith(new CallbackSubscriber<RetailerShopEntity>(entity -> {
                    if (entity != null) {
                        uiMainTop.setShop(entity);
                        bindShopEntity(uiMainTop, entity);
                    }
                }, () -> {}, () -> {}, new ErrorHandler[0]));
    }

    /**
     * The primary item is the caller's section, while secondary, tertiary and quaternary are fixed
     * to BONUS, LOYALTY and STAMP_CARDS; the three text fields take the store, saving and services
     * title strings.
     */
    private void bindMainBottom(TemplateDetailMainBottomBinding uiMainBottom, ItemModel itemType1) {
        uiMainBottom.setTemplate(template);
        uiMainBottom.setPrimaryItem(itemType1);
        uiMainBottom.setTertiaryItem(ItemModel.LOYALTY);
        uiMainBottom.setSecondaryItem(ItemModel.BONUS);
        uiMainBottom.setQuaternaryItem(ItemModel.STAMP_CARDS);
        uiMainBottom.setSubtitle(getString(R.string.Content_title_store));
        uiMainBottom.setTitle(getString(R.string.Content_title_saving));
        uiMainBottom.setDescription(getString(R.string.Content_title_services));
    }

    /**
     * Binds a READY-labelled loyalty card built from createLoyaltyCoupon and the stored country
     * code, shows the proposal image and hides the badge.
     */
    private void bindLoyaltyCard(TemplateDetailLoyaltyBinding uiLoyalty) {
        uiLoyalty.setTemplate(template);
        uiLoyalty.setLabel(getString(R.string.Coupons_gift_certificates_state_ready));
        LoyaltyItem proposalLoyaltyItem =
                LoyaltyItem.fromCoupon(createLoyaltyCoupon(), repository.getCountryCodeOrDefault());
        uiLoyalty.setLoyaltyItem(proposalLoyaltyItem);
        uiLoyalty.loyaltyDetail.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.loyalty_proposal));
        uiLoyalty.loyaltyDetail.image.setVisibility(View.VISIBLE);
        uiLoyalty.loyaltyDetail.badge.setVisibility(View.GONE);
    }

    // Grow and shrink restart each other when they end, so the view keeps pulsing.
    private void growView(final View view) {
        // Built on the first call only, so the scale is whatever initView set before the timer
        // fired; e.g. case 1 grows from 1.0 to 1.1 over 750 ms.
        if (growAnimation == null) {
            growAnimation = new ScaleAnimation(1.0f, 1.0f + scaleX.floatValue(),
                    1.0f, 1.0f + scaleY.floatValue(), view.getWidth() / 2f, view.getHeight() / 2f);

            growAnimation.setDuration(animationDuration);
            growAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    shrinkView(animatedView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        view.startAnimation(growAnimation);
    }


}
