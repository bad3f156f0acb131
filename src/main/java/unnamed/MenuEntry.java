/*
 * Base for menu entries that register themselves by name in a static registry as they are built. A
 * static list of names marks which entries are enabled. render builds a button when init is true,
 * a select button for enabled entries and a launch button for the rest, then draws a panel with
 * the decoded name and theme label and forwards clicks to its buttons. Sorting puts enabled
 * entries first, then orders by theme id.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class MenuEntry implements Comparable {

    /**
     * Keyed by name; a later entry with the same name replaces the earlier one.
     */
    private static HashMap<String, MenuEntry> registry = new HashMap<>();
    /**
     * An entry counts as enabled when its name is in this list; callers change it through
     * getNames.
     */
    private static ArrayList<String> names = new ArrayList<>();
    protected ArrayList<Component> components = new ArrayList<>();

    private String name;
    private String displayKey;
    private Theme type;
    private CompoundTag data;

    public MenuEntry(String name, String displayKey, Theme type, CompoundTag data){
        this.name = name;
        this.displayKey = displayKey;
        this.type = type;
        this.data = data;

        MenuEntry.registry.put(name, this);
    }

    public static HashMap<String, MenuEntry> getRegistry(){

        return registry;
    }

    public static boolean isEnabled(MenuEntry entry){
        return names.contains(entry.getName());
    }

    public static ArrayList<String> getNames(){
        return names;
    }

    public String getName(){
        return this.name;
    }

    public String getDisplayName(){
        return StringDecoder.getInstance().decode(this.displayKey);
    }

    public Theme getType(){
        return this.type;
    }

    public CompoundTag getData(){
        return this.data;
    }

    public void render(MenuScreen g, boolean init, int x1, int y1, int x2, int y2){
        if(init) {
            // Buttons are rebuilt only on init, so a call with init false keeps the old buttons
            // and positions even if the bounds have changed.
            components.clear();
            if (isEnabled(this)) {
                components.add(
                    new Button(
                        x2 - 85,
                        y2 - 25,
                        StringDecoder.getInstance().decode("N2JiNzAyY2E1NGQ4NWQ3N2UzYTY4ODU2ZDVkMGRkZjQ0ODUz"),
                        new SelectHandler(this)
                    )
                );
            }else{
                components.add(
                    new Button(
                        x2 - 170,
                        y2 - 25,
                        StringDecoder.getInstance().decode("ZjU4YmE4NWRiNDE0MzI2NDAzMWFkNDljNzA2OTcyOTBmM2JhMWY3ZTU5"),
                        new LaunchHandler(this)
                    )
                );
            }
        }

        // Same colour for both gradient ends, so the panel is a flat translucent fill.
        Color backgroundColor = new Color(0, 0, 0, 151);
        Color foregroundColor = this.type.getForeground();

        //draw the background
        g.drawGradientRect(
            x1,
            y1,
            x2,
            y2,
            backgroundColor.getRGB(),
            backgroundColor.getRGB()
        );

        //draw the display name
        g.drawString(
            this.getDisplayName(),
            x1 + ((x2 -x1)/2) - Client.getInstance().getGame().getStringWidth(getDisplayName())/2,
            y1 + 5,
            foregroundColor.getRGB()
        );

        //draw the theme type
        String themeName = StringDecoder.getInstance().decode(this.type.getKey());
        g.drawString(
            themeName,
            x1 + ((x2 - x1)/2) - Client.getInstance().getGame().getStringWidth(themeName)/2,
            y1 + 15,
            foregroundColor.getRGB()
        );

        for(Component c : this.components){
            c.render(g);
        }
    }

    public void mouseClicked(int x, int y, int btn){
        for(Component c : this.components){
            c.mouseClicked(x, y, btn);
        }
    }

    public abstract void onSelect(ItemStack item);

    /**
     * Enabled entries come first: example, this enabled with id 2 against a disabled one with id 0
     * gives minus 1000 plus 2, so minus 998. When both or neither are enabled, the theme id
     * difference decides.
     */
    public int rankAgainst(MenuEntry otherEntry){
        return (
            (names.contains(otherEntry.getName()) ? 1000 : 0)
             + (names.contains(this.getName()) ? -1000 : 0)
            + this.getType().getId()
            - otherEntry.getType().getId()
        );
    }

    @Override
    public int compareTo(Object o) {
        // Casts without checking, so any non-MenuEntry argument throws ClassCastException.
        return rankAgainst((MenuEntry)o);
    }
}
