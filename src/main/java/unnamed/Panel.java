package unnamed;

import java.util.ArrayList;

class Panel {
    private int category;
    private int x;
    private int y;
    private String title;
    private ArrayList<Module> modules;
    final ClickGui gui;

    public Panel(ClickGui gui, int category, int x, int y, String title, ArrayList<Module> modules) {
        this.gui = gui;
        this.category = category;
        this.x = x;
        this.y = y;
        this.title = title;
        this.modules = modules;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Module> getModules() {
        return modules;
    }

    public int getCategory() {
        return category;
    }
}
