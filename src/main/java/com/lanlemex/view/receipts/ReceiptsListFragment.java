/*
 * Shows the receipts in a paged RecyclerView list. initView first fetches a display template from
 * the ReceiptViewModel. Only when the template arrives does it either request the first page or
 * refill the new adapter from receipts the view model already holds. Later pages are requested by
 * a scroll listener once the last item is visible and the view model is not loading, with
 * loadedCount as the offset. Page load errors go both to a logger and to a snackbar handler, which
 * turns a not-registered error into a login prompt.
 */
package com.lanlemex.view.receipts;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.ReceiptsListBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.components.DialogCallbacks;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.login.LoginActivity;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.receipts.viewmodel.ReceiptViewModel;
import com.lanlemex.view.common.SubscriptionManager;
import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;

public class ReceiptsListFragment extends NavigationEventAwareFragment
{
	private FragmentBoundValue<ReceiptsListBinding> binding;

	private FragmentBoundValue<ReceiptsAdapter> adapter;

	private FragmentBoundValue<ErrorLogger> tracker;

	private FragmentBoundValue<SnackbarErrorHandler> errorHandler;

	private ReceiptViewModel viewModel;
	/**
	 * Offset sent with each page request. It grows by 25 after every delivered page, including an
	 * empty or null one, and lives on the fragment rather than the view model.
	 */
	private Integer loadedCount = 0;
	/**
	 * Scratch values filled on each downward scroll and read only inside onScrolled.
	 */
	private int visibleItemCount;
	private int totalItemCount;
	private int firstVisibleItem;

	public static Fragment newInstance()
	{
		return new ReceiptsListFragment();
	}

    /**
     * Both buttons finish the hosting activity; only the positive one also starts the login
     * screen.
     */
    private void showLoginDialog() {
        DialogHelper.showChoiceDialog(getContext(), getString(R.string.Information), getString(R.string.Login_information), getString(R.string.Close), getString(R.string.Login), false,
                new DialogCallbacks.ChoiceCallback() {
                    @Override
                    public void onNegative() {
                        getActivity().finish();
                    }

                    @Override
                    public void onPositive() {
                        getActivity().finish();
                        startActivity(LoginActivity.createIntent(getContext()));
                    }
                });
    }

	public void loadReceipts(){
		// Requests the page at the current offset for the device's country code and registers the
		// subscription with the SubscriptionManager singleton.
		SubscriptionManager.getInstance ().add (viewModel.loadReceipts (DeviceInfo.getCountryAlpha2 (getContext ()), this.loadedCount)
				.subscribeWith (new CallbackSubscriber<>(list ->
			{
				// one page holds 25 receipts
				loadedCount += 25;
				// A non-empty page is appended to the adapter. A null or empty page adds nothing,
				// but for a registered user it still sets hasItems to true.
				if(list != null && !list.isEmpty ()){
					adapter.getValue ().addItems (list);
				} else if(ApplicationInfo.isUserRegistered (getContext ())) {
					binding.getValue ().setHasItems (true);
				}
			}, () ->
			{
			}, () ->
			{
				// This last callback makes the same hasItems change for a registered user as an
				// empty page does.
				if(ApplicationInfo.isUserRegistered (getContext ())) {
					binding.getValue().setHasItems (true);
				}
			}, new ErrorHandler[]{tracker.getValue(), errorHandler.getValue()}
		)));
	}

	@Override
	public void onStart ()
	{
		super.onStart ();
		// Sends this navigation event on every start, not only the first.
		navigateTo (NavigationDestination.RECEIPTS_LIST_BG);
	}

	@Override
	protected View createView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without attaching to the container; the root is returned and the framework
		// attaches it.
		ReceiptsListBinding viewDataBinding = DataBindingUtil.inflate (inflater, R.layout.fragment_receipts_list, container, false);

		this.binding = new FragmentBoundValue<> (this, viewDataBinding);
		this.tracker = new FragmentBoundValue<> (this, new ErrorLogger (ReceiptsListFragment.class.getSimpleName ()));
		// This handler is passed only to loadReceipts, so a not-registered error from a page load
		// opens the login dialog. Template fetch errors go only to the logger.
		this.errorHandler = new FragmentBoundValue<> (this, new SnackbarErrorHandler ((ViewGroup)viewDataBinding.getRoot ()){
            @Override
            public void onUserNotRegistered(Throwable e) {
                showLoginDialog();
            }
        });

		return viewDataBinding.getRoot ();
	}

	@Override
	protected void initView (Bundle savedInstanceState)
	{
		// Scoped to the activity through the injected viewModelFactory, so the receipts it holds
		// outlive this fragment's view.
		viewModel = ViewModelProviders.of (getActivity (), viewModelFactory).get (ReceiptViewModel.class);

		this.adapter = new FragmentBoundValue<> (this, new ReceiptsAdapter ());
		this.viewModel.getLoading ().observe (this, (isLoading)->{
			binding.getValue ().setLoading (isLoading);
		});

		// Starts with hasItems false; only the page callbacks set it to true.
		binding.getValue().setHasItems (false);

		SubscriptionManager.getInstance ().add (viewModel.fetchTemplate ().subscribeWith (new CallbackSubscriber<> (
			template ->
			{
				binding.getValue ().setTemplate (template);
				adapter.getValue ().setTemplate (template);
				// A nonzero count means this fragment instance loaded pages before its view was
				// rebuilt. The fresh adapter is then filled from the view model's receipts instead
				// of requesting the first page again.
				if(this.loadedCount==0) {
					loadReceipts ();
				} else {
					adapter.getValue().addItems (viewModel.getReceipts ());
				}
			},
			() ->
			{

			},
			() ->
			{

			},
			new ErrorHandler[]{tracker.getValue()})));

		LinearLayoutManager manager = new LinearLayoutManager (getContext ());
		binding.getValue ().recyclerView.setLayoutManager (manager);

		// Each item gets this spacing on top, left and right and none at the bottom, so the gap
		// between two items equals one spacing.
		final int spacing = getResources ().getDimensionPixelOffset (R.dimen.d1u);
		binding.getValue ().recyclerView.addItemDecoration (new RecyclerView.ItemDecoration ()
		{
			@Override
			public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
			{
				outRect.bottom = 0;
				outRect.top = spacing;
				outRect.left = spacing;
				outRect.right = spacing;
			}
		});
		binding.getValue ().recyclerView.setAdapter (adapter.getValue ());

		adapter.getValue ().setOnReceiptClickListener (receipt ->
		{
			// Selecting in the shared view model comes before navigating so the details
			// destination can read the choice.
			viewModel.selectReceipt (receipt);
			navigateTo (NavigationDestination.RECEIPT_DETAILS_FROM_LIST);
		});

		// loads the next page once the list is scrolled down to its end
		binding.getValue ().recyclerView.addOnScrollListener (new RecyclerView.OnScrollListener ()
		{
			@Override
			public void onScrolled (RecyclerView recyclerView, int dx, int dy)
			{
				// Upward or horizontal scrolls never trigger a load.
				if (dy > 0)
				{
					visibleItemCount = manager.getChildCount ();
					totalItemCount = manager.getItemCount ();
					firstVisibleItem = manager.findFirstVisibleItemPosition ();
					if(viewModel != null && viewModel.getLoading () != null && !viewModel.getLoading ().getValue ()){
						// Example: 5 children shown starting at position 20 of 25 items gives 5 +
						// 20 >= 25, so the end is reached.
						if(visibleItemCount + firstVisibleItem >= totalItemCount){
							// Example: with a receipt count of 60, loadedCount 50 still loads.
							// Afterwards loadedCount is 75, and 60 >= 75 fails, so loading stops.
							if(viewModel.getReceiptCount ()>=loadedCount){
								loadReceipts ();
							}
						}
					}
				}
			}
		});

		binding.getValue ().menu.menuButton.setOnClickListener (view -> navigateTo (NavigationDestination.CONTENT_MENU));
	}
}
