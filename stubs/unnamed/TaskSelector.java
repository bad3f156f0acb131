/* Stand-in for the game's TaskSelector (the host); only the members this project calls. */
package unnamed;

public class TaskSelector {
    private final java.util.List<Goal> goals = new java.util.ArrayList<Goal>();
    private final Profiler profiler;

    public TaskSelector() {
        this(null);
    }

    public TaskSelector(Profiler profiler) {
        this.profiler = profiler;
    }

    /* Goals run in priority order; equal priorities keep the order they were added in. */
    public void addGoal(int priority, Goal goal) {
        int index = 0;
        while (index < goals.size() && priorities.get(index) <= priority) {
            index++;
        }
        goals.add(index, goal);
        priorities.add(index, priority);
    }

    private final java.util.List<Integer> priorities = new java.util.ArrayList<Integer>();

    public java.util.List<Goal> getGoals() {
        return goals;
    }

    /* Each goal that should execute runs one step. */
    public void onUpdateTasks() {
        for (Goal goal : goals) {
            if (goal.shouldExecute()) {
                goal.updateTask();
            }
        }
    }
}
