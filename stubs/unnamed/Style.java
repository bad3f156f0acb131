/* Stand-in for the game's Style (the host); only the members this project calls. A null field is unset. */
package unnamed;

public class Style {

    private TextFormatting color;
    private Boolean bold;
    private Boolean italic;
    private ClickEvent clickEvent;
    private String insertion;

    private HoverEvent hoverEvent;

    public HoverEvent getChatHoverEvent() {
        return this.hoverEvent;
    }

    public Style setChatHoverEvent(HoverEvent hoverEvent) {
        this.hoverEvent = hoverEvent;
        return this;
    }

    public TextFormatting getColor() {
        return this.color;
    }

    public Style setColor(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Boolean getBold() {
        return this.bold;
    }

    public Style setBold(Boolean bold) {
        this.bold = bold;
        return this;
    }

    public Boolean getItalic() {
        return this.italic;
    }

    public Style setItalic(Boolean italic) {
        this.italic = italic;
        return this;
    }

    public ClickEvent getClickEvent() {
        return this.clickEvent;
    }

    public Style setClickEvent(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
        return this;
    }

    public String getInsertion() {
        return this.insertion;
    }

    public Style setInsertion(String insertion) {
        this.insertion = insertion;
        return this;
    }

    /**
     * Unlike the game's Style, the hover event is not checked here, so a style holding only a
     * hover event counts as empty.
     */
    public boolean isEmpty() {
        return this.color == null && this.bold == null && this.italic == null && this.clickEvent == null && this.insertion == null;
    }
}
