/* Stand-in for the host workflow engine (lu.solronix.services, not available): a task failed while running. */
package lu.solronix.services.workflow;

public class WorkflowExecutionException extends Exception {

    private static final long serialVersionUID = 1L;

    private String message;

    private String traitementEnCoursMsg;

    public WorkflowExecutionException() {
    }

    public WorkflowExecutionException(String message) {
        this.message = message;
    }

    public WorkflowExecutionException(Throwable cause) {
        super(cause);
        this.message = cause.getMessage();
    }

    public WorkflowExecutionException(String message, Throwable cause) {
        super(cause);
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraitementEnCoursMsg(String traitementEnCoursMsg) {
        this.traitementEnCoursMsg = traitementEnCoursMsg;
    }

    public void setLocalException(Exception localException) {
        initCause(localException);
        this.message = localException.toString();
    }

    public String getMessage() {
        return traitementEnCoursMsg == null ? message : traitementEnCoursMsg + " " + message;
    }
}
