/* Stand-in for the host workflow engine (lu.solronix.services, not available): a task's input is missing or wrong. */
package lu.solronix.services.workflow;

public class InvalidTaskParameterException extends Exception {

    private static final long serialVersionUID = 1L;

    private String message;

    private String traitementEnCoursMsg;

    public InvalidTaskParameterException(Class<?> taskClass) {
        this("Paramètre invalide pour la tâche " + taskClass.getName());
    }

    public InvalidTaskParameterException(String message) {
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraitementEnCoursMsg(String traitementEnCoursMsg) {
        this.traitementEnCoursMsg = traitementEnCoursMsg;
    }

    public String getMessage() {
        return traitementEnCoursMsg == null ? message : traitementEnCoursMsg + " " + message;
    }
}
