/*
 * Turns four service models (coupons, gift certificates, campaign coupons and campaign gift
 * certificates) plus section headers into one list item type. Each factory fills the inherited
 * fields through BaseListItem setters and then its own display fields. Dates and amounts are
 * formatted once at creation, so only text is kept. Campaign items also get QR, serial and webcode
 * data, while only the two non-campaign kinds get a status and an activation flag. Items travel
 * between screens as Parcelables, and equals/hashCode compare this display state.
 */
package com.lanlemex.view.loyalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.lanlemex.R;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.utils.FormatUtils;
import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupon;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificate;
import com.dratarel.wsmodule.models.campaignservice.CampaignObjectType;
import com.dratarel.wsmodule.models.loyaltyservice.Status;
import com.dratarel.wsmodule.models.loyaltyservice.ValueUnit;

import java.text.DateFormat;
import java.util.Objects;

public class LoyaltyItem extends BaseListItem {

  private String headline = null;
  private String validFrom = null;
  private String validTill = null;

  /**
   * True only when the service allows activation and the status is INACTIVE; clearUserActivation
   * resets it.
   */
  private boolean userActivationEnabled = false;

  private String description = null;

  /**
   * Set only for plain coupons and gift certificates; campaign items and headers leave it null,
   * which the parcel code writes as -1.
   */
  private Status status = null;

  /**
   * String resource naming the item's kind; headers leave it 0.
   */
  @StringRes
  private int titleRes;

  private String serialNumber = null;
  private String webcode = null;
  /**
   * Defaults to true, matching the fallback the campaign factories use when the model gives no
   * hideQr value.
   */
  private boolean hideQr = true;
  /**
   * Computed once in the campaign factories and not recomputed later from hideQr or serialNumber.
   */
  private boolean hasQrCode = false;

  /**
   * Required by Parcelable; rebuilds items through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<LoyaltyItem> CREATOR = new Parcelable.Creator<LoyaltyItem>() {
    @Override public LoyaltyItem createFromParcel(Parcel source) {
      return new LoyaltyItem(source);
    }

    @Override public LoyaltyItem[] newArray(int size) {
      return new LoyaltyItem[size];
    }
  };

  public LoyaltyItem() {
  }

  public String getHeadline() {
    return headline;
  }

  public String getValidFrom() {
    return validFrom;
  }

  public String getValidTill() {
    return validTill;
  }

  public void clearUserActivation() {
    this.userActivationEnabled = false;
  }

  public boolean isUserActivationEnabled() {
    return userActivationEnabled;
  }

  /**
   * Builds a COUPON item. The headline falls back to the title, and in that case the title itself
   * stays unset: headline "10% off" with title "Shoes" sets both, but a null headline with title
   * "Shoes" gives only the headline "Shoes". setPoints receives the coupon image id, setCode the
   * currency symbol, and setEnabled the left-symbol flag (false without a currency).
   */
  public static LoyaltyItem fromCoupon(Coupon coupon, String countryIsoCode) {
    LoyaltyItem item = new LoyaltyItem();
    item.setKey(coupon.getStringId());
    item.setType(ListItemType.COUPON);
    item.setTitleRes(R.string.Coupons_gift_certificates_title_coupon);
    item.status = coupon.getStatus();
    item.headline = coupon.getHeadline();
    if (coupon.getHeadline() == null) {
      item.headline = coupon.getTitle();
    } else {
      item.setTitle(coupon.getTitle());
    }
    item.setPoints(coupon.getCouponImageId());
    // ValueUnit.PERCENT values go through formatDecimalLocalizedOptional, all others through
    // formatDecimalLocalized.
    item.setValue(ValueUnit.PERCENT.equals(coupon.getValueUnit())
        ? FormatUtils.formatDecimalLocalizedOptional(coupon.getValue(), countryIsoCode)
        : FormatUtils.formatDecimalLocalized(coupon.getValue(), countryIsoCode));
    item.setImagePoolType(ImagePoolType.COUPON);
    item.description = coupon.getLongDescription();
    // Activation is offered only while the coupon is still INACTIVE, even if the service enables
    // it.
    item.userActivationEnabled = coupon.isUserActivationEnabled() && coupon.getStatus() == Status.INACTIVE;
    item.setCode(coupon.getCurrency() != null ? coupon.getCurrency().getSymbol() : null);
    item.setEnabled(coupon.getCurrency() != null ? coupon.getCurrency().getLeftSymbol() : false);
    // Dates become LONG-style strings in the default locale here, so a parcelled item keeps the
    // text formatted at creation time.
    item.validFrom = DateFormat.getDateInstance(DateFormat.LONG).format(coupon.getValidFrom());
    item.validTill = DateFormat.getDateInstance(DateFormat.LONG).format(coupon.getValidTill());
    return item;
  }

  /**
   * Same mapping as fromCoupon, except the percent case is detected by the currency symbol being
   * "%" rather than by ValueUnit. The key is the numeric id as text, which dispatchItems parses
   * back with Integer.valueOf.
   */
  public static LoyaltyItem fromGiftCertificate(GiftCertificate gc,
      String countryIsoCode) {
    LoyaltyItem item = new LoyaltyItem();
    item.setKey(String.valueOf(gc.getId()));
    item.setType(ListItemType.GIFT_CERTIFICATE);
    item.setTitleRes(R.string.Coupons_gift_certificates_title_gift_certificate);
    item.status = gc.getStatus();
    item.headline = gc.getHeadline();
    if (gc.getHeadline() == null) {
      item.headline = gc.getTitle();
    } else {
      item.setTitle(gc.getTitle());
    }
    item.setPoints(gc.getImageId());
    item.setValue(gc.getCurrency() != null && gc.getCurrency().getSymbol().equals("%")
        ? FormatUtils.formatDecimalLocalizedOptional(gc.getValue(), countryIsoCode)
        : FormatUtils.formatDecimalLocalized(gc.getValue(), countryIsoCode));
    item.setImagePoolType(ImagePoolType.GIFT_CERTIFICATE);
    item.description = gc.getLongDescription();
    item.userActivationEnabled = gc.isUserActivationEnabled() && gc.getStatus() == Status.INACTIVE;
    item.setCode(gc.getCurrency() != null ? gc.getCurrency().getSymbol() : null);
    item.setEnabled(gc.getCurrency() != null ? gc.getCurrency().getLeftSymbol() : false);
    item.validFrom = DateFormat.getDateInstance(DateFormat.LONG).format(gc.getValidFrom());
    item.validTill = DateFormat.getDateInstance(DateFormat.LONG).format(gc.getValidTill());
    return item;
  }

  /**
   * Campaign items set no status and no activation flag, so both keep their defaults; instead they
   * add the serial number, webcode and QR data.
   */
  public static LoyaltyItem fromCampaignCoupon(CampaignCoupon coupon,
      String countryIsoCode) {
    LoyaltyItem item = new LoyaltyItem();
    item.setType(ListItemType.CAMPAIGN_COUPON);
    item.setTitleRes(R.string.Coupons_gift_certificates_title_campaign_coupon);
    item.setKey(String.valueOf(coupon.getId()));
    item.headline = coupon.getHeadline();
    if (coupon.getHeadline() == null) {
      item.headline = coupon.getTitle();
    } else {
      item.setTitle(coupon.getTitle());
    }
    item.setPoints(coupon.getBigImageId());
    item.setImagePoolType(ImagePoolType.COUPON);
    item.validFrom = DateFormat.getDateInstance(DateFormat.LONG).format(coupon.getValidFrom());
    item.validTill = DateFormat.getDateInstance(DateFormat.LONG).format(coupon.getValidTill());
    item.description = coupon.getDescription();
    item.setValue(coupon.getCurrency() != null && coupon.getCurrency().getSymbol().equals("%")
        ? FormatUtils.formatDecimalLocalizedOptional(coupon.getValue(), countryIsoCode)
        : FormatUtils.formatDecimalLocalized(coupon.getValue(), countryIsoCode));
    item.setCode(coupon.getCurrency() != null ? coupon.getCurrency().getSymbol() : null);
    item.setEnabled(coupon.getCurrency() != null ? coupon.getCurrency().getLeftSymbol() : false);
    item.serialNumber = coupon.getSerialNumber();
    // A hideQr value the model leaves null counts as hidden.
    item.hideQr = coupon.getHideQr() != null ? coupon.getHideQr() : true;
    // A QR code needs a serial number plus either a visible QR or a third-party check-in or
    // check-out type. Serial "S1" with hideQr null and type THIRD_PARTY_CHECKIN gives true; the
    // same with any other type gives false.
    item.hasQrCode = coupon.getSerialNumber() != null && (!item.hideQr
        || coupon.getType().equals(CampaignObjectType.THIRD_PARTY_CHECKIN)
        || coupon.getType().equals(CampaignObjectType.THIRD_PARTY_CHECKOUT));
    item.webcode = coupon.getWebcode();
    return item;
  }

  /**
   * Mirrors fromCampaignCoupon, except the amount's unit comes from getUnit() and hideQr comes
   * from isHideQr().
   */
  public static LoyaltyItem fromCampaignGiftCertificate(CampaignGiftCertificate gc,
      String countryIsoCode) {
    LoyaltyItem item = new LoyaltyItem();
    item.setKey(String.valueOf(gc.getId()));
    item.setType(ListItemType.CAMPAIGN_GIFT_CERTIFICATE);
    item.setTitleRes(R.string.Coupons_gift_certificates_title_campaign_gift_certificate);
    item.headline = gc.getHeadline();
    if (gc.getHeadline() == null) {
      item.headline = gc.getTitle();
    } else {
      item.setTitle(gc.getTitle());
    }
    item.setPoints(gc.getBigImageId());
    item.setImagePoolType(ImagePoolType.COUPON);
    item.validFrom = DateFormat.getDateInstance(DateFormat.LONG).format(gc.getValidFrom());
    item.validTill = DateFormat.getDateInstance(DateFormat.LONG).format(gc.getValidTill());
    item.description = gc.getDescription();
    item.setValue(gc.getUnit() != null && gc.getUnit().getSymbol().equals("%")
        ? FormatUtils.formatDecimalLocalizedOptional(gc.getValue(), countryIsoCode)
        : FormatUtils.formatDecimalLocalized(gc.getValue(), countryIsoCode));
    item.setCode(gc.getUnit() != null ? gc.getUnit().getSymbol() : null);
    item.setEnabled(gc.getUnit() != null ? gc.getUnit().getLeftSymbol() : false);
    item.serialNumber = gc.getSerialNumber();
    item.hideQr = gc.isHideQr() != null ? gc.isHideQr() : true;
    item.hasQrCode = gc.getSerialNumber() != null && (!item.hideQr
        || gc.getType().equals(CampaignObjectType.THIRD_PARTY_CHECKIN)
        || gc.getType().equals(CampaignObjectType.THIRD_PARTY_CHECKOUT));
    item.webcode = gc.getWebcode();
    return item;
  }

  /**
   * Header row: the text serves as both key and subtitle, and every other field keeps its default,
   * so dispatchItems skips it through its default branch.
   */
  public static LoyaltyItem createHeader(String header) {
    LoyaltyItem item = new LoyaltyItem();
    item.setKey(header);
    item.setType(ListItemType.HEADER);
    item.setSubtitle(header);
    return item;
  }

  public String getDescription() {
    return description;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public Status getStatus() {
    return status;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public void setTitleRes(@StringRes int titleRes) {
    this.titleRes = titleRes;
  }

  public String getWebcode() {
    return webcode;
  }

  public boolean isHideQr() {
    return hideQr;
  }

  public boolean hasQrCode() {
    return hasQrCode;
  }

  /**
   * Hashes only this class's fields; equals also requires super.equals, so items that are equal
   * still hash alike.
   */
  @Override
  public int hashCode() {

    return Objects
        .hash(getHeadline(), getValidFrom(), getValidTill(), isUserActivationEnabled(),
            getDescription(), getStatus(), getTitleRes(), getSerialNumber(), getWebcode(),
            isHideQr(), hasQrCode());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a subclass instance is never equal to a LoyaltyItem.
    if (o == null || LoyaltyItem.class != o.getClass()) return false;
    if (!super.equals(o)) return false;
    LoyaltyItem loyaltyItem = (LoyaltyItem) o;
    return isUserActivationEnabled() == loyaltyItem.isUserActivationEnabled() && getTitleRes()
        == loyaltyItem.getTitleRes() && isHideQr() == loyaltyItem.isHideQr() && hasQrCode()
        == loyaltyItem.hasQrCode() && Objects.equals(getHeadline(), loyaltyItem.getHeadline())
        && Objects.equals(getValidFrom(), loyaltyItem.getValidFrom()) && Objects.equals(
        getValidTill(), loyaltyItem.getValidTill()) && Objects.equals(getDescription(),
        loyaltyItem.getDescription()) && getStatus() == loyaltyItem.getStatus() && Objects.equals(
        getSerialNumber(), loyaltyItem.getSerialNumber()) && Objects.equals(getWebcode(),
        loyaltyItem.getWebcode());
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes after the superclass fields, in exactly the order the Parcel constructor reads them, so
   * any added field must change both methods in step.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.headline);
    dest.writeString(this.validFrom);
    dest.writeString(this.validTill);
    // Booleans are written as bytes 1 or 0 and read back as != 0.
    dest.writeByte(this.userActivationEnabled ? (byte) 1 : (byte) 0);
    dest.writeString(this.description);
    // Status is stored by ordinal, with -1 for null, so the reader's Status constant order must
    // match the writer's.
    dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    dest.writeInt(this.titleRes);
    dest.writeString(this.serialNumber);
    dest.writeString(this.webcode);
    dest.writeByte(this.hideQr ? (byte) 1 : (byte) 0);
    dest.writeByte(this.hasQrCode ? (byte) 1 : (byte) 0);
  }

  protected LoyaltyItem(Parcel in) {
    super(in);
    this.headline = in.readString();
    this.validFrom = in.readString();
    this.validTill = in.readString();
    this.userActivationEnabled = in.readByte() != 0;
    this.description = in.readString();
    int tmpStatus = in.readInt();
    // Maps -1 back to null and any other number to that Status constant; a number outside the
    // enum's range throws ArrayIndexOutOfBoundsException.
    this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
    this.titleRes = in.readInt();
    this.serialNumber = in.readString();
    this.webcode = in.readString();
    this.hideQr = in.readByte() != 0;
    this.hasQrCode = in.readByte() != 0;
  }
}
