// Stand-in for leobert Pandora's Logger switch; this stand-in logs nothing.
package osp.leobert.android.pandora;

public final class Logger {
    public static boolean DEBUG = false;

    private Logger() {
    }
}
