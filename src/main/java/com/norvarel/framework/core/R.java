package com.norvarel.framework.core;

/**
 * Auto Generated class
 *
 */
public final class R {

    public static final class xml {
        public static final int provider_config = 0x7f070007;
    }

    public final static class string {
        public static final int app_name = 0x7f09007f;
    }


    public final static class mipmap {
        public static final int icon_toast_warning = 0x7f030004;
    }

    public final static class drawable {
        public static final int toast_bg = 0x7f0204bb;
    }
}
