/*
 * Stand-in for a SOAP envelope class that the project names only as a.c.a.c.a_2 (its real name is not
 * known): a SoapSerializationEnvelope with the members ExtendedSoapSerializationEnvelope uses beyond
 * ksoap2's. This envelope writes every object inline, so no object is written as a reference and no
 * reference is resolved; it has no MTOM support, and mtomMode is only kept.
 */
package a.c.a.c;

import java.io.IOException;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class a_2 extends SoapSerializationEnvelope {

    public int mtomMode;

    public a_2(int version) {
        super(version);
    }

    /** Whether obj was written as a reference to an object written elsewhere: never here. */
    protected boolean writeReferenceObject(XmlSerializer writer, Object obj) throws IOException {
        return false;
    }

    /** The object a reference element stands for: null, as no reference is written or resolved. */
    public Object getReference(Object obj) {
        return null;
    }
}
