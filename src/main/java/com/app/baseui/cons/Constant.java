package com.app.baseui.cons;

import android.os.Environment;

public class Constant {
    /** The app's own folder on external storage; its size is shown as the cache in settings. */
    public static final String APP_DIR_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/healthGuest/";
    /** Where camera photos go. */
    public static final String MEDIA_IMAGE = APP_DIR_NAME + "image/";
}
