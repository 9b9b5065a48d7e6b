/*
 * Holds an ordered list of Transaction objects that ksoap2 can write as repeated elements and that
 * can be filled from a SOAP response. When writing, each list position is one property, and every
 * one is named transaction. When reading, the package-private constructor turns each complex child
 * element into a Transaction through the envelope.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Transactions extends Vector<Transaction> implements KvmSerializable {

  public Transactions() {
  }

  @Override
    public Object getProperty(int i) {
        return get(i);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo prop) {
        // The same name and type apply at every index, so the index argument is not consulted.
        prop.name = "transaction";
        prop.type = Transaction.class;
        prop.namespace = "";
    }

   // Reads the list entries from a SOAP response object.
   Transactions(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
    super();
    if(soapObject == null) return;
    SoapObject object = (SoapObject) soapObject;

    for (int i = 0; i < object.getPropertyCount(); i++) {
          Object property = object.getProperty(i);

          // Only complex children are converted. Null and primitive children are skipped, so the
          // list can be shorter than the child count, while kept entries stay in response order.
          if (null != property
              && property instanceof AttributeContainer) {
            Transaction in = (Transaction) sp.get((AttributeContainer) object.getProperty(i),
                    Transaction.class);

            this.add(in);
          }
      }
  }

    @Override
    public void setProperty(int i, Object obj) {
        //ignore
    }

}
