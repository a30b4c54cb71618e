/* Stand-in for the host workflow engine (lu.solronix.services, not available): a named slot of a Space. */
package lu.solronix.services.workflow;

public interface Entry {

    /** Name of the running workflow, written by Workflow.run. */
    Entry WORKFLOW = new EntryImpl("WORKFLOW");

    /** Value a task writes to choose the branch that follows it. */
    Entry TASK_SWITCH = new EntryImpl("TASK_SWITCH");

    String getName();
}
