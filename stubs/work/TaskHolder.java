// Stand-in for a library holder of a task's owner and value (members as this app calls them); app.tasks2.TaskCompleteListener extends it.
package work;

public class TaskHolder {

    public final Object owner;
    public final Object value;

    public TaskHolder(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
