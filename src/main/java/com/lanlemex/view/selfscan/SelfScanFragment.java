/*
 * Shows the self-scan cart: a data-bound header with item count and total, a list driven by
 * CartAdapter, and an itemsLayout background coloured from the template. The cart comes from the
 * ItemEntryViewModel shared with the host activity. Once a template arrives, each result posted to
 * the view model is bound through bindCart, which also refreshes the adapter. Row edits and
 * removals come back here through the adapter's listener and go to the view model, whose answer is
 * bound again the same way. A back press in the activity reaches this fragment through the refresh
 * trigger and opens the cancel-checkout dialog.
 */
package com.lanlemex.view.selfscan;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.annotations.NonNull;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.databinding.FragmentSelfScanCartBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.BlurDrawable;
import com.lanlemex.view.selfscan.model.CartItem;
import com.lanlemex.view.selfscan.model.TransactionResult;
import com.lanlemex.view.selfscan.viewmodel.ItemEntryViewModel;
import com.lanlemex.view.utils.FormatUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SelfScanFragment extends BaseFragment implements View.OnClickListener {

    @Inject SelfScanNavigator presenter;
    @Inject AppPreferences analytics;

    private FragmentBoundValue<CartAdapter> cartAdapterHolder;
    private FragmentBoundValue<FragmentSelfScanCartBinding> binding;
    private FragmentBoundValue<SnackbarErrorHandler> summaryHolder;
    private FragmentBoundValue<ErrorLogger> itemHolder;

    private ItemEntryViewModel viewModel;

    /**
     * Last cart passed to bindCart. It is null before the first result and after pay is pressed,
     * and the adapter listener and the third callbacks read it.
     */
    private TransactionResult cart;
    /**
     * Template from the latest fetchTemplate emission, reused whenever a cart is bound from an
     * edit or removal.
     */
    private Template template;

    /**
     * Находим корневой контейнер и устанавливаем его блюр эффект.
     *
     * @return блюр эффект.
     */
    private BlurDrawable findRootContainer() {

        final ViewGroup layout = (ViewGroup) getActivity().getWindow()
                                                         .getDecorView()
                                                         .findViewById(android.R.id.content);
        return new BlurDrawable(layout, 40);
    }

    public static SelfScanFragment newInstance() {
        return new SelfScanFragment();
    }

    private void showCancelDialog() {

        // Opened from the refresh trigger in initView. The dialog gets no blur container and lives
        // in the child fragment manager under the tag dialog.
        final CancelCheckoutDialogFragment fragment = CancelCheckoutDialogFragment.newInstance(null);
        final FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right,
                                        R.anim.slide_out_left,
                                        android.R.anim.slide_in_left,
                                        android.R.anim.slide_out_right);

        // show adds the fragment to this transaction and commits it, so the transaction must not
        // be committed separately.
        fragment.show(transaction, "dialog");
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {

            case R.id.bottom_bar_layer_img: {
                presenter.showSecondaryScreen();
                break;
            }
            case R.id.pay: {

                // Checkout only opens for a non-empty cart. The view is reset to an empty cart
                // first, so the count reads 0 and the local cart is null while checkout is shown.
                if (cart != null && cart.getItems() != null && cart.getItems()
                                                                   .size() > 0) {

                    bindCart(template, null);
                    presenter.showCheckOut();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected View createView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {

        final FragmentSelfScanCartBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_self_scan_cart, parent, false);
        // The binding, snackbar handler and error logger are wrapped in FragmentBoundValue holders
        // here, and initView reads them, so initView relies on createView having run first.
        this.binding = new FragmentBoundValue<>(this, binding);
        this.summaryHolder = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getRoot()));
        this.itemHolder = new FragmentBoundValue<>(this, new ErrorLogger(SelfScanFragment.class.getSimpleName()));
        return binding.getRoot();
    }

    /**
     * Writes a cart into the header and the adapter, or an empty state when cart is null, and
     * stores it as the fragment's current cart. The total is formatted with the preference's
     * country code or default as the currency argument. For example, a null cart shows count 0, a
     * formatted 0 total and an empty list.
     */
    private void bindCart(final Template template, final TransactionResult cart) {
        this.cart = cart;
        if (this.cart != null) {
            binding.getValue()
                   .setCount(computeTotalQuantity(cart));
            binding.getValue()
                   .setSubtitle(FormatUtils.formatCurrencyLocalized(cart.getTotal(), analytics.getCountryCodeOrDefault()));
            cartAdapterHolder.getValue()
                             .setTemplate(template);
            cartAdapterHolder.getValue()
                             .setItems(cart.getItems());
        } else {
            binding.getValue()
                   .setCount(0);
            binding.getValue()
                   .setSubtitle(FormatUtils.formatCurrencyLocalized(0, analytics.getCountryCodeOrDefault()));
            cartAdapterHolder.getValue()
                             .setTemplate(template);
            cartAdapterHolder.getValue()
                             .setItems(Collections.emptyList());
        }
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {

        cartAdapterHolder = new FragmentBoundValue<>(this, new CartAdapter());
        // Fetched with the activity as owner, so this is the same view model the host activity
        // drives, including its refresh trigger.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                                      .get(ItemEntryViewModel.class);

        presenterHolder.getValue()
                       .add(viewModel.fetchTemplate()
                                   .subscribeWith(new CallbackSubscriber<>(raw -> {
                                       this.template = raw;
                                       binding.getValue()
                                              .setTemplate(raw);
                                       applyTemplateColors(template);

                                       // Result observation starts only inside the template
                                       // callback, so every cart bound here comes with a template;
                                       // raw is captured and passed with each result.
                                       viewModel.getResultLiveData()
                                                .observe(SelfScanFragment.this, result -> bindCart(raw, result));
                                   },
                                                               () -> {
                                                               },
                                                               () -> {
                                                               },
                                                               itemHolder.getValue())));

        // The view model's loading value drives the binding's selected state, so fetches that post
        // loading show here while they run.
        viewModel.getLoading()
                 .observe(this, processing -> binding.getValue()
                                                     .setSelected(processing));

        binding.getValue()
               .setTitle(getString(R.string.Self_scan_cart_title));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.getValue()
               .cartList.setLayoutManager(layoutManager);
        final int padding = getResources().getDimensionPixelOffset(R.dimen.d1u);

        binding.getValue()
               .cartList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(final Rect outRect,
                                       final View view,
                                       final RecyclerView parent,
                                       final RecyclerView.State state) {
                // Each row gets padding on top, left and right and none below, so rows are
                // separated by a single padding gap and the last row has no bottom gap.
                outRect.bottom = 0;
                outRect.top = padding;
                outRect.left = padding;
                outRect.right = padding;
            }
        });

        binding.getValue()
               .cartList.setAdapter(cartAdapterHolder.getValue());

        // Row prices are formatted with the same preference value used for the header total.
        cartAdapterHolder.getValue()
                         .setCurrencyCode(analytics.getCountryCodeOrDefault());

        cartAdapterHolder.getValue()
                         .setListener(new CartAdapter.CartItemListener() {

                             @Override
                             public CartItem getItemAt(final int pos) {
                                 return cart.getItems()
                                            .get(pos);
                             }

                             @Override
                             public void onItemRemoved(final CartItem item) {
                                 // A removal sends the cart's code and message, with the removed
                                 // item, to updateLineItem through addItemWithCode.
                                 presenterHolder.getValue()
                                                .add(addItemWithCode(cart.getCode(), cart.getMessage(), item));
                             }

                             @Override
                             public void onItemEdited(final CartItem item) {

                                 // An edit from the adapter's remove icon sends the current cart
                                 // and the edited item to updateLineQuantity.
                                 presenterHolder.getValue()
                                                .add(addItemToCart(cart, item));
                             }
                         });

        binding.getValue()
               .headerBinding
                .getRoot()
                .setOnClickListener(this);
        binding.getValue()
               .itemsLayout.setOnClickListener(this);

        // Observed with the view lifecycle, unlike the other observers, so the dialog is only
        // shown while the fragment's view exists.
        viewModel.getRefreshTrigger()
                 .observe(getViewLifecycleOwner(), any -> showCancelDialog());
    }

    private void applyTemplateColors(final Template template) {

        final LayerDrawable drawable =
                (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.self_scan_pay);

        //Настраиваем цвет внутреннего слоя кнопки.
        final GradientDrawable layerLeft = (GradientDrawable) drawable.findDrawableByLayerId(R.id.inner_layer);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // the template must carry valid colour values for both layers.
        layerLeft.setColor(Color.parseColor(template.getNavigationButtonBackgroundColor()));

        //Настраиваем цвет внешнего слоя кнопки.
        final GradientDrawable layerRight = (GradientDrawable) drawable.findDrawableByLayerId(R.id.outer_layer);
        layerRight.setColor(Color.parseColor(template.getNavigationButtonCircleColor()));

        //Устанавливаем конфигурацию для нижней кнопки.

        binding.getValue()
               .itemsLayout.setBackground(drawable);
    }

    /**
     * Sums lineType over all items. A null cart, null list or empty list gives 0, and lineTypes 2,
     * 1 and 3 give 6.
     */
    private int computeTotalQuantity(final TransactionResult cart) {

        int quantity = 0;

        if (cart != null) {

            final List<CartItem> items = cart.getItems();

            if (items != null && items.size() > 0) {

                for (final CartItem item : items) {
                    quantity += item.getLineType();
                }
            }
        }
        return quantity;
    }

    public io.reactivex.disposables.Disposable addItemWithCode(final String transaction, final String code, final CartItem item) {
        // On success the returned cart is bound. The third callback puts the last bound cart's
        // items back into the adapter, which brings back a row the adapter already dropped
        // locally.
        return viewModel.updateLineItem(transaction, code, item)
                        .subscribeWith(new CallbackSubscriber<>(result -> bindCart(template, result),
                                                    () -> {
                                                    },
                                                    () -> cartAdapterHolder.getValue()
                                                                           .setItems(cart.getItems()),
                                                    summaryHolder.getValue(),
                                                    itemHolder.getValue()));
    }

    public io.reactivex.disposables.Disposable addItemToCart(final TransactionResult cart, @NonNull final CartItem newItem) {

        // Only the first part of the result is bound. The third callback reloads the adapter from
        // the field this.cart, not from the cart parameter.
        return viewModel.updateLineQuantity(cart, newItem)
                        .subscribeWith(new CallbackSubscriber<>(params -> {
                                                        bindCart(template, params.first);
                                                    },
                                                    () -> {
                                                    },
                                                    () -> cartAdapterHolder.getValue()
                                                                           .setItems(this.cart.getItems()),
                                                    summaryHolder.getValue(),
                                                    itemHolder.getValue()));
    }
}
