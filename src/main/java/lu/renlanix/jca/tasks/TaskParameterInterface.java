package lu.renlanix.jca.tasks;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.WorkflowExecutionException;

/**
 * Contrat des tâches du connecteur : validation des Entrées du space,
 * puis exécution de la tâche.
 */
public interface TaskParameterInterface {

	public void validate(Space space) throws InvalidTaskParameterException;

	public void executeLight(Space space) throws WorkflowExecutionException;
}
