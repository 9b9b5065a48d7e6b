/*
 * Models one row of the receipts list: either an ITEM built from a Receipt, or a HEADER built from
 * a date range. The static factories fill in the display strings, and equals compares only the
 * fields that matter for each kind.
 */
package com.lanlemex.view.receipts.model;

import com.lanlemex.view.utils.DatePattern2;
import com.lanlemex.view.utils.FormatUtils;
import com.dratarel.wsmodule.models.mobilereceiptservice.Receipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptTender;
import com.dratarel.wsmodule.models.mobilereceiptservice.TenderType;

import java.util.Date;

public class ReceiptListItem
{
	/**
	 * Values of itemType, telling which factory built the row.
	 */
	public static final int ITEM = 0;

	public static final int HEADER = 1;

	private int itemType;

	private String receiptId;

	private String shopStreet = "";
	private String shopZipCode = "";
	private String shopCity = "";

	private String sum = "";
	private boolean currencyPositionLeft;
	private String currencySymbol = "";

	private Receipt receipt;

	private Date dateAndTime;

	private boolean paidWithValuephone = false;

	private String dayOfMonth = "";
	private String shortMonth = "";

	private String fromDate = "";
	private String toDate = "";

	private String dateRange;

	public static ReceiptListItem fromReceipt (Receipt receipt, String compoundLocaleString)
	{
		ReceiptListItem item = new ReceiptListItem ();

		item.itemType = ITEM;
		item.receipt = receipt;
		// dateRange stores the compoundLocaleString argument as given.
		item.dateRange = compoundLocaleString;

		item.dateAndTime = receipt.getDateAndTime ();

		item.receiptId = String.valueOf (receipt.getId ());

		item.shopStreet = receipt.getShopStreet ();
		item.shopZipCode = receipt.getShopZipCode ();
		item.shopCity = receipt.getShopCity ();

		item.sum = FormatUtils.formatDecimalLocalized (receipt.getSum (), compoundLocaleString);
		item.currencySymbol = receipt.getCurrency () != null ? receipt.getCurrency ().getSymbol () : null;
		item.currencyPositionLeft = receipt.getCurrency () != null && receipt.getCurrency ().isPositionLeft();
		// Day and short month come from the receipt's date through the DatePattern2 formats.
		item.dayOfMonth = DatePattern2.dayOfDate.format (receipt.getDateAndTime ());
		item.shortMonth = DatePattern2.shortMonthOfDate.format (receipt.getDateAndTime ());

		item.paidWithValuephone = false;
		// Same tender check as the detail header: any VALUEPHONE tender sets the flag.
		if (receipt.getReceiptTenders () != null && receipt.getReceiptTenders ().size () > 0)
		{
			for (ReceiptTender tender : receipt.getReceiptTenders ())
			{
				if (tender.getTenderType () == TenderType.VALUEPHONE)
				{
					item.paidWithValuephone = true;
					break;
				}
			}
		}

		return item;
	}

	public String getCurrencySymbol ()
	{
		return currencySymbol;
	}

	public Date getDateAndTime ()
	{
		return dateAndTime;
	}

	public String getDayOfMonth ()
	{
		return dayOfMonth;
	}

	public String getShortMonth ()
	{
		return shortMonth;
	}

	@Override
	public boolean equals (Object o)
	{
		if (this == o) return true;
		if (o == null || ReceiptListItem.class != o.getClass ()) return false;

		final ReceiptListItem that = (ReceiptListItem)o;

		// Rows of different kinds, or with different receiptId values, are never equal.
		if(itemType != that.itemType)
			return false;

		if(!receiptId.equals (that.receiptId))
			return false;

		if(itemType == HEADER){
			// Given the same receiptId, two headers count as unequal only when both the from date
			// and the to date differ.
			if (!fromDate.equals (that.fromDate) && !toDate.equals (that.toDate))
				return false;
		} else {
			// For receipts, equality covers shop address, day, month, sum, currency symbol and the
			// tender flag. The date-time, the Receipt object and currencyPositionLeft are not
			// compared.
			if (!shopStreet.equals (that.shopStreet))
				return false;
			if (!shopCity.equals (that.shopCity))
				return false;
			if (!shopZipCode.equals (that.shopZipCode))
				return false;

			if (!dayOfMonth.equals (that.dayOfMonth))
				return false;
			if (!shortMonth.equals (that.shortMonth))
				return false;

			if (!sum.equals (that.sum))
				return false;
			// Compared null-safely because fromReceipt sets the symbol to null when there is no
			// currency.
			if (currencySymbol == null ? that.currencySymbol != null : !currencySymbol.equals (that.currencySymbol))
				return false;
			if (paidWithValuephone != that.paidWithValuephone)
				return false;
		}
		return true;
	}

	public String getToDate ()
	{
		return toDate;
	}

	public String getReceiptId ()
	{
		return receiptId;
	}

	public Receipt getReceipt ()
	{
		return receipt;
	}

	public String getFromDate ()
	{
		return fromDate;
	}

	public String getShopCity ()
	{
		return shopCity;
	}

	public String getShopStreet ()
	{
		return shopStreet;
	}

	public String getShopZipCode ()
	{
		return shopZipCode;
	}

	public String getSum ()
	{
		return sum;
	}

	public int getItemType ()
	{
		return itemType;
	}

	public boolean isPaidWithValuephone ()
	{
		return paidWithValuephone;
	}

	public boolean isCurrencyPositionLeft ()
	{
		return currencyPositionLeft;
	}

	public static ReceiptListItem fromDateRange (Date from, Date to, String compoundLocaleString)
	{
		ReceiptListItem item = new ReceiptListItem ();
		item.itemType = HEADER;
		String formFrom = FormatUtils.formatDateLocalized (from,compoundLocaleString);
		String formTo = FormatUtils.formatDateLocalized (to,compoundLocaleString);
		// A null formatted date becomes an empty string, so the from and to fields are never null
		// for headers.
		item.fromDate = formFrom != null ? FormatUtils.formatDateLocalized (from,compoundLocaleString) : "";
		item.toDate = formTo != null ? formTo : "";
		// The header id joins both dates, for example from "A" and to "B" give "AB"; two null
		// dates give "".
		item.receiptId = item.fromDate + item.toDate;
		return item;
	}

	public String getDateRange ()
	{
		return dateRange;
	}
}
