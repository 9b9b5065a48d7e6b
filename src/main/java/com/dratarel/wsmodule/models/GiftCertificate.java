/*
 * Models a gift certificate for ksoap2 and carries it in both directions. Outgoing,
 * getPropertyCount gives 21 slots, getPropertyInfo gives each slot's wire name and type, and
 * getProperty gives its value; the three work by the same index. Incoming, the package-private
 * constructor reads a SoapObject by key names that match those wire names. It parses primitive
 * text itself and hands nested objects to the envelope's get. setProperty ignores writes, so a
 * received object is filled only by that constructor or by the setters.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateGroup;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateMetaDataElements;
import com.dratarel.wsmodule.models.loyaltyservice.Status;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

/** Model class for the gift certificate object from the web service */

public class GiftCertificate
implements KvmSerializable, Serializable
{
  private Integer id;
  private String name;
  private GiftCertificateGroup giftCertificateGroup;
  private String title;
  private String headline;
  /**
   * Sent as text under "v" through BigDecimal.toString and read back from the same key with new
   * BigDecimal.
   */
  private BigDecimal value;
  private Currency currency;
  private Date validFrom;
  private Date validTill;
  private String longDescription;
  private Boolean isNew;
  private Boolean alwaysConsumable;
  private Integer customerLoyaltyCardId;
  /**
   * Declared to ksoap as STRING_CLASS under "lpid", but held and returned as an Integer; text that
   * does not parse on read leaves it null.
   */
  private Integer loyaltyProgramId;
  /**
   * The copy that goes on the wire at index 14 under "retailer"; setRetailerCountry and the
   * constructor keep it in step with retailerCountry.
   */
  private RetailerCountryForLoyaltyResponse retailerCountryForLoyalty;
  /**
   * Not one of the 21 serialized slots; it exists only as the second copy of the retailer data,
   * built from or into retailerCountryForLoyalty.
   */
  private RetailerCountry retailerCountry;
  private BigDecimal minSale;
  private Exclusivity exclusivity;
  private Integer imageId;
  private RetailerShopIds retailerShopIds;
  private Boolean userActivationEnabled;
  private Status status;
  /**
   * Read from the "voucherMetaDataElements" key but given no slot in getProperty, so it is never
   * sent back out.
   */
  private GiftCertificateMetaDataElements metaDataElements;
  
  /**
   * Leaves every field null, so getProperty returns NullSkip for the seven guarded slots and plain
   * null for all others until setters are called.
   */
  public GiftCertificate()
  {
  }
  
  public Currency getCurrency() {
    return currency;
  }
  
  public Integer getCustomerLoyaltyCardId() {
    return customerLoyaltyCardId;
  }
  
  public Exclusivity getExclusivity() {
    return exclusivity;
  }
  
  public GiftCertificateGroup getGiftCertificateGroup() {
    return giftCertificateGroup;
  }
  
  public String getHeadline() {
    return headline;
  }
  
  public Integer getId() {
    return id;
  }
  
  public Integer getImageId() {
    return imageId;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public Integer getLoyaltyProgramId() {
    return loyaltyProgramId;
  }
  
  public GiftCertificateMetaDataElements getMetaDataElements() {
    return metaDataElements;
  }
  
  public BigDecimal getMinSale() {
    return minSale;
  }
  
  public String getName() {
    return name;
  }
  
  /**
   * Returns the value for slot index, which must describe the same field as case index in
   * getPropertyInfo, or ksoap pairs a value with the wrong name. Value, minSale and exclusivity
   * are turned to text here to match their STRING_CLASS declarations.
   */
  public Object getProperty(int index)
  {
    switch (index)
    {
    case 0:
      return this.id;
    case 1:
      return this.name;    
    case 2:
      // SoapPrimitive.NullSkip is returned only for a null group, headline, value, minSale, exclusivity,
      // imageId or retailerShopIds. Every other null field is returned as plain null.
      return (this.giftCertificateGroup == null ? SoapPrimitive.NullSkip : this.giftCertificateGroup);      
    case 3:
      return this.title;      
    case 4:
      return (this.headline == null ? SoapPrimitive.NullSkip : this.headline);      
    case 5:
      // BigDecimal.toString keeps the scale and may use exponent form: new BigDecimal("12.50")
      // gives "12.50", and new BigDecimal("1E+3") gives "1E+3".
      return (this.value == null ? SoapPrimitive.NullSkip : this.value.toString());    
    case 6:
      return this.currency;
    case 7:
      // Returned as the Date object itself, unlike value and minSale, which are converted to text
      // in this method.
      return this.validFrom;
    case 8:
      return this.validTill;      
    case 9:
      return this.longDescription;
    case 10:
      return this.isNew;
    case 11:      
        return this.alwaysConsumable;      
    case 12:
        return this.customerLoyaltyCardId;
    case 13:
      return this.loyaltyProgramId;
    case 14:
      // Slot 14 carries retailerCountryForLoyalty, not retailerCountry, so a change made only to a
      // RetailerCountry object after setRetailerCountry is not seen here.
      return this.retailerCountryForLoyalty;
    case 15:
      return (this.minSale == null ? SoapPrimitive.NullSkip : this.minSale.toString());      
    case 16:
      return (this.exclusivity == null ? SoapPrimitive.NullSkip : this.exclusivity.toString());
    case 17:
      return (this.imageId == null ? SoapPrimitive.NullSkip : this.imageId);      
    case 18:
      return (this.retailerShopIds == null ? SoapPrimitive.NullSkip : this.retailerShopIds);
    case 19:
      return this.userActivationEnabled;      
    case 20:
      return this.status;
    }
    // Any index outside 0 to 20 falls through to null.
    return null;
  }
  
  public RetailerCountry getRetailerCountry() {
    return retailerCountry;
  }
  
  public RetailerShopIds getRetailerShopIds() {
    return retailerShopIds;
  }
  
  public Status getStatus() {
    return status;
  }
  
  public String getTitle() {
    return title;
  }
  
  public Date getValidFrom() {
    return validFrom;
  }
  
  public Date getValidTill() {
    return validTill;
  }
  
  public BigDecimal getValue() {
    return value;
  }
  
  /**
   * Sets type, name and an empty namespace for one slot, and does not read properties. An index
   * outside 0 to 20 leaves info as given. The names set here are the keys the deserializing
   * constructor looks up, so a rename must be made in both places.
   */
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    switch (index)
    {
    case 0: 
      info.type = PropertyInfo.INTEGER_CLASS;
      info.name = "id";
      info.namespace ="";
      break;
      
    case 1: 
      info.type = PropertyInfo.STRING_CLASS;
      // Short wire name for the name field; the constructor reads the same "n" key.
      info.name = "n";
      info.namespace ="";
      break;
      
    case 2: 
      info.type = GiftCertificateGroup.class;
      // The group travels under "voucherGroup", not under a name derived from the field.
      info.name = "voucherGroup";
      info.namespace ="";
      break;
      
    case 3: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "title";
      info.namespace ="";
      break;
      
    case 4: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "headline";
      info.namespace ="";
      break;
      
    case 5: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "v";
      info.namespace ="";
      break;
      
    case 6: 
      info.type = Currency.class;
      info.name = "c";
      info.namespace ="";
      break;
      
    case 7: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "vf";
      info.namespace ="";
      break;
      
    case 8: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "vt";
      info.namespace ="";
      break;

    case 9: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "longDescription";
      info.namespace ="";
      break;      

    case 10: 
      info.type = PropertyInfo.BOOLEAN_CLASS;
      info.name = "new";
      info.namespace ="";
      break;

    case 11: 
      info.type = PropertyInfo.BOOLEAN_CLASS;
      info.name = "alwaysConsumable";
      info.namespace ="";
      break;      
      
    case 12: 
        info.type = PropertyInfo.INTEGER_CLASS;
        info.name = "clcid";
        info.namespace ="";
        break;
        
    case 13: 
      // Declared as a string although getProperty returns the Integer loyaltyProgramId for this
      // slot.
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "lpid";
      info.namespace ="";
      break;
      
    case 14: 
        info.type = RetailerCountryForLoyaltyResponse.class;
        info.name = "retailer";
        info.namespace ="";
        break;
        
    case 15: 
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "minSale";
        info.namespace ="";
        break;
        
    case 16: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "exclusivity";
      info.namespace ="";
      break;

    case 17: 
      info.type = PropertyInfo.INTEGER_CLASS;
      info.name = "imageId";
      info.namespace ="";
      break;   
      
    case 18: 
      // Declared as a vector; getProperty passes the RetailerShopIds object itself, or NullSkip
      // when it is null.
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "retailerShopIds";
      info.namespace ="";
      break;

    case 19: 
      info.type = PropertyInfo.BOOLEAN_CLASS;
      info.name = "userActivationEnabled";
      info.namespace ="";
      break;

    case 20: 
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "status";
      info.namespace ="";
      break;      
      
    }
  }
  
  /**
   * Returns the Boolean object, so the result is null when neither the constructor nor the setter
   * gave a value.
   */
  public Boolean isAlwaysConsumable() {
    return alwaysConsumable;
  }
  
  public Boolean isNew() {
    return isNew;
  }
  
  public Boolean isUserActivationEnabled() {
    return userActivationEnabled;
  }

    
  public void setAlwaysConsumable(Boolean alwaysConsumable) {
    this.alwaysConsumable = alwaysConsumable;
  }
  
  public void setCurrency(Currency currency) {
    this.currency = currency;
  }
  
  public void setCustomerLoyaltyCardId(Integer customerLoyaltyCardId) {
    this.customerLoyaltyCardId = customerLoyaltyCardId;
  }
  
  public void setExclusivity(Exclusivity exclusivity) {
    this.exclusivity = exclusivity;
  }
  
  public void setGiftCertificateGroup(GiftCertificateGroup giftCertificateGroup) {
    this.giftCertificateGroup = giftCertificateGroup;
  }
  
  public void setHeadline(String headline) {
    this.headline = headline;
  }
  
  public void setId(Integer id) {
    this.id = id;
  }
  
  public void setImageId(Integer imageId) {
    this.imageId = imageId;
  }
  
  public void setIsNew(Boolean isNew) {
    this.isNew = isNew;
  }

  public void setLongDescription(String longDescription) {
    this.longDescription = longDescription;
  }

  public void setLoyaltyProgramId(Integer loyaltyProgramId) {
    this.loyaltyProgramId = loyaltyProgramId;
  }
  
  public void setMetaDataElements(GiftCertificateMetaDataElements metaDataElements) {
    this.metaDataElements = metaDataElements;
  }
  
  public void setMinSale(BigDecimal minSale) {
    this.minSale = minSale;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  /**
   * Stores the argument and rebuilds retailerCountryForLoyalty as a new object on every call,
   * copying country code, id, name and logo image id (as retailer image id). With a null argument
   * the wire copy becomes an empty object, not null, so slot 14 still sends an element.
   */
  public void setRetailerCountry(RetailerCountry retailerCountry) {
    this.retailerCountry = retailerCountry;
    // Created before the null check, so the old wire copy is always replaced and never kept from
    // an earlier call.
    this.retailerCountryForLoyalty = new RetailerCountryForLoyaltyResponse();
    if(retailerCountry != null){
      this.retailerCountryForLoyalty.setCountryAlpha2(retailerCountry.getCountryAlpha2());
      this.retailerCountryForLoyalty.setId(retailerCountry.getId());
      this.retailerCountryForLoyalty.setRetailerImageId(retailerCountry.getLogoImageId());
      this.retailerCountryForLoyalty.setRetailerName(retailerCountry.getRetailerName());
    }
  }
  
  public void setRetailerShopIds(RetailerShopIds retailerShopIds) {
    this.retailerShopIds = retailerShopIds;
  }
  
  public void setStatus(Status status) {
    this.status = status;
  }
  
  public void setTitle(String title) {
    this.title = title;
  }
  
  public void setUserActivationEnabled(Boolean userActivationEnabled) {
    this.userActivationEnabled = userActivationEnabled;
  }

  public void setValidFrom(Date validFrom) {
    this.validFrom = validFrom;
  }
  
  public void setValidTill(Date validTill) {
    this.validTill = validTill;
  }
  
  public void setValue(BigDecimal value) {
    this.value = value;
  }
  
  /**
   * Writes coming from ksoap through this method are dropped; incoming data only reaches the
   * fields through the SoapObject constructor.
   */
  public void setProperty(int i, Object obj) {}
  
  // SOAP deserialization
  GiftCertificate(Object result, ExtendedSoapSerializationEnvelope content)
  {
    // A null result gives the same all-null state as the public constructor.
    if (result == null) return;
    
    // result must be a SoapObject; anything else throws ClassCastException here.
    SoapObject rsf = (SoapObject)result;
    
    // Each key is read only when present, and an absent key leaves its field null. A value whose
    // class is exactly p is parsed from its text. A value already of the field's type is taken as
    // is. Anything else, including a subclass of SoapPrimitive, is ignored.
    if (rsf.hasProperty("id"))
    {
      Object j = rsf.getProperty("id");
      if ((j != null) && (j.getClass().equals(SoapPrimitive.class))) {
        // Integer.parseInt throws NumberFormatException for text such as "" or "12.0", and nothing
        // here catches it, so the whole construction fails; only "lpid" is guarded.
        if (((SoapPrimitive)j).toString() != null) this.id = Integer.parseInt(((SoapPrimitive)j).toString());
      } else if ((j != null) && (j instanceof Integer)) {
        this.id = ((Integer)j);
      }
    }

    if (rsf.hasProperty("n"))
    {
      Object n = rsf.getProperty("n");
      if ((n != null) && (n.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)n).toString() != null) this.name = ((SoapPrimitive)n).toString();
      } else if ((n != null) && (n instanceof String)) {
        this.name = ((String)n);
      }
    }
        
    if (rsf.hasProperty("voucherGroup"))
    {
      // The nested value is converted by the envelope's get with the target class, and the result
      // is cast without a check of its own.
      this.giftCertificateGroup = ((GiftCertificateGroup)content.get(rsf.getProperty("voucherGroup"),GiftCertificateGroup.class));
    }
    
    if (rsf.hasProperty("title"))
    {
      Object h = rsf.getProperty("title");
      if ((h != null) && (h.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)h).toString() != null) this.title = ((SoapPrimitive)h).toString();
      } else if ((h != null) && (h instanceof String)) {
        this.title = ((String)h);
      }
    }
    
    if (rsf.hasProperty("headline"))
    {
      Object h = rsf.getProperty("headline");
      if ((h != null) && (h.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)h).toString() != null) this.headline = ((SoapPrimitive)h).toString();
      } else if ((h != null) && (h instanceof String)) {
        this.headline = ((String)h);
      }
    }
          
    if (rsf.hasProperty("v"))
    {
      Object v = rsf.getProperty("v");
      if ((v != null) && (v.getClass().equals(SoapPrimitive.class))) {
        // new BigDecimal takes the text as written, so "12.50" keeps scale 2; text that is not a
        // number throws NumberFormatException out of the constructor.
        if (((SoapPrimitive)v).toString() != null) this.value = new BigDecimal(((SoapPrimitive)v).toString());
      } else if ((v != null) && (v instanceof BigDecimal)) {
        this.value = ((BigDecimal)v);
      }
    }
    
    if (rsf.hasProperty("c"))
    {
      this.currency = ((Currency)content.get(rsf.getProperty("c"),Currency.class));
    }
    
    if (rsf.hasProperty("vf"))
    {
      Object vf = rsf.getProperty("vf");
      if ((vf != null) && (vf.getClass().equals(SoapPrimitive.class))) {
        // The date text is handed unchanged to Helper.ConvertFromWebService, which decides the
        // format it accepts.
        if (((SoapPrimitive)vf).toString() != null) this.validFrom = Helper.ConvertFromWebService(((SoapPrimitive)vf).toString());
      } else if ((vf != null) && (vf instanceof Date)) {
        this.validFrom = ((Date)vf);
      }
    }
    
    if (rsf.hasProperty("vt"))
    {
      Object vt = rsf.getProperty("vt");
      if ((vt != null) && (vt.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)vt).toString() != null) this.validTill = Helper.ConvertFromWebService(((SoapPrimitive)vt).toString());
      } else if ((vt != null) && (vt instanceof Date)) {
        this.validTill = ((Date)vt);
      }
    }
    
    if (rsf.hasProperty("longDescription"))
    {
      Object ld = rsf.getProperty("longDescription");
      if ((ld != null) && (ld.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)ld).toString() != null) this.longDescription = ((SoapPrimitive)ld).toString();
      } else if ((ld != null) && (ld instanceof String)) {
        this.longDescription = ((String)ld);
      }
    }
    
    if (rsf.hasProperty("new"))
    {
      Object in = rsf.getProperty("new");
      if ((in != null) && (in.getClass().equals(SoapPrimitive.class))) {
        // Boolean.valueOf yields true only for "true" in any letter case; "1" or "yes" become
        // false, not null.
        if (((SoapPrimitive)in).toString() != null) this.isNew = Boolean.valueOf(((SoapPrimitive)in).toString());
      } else if ((in != null) && (in instanceof Boolean)) {
        this.isNew = ((Boolean)in);
      }
    }
    
    if (rsf.hasProperty("alwaysConsumable"))
    {
      Object a = rsf.getProperty("alwaysConsumable");
      if ((a != null) && (a.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)a).toString() != null) this.alwaysConsumable = Boolean.valueOf(((SoapPrimitive)a).toString());
      } else if ((a != null) && (a instanceof Boolean)) {
        this.alwaysConsumable = ((Boolean)a);
      }
    }
    
    if (rsf.hasProperty("clcid"))
    {
      Object li = rsf.getProperty("clcid");
      if ((li != null) && (li.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)li).toString() != null) this.customerLoyaltyCardId = Integer.parseInt(((SoapPrimitive)li).toString());
      } else if ((li != null) && (li instanceof Integer)) {
        this.customerLoyaltyCardId = ((Integer)li);
      }
    }
    
    if (rsf.hasProperty("lpid"))
    {
      Object prId = rsf.getProperty("lpid");
      if ((prId != null) && (prId.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)prId).toString() != null) {
          // Unlike the other integer keys, a failed parse is caught here: "abc" sets
          // loyaltyProgramId to null and construction goes on.
          try {
            this.loyaltyProgramId = Integer.parseInt(((SoapPrimitive)prId).toString());
          } catch (Exception ex) { this.loyaltyProgramId = null; }
        }
      } else if ((prId != null) && (prId instanceof Integer)) {
        this.loyaltyProgramId = ((Integer)prId);
      }
    }
    
    if (rsf.hasProperty("retailer"))
    {
      // Reverse of setRetailerCountry: after the wire copy is read, retailerCountry is rebuilt
      // from it. If the key is present but get returns null, retailerCountry is an empty object;
      // if the key is absent, both stay null.
      this.retailerCountryForLoyalty = ((RetailerCountryForLoyaltyResponse)content.get(rsf.getProperty("retailer"),RetailerCountryForLoyaltyResponse.class));
      
      this.retailerCountry = new RetailerCountry();
      if (this.retailerCountryForLoyalty != null) {
        this.retailerCountry.setCountryAlpha2(this.retailerCountryForLoyalty.getCountryAlpha2());
        this.retailerCountry.setId(this.retailerCountryForLoyalty.getId());
        this.retailerCountry.setLogoImageId(this.retailerCountryForLoyalty.getRetailerImageId());
        this.retailerCountry.setRetailerName(this.retailerCountryForLoyalty.getRetailerName());
      }
    }
    
    if (rsf.hasProperty("minSale"))
    {
      Object j = rsf.getProperty("minSale");
      if ((j != null) && (j.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)j).toString() != null) this.minSale = new BigDecimal(((SoapPrimitive)j).toString());
      } else if ((j != null) && (j instanceof BigDecimal)) {
        this.minSale = ((BigDecimal)j);
      }
    }
    
    if (rsf.hasProperty("exclusivity"))
    {
      Object e = rsf.getProperty("exclusivity");
      if ((e != null) && (e.getClass().equals(SoapPrimitive.class))) {
        // The enum is taken from Exclusivity.fromString; a value already of type Exclusivity is
        // kept as is.
        if (((SoapPrimitive)e).toString() != null) this.exclusivity = Exclusivity.fromString(((SoapPrimitive)e).toString());
      } else if ((e != null) && (e instanceof Exclusivity)) {
        this.exclusivity = ((Exclusivity)e);
      }
    }
    
    if (rsf.hasProperty("imageId"))
    {
      Object o = rsf.getProperty("imageId");
      if ((o != null) && (o.getClass().equals(SoapPrimitive.class))) {
        // Same parsing as "id": non-numeric text throws NumberFormatException out of the
        // constructor.
        if (((SoapPrimitive)o).toString() != null) this.imageId = Integer.parseInt(((SoapPrimitive)o).toString());
      } else if ((o != null) && (o instanceof Integer)) {
        this.imageId = ((Integer)o);
      }
    }

    if (rsf.hasProperty("retailerShopIds"))
    {
      Object list = rsf.getProperty("retailerShopIds");
      // Built through the RetailerShopIds constructor with the raw value, even when that value is
      // null, instead of through content.get like the other nested objects.
      this.retailerShopIds = new RetailerShopIds(list, content);
    }
    
    if (rsf.hasProperty("userActivationEnabled"))
    {
      Object user = rsf.getProperty("userActivationEnabled");
      if ((user != null) && (user.getClass().equals(SoapPrimitive.class))) {
        if (((SoapPrimitive)user).toString() != null) this.userActivationEnabled = Boolean.valueOf(((SoapPrimitive)user).toString());
      } else if ((user != null) && (user instanceof Boolean)) {
        this.userActivationEnabled = ((Boolean)user);
      }
    }
    
    if (rsf.hasProperty("status"))
    {
      Object s = rsf.getProperty("status");
      if ((s != null) && (s.getClass().equals(SoapPrimitive.class))) {
        // The text is mapped by Status.fromString; a value already of type Status is kept.
        if (((SoapPrimitive)s).toString() != null) this.status = Status.fromString(((SoapPrimitive)s).toString());
      } else if ((s != null) && (s instanceof Status)) {
        this.status = ((Status)s);
      }
    }
    
    if (rsf.hasProperty("voucherMetaDataElements"))
    {
      // Stored only for local use; getProperty has no slot for it.
      this.metaDataElements = ((GiftCertificateMetaDataElements)content.get(rsf.getProperty("voucherMetaDataElements"),GiftCertificateMetaDataElements.class));
    }
  }

	/**
	 * Must equal the number of cases, 0 to 20, in getProperty and getPropertyInfo; adding a slot
	 * means changing this count, both switches and the key read in the constructor together.
	 */
	public int getPropertyCount() {
		return 21;
	}
}
