/*
 * Groups a structures list, a links list and a count for the common service. It can be read from a
 * SoapObject by element name and written by ksoap2 as three indexed properties. The package
 * constructor builds nested Structures and Links from the matching child elements and passes the
 * envelope down to them. getProperty and getPropertyInfo expose the fields in the order
 * structures, links, count.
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
public class LinkStructure extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable, Serializable {
  private Structures structures;
  private Links links;
  private Integer count;

  /* Common Service LinkStructure type attribute names */
  private static final String STRUCTURES = "structures";
  /**
   * These names serve both as the constructor's lookup keys and as the names getPropertyInfo
   * sends.
   */
  private static final String LINKS = "links";
  private static final String COUNT = "count";

  public LinkStructure() {
  }

  public Integer getCount() {
    return this.count;
  }

  public Links getLinks() {
    return this.links;
  }

  public Structures getStructures() {
    return this.structures;
  }

  /**
   * structures and links return SoapPrimitive.NullSkip when null. count is returned as is, even when null, and
   * indexes past 2 return null.
   */
  @Override
  public Object getProperty(int i) {
    if (i == 0) {
      return this.structures == null ? SoapPrimitive.NullSkip : this.structures;
    } else if (i == 1) {
      return this.links == null ? SoapPrimitive.NullSkip : this.links;
    } else if (i == 2) {
      return this.count;
    }
    return null;
  }

  @Override
  public int getPropertyCount() {
    // Must match the three indexes handled in getProperty and getPropertyInfo.
    return 3;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, PropertyInfo pi) {
    // Index order must match getProperty: 0 is structures, 1 is links, 2 is count. Other indexes
    // leave pi unchanged.
    if (i == 0) {
      pi.type = PropertyInfo.VECTOR_CLASS;
      pi.name = STRUCTURES;
      pi.namespace = "";
    }
    if (i == 1) {
      pi.type = PropertyInfo.VECTOR_CLASS;
      pi.name = LINKS;
      pi.namespace = "";
    }
    if (i == 2) {
      pi.type = PropertyInfo.INTEGER_CLASS;
      pi.name = COUNT;
      pi.namespace = "";
    }
  }

  @Override
  public void setProperty(int i, Object o) {
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setLinks(Links links) {
    this.links = links;
  }

  public void setStructures(Structures structures) {
    this.structures = structures;
  }

  /*package scope constructor */
  LinkStructure(Object obj, ExtendedSoapSerializationEnvelope envelope) {
    if (obj == null) {
      return;
    }
    SoapObject soapBody = (SoapObject)obj;

    // A present element, even one with a null value, is passed whole to the list constructor along
    // with the envelope. An absent element leaves the field null, so getProperty later sends
    // NullSkip.
    if (soapBody.hasProperty(STRUCTURES)) {
      Object objStructures = soapBody.getProperty(STRUCTURES);
      this.structures = new Structures(objStructures, envelope);
    }

    if (soapBody.hasProperty(LINKS)) {
      Object objLinks = soapBody.getProperty(LINKS);
      this.links = new Links(objLinks, envelope);
    }

    if (soapBody.hasProperty(COUNT)) {
      Object objcount = soapBody.getProperty(COUNT);
      if (objcount != null && objcount.getClass().equals(SoapPrimitive.class)) {
        SoapPrimitive nullValObj = (SoapPrimitive) objcount;
        if (nullValObj.toString() != null) {
          // Text 12 becomes 12. Non-numeric text throws NumberFormatException and aborts
          // construction.
          this.count = Integer.parseInt(nullValObj.toString());
        }
      } else if (objcount != null && objcount instanceof Integer) {
        this.count = (Integer)objcount;
      }
    }
  }
}
