// Stand-in for AndroidAutoSize's R class (JitPack only): its app_name is the app's, as in a merged build.
package me.jessyan.autosize;

public final class R {
    public static final class string {
        public static final int app_name = com.game.mail.R.string.app_name;
    }
}
