package lu.renlanix.jca.tasks;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;

/**
 * Outils communs aux tâches.
 */
public class TaskHelper {

	/**
	 * Vérifie que chaque Entrée contient une valeur dans le space.
	 * @throws InvalidTaskParameterException nommant les Entrées vides
	 */
	public static void assertSpaceEntriesExist(Class<?> taskClass, Space space, Entry[] entries) throws InvalidTaskParameterException {
		StringBuffer sbf = new StringBuffer();
		for (Entry entry : entries) {
			if (space.read(entry) == null) {
				sbf.append(" ").append(entry.getName());
			}
		}
		if (sbf.length() > 0) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(taskClass);
			e.setMessage("[Entrées non initialisées :" + sbf + "] -> " + taskClass);
			throw e;
		}
	}
}
