package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class NewsletterElement extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {

  // optional parameter
  private String title;

  // optional parameter
  private ContentType contentType;

  /**
   * Not marked optional: getProperty returns it as is, even when null, whereas the other three
   * fields become NullSkip when null.
   */
  private String content;

  // optional parameter
  private String copyright;

  /* Common Service type NewsletterElement attribute names */
  private static final String TITLE = "title";
  /**
   * These names serve both as the constructor's lookup keys and as the names getPropertyInfo
   * sends.
   */
  private static final String CONTENT_TYPE = "contentType";
  private static final String CONTENT = "content";
  private static final String COPYRIGHT = "copyright";

  public NewsletterElement() {
  }

  /**
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * @return the contentType
   */
  public ContentType getContentType() {
    return contentType;
  }

  /**
   * @return the content
   */
  public String getContent() {
    return content;
  }

  /**
   * @return the copyright
   */
  public String getCopyright() {
    return copyright;
  }

  @Override
  public Object getProperty(int i) {
    if (i == 0) {
      return this.title == null ? SoapPrimitive.NullSkip : this.title;
    } else if (i == 1) {
      // The enum goes out as its toString text, matching the STRING_CLASS type declared for index
      // 1.
      return this.contentType == null ? SoapPrimitive.NullSkip : this.contentType.toString();
    } else if (i == 2) {
      return this.content;
    } else if (i == 3) {
      return this.copyright == null ? SoapPrimitive.NullSkip : this.copyright;
    }
    // Indexes outside 0 to 3 return null.
    return null;
  }

  @Override
  public int getPropertyCount() {
    // Must match the four indexes handled in getProperty and getPropertyInfo.
    return 4;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, PropertyInfo pi) {
    // Names and types line up with getProperty index by index. An index past 3 leaves pi
    // unchanged.
    if (i == 0) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = TITLE;
      pi.namespace = "";
    }
    if (i == 1) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = CONTENT_TYPE;
      pi.namespace = "";
    }
    if (i == 2) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = CONTENT;
      pi.namespace = "";
    }
    if (i == 3) {
      pi.type = PropertyInfo.STRING_CLASS;
      pi.name = COPYRIGHT;
      pi.namespace = "";
    }
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /**
   * @param title the title to set
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * @param contentType the contentType to set
   */
  public void setContentType(ContentType contentType) {
    this.contentType = contentType;
  }

  /**
   * @param content the content to set
   */
  public void setContent(String content) {
    this.content = content;
  }

  /**
   * @param copyright the copyright to set
   */
  public void setCopyright(String copyright) {
    this.copyright = copyright;
  }

  /*package scope constructor */
  NewsletterElement(Object anyType, ExtendedSoapSerializationEnvelope envelope) {
    // A null source leaves all four fields null. A non-null source must be a SoapObject, or the
    // cast below throws ClassCastException.
    if (anyType == null) {
      return;
    }
    SoapObject soapBody = (SoapObject)anyType;

    // Each block follows one pattern. An absent element leaves the field null. A SoapPrimitive,
    // matched by exact class, supplies its text. An object already of the field's type is used as
    // is. Other values are ignored.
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

    if (soapBody.hasProperty(CONTENT_TYPE)) {
      Object objCT = soapBody.getProperty(CONTENT_TYPE);
      if (objCT != null && objCT.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objCT;
        if (nullValObj.toString() != null) {
          // Unlike the string fields, the received text is not stored directly;
          // ContentType.fromString turns it into the enum.
          this.contentType = ContentType.fromString(nullValObj.toString());
        }
      } else if (objCT != null && objCT instanceof ContentType) {
        // An object that is already a ContentType is used without parsing.
        this.contentType = (ContentType)objCT;
      }
    }

    if (soapBody.hasProperty(CONTENT)) {
      Object objContent = soapBody.getProperty(CONTENT);
      if (objContent != null && objContent.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objContent;
        if (nullValObj.toString() != null) {
          this.content = nullValObj.toString();
        }
      } else if (objContent != null && objContent instanceof String) {
        this.content = (String)objContent;
      }
    }

    if (soapBody.hasProperty(COPYRIGHT)) {
      Object objCopyright = soapBody.getProperty(COPYRIGHT);
      if (objCopyright != null && objCopyright.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objCopyright;
        if (nullValObj.toString() != null) {
          this.copyright = nullValObj.toString();
        }
      } else if (objCopyright != null && objCopyright instanceof String) {
        this.copyright = (String)objCopyright;
      }
    }
  }
}
