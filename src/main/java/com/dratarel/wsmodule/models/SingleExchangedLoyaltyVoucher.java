/*
 * Pairs a LoyaltyVoucher with the count of points used for it, and maps both to ksoap2 property
 * slots 0 and 1. Slot 0 is declared with the LoyaltyVoucher class as its type, so the serializer
 * writes the voucher as a nested element. The public constructor reads both back from a SoapObject
 * and delegates the nested voucher to the LoyaltyVoucher constructor with the same envelope.
 * setProperty ignores its input, so fields change only through the setters or that constructor.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class SingleExchangedLoyaltyVoucher extends AttributeContainer implements KvmSerializable
{
    private LoyaltyVoucher loyaltyVoucher;
    private Integer usedPointsCount;

    public SingleExchangedLoyaltyVoucher()
    {
    }

    public LoyaltyVoucher getLoyaltyVoucher()
    {
        return loyaltyVoucher;
    }

    @Override
    public Object getProperty(int i)
    {
        if (i == 0)
        {
            // Neither slot is replaced by NullSkip, so a null voucher or count is handed to the
            // serializer as null.
            return loyaltyVoucher;
        }
        if (i == 1)
        {
            return usedPointsCount;
        }
        // Any index other than 0 or 1 returns null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // Indexes other than 0 and 1 leave propertyInfo unchanged.
        if (i == 0)
        {
            propertyInfo.type = LoyaltyVoucher.class;
            propertyInfo.name = "loyaltyVoucher";
            propertyInfo.namespace = "";
        }
        if (i == 1)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "usedPointsCount";
            propertyInfo.namespace = "";
        }
    }

    public Integer getUsedPointsCount()
    {
        return usedPointsCount;
    }

    public void setLoyaltyVoucher(LoyaltyVoucher loyaltyVoucher)
    {
        this.loyaltyVoucher = loyaltyVoucher;
    }

    public void setUsedPointsCount(Integer usedPointsCount)
    {
        this.usedPointsCount = usedPointsCount;
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }

    /**
     * A null source leaves both fields null, and a source that is not a SoapObject throws
     * ClassCastException. Each field is read only when its named property is present.
     */
    public SingleExchangedLoyaltyVoucher(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        Object soapObject = (SoapObject)source;
        Object key;
        Object value;
        if (((SoapObject)soapObject).hasProperty("loyaltyVoucher"))
        {
            key = "loyaltyVoucher";
            value = ((SoapObject)soapObject).getProperty((String)key);
            // The raw property value goes straight to the LoyaltyVoucher constructor, which is
            // responsible for decoding it.
            this.loyaltyVoucher = new LoyaltyVoucher(value, envelope);
        }
        if (((SoapObject)soapObject).hasProperty("usedPointsCount"))
        {
            key = "usedPointsCount";
            value = ((SoapObject)soapObject).getProperty((String)key);
            // An exact SoapPrimitive is parsed from text. Any other value is used only if it is
            // already an Integer.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    // Text "120" gives 120. Non-numeric text throws NumberFormatException out of
                    // the constructor.
                    this.usedPointsCount = Integer.parseInt(((SoapPrimitive)value).toString());
                }
            }
            else if ((value != null) && ((value instanceof Integer))) {
                this.usedPointsCount = ((Integer)value);
            }
        }
    }
}
