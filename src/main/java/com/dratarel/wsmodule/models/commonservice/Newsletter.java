/*
 * Adds an elements list to the fields inherited from NewsletterItem for SOAP transfer. Its one
 * property sits at index super.getPropertyCount(), and every other index goes to the parent. The
 * constructor lets the parent read its fields first, then reads the elements child.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class Newsletter extends NewsletterItem implements KvmSerializable, Serializable {

  private NewsletterElements newsletterElements;

  /* Common Service Newsletter attribute names */
  private static final String ELEMENTS = "elements";

  public Newsletter() {
  }

  /**
   * @return the newsletterElements
   */
  public NewsletterElements getNewsletterElements() {
    return newsletterElements;
  }

  @Override
  public Object getProperty(int i) {
    // own properties follow those of the parent type
    if (i == super.getPropertyCount() + 0) {
      // If the parent reported 5 properties, index 5 would be this list and getPropertyCount would
      // return 6.
      return this.newsletterElements == null ? SoapPrimitive.NullSkip : this.newsletterElements;
    }
    return super.getProperty(i);
  }

  @Override
  public int getPropertyCount() {
    return super.getPropertyCount() + 1;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, PropertyInfo pi) {
    if (i == super.getPropertyCount() + 0) {
      pi.type = PropertyInfo.VECTOR_CLASS;
      pi.name = ELEMENTS;
      pi.namespace = "";
    }
    // This call runs for every index, including the one filled above. Anything the parent sets for
    // that index replaces these values.
    super.getPropertyInfo(i, ht, pi);
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  /**
   * @param newsletterElements the newsletterElements to set
   */
  public void setNewsletterElements(NewsletterElements newsletterElements) {
    this.newsletterElements = newsletterElements;
  }

  /*package scope constructor */
  Newsletter(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    super(obj, envelope);
    // The parent constructor has already received the same obj. For a null obj, newsletterElements
    // stays null.
    if (obj == null) {
      return;
    }
    SoapObject soapBody = (SoapObject)obj;

    if (soapBody.hasProperty(ELEMENTS)) {
      Object objNewsletterElements = soapBody.getProperty(ELEMENTS);
      this.newsletterElements = new NewsletterElements(objNewsletterElements, envelope);
    }
  }
}
