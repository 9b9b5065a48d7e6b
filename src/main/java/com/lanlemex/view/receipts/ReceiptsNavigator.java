/*
 * Swaps the receipt screens inside R.id.container of ReceiptsActivity through the
 * FragmentNavigator base. The list and the details with items use replaceFragment, while the empty
 * details screen goes through replaceWithBackStack.
 */
package com.lanlemex.view.receipts;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReceiptsNavigator extends FragmentNavigator
{
	@Inject
	public ReceiptsNavigator (ReceiptsActivity activity)
	{
		super (R.id.container, activity.getSupportFragmentManager ());
	}

	public void showReceiptDetails (ArrayList<ReceiptDetailItem> items)
	{
		replaceFragment (ReceiptDetailFragment.newInstance (items));
	}

	public void showEmptyDetails ()
	{
		// The cast selects the ArrayList overload of newInstance, so null stands for no detail
		// items.
		replaceWithBackStack (ReceiptDetailFragment.newInstance ((ArrayList<ReceiptDetailItem>)null));
	}

	public void showReceiptsList ()
	{
		replaceFragment (ReceiptsListFragment.newInstance ());
	}

	/**
	 * Opens the content menu on the given page, with a back stack entry.
	 */
	public void showContentMenu (ItemModel page)
	{
		showScreen (page);
	}
}
