/*
 * The client's level progress shown in the click GUI's bottom bar: points towards the next level
 * (current of max), the level reached, the level the GUI last showed, and the badge icon earned.
 */
package unnamed;

class Progress {
    private int current;
    private int max;
    private int level;
    private int lastLevel;
    private int badge;

    Progress(int current, int max, int level, int badge) {
        this.current = current;
        this.max = max;
        this.level = level;
        this.lastLevel = level;
        this.badge = badge;
    }

    public int getCurrent() {
        return this.current;
    }

    public int getMax() {
        return this.max;
    }

    public int getLevel() {
        return this.level;
    }

    public int getLastLevel() {
        return this.lastLevel;
    }

    public void setLastLevel(int lastLevel) {
        this.lastLevel = lastLevel;
    }

    public int getBadge() {
        return this.badge;
    }
}
