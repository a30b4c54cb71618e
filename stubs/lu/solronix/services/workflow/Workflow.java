/* Stand-in for the host workflow engine (lu.solronix.services, not available): a named chain of tasks. */
package lu.solronix.services.workflow;

public class Workflow {

    private final String name;

    private final Task first;

    public Workflow(String name, Task first) {
        this.name = name;
        this.first = first;
    }

    public String getName() {
        return name;
    }

    /** Writes the workflow's name to Entry.WORKFLOW and runs its tasks; an exception stops the run. */
    public Space run(Space space) throws InvalidTaskParameterException, WorkflowExecutionException {
        space.write(Entry.WORKFLOW, name);
        first.execute(space);
        return space;
    }
}
