/*
 * Holds one link record of the common service and converts it between a SoapObject and ksoap2's
 * indexed properties. The package constructor reads each field by element name. getProperty and
 * getPropertyInfo expose eight fields by index, and both use the same index order. linkDisplayType
 * is not among the serialized properties; it travels as urlOpenType. setLinkDisplayType derives
 * urlOpenType when sending, and the constructor derives linkDisplayType from urlOpenType when
 * reading.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.offerfinderservice.LinkDisplayType;
import com.dratarel.wsmodule.models.offerfinderservice.UrlType;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class Link extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {

  private Integer id;  //integer

  private String title; //string

  // optional parameter
  private String description; //string

  /**
   * Raw link-type text as received. It is serialized at index 3 under the name linkType and is the
   * text that linkType is parsed from. No setter writes it.
   */
  private String link; //string

  /**
   * Parsed form of link. getProperty never returns it, so setLinkType alone does not change what
   * is sent at index 3.
   */
  private LinkType linkType;

  // optional parameter
  private String url; //url string

  // optional parameter
  private String urlOpenType; //string

  /**
   * Not one of the eight serialized properties. Its value reaches the wire only through
   * urlOpenType.
   */
  private LinkDisplayType linkDisplayType;

  // optional parameter
  private Integer commonContentId; //integer

  // optional parameter
  private Integer imageId; //integer

  /* Common service type link attribute names */
  private static final String ID = "id";
  /**
   * These names serve both as getPropertyInfo names and as the constructor's lookup keys, so
   * changing one alters the element name both when sending and when reading.
   */
  private static final String TITLE = "title";
  private static final String DESCRIPTION = "description";
  private static final String LINK_TYPE_XI = "linkType";
  private static final String URL = "url";
  private static final String URL_OPEN_TYPE_XI = "urlOpenType";
  private static final String COMMON_CONTENT_ID = "commonContentId";
  private static final String IMAGE_ID = "imageId";

  public Link() {
  }

  public Integer getId() {
    return this.id;
  }

  public String getTitle() {
    return this.title;
  }

  public String getDescription() {
    return this.description;
  }

  public String getUrl() {
    return this.url;
  }

  public Integer getCommonContentId() {
    return this.commonContentId;
  }

  public Integer getImageId() {
    return this.imageId;
  }

  public LinkDisplayType getLinkDisplayType() {
    return this.linkDisplayType;
  }

  public LinkType getLinkType() {
    return this.linkType;
  }

  /**
   * Optional fields return SoapPrimitive.NullSkip when null. id, title and link are returned as they are, even
   * when null. Indexes outside 0 to 7 return null.
   */
  @Override
  public Object getProperty(int i) {
    if (i == 0) {
      return this.id;
    } else if (i == 1) {
      return title;
    } else if (i == 2) {
      return this.description == null ? SoapPrimitive.NullSkip : this.description;
    } else if (i == 3) {
      return link;
    } else if (i == 4) {
      return this.url == null ? SoapPrimitive.NullSkip : this.url;
    } else if (i == 5) {
      return this.urlOpenType == null ? SoapPrimitive.NullSkip : this.urlOpenType;
    } else if (i == 6) {
      return this.commonContentId == null ? SoapPrimitive.NullSkip : this.commonContentId;
    } else if (i == 7) {
      return this.imageId == null ? SoapPrimitive.NullSkip : this.imageId;
    }
    return null;
  }

  @Override
  public int getPropertyCount() {
    // Must match the eight indexes, 0 to 7, that getProperty and getPropertyInfo handle.
    return 8;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, PropertyInfo pi) {
    // Types and names line up index by index with getProperty. An index outside 0 to 7 leaves pi
    // unchanged.
    if (i == 0) {
      pi.type = PropertyInfo.INTEGER_CLASS;
      pi.name = ID;
      pi.namespace = "";
    }
    if (i == 1) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = TITLE;
      pi.namespace = "";
    }
    if (i == 2) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = DESCRIPTION;
      pi.namespace = "";
    }
    // Index 3 sends the raw link text under the name linkType, the same name the constructor reads
    // it from, so received text goes back out unchanged.
    if (i == 3) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = LINK_TYPE_XI;
      pi.namespace = "";
    }
    if (i == 4) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = URL;
      pi.namespace = "";
    }
    if (i == 5) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = URL_OPEN_TYPE_XI;
      pi.namespace = "";
    }
    if (i == 6) {
      pi.type = PropertyInfo.INTEGER_CLASS;
      pi.name = COMMON_CONTENT_ID;
      pi.namespace = "";
    }
    if (i == 7) {
      pi.type = PropertyInfo.INTEGER_CLASS;
      pi.name = IMAGE_ID;
      pi.namespace = "";
    }
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  public void setCommonContentId(Integer commonContentId) {
    this.commonContentId = commonContentId;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImageId(Integer imageId) {
    this.imageId = imageId;
  }

  public void setLinkDisplayType(LinkDisplayType linkDisplayType) {
    // Only INTERNAL_BROWSER maps to the INTERNAL name. Any other display type, COMMONCONTENT
    // included, gives the EXTERNAL name. Null clears urlOpenType, so getProperty then sends
    // NullSkip for index 5.
    this.linkDisplayType = linkDisplayType;
    //UrlType.EXTERNAL by default
    if (linkDisplayType != null)
      this.urlOpenType = (linkDisplayType == LinkDisplayType.INTERNAL_BROWSER ? UrlType.INTERNAL.name() : UrlType.EXTERNAL.name());
    else
      this.urlOpenType = null;
  }

  public void setLinkType(LinkType linkType) {
    this.linkType = linkType;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /*package scope constructor */
  Link(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    // A null source leaves every field null, the same as the no-argument constructor.
    if (obj == null) {
      return;
    }
    // Any non-null source must be a SoapObject, or this cast throws ClassCastException.
    SoapObject soapBody = (SoapObject)obj;

    // Each block below follows one pattern. An absent element leaves the field null. A
    // SoapPrimitive, matched by exact class, is read through its text. A value already of the
    // field's Java type is taken as is. Any other value is ignored.
    if (soapBody.hasProperty(ID)) {
      Object objId = soapBody.getProperty(ID);
      if (objId != null && objId.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objId;
        if (nullValObj.toString() != null) {
          // Text such as 42 becomes 42. Non-numeric text makes Integer.parseInt throw
          // NumberFormatException, which aborts the whole construction.
          this.id = Integer.parseInt(nullValObj.toString());
        }
      } else if (objId != null && objId instanceof Integer) {
        this.id = (Integer)objId;
      }
    }

    if (soapBody.hasProperty(TITLE)) {
      Object objtitle = soapBody.getProperty(TITLE);
      if (objtitle != null && objtitle.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objtitle;
        if (nullValObj.toString() != null) {
          this.title = nullValObj.toString();
        }
      } else if (objtitle != null && objtitle instanceof String) {
        this.title = (String)objtitle;
      }
    }

    if (soapBody.hasProperty(DESCRIPTION)) {
      Object objDescription = soapBody.getProperty(DESCRIPTION);
      if (objDescription != null && objDescription.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objDescription;
        if (nullValObj.toString() != null) {
          this.description = nullValObj.toString();
        }
      } else if (objDescription != null && objDescription instanceof String) {
        this.description = (String)objDescription;
      }
    }

    if (soapBody.hasProperty(LINK_TYPE_XI)) {
      Object objLinkType = soapBody.getProperty(LINK_TYPE_XI);
      if (objLinkType != null && objLinkType.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objLinkType;
        if (nullValObj.toString() != null) {
          this.link = nullValObj.toString();
        }
      } else if (objLinkType != null && objLinkType instanceof String) {
        this.link = (String)objLinkType;
      }
      // Runs whenever the element exists, even if neither branch above set link, in which case
      // fromString receives null.
      this.linkType = LinkType.fromString(this.link);
    }

    if (soapBody.hasProperty(URL)) {
      Object objUrl = soapBody.getProperty(URL);
      if (objUrl != null && objUrl.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objUrl;
        if (nullValObj.toString() != null) {
          this.url = nullValObj.toString();
        }
      } else if (objUrl != null && objUrl instanceof String) {
        this.url = (String)objUrl;
      }
    }

    // A present urlOpenType element chooses between the two browser display types. When the
    // element is absent, the display type becomes COMMONCONTENT and urlOpenType stays null.
    if (soapBody.hasProperty(URL_OPEN_TYPE_XI)) {
      Object objUrlOpenType = soapBody.getProperty(URL_OPEN_TYPE_XI);
      if (objUrlOpenType != null && objUrlOpenType.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objUrlOpenType;
        if (nullValObj.toString() != null) {
          this.urlOpenType = nullValObj.toString();
        }
      } else if (objUrlOpenType != null && objUrlOpenType instanceof String) {
        this.urlOpenType = (String)objUrlOpenType;
      }
      // The exact text APP selects INTERNAL_BROWSER. Any other text, or a value that yielded no
      // text, selects EXTERNAL_BROWSER.
      if (this.urlOpenType != null && this.urlOpenType.equals("APP")) {
        this.linkDisplayType = LinkDisplayType.INTERNAL_BROWSER;
      } else {
        this.linkDisplayType = LinkDisplayType.EXTERNAL_BROWSER;
      }
    } else
      this.linkDisplayType = LinkDisplayType.COMMONCONTENT;

    if(soapBody.hasProperty(COMMON_CONTENT_ID)){
      Object objCommonContentID = soapBody.getProperty(COMMON_CONTENT_ID);
      if (objCommonContentID != null && objCommonContentID.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objCommonContentID;
        if (nullValObj.toString() != null) {
          // Same numeric parse as id: text 7 gives 7, and non-numeric text throws
          // NumberFormatException.
          this.commonContentId = Integer.parseInt(nullValObj.toString());
        }
      } else if (objCommonContentID != null && objCommonContentID instanceof Integer) {
        this.commonContentId = (Integer)objCommonContentID;
      }
    }

    if(soapBody.hasProperty(IMAGE_ID)){
      Object objImageIds = soapBody.getProperty(IMAGE_ID);
      if (objImageIds != null && objImageIds.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objImageIds;
        if (nullValObj.toString() != null) {
          // Parsed the same way as commonContentId, with the same NumberFormatException on
          // non-numeric text.
          this.imageId = Integer.parseInt(nullValObj.toString());
        }
      } else if (objImageIds != null && objImageIds instanceof Integer) {
        this.imageId = (Integer)objImageIds;
      }
    }
  }
}
