/*
 * Models one row of the receipt detail screen; its kind is given by ItemType. Each static factory
 * sets only the fields its kind needs, and the rest keep their defaults or stay null. Rows are
 * Parcelable so lists of them can be handed to ReceiptDetailFragment.newInstance. writeToParcel
 * and the Parcel constructor must keep exactly the same field order and encoding, so a field added
 * to one must be added at the same position in the other.
 */
package com.lanlemex.view.receipts.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanlemex.view.utils.DatePattern2;
import com.lanlemex.view.utils.FormatUtils;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItem;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItems;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptTender;
import com.dratarel.wsmodule.models.mobilereceiptservice.TenderType;

import java.text.ParseException;
import java.util.Date;

public class ReceiptDetailItem implements Parcelable
{
	public static final Creator<ReceiptDetailItem> CREATOR = new Creator<ReceiptDetailItem> ()
	{
		@Override
		public ReceiptDetailItem createFromParcel (Parcel source)
		{
			return new ReceiptDetailItem (source);
		}

		@Override
		public ReceiptDetailItem[] newArray (int size)
		{
			return new ReceiptDetailItem[size];
		}
	};

	/**
	 * The int value is what is written to a parcel; fromValue maps it back and returns null for
	 * any unknown number.
	 */
	public enum ItemType
	{
		HEADER (0),
		LINE_ITEM (1),
		POINTS (2),
		FOOTER (3);

		public int value;

		ItemType (int value)
		{
			this.value = value;
		}

		public static ItemType fromValue (int value)
		{
			for (ItemType item : ItemType.values ())
			{
				if (item.value == value)
					return item;
			}
			return null;
		}
	}

	private ItemType type;

	private String sum;

	private boolean currencyPositionLeft;

	private boolean paidWithValuephone;

	private String savedAmount;

	private String currencySymbol;

	private FormattedReceiptItems items;

	/**
	 * Defaults checked to false and enabled to true; only lineItem changes enabled, and only
	 * setChecked changes checked.
	 */
	private boolean checked = false;

	/**
	 * These empty defaults hold only until fromReceipt, which copies the receipt's values, null
	 * included.
	 */
	private String shopStreet = "";

	private String shopZipCode = "";

	private String shopCity = "";

	private String points;

	private boolean enabled = true;

	private Integer receiptId;

	private String footerText;

	private String storeCode;

	private String date;

	private String register;

	private String reference;

	private Bitmap image;

	/**
	 * Private, so rows come only from the static factories or from a parcel.
	 */
	private ReceiptDetailItem ()
	{
	}

	/**
	 * Builds the HEADER row with formatted sum, saved amount, currency and shop address; items,
	 * points and footer fields stay unset.
	 */
	public static ReceiptDetailItem fromReceipt (FormattedReceipt receipt, String compoundLocaleString)
	{
		ReceiptDetailItem item = new ReceiptDetailItem ();
		item.receiptId = receipt.getId ();
		item.type = ItemType.HEADER;
        item.sum = FormatUtils.formatDecimalLocalized (receipt.getSum (), compoundLocaleString);
        // A saved amount is kept only when it is above zero. Null, zero or a negative amount gives
        // null.
        item.savedAmount = (receipt.getSavedAmount () != null && (receipt.getSavedAmount().doubleValue() > 0.0)) ? FormatUtils.formatDecimalLocalized (receipt.getSavedAmount (), compoundLocaleString) : null;
		item.currencySymbol = receipt.getCurrency () != null ? receipt.getCurrency ().getSymbol () : null;
		// Without a currency the symbol is null and the position flag is false.
		item.currencyPositionLeft = receipt.getCurrency () != null && receipt.getCurrency ().isPositionLeft();
		item.paidWithValuephone = false;
		// The flag turns true if any tender is of type VALUEPHONE; a null or empty tender list
		// leaves it false.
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
		item.shopStreet = receipt.getShopStreet ();
		item.shopZipCode = receipt.getShopZipCode ();
		item.shopCity = receipt.getShopCity ();
		return item;
	}

	public Bitmap getImage ()
	{
		return image;
	}

	public String getRegister ()
	{
		return register;
	}

	public String getDate ()
	{
		return date;
	}

	public String getReference ()
	{
		return reference;
	}

	public String getStoreCode ()
	{
		return storeCode;
	}

	public Integer getReceiptId ()
	{
		return receiptId;
	}

	public String getCurrency ()
	{
		return currencySymbol;
	}

	public FormattedReceiptItems getItems ()
	{
		return items;
	}

	public String getPoints ()
	{
		return points;
	}

	public String getSavedAmount ()
	{
		return savedAmount;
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

	public ItemType getType ()
	{
		return type;
	}

	public boolean isChecked ()
	{
		return checked;
	}

	public boolean isEnabled ()
	{
		return enabled;
	}

	public boolean isPaidWithValuephone ()
	{
		return paidWithValuephone;
	}

	public boolean isCurrencyPositionLeft ()
	{
		return currencyPositionLeft;
	}

	@Override
	public int describeContents ()
	{
		return 0;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags)
	{
		dest.writeInt (this.type.value);

		// A nullable Integer is written as a presence byte, 0 or 1, followed by the value only
		// when present.
		if (this.receiptId == null)
			dest.writeByte ((byte)0);
		else
		{
			dest.writeByte ((byte)1);
			dest.writeInt (this.receiptId.intValue ());
		}

		dest.writeString (this.sum);

		dest.writeByte ((byte)(currencyPositionLeft?1:0));
		dest.writeByte ((byte)(paidWithValuephone?1:0));

		dest.writeString (this.savedAmount);
		dest.writeString (this.currencySymbol);

		// An empty items list is written as absent, so a row read back from the parcel has null
		// items rather than an empty list.
		if (this.items == null || this.items.isEmpty ())
			dest.writeByte ((byte)0);
		else
		{
			dest.writeByte ((byte)1);
			dest.writeList (this.items);
		}

		dest.writeByte ((byte)(this.checked?1:0));
		dest.writeByte ((byte)(this.enabled?1:0));
		dest.writeString(this.shopStreet);
		dest.writeString (this.shopZipCode);
		dest.writeString (this.shopCity);
		dest.writeString (this.points);
		dest.writeParcelable (this.image, flags);
		dest.writeString (this.footerText);
		dest.writeString (this.storeCode);
		dest.writeString (this.date);
		dest.writeString (this.register);
		dest.writeString (this.reference);
	}

	protected ReceiptDetailItem (Parcel in)
	{
		// Reads every field in the order writeToParcel wrote it.
		this.type = ItemType.fromValue (in.readInt ());
		if (in.readByte () == 0)
			this.receiptId = null;
		else
			this.receiptId = in.readInt ();
		this.sum = in.readString ();
		this.currencyPositionLeft = in.readByte () != 0;
		this.paidWithValuephone = in.readByte () != 0;
		this.savedAmount = in.readString ();
		this.currencySymbol = in.readString ();

		// The list is read with FormattedReceiptItem's class loader so its elements can be
		// rebuilt.
		if (in.readByte () == 1)
		{
			this.items = new FormattedReceiptItems ();
			in.readList (this.items, FormattedReceiptItem.class.getClassLoader ());
		}
		else
			this.items = null;

		this.checked = in.readByte () != 0;
		this.enabled = in.readByte () != 0;
		this.shopStreet = in.readString ();
		this.shopZipCode = in.readString ();
		this.shopCity = in.readString ();
		this.points = in.readString ();
		this.image = in.readParcelable (Bitmap.class.getClassLoader ());
		this.footerText = in.readString ();
		this.storeCode = in.readString ();
		this.date = in.readString ();
		this.register = in.readString ();
		this.reference = in.readString ();
	}

	/**
	 * Builds a LINE_ITEM row; enabled mirrors whether the receipt has a picture attachment.
	 */
	public static ReceiptDetailItem lineItem (Integer receiptId, boolean hasPictureAttachment)
	{
		ReceiptDetailItem item = new ReceiptDetailItem ();
		item.receiptId = receiptId;
		item.enabled = hasPictureAttachment;
		item.type = ItemType.LINE_ITEM;
		return item;
	}

	public static ReceiptDetailItem points (Integer receiptId, int points)
	{
		ReceiptDetailItem item = new ReceiptDetailItem ();
		item.receiptId = receiptId;
		item.type = ItemType.POINTS;
		// The point count is stored as a decimal string, for example 120 becomes "120".
		item.points = String.valueOf (points);
		return item;
	}

	public static ReceiptDetailItem fromFooter (Integer receiptId, String footerText)
	{
		ReceiptDetailItem item = new ReceiptDetailItem ();
		item.receiptId = receiptId;
		item.type = ItemType.FOOTER;
		item.footerText = footerText;
		// a 22 character footer holds store code, date, register and reference
		if(!TextUtils.isEmpty (footerText) && footerText.length () == 22){
			// The characters are split as follows: 0 to 2 are skipped, 3 to 6 are the store code,
			// 7 to 12 are the date, 13 to 15 are the register, and 16 to 21 are the reference. A
			// footer of any other length sets only footerText.
			item.storeCode = footerText.substring (3,7);
			String date = footerText.substring (7,13);
			Date d;
			try
			{
				// The six date characters are parsed with the ddMMyy pattern and reformatted with
				// ddMMyyyy. If parsing fails, the raw six characters are kept.
				d = DatePattern2.ddMMyy.parse (date);
				date = DatePattern2.ddMMyyyy.format (d);
			}
			catch (ParseException ignore)	{
			}
			item.date = date;

			item.register = footerText.substring (13,16);
			item.reference = footerText.substring (16);
		}
		return item;
	}

	/**
	 * Creates the items list on first use, so rows built without items start with null.
	 */
	public void addItem (FormattedReceiptItem item)
	{
		if (this.items == null)
			this.items = new FormattedReceiptItems ();
		this.items.add (item);
	}

	public void setChecked (boolean checked)
	{
		this.checked = checked;
	}

	public void setImage (Bitmap image)
	{
		this.image = image;
	}

	public String getFooterText ()
	{
		return footerText;
	}
}
