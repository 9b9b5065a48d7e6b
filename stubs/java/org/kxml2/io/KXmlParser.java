/*
 * Stand-in for kxml2's org.kxml2.io.KXmlParser (shipped inside ksoap2-android): the kXML pull parser
 * that android-all carries under com.android.org.kxml2.
 */
package org.kxml2.io;

public class KXmlParser extends com.android.org.kxml2.io.KXmlParser {
}
