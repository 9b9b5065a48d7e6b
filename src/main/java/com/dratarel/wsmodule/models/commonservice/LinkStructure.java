package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Bean holding nested structures and links plus a count. getProperty and getPropertyInfo share the
 * index order 0 to 2.
 */
@SuppressWarnings("serial")
public class LinkStructure extends f.d.e.a_2 implements g, Serializable {
  private Structures structures;
  private Links links;
  private Integer count;

  /* Common Service LinkStructure type attribute names */
  private static final String STRUCTURES = "structures";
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
   * structures and links return p.NullSkip when null. count is returned as is, even when null, and
   * indexes past 2 return null.
   */
  @Override
  public Object getProperty(int i) {
    if (i == 0) {
      return this.structures == null ? p.NullSkip : this.structures;
    } else if (i == 1) {
      return this.links == null ? p.NullSkip : this.links;
    } else if (i == 2) {
      return this.count;
    }
    return null;
  }

  @Override
  public int getPropertyCount() {
    return 3;
  }

  @Override
  public void getPropertyInfo(int i, @SuppressWarnings("unchecked") Hashtable ht, n pi) {
    if (i == 0) {
      pi.e = n.VECTOR_CLASS;
      pi.a = STRUCTURES;
      pi.b = "";
    }
    if (i == 1) {
      pi.e = n.VECTOR_CLASS;
      pi.a = LINKS;
      pi.b = "";
    }
    if (i == 2) {
      pi.e = n.INTEGER_CLASS;
      pi.a = COUNT;
      pi.b = "";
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
    // A null body leaves all three fields null.
    if (obj == null) {
      return;
    }
    o soapBody = (o)obj;

    if (soapBody.i(STRUCTURES)) {
      Object objStructures = soapBody.e(STRUCTURES);
      this.structures = new Structures(objStructures, envelope);
    }

    if (soapBody.i(LINKS)) {
      Object objLinks = soapBody.e(LINKS);
      // Built whenever the element is present, even with a null value. In that case this gives an
      // empty Links, not null.
      this.links = new Links(objLinks, envelope);
    }

    if (soapBody.i(COUNT)) {
      Object objcount = soapBody.e(COUNT);
      if (objcount != null && objcount.getClass().equals(p.class)) {
        p nullValObj = (p) objcount;
        if (nullValObj.toString() != null) {
          // Integer.parseInt throws NumberFormatException on non-numeric text, including an empty
          // string.
          this.count = Integer.parseInt(nullValObj.toString());
        }
      } else if (objcount != null && objcount instanceof Integer) {
        this.count = (Integer)objcount;
      }
    }
  }
}
