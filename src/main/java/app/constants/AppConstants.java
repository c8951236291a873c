package app.constants;

/**
 * Holds app-wide strings as mutable statics, so any class can reassign them at runtime.
 */
public class AppConstants {

    public static String appKey = "YOUR_APP_KEY";
    public static String brandSlogan = "脑洞回路";

    /** The app's server: the stand-in in stubs/, on this machine. */
    public static String serverUrl = "http://127.0.0.1:8765/";

    public static String placeholderC = "";
    public static String placeholderD = "";
    public static String placeholderE = "";

    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    /**
     * Numeric codes are stored as strings, so compare them with equals rather than == and parse
     * them before doing arithmetic.
     */
    public static String valueH = "1";
    public static String valueI = "3";
    public static String valueJ = "5";
    public static String valueK = "8";

    public static String valueL = "1";
    public static String valueM = "2";

    public static String valueN = "1";
    public static String valueO = "2";
    public static String valueP = "3";
    public static String valueQ = "4";
    public static String valueR = "5";
    public static String valueS = "6";
    public static String valueT = "1";
    public static String valueU = "2";
    public static String valueV = "3";
    public static String valueW = "9";
    public static String valueX = "10";

    public static String aliasY = "a";
    public static String aliasZ = "a";
}
