package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Model for one formatted receipt line. Property indices 0 to 2 (lineType, leftSide, rightSide)
 * must stay in the same order in getProperty and getPropertyInfo, and match getPropertyCount.
 */
public class FormattedReceiptItem extends AttributeContainer implements KvmSerializable, Serializable {

    private ItemLineType lineType;

    private String leftSide;

    private String rightSide;

    public FormattedReceiptItem() {
        super();
    }

    public String getLeftSide() {
        return leftSide;
    }

    public ItemLineType getLineType() {
        return lineType;
    }

    @Override
    public Object getProperty(int index) {
        // A null lineType is returned as null, but a null leftSide or rightSide is returned as
        // SoapPrimitive.NullSkip.
        switch(index){
            case 0:
                return lineType;
            case 1:
                return (leftSide==null)?SoapPrimitive.NullSkip:leftSide;
            case 2:
                return (rightSide==null)?SoapPrimitive.NullSkip:rightSide;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                // lineType is declared with the string class even though the field holds an
                // ItemLineType.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "lineType";
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "leftSide";
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "rightSide";
                info.namespace = "";
                break;
            default:
                break;
        }
    }

    public String getRightSide() {
        return rightSide;
    }

    public void setLeftSide(String leftSide) {
        this.leftSide = leftSide;
    }

    public void setLineType(ItemLineType lineType) {
        this.lineType = lineType;
    }

    public void setRightSide(String rightSide) {
        this.rightSide = rightSide;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int i, Object value) {

    }

    /**
     * A null source leaves every field null. A source that is not a SoapObject fails the cast with
     * ClassCastException.
     */
    FormattedReceiptItem(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null)
            return;
        SoapObject obj = (SoapObject) source;
        if (obj.hasProperty("lineType"))
        {
            Object j=obj.getProperty("lineType");
            if (j!=null) {
                // This is an exact class match, so a subclass of SoapPrimitive skips this branch and falls
                // through to the instanceof check.
                if (j.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j1=(SoapPrimitive)j;
                    if(j1.toString()!=null)
                        lineType = ItemLineType.fromString(j1.toString());
                }
                else if (j instanceof ItemLineType) {
                    lineType =(ItemLineType)j;
                }
            }
        }
        // Each field is set only when its name is present and its value is either a SoapPrimitive or the
        // field's own type. Any other value leaves the field null.
        if (obj.hasProperty("leftSide"))
        {
            Object j=obj.getProperty("leftSide");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j1=(SoapPrimitive)j;
                    if(j1.toString()!=null)
                        leftSide=j1.toString();
                }
                else if (j instanceof String) {
                    leftSide =(String)j;
                }
            }
        }
        if (obj.hasProperty("rightSide"))
        {
            Object j=obj.getProperty("rightSide");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j1=(SoapPrimitive)j;
                    if(j1.toString()!=null)
                        rightSide=j1.toString();
                }
                else if (j instanceof String) {
                    rightSide =(String)j;
                }
            }
        }
    }
}
