package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Bean for one newsletter element. getProperty and getPropertyInfo share the index order 0 to 3,
 * and all four are declared as strings.
 */
@SuppressWarnings("serial")
public class NewsletterElement extends f.d.e.a_2 implements g, Serializable {

  // optional parameter
  private String title;

  // optional parameter
  private ContentType contentType;

  private String content;

  // optional parameter
  private String copyright;

  /* Common Service type NewsletterElement attribute names */
  private static final String TITLE = "title";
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
      return this.title == null ? p.NullSkip : this.title;
    } else if (i == 1) {
      // contentType goes out as its toString() text and is read back with ContentType.fromString.
      // Both must agree on that text.
      return this.contentType == null ? p.NullSkip : this.contentType.toString();
    } else if (i == 2) {
      return this.content;
    } else if (i == 3) {
      return this.copyright == null ? p.NullSkip : this.copyright;
    }
    return null;
  }

  @Override
  public int getPropertyCount() {
    return 4;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, n pi) {
    if (i == 0) {
      pi.e = n.STRING_CLASS;
      pi.a = TITLE;
      pi.b = "";
    }
    if (i == 1) {
      pi.e = n.STRING_CLASS;
      pi.a = CONTENT_TYPE;
      pi.b = "";
    }
    if (i == 2) {
      pi.e = n.STRING_CLASS;
      pi.a = CONTENT;
      pi.b = "";
    }
    if (i == 3) {
      pi.e = n.STRING_CLASS;
      pi.a = COPYRIGHT;
      pi.b = "";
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
    // A null body leaves all fields null. An element that is absent, or present with a null value,
    // leaves its field null.
    if (anyType == null) {
      return;
    }
    o soapBody = (o)anyType;

    if (soapBody.i(TITLE)) {
      Object objtitle = soapBody.e(TITLE);
      if (objtitle != null && objtitle.getClass().equals(p.class)) {
        p nullValObj = (p) objtitle;
        if (nullValObj.toString() != null) {
          this.title = nullValObj.toString();
        }
      } else if (objtitle != null && objtitle instanceof String) {
        this.title = (String)objtitle;
      }
    }

    if (soapBody.i(CONTENT_TYPE)) {
      Object objCT = soapBody.e(CONTENT_TYPE);
      // Only an object of exactly class p is parsed from its text. A ContentType object is kept as
      // is, and any other type, including a String, leaves contentType null.
      if (objCT != null && objCT.getClass().equals(p.class)) {
        p nullValObj = (p) objCT;
        if (nullValObj.toString() != null) {
          this.contentType = ContentType.fromString(nullValObj.toString());
        }
      } else if (objCT != null && objCT instanceof ContentType) {
        this.contentType = (ContentType)objCT;
      }
    }

    if (soapBody.i(CONTENT)) {
      Object objContent = soapBody.e(CONTENT);
      if (objContent != null && objContent.getClass().equals(p.class)) {
        p nullValObj = (p) objContent;
        if (nullValObj.toString() != null) {
          this.content = nullValObj.toString();
        }
      } else if (objContent != null && objContent instanceof String) {
        this.content = (String)objContent;
      }
    }

    if (soapBody.i(COPYRIGHT)) {
      Object objCopyright = soapBody.e(COPYRIGHT);
      if (objCopyright != null && objCopyright.getClass().equals(p.class)) {
        p nullValObj = (p) objCopyright;
        if (nullValObj.toString() != null) {
          this.copyright = nullValObj.toString();
        }
      } else if (objCopyright != null && objCopyright instanceof String) {
        this.copyright = (String)objCopyright;
      }
    }
  }
}
