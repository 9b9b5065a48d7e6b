/*
 * Read-only contract for a coupon that can move between Android components as a Parcelable: its
 * id, texts, value with unit and currency, validity window and origin.
 */
package com.dratarel.wsmodule.models;

import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public interface ICoupon extends Parcelable
{
	public String getStringId();
	
	public String getHeadline();
	
	public String getTitle();
	
	public String getLongDescription();
	
	public BigDecimal getValue();
	
	public com.dratarel.wsmodule.models.loyaltyservice.ValueUnit getValueUnit();
	
	public Currency getCurrency();
	
	public Date getValidFrom();
	
	public Date getValidTill();
	
	public CouponOrigin getCouponOrigin();
}
