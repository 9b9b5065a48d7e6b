/*
 * Width and height pair with getters only. of() sets both, new Size() leaves them at 0, and values
 * are not checked.
 */
package com.lanlemex.view.common.model;

public class Size {
    private int width, height;

    public static Size of(int width, int height) {
        Size size = new Size();
        size.width = width;
        size.height = height;
        return size;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
