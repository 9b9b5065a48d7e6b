package com.dratarel.wsmodule.models.campaignservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each coupon is one indexed property, so the count follows the list size.
 */
@SuppressWarnings("serial")
public class CampaignCoupons extends Vector<CampaignCoupon> implements KvmSerializable
{
    public CampaignCoupons()
    {
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
     */
    @Override
    public Object getProperty(int index)
    {
        // Vector.get throws ArrayIndexOutOfBoundsException when the index is at or beyond size().
        return this.get(index);
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
     */
    @Override
    public int getPropertyCount()
    {
        return this.size();
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        // Every element is described the same way, whatever its index.
        info.name = "coupon";
        info.type = CampaignCoupon.class;
        info.namespace = "";
    }

    /**
     * fills the value for this class from the soapcallbody (resut from webservice)
     *
     * @param adaptScheme object, which wraps the soapcallbody, build by soap
     * @param adaptCustomSerializationEnvelope soapserialisierungsklasse die hier verwendet wird, um andere objekte zu erzeugen
     */
    public CampaignCoupons(Object adaptScheme, ExtendedSoapSerializationEnvelope adaptCustomSerializationEnvelope)
    {
        if (adaptScheme == null)
        {
            return;

        }
        SoapObject o = (SoapObject)adaptScheme;
        int count = o.getPropertyCount();
        for (int i = 0; i < count; i++)
        {
            Object actual = o.getProperty(i);
            // Null children and children that are not AttributeContainer are skipped, so the list can end up
            // shorter than count.
            if (actual != null && actual instanceof AttributeContainer)
            {
                AttributeContainer sO = (AttributeContainer)actual;
                // The cast fails if the envelope returns any type other than CampaignCoupon.
                this.add((CampaignCoupon)adaptCustomSerializationEnvelope.get(sO, CampaignCoupon.class));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

}
