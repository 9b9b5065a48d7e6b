/*
 * Carries a gift certificate group with an id, a name and an optional maximum count, in two
 * directions. getProperty and getPropertyInfo expose three indexed properties for ksoap2 to
 * serialize, and the package-private constructor reads the same three names back from a SOAP body.
 * Indexes 0 to 2 must line up between getProperty, getPropertyInfo and getPropertyCount. On the
 * wire the count is named "maxActivableVouchersCount", although the field and accessors use
 * another name. The class also implements Serializable, so it can travel through Java
 * serialization.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class GiftCertificateGroup extends AttributeContainer implements KvmSerializable, Serializable {

    private Integer id;
    private String name;
    private Integer maxActivableGiftCertificatesCount;

    public GiftCertificateGroup() {
    }

    public Integer getId(){
        return this.id;
    }

    public Integer getMaxActivableGiftCertificatesCount(){
        return this.maxActivableGiftCertificatesCount;
    }

    public String getName(){
        return this.name;
    }

    @Override
    public Object getProperty(int index) {
        Object property;
        switch(index) {
            case 0:
                property = this.id;
                break;
            case 1:
                property = this.name;
                break;
            case 2:
                // A null count is returned as SoapPrimitive.NullSkip, the ksoap2 marker for a
                // property to leave out, whereas a null id or name is returned as plain null.
                Integer maxCount = this.maxActivableGiftCertificatesCount;
                property = maxCount == null?SoapPrimitive.NullSkip:maxCount;
                break;
            default:
                property = null;
        }

        return property;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo info) {
        switch(index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "id";
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "name";
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "maxActivableVouchersCount";
                info.namespace = "";
                break;
            default:
                break;
        }

    }

    public void setId(Integer vOucherGroupId){
        this.id = vOucherGroupId;
    }

    public void setMaxActivableGiftCertificatesCount(Integer maxActivableGiftCertificatesCount){
        this.maxActivableGiftCertificatesCount = maxActivableGiftCertificatesCount;
    }

    public void setName(String name){
        this.name = name;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    GiftCertificateGroup(Object soapObject, ExtendedSoapSerializationEnvelope env){
        if(soapObject == null) return;
        SoapObject soapCallBody = (SoapObject) soapObject;

        // Each property is accepted either as a SoapPrimitive, whose text is parsed, or as a value
        // already of the target type; any other type leaves the field null. The check matches the
        // exact class, so a SoapPrimitive subclass is not treated as text.
        if(soapCallBody.hasProperty("id")) {
            Object obj = soapCallBody.getProperty("id");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                // parseInt turns text such as "7" into 7 and throws NumberFormatException on text
                // like "" or "7a".
                if(nvm.toString() != null)
                    this.id = Integer.parseInt(nvm.toString());
            }
            else if(obj != null && obj instanceof Integer) {
                this.id = (Integer) obj;
            }
        }
        if(soapCallBody.hasProperty("name")) {
            Object obj = soapCallBody.getProperty("name");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if(nvm.toString() != null)
                    this.name = nvm.toString();
            }
            else if(obj != null && obj instanceof String) {
                this.name = (String) obj;
            }
        }
        // The count is read from "maxActivableVouchersCount", the same name getPropertyInfo writes
        // at index 2.
        if(soapCallBody.hasProperty("maxActivableVouchersCount")) {
            Object obj = soapCallBody.getProperty("maxActivableVouchersCount");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if(nvm.toString() != null)
                    this.maxActivableGiftCertificatesCount = Integer.parseInt(nvm.toString());
            }
            else if(obj != null && obj instanceof Integer) {
                this.maxActivableGiftCertificatesCount = (Integer) obj;
            }
        }
    }
}
