/*
 * The client's translations: which language the GUI texts are shown in.
 */
package unnamed;

public class Translator {
    private String language;

    public void load(String language) {
        this.language = language;
    }
}
