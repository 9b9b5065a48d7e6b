/*
 * Pairs a payment method with a payment provider tender so the pair can be passed between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must write and read the
 * same two fields in the same order: the method first as an int, then the tender.
 */
package com.dratarel.wsmodule.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;

public class ValidPaymentProviderTenderCombination implements Parcelable {
   private PaymentMethod         paymentMethod;
   private PaymentProviderTender paymentProviderTender;

   public ValidPaymentProviderTenderCombination() {
   }

   public PaymentMethod getPaymentMethod() {
      return paymentMethod;
   }

   public PaymentProviderTender getPaymentProviderTender() {
      return paymentProviderTender;
   }

   public void setPaymentMethod(PaymentMethod paymentMethod) {
      this.paymentMethod = paymentMethod;
   }

   public void setPaymentProviderTender(PaymentProviderTender paymentProviderTender) {
      this.paymentProviderTender = paymentProviderTender;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The enum is written as its ordinal, with -1 standing for null. A parcel is therefore read
      // correctly only if PaymentMethod keeps the same constant order.
      dest.writeInt(this.paymentMethod == null ? -1 : this.paymentMethod.ordinal());
      dest.writeParcelable(this.paymentProviderTender, flags);
   }

   /**
    * Android finds this field by its name to rebuild instances and arrays from a Parcel.
    */
   public static final Parcelable.Creator<ValidPaymentProviderTenderCombination> CREATOR = new Parcelable
         .Creator<ValidPaymentProviderTenderCombination>() {
      @Override
      public ValidPaymentProviderTenderCombination createFromParcel(Parcel source) {
         return new ValidPaymentProviderTenderCombination(source);
      }

      @Override
      public ValidPaymentProviderTenderCombination[] newArray(int size) {
         return new ValidPaymentProviderTenderCombination[size];
      }
   };

   protected ValidPaymentProviderTenderCombination(Parcel in) {
      int tmpPaymentMethod = in.readInt();
      // Reverses the ordinal encoding, e.g. 2 becomes PaymentMethod.values()[2] and -1 becomes
      // null.
      this.paymentMethod = tmpPaymentMethod == -1 ? null : PaymentMethod.values()[tmpPaymentMethod];
      // PaymentProviderTender's class loader lets the Parcel find that class's CREATOR.
      this.paymentProviderTender = in.readParcelable(PaymentProviderTender.class.getClassLoader());
   }
}
