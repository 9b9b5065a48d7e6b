/*
 * Holds one stamp card's texts, colors, image ids, validity dates and active flag, plus three
 * nested values, and maps them to and from ksoap2 SOAP objects. For sending, the ksoap2 serializer
 * asks getPropertyCount for 17 slots and then calls getPropertyInfo and getProperty for each
 * index, so the three methods must agree slot by slot. For receiving, the package-private
 * constructor reads a SoapObject by element name. It parses text values into the fields. It hands
 * the nested elements to the envelope or to the UsedStampCardInstances and RetailerShopIds
 * constructors, passing the same envelope along.
 */
package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.RetailerShopIds;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class StampCard extends AttributeContainer implements KvmSerializable,Serializable{
    /**
     * Every field is an object type, so each one can be null. The no-argument constructor leaves
     * all of them null, and the SOAP constructor leaves a field null when its element is missing.
     */
    private Integer id;
    private java.lang.String title;
    private java.lang.String longText;
    private Integer requiredStampsCount;
    private Integer smallBannerImageId;
    private Integer bigBannerImageId;
    private java.lang.String starText;
    private java.lang.String fontColor;
    private java.lang.String backgroundColor;
    private Integer stampImageId;
    private Integer stampPlaceImageId;
    /**
     * validFrom and validTill are filled through Helper.ConvertFromWebService in the SOAP
     * constructor. The setters store the given Date as is.
     */
    private Date validFrom;
    private Date validTill;
    private java.lang.Boolean active;
    /**
     * These are the only nested-object fields. The SOAP constructor builds each one from a child
     * element instead of parsing text.
     */
    private StampCardInstance activeStampCardInstance;
    private UsedStampCardInstances usedStampCardInstances;
    private RetailerShopIds retailerShopIds;
    /**
     * Leaves every field null, so a card made this way has to be filled through the setters before
     * getProperty can return any values.
     */
    public StampCard () {
    }
    public StampCardInstance getActiveStampCardInstance() {
        return activeStampCardInstance;
    }
    public java.lang.String getBackgroundColor() {
        return backgroundColor;
    }
    public Integer getBigBannerImageId() {
        return bigBannerImageId;
    }
    public java.lang.String getFontColor() {
        return fontColor;
    }
    public Integer getId() {
        return id;
    }
    public java.lang.String getLongText() {
        return longText;
    }
    /**
     * Returns the field for the given index, and null for any index outside 0 to 16. Only starText
     * and the three nested objects swap null for SoapPrimitive.NullSkip; every other field is returned as null
     * when unset.
     */
    @Override
    public Object getProperty(int index) {
        // The index order here is the slot order: id is 0 and retailerShopIds is 16. The same
        // index in getPropertyInfo must name the same field.
        if(index == 0){
            return id;
        }
        if(index == 1){
            return title;
        }
        if(index == 2){
            return longText;
        }
        if(index == 3){
            return requiredStampsCount;
        }
        if(index == 4){
            return smallBannerImageId;
        }
        if(index == 5){
            return bigBannerImageId;
        }
        if(index == 6){
            return starText == null ? SoapPrimitive.NullSkip : starText;
        }
        if(index == 7){
            return fontColor;
        }
        if(index == 8){
            return backgroundColor;
        }
        if(index == 9){
            return stampImageId;
        }
        if(index == 10){
            return stampPlaceImageId;
        }
        if(index == 11){
            // validFrom and validTill are returned as Date objects, not as text.
            return validFrom;
        }
        if(index == 12){
            return validTill;
        }
        if(index == 13){
            return active;
        }
        if(index == 14){
            return activeStampCardInstance == null ? SoapPrimitive.NullSkip : activeStampCardInstance;
        }
        if(index == 15){
            return usedStampCardInstances == null ? SoapPrimitive.NullSkip : usedStampCardInstances;
        }
        if(index == 16){
            return retailerShopIds == null ? SoapPrimitive.NullSkip : retailerShopIds;
        }
        return null;
    }
    /**
     * Must equal the number of index branches in getProperty and getPropertyInfo, which is 0
     * through 16. A new field needs a branch in both methods and this count raised by one.
     */
    @Override
    public int getPropertyCount() {
        return 17;
    }
    /**
     * Fills the caller's PropertyInfo for the slot at index. An index outside 0 to 16 leaves info
     * as the caller passed it, and the properties table is never read. Each name here matches the
     * key that the SOAP constructor looks up. For example, slot 3 is written as
     * requiredStampsCount and read back from requiredStampsCount, so renaming one side alone
     * breaks the round trip.
     */
    @Override
    public void getPropertyInfo(int index,Hashtable properties,PropertyInfo info) {
        if(index == 0){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace = "";
        }
        if(index == 1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "title";
            info.namespace = "";
        }
        if(index == 2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "longText";
            info.namespace = "";
        }
        if(index == 3){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "requiredStampsCount";
            info.namespace = "";
        }
        if(index == 4){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "smallBannerImageId";
            info.namespace = "";
        }
        if(index == 5){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "bigBannerImageId";
            info.namespace = "";
        }
        if(index == 6){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "starText";
            info.namespace = "";
        }
        if(index == 7){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "fontColor";
            info.namespace = "";
        }
        if(index == 8){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "backgroundColor";
            info.namespace = "";
        }
        if(index == 9){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "stampImageId";
            info.namespace = "";
        }
        if(index == 10){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "stampPlaceImageId";
            info.namespace = "";
        }
        if(index == 11){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "validFrom";
            info.namespace = "";
        }
        if(index == 12){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "validTill";
            info.namespace = "";
        }
        if(index == 13){
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "active";
            info.namespace = "";
        }
        // Slot 14 is typed by the StampCardInstance class itself, while slots 15 and 16 are
        // declared with VECTOR_CLASS.
        if(index == 14){
            info.type = StampCardInstance.class;
            info.name = "activeStampCardInstance";
            info.namespace = "";
        }
        if(index == 15){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "usedStampCardInstances";
            info.namespace = "";
        }
        if(index == 16){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "retailerShopIds";
            info.namespace = "";
        }
    }
    public Integer getRequiredStampsCount() {
        return requiredStampsCount;
    }
    public RetailerShopIds getRetailerShopIds() {
        return retailerShopIds;
    }
    public Integer getSmallBannerImageId() {
        return smallBannerImageId;
    }
    public Integer getStampImageId() {
        return stampImageId;
    }
    public Integer getStampPlaceImageId() {
        return stampPlaceImageId;
    }
    public java.lang.String getStarText() {
        return starText;
    }
    public java.lang.String getTitle() {
        return title;
    }
    public UsedStampCardInstances getUsedStampCardInstances() {
        return usedStampCardInstances;
    }
    public Date getValidFrom() {
        return validFrom;
    }
    public Date getValidTill() {
        return validTill;
    }
    /**
     * Uses the is prefix and returns a Boolean, which is null when no active value was set or
     * received.
     */
    public java.lang.Boolean isActive() {
        return active;
    }
    /**
     * The setters store whatever they are given, null included, with no validation.
     */
    public void setActive(java.lang.Boolean active) {
        this.active = active;
    }
    public void setActiveStampCardInstance(StampCardInstance activeStampCardInstance) {
        this.activeStampCardInstance = activeStampCardInstance;
    }
    public void setBackgroundColor(java.lang.String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    public void setBigBannerImageId(Integer bigBannerImageId) {
        this.bigBannerImageId = bigBannerImageId;
    }
    public void setFontColor(java.lang.String fontColor) {
        this.fontColor = fontColor;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public void setLongText(java.lang.String longText) {
        this.longText = longText;
    }
    @Override
    public void setProperty(int index,Object value) {
    }
    public void setRequiredStampsCount(Integer requiredStampsCount) {
        this.requiredStampsCount = requiredStampsCount;
    }
    public void setRetailerShopIds(RetailerShopIds retailerShopIds) {
        this.retailerShopIds = retailerShopIds;
    }
    public void setSmallBannerImageId(Integer smallBannerImageId) {
        this.smallBannerImageId = smallBannerImageId;
    }
    public void setStampImageId(Integer stampImageId) {
        this.stampImageId = stampImageId;
    }
    public void setStampPlaceImageId(Integer stampPlaceImageId) {
        this.stampPlaceImageId = stampPlaceImageId;
    }
    public void setStarText(java.lang.String starText) {
        this.starText = starText;
    }
    public void setTitle(java.lang.String title) {
        this.title = title;
    }
    public void setUsedStampCardInstances(UsedStampCardInstances usedStampCardInstances) {
        this.usedStampCardInstances = usedStampCardInstances;
    }
    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }
    public void setValidTill(Date validTill) {
        this.validTill = validTill;
    }
    /**
     * Fills the fields from a parsed SOAP object, and obj must be a SoapObject or the cast throws
     * ClassCastException. A null obj leaves every field null. A key is read only when j.hasProperty reports
     * it, so an absent key also leaves its field null.
     */
    StampCard(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        SoapObject j = (SoapObject)obj;
        // Each scalar follows the same pattern. A SoapPrimitive value is converted from its text, and a value
        // already of the field's type is taken directly. A null or any other type leaves the field
        // as it was.
        if(j.hasProperty("id")){
            // hasProperty was true, yet the value itself can still be null. The obj1!=null checks
            // below cover that case.
            Object obj1 = j.getProperty("id");
            // getClass().equals matches SoapPrimitive exactly. An instance of a subclass therefore
            // falls through to the instanceof Integer test and is ignored.
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // Integer.parseInt accepts an optional sign followed by decimal digits: "42" gives
                // 42 and "-3" gives -3. Inputs such as "", "4.0", " 42" or "2147483648" throw
                // NumberFormatException, which ends the whole constructor.
                this.id = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.id = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("title")){
            Object obj1 = j.getProperty("title");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // Strings are stored as received, with no trimming or validation.
                this.title = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.title = (java.lang.String)obj1;
            }
        }
        if(j.hasProperty("longText")){
            Object obj1 = j.getProperty("longText");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.longText = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.longText = (java.lang.String)obj1;
            }
        }
        if(j.hasProperty("requiredStampsCount")){
            Object obj1 = j.getProperty("requiredStampsCount");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // There is no range check, so a count of 0 or below is stored as received.
                this.requiredStampsCount = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.requiredStampsCount = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("smallBannerImageId")){
            Object obj1 = j.getProperty("smallBannerImageId");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.smallBannerImageId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.smallBannerImageId = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("bigBannerImageId")){
            Object obj1 = j.getProperty("bigBannerImageId");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.bigBannerImageId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.bigBannerImageId = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("starText")){
            Object obj1 = j.getProperty("starText");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.starText = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.starText = (java.lang.String)obj1;
            }
        }
        if(j.hasProperty("fontColor")){
            Object obj1 = j.getProperty("fontColor");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // fontColor and backgroundColor are kept as raw text, and no color format is
                // checked here.
                this.fontColor = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.fontColor = (java.lang.String)obj1;
            }
        }
        if(j.hasProperty("backgroundColor")){
            Object obj1 = j.getProperty("backgroundColor");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.backgroundColor = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.backgroundColor = (java.lang.String)obj1;
            }
        }
        if(j.hasProperty("stampImageId")){
            Object obj1 = j.getProperty("stampImageId");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // Image ids are parsed the same way as id, with no check that they are positive.
                this.stampImageId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.stampImageId = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("stampPlaceImageId")){
            Object obj1 = j.getProperty("stampPlaceImageId");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.stampPlaceImageId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.stampPlaceImageId = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("validFrom")){
            Object obj1 = j.getProperty("validFrom");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // The date text is handed to Helper.ConvertFromWebService. Unlike the other
                // scalars, a plain String value is also converted, while a value that is already a
                // Date matches neither branch and leaves the field null.
                this.validFrom = (java.util.Date)Helper.ConvertFromWebService(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.validFrom = (java.util.Date)Helper.ConvertFromWebService((java.lang.String)obj1);
            }
        }
        if(j.hasProperty("validTill")){
            Object obj1 = j.getProperty("validTill");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // Nothing checks that validFrom comes before validTill, because each date is
                // converted on its own.
                this.validTill = (java.util.Date)Helper.ConvertFromWebService(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.validTill = (java.util.Date)Helper.ConvertFromWebService((java.lang.String)obj1);
            }
        }
        if(j.hasProperty("active")){
            Object obj1 = j.getProperty("active");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // Boolean.valueOf gives true only for "true" in any letter case. So "TRUE" yields
                // true, but "1" or "yes" yield false instead of failing.
                this.active = (java.lang.Boolean)Boolean.valueOf(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Boolean){
                this.active = (java.lang.Boolean)obj1;
            }
        }
        if(j.hasProperty("activeStampCardInstance")){
        // The raw child value goes to the envelope's get together with StampCardInstance.class,
        // with no null or type check first. The cast throws ClassCastException if the envelope
        // returns some other type.
        this.activeStampCardInstance = (StampCardInstance)soapEnv.get(j.getProperty("activeStampCardInstance"), StampCardInstance.class);
        }
        if(j.hasProperty("usedStampCardInstances")){
            Object obj1 = j.getProperty("usedStampCardInstances");
            // The child value is passed to the UsedStampCardInstances constructor with the same
            // envelope, including when that value is null.
            this.usedStampCardInstances = new UsedStampCardInstances(obj1,soapEnv);
        }
        if(j.hasProperty("retailerShopIds")){
            Object obj1 = j.getProperty("retailerShopIds");
            // The shop ids are built the same way, through the RetailerShopIds constructor and the
            // shared envelope.
            this.retailerShopIds = new RetailerShopIds(obj1,soapEnv);
        }
    }
}
