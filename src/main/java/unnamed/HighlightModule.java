/*
 * Registers a module under an encoded name, adds one encoded tag to its tag list, and returns
 * another encoded string from getName2.
 */
package unnamed;

public class HighlightModule extends Module {
    public HighlightModule() {
        super(StringDecoder.getInstance().decode("OWNjNjM2OTBiZDhjZjZmOWQ2NWU1NTNjZmQ5Njg2ODA2"));
        tags.add(StringDecoder.getInstance().decode("YWJlMjRiMDhhMDE5ZGIxMzNlOThjZjYwYzdlNGM1ZDJi"));
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("NWU3Mjk1YmU0OTQ1MWQ1OTllZjNhMDc2ZmNhOGYzY2Y4MjA0YTFh");
    }
}
