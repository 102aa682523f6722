/*
 * Static fields that every screen reads and writes: the texts and store links used for sharing and
 * rating, the save folder and font path, the selected position, and the last saved frame and
 * opened creation.
 */
package com.lorvera.blursquarebookdual;

import android.net.Uri;

/** Values that the screens share. */
public class AppConfig {
    public static int selectedPosition;
    public static String shareText = "Make square dual-photo frames on a blurred background:";
    public static String appUrl = "https://play.google.com/store/apps/details?id=com.lorvera.blursquarebookdual";
    public static String moreAppsUrl = "https://play.google.com/store/apps/developer?id=Lorvera";
    public static String folderName = "BlurSquareBookDual";
    public static String fontPath = "fonts/font.ttf";
    // The path of the last saved frame.
    public static String savedImageUri;
    /**
     * CreationZoom reads this in onCreate, so it must be set before that screen starts.
     */
    public static Uri creationUri;
}
