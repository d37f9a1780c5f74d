package com.library.statusbar;

/**
 * Stand-in for a status bar helper library that no registry serves. It only remembers what was
 * asked for; the window itself is left as the theme draws it.
 */
public class StatusBarHelper {

    static boolean translucent;

    public static void setTranslucent(boolean enable) {
        translucent = enable;
    }
}
