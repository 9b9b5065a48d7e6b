package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.ImagePoolType;

/**
 * Zugriff auf Bild-URLs.
 */
public class Images {

    private ImageDownloaderService imageDownloaderService;

    public Images(Context context) {
        imageDownloaderService = new ImageDownloaderService(context);
    }

    /**
     * Liefert die URL eines Bildes.
     *
     * @param imageId   ID des Bildes.
     * @param type      Art des Bildes.
     * @param width     Breite des Bildes.
     * @param height    Höhe des Bildes.
     * @param factor    Skalierungsfaktor.
     * @param crop      Gibt an, ob das Bild zugeschnitten werden soll.
     * @param response  Response, welches die URL des Bildes enthält.
     */
    public void getImageUrl(int imageId, ImagePoolType type, int width, int height, Float factor, boolean crop, Response<String> response) {
        // width and height are primitive ints, but factor is a boxed Float and may be null. This
        // method passes it to the service without checking.
        imageDownloaderService.downloadImageUrl(imageId, type, width, height, factor, crop, response);
    }

    /**
     * Package-private constructor that accepts an existing ImageDownloaderService instead of one
     * built from a Context.
     */
    Images(ImageDownloaderService imageDownloaderService) {
        this.imageDownloaderService = imageDownloaderService;
    }

}
