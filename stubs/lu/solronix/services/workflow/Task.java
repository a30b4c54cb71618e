/*
 * Stand-in for the host workflow engine (lu.solronix.services, not available): a step of a workflow.
 * Running a task runs validate, then executeLight, then the task that follows it: the first branch
 * whose entry holds its value, else the target given to Task(Task) or setTarget.
 */
package lu.solronix.services.workflow;

import java.util.ArrayList;
import java.util.List;

public abstract class Task {

    private Task target;

    private final List<Object[]> branches = new ArrayList<Object[]>();

    public Task() {
    }

    public Task(Task myTarget) {
        this.target = myTarget;
    }

    public Task setTarget(Task myTarget) {
        this.target = myTarget;
        return this;
    }

    /** After this task, goes on with branch when the entry holds value. */
    public Task on(Entry entry, String value, Task branch) {
        branches.add(new Object[] { entry, value, branch });
        return this;
    }

    public abstract void validate(Space space) throws InvalidTaskParameterException;

    public abstract void executeLight(Space space) throws WorkflowExecutionException;

    /** Runs this task and those that follow it, until one has no task after it. */
    public void execute(Space space) throws InvalidTaskParameterException, WorkflowExecutionException {
        Task task = this;
        while (task != null) {
            task.validate(space);
            task.executeLight(space);
            task = task.next(space);
        }
    }

    private Task next(Space space) {
        for (Object[] branch : branches) {
            if (branch[1].equals(space.read((Entry) branch[0]))) {
                return (Task) branch[2];
            }
        }
        return target;
    }
}
