/*
 * Stand-in for kxml2's org.kxml2.kdom.Node (shipped inside ksoap2-android; android-all has no kdom): a
 * node whose children are elements (Element) and texts (String), in order.
 */
package org.kxml2.kdom;

import java.util.ArrayList;
import java.util.List;

public class Node {

    protected final List<Object> children = new ArrayList<Object>();

    public int getChildCount() {
        return children.size();
    }

    /** An Element or a String. */
    public Object getChild(int index) {
        return children.get(index);
    }

    public void addChild(Object child) {
        children.add(child);
    }
}
