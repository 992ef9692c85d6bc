/*
 * Exposes the app's colour, drawable, style, launcher icon and XML resource identifiers as static
 * int fields. The fields are grouped in nested holder classes named after resource types, and
 * every constructor is private, so none of the classes can be instantiated.
 */
package com.velvivex.tastingnotes;

/**
 * Resource IDs of the app's res/ folder.
 */
public final class ResourceIds {

    private ResourceIds() {}

    public static final class color {
        public static int brand_gold     = 2131099683;
        public static int brand_charcoal = 2131099682;
        private color() {}
    }

    public static final class drawable {
        public static int logo_mark = 2131230836;
        private drawable() {}
    }

    public static final class style {
        public static int Theme_ThreeDC = 2131689743;
        private style() {}
    }

    public static final class mipmap {
        public static int ic_launcher            = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_monochrome = 2131558402;
        public static int ic_launcher_round      = 2131558403;
        private mipmap() {}
    }

    public static final class xml {
        public static int file_paths = 2131820544;
        private xml() {}
    }
}
