/*
 * Maps per-country retailer settings for the offer finder to and from ksoap2 SOAP objects, adding
 * two properties after those of AbstractJAXBRetailerCountrySettings. Each index method first asks
 * the superclass for its count n, answers indices n and n+1 itself, and hands other indices to the
 * superclass. The parsing constructor lets the superclass read its part, then fills the two extra
 * fields from the named child elements.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class OfferFinderRetailerCountrySettings extends AbstractJAXBRetailerCountrySettings implements KvmSerializable, Serializable {
    public Shop homeShop;
    
    /**
     * Starts non-null, so callers get an object even when the response has no
     * retailerOfferGroupIds element.
     */
    public RetailerOfferGroupIds retailerOfferGroupIds = new RetailerOfferGroupIds();
    
    public OfferFinderRetailerCountrySettings() {
    }
	
    @Override
    public Object getProperty( int propertyIndex ) {
        int paramCount = 0;
        
        paramCount = super.getPropertyCount();
        // With, say, 3 superclass properties, index 3 yields homeShop, 4 yields
        // retailerOfferGroupIds, and 0 to 2 fall through to the superclass.
        if( propertyIndex == 0 + paramCount ) {
        	return homeShop;
        }
        
        paramCount += 1;
        if( propertyIndex == 0 + paramCount ) {
        	return retailerOfferGroupIds;
        }
        
        return super.getProperty( propertyIndex );
    }
    
    @Override
	public int getPropertyCount() {
        int paramCount = 0;
        
        paramCount = super.getPropertyCount();
        
        // homeShop
		paramCount += 1;
		
		// retailerOfferGroupIds
		paramCount += 1;
		
		// Superclass count plus 2, which must stay in step with the index checks in getProperty
		// and getPropertyInfo.
		return paramCount;
	}
    
    @Override
    @SuppressWarnings("rawtypes")
	public void getPropertyInfo( int propertyIndex, Hashtable properties, PropertyInfo info ){
    	int paramCount = 0;
    	
    	paramCount = super.getPropertyCount();
    	
    	if ( propertyIndex == 0 + paramCount ) {   
    		info.type = Shop.class;
    		info.name = "homeShop"; 
    		info.namespace = "";
    	}
    	
    	paramCount += 1; 
    	if ( propertyIndex == 0 + paramCount ) {   
    		info.type = PropertyInfo.VECTOR_CLASS;
    		info.name = "retailerOfferGroupIds";
    		info.namespace = "";
    	}
    	
    	super.getPropertyInfo(propertyIndex, properties, info);
    }
    
	public OfferFinderRetailerCountrySettings(Object paramObject, ExtendedSoapSerializationEnvelope paramExtendedSoapSerializationEnvelope) {
        super( paramObject, paramExtendedSoapSerializationEnvelope );
         
        if ( paramObject == null ) {
        	return; 
        }
        
        SoapObject object = (SoapObject) paramObject;
        
        if (object.hasProperty("homeShop")) {
        	Object property = object.getProperty("homeShop");
        	
    		// The envelope converts the raw child into a Shop; homeShop stays null when the
    		// element is absent.
    		homeShop = (Shop) paramExtendedSoapSerializationEnvelope.get(property, Shop.class);
    	}
        
        if (object.hasProperty("retailerOfferGroupIds")) {
        	Object property = object.getProperty("retailerOfferGroupIds");
        	
        	retailerOfferGroupIds = new RetailerOfferGroupIds(property, paramExtendedSoapSerializationEnvelope);
        }
        
    }
    
    
    @Override
    public void setProperty( int propertyIndex, Object paramObject ) {
    }
}
