/*
 * Four entry themes, each with a numeric id, an encoded label key that MenuEntry decodes for
 * display, and foreground and background colours.
 */
package unnamed;

import java.awt.Color;

public enum Theme {
    /**
     * The ids 0 to 3 match declaration order, and MenuEntry orders entries by them.
     */
    CM(0,"YzhmNWE3Mjk1OWZkMTZkMDdmZTg2ZjNhZjBlMTQ4MGNkYzJhZGY0", Color.white, new Color(0, 0, 0, 151)),
    RA(1,"YzYyMTMxZGE1ZGViMmM1MDZjYWVmMmZhN2FkNjgwNjE1", new Color(35, 248, 255), new Color(0,106,255, 151)),
    LE(2,"NGI1MzM5YjViMGU1MDBjYzcwZmQwNzk5N2I3ZjYyMzk1NDZk", new Color(225, 0, 255), new Color(149,0,255, 151)),
    EP(3,"MTQwMmIzZTViNWNiZmQyNDFiYzMyZmE3NDE4NTUxMTE0ODkwMWRi", new Color(255, 87, 0), new Color(255,203,0, 151));

    private int id;
    private String key;
    private Color foreground;
    private Color background;

    Theme(int id, String key, Color foreground, Color background){
        this.id = id;
        this.key = key;
        this.foreground = foreground;
        this.background = background;
    }

    /**
     * Linear search over all values; an id with no matching theme returns null.
     */
    public static Theme fromId(int id){
        for(Theme theme : values()){
            if(theme.getId() == id){
                return theme;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Color getForeground() {
        return this.foreground;
    }

    public Color getBackground() {
        return this.background;
    }
}
