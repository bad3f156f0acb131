/* Stand-in for the game's Profiler (the host); only the members this project calls. Keeps the open sections. */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler {
    private final Deque<String> sections = new ArrayDeque<String>();

    public void startSection(String name) {
        sections.push(name);
    }

    public void endSection() {
        sections.pop();
    }

    public void endStartSection(String name) {
        endSection();
        startSection(name);
    }

    public int getDepth() {
        return sections.size();
    }
}
