package unnamed;

/**
 * Hands back the strings that the mod keeps hidden, as they are given.
 */
public class StringDecoder {
    private static final StringDecoder instance = new StringDecoder();

    public static StringDecoder getInstance() {
        return instance;
    }

    public String decode(String s) {
        return s;
    }
}
