/*
 * Stand-in for kxml2's org.kxml2.io.KXmlSerializer (shipped inside ksoap2-android): the kXML serializer
 * that android-all carries under com.android.org.kxml2.
 */
package org.kxml2.io;

public class KXmlSerializer extends com.android.org.kxml2.io.KXmlSerializer {
}
