package com.lanlemex.view.components;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide transformation that crops an image to a circle fitting the target size: Glide's own
 * CircleCrop, under the name ImageLoader uses.
 */
public class CircleTransformation extends CircleCrop {
}
