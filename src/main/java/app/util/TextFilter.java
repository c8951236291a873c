package app.util;

public class TextFilter {

    private static final TextFilter INSTANCE = new TextFilter();

    public static TextFilter getInstance() {
        return INSTANCE;
    }

    public String filter(String text) {
        return text == null ? "" : text;
    }
}
