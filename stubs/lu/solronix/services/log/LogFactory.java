/* Stand-in for the host framework's logging (lu.solronix.services, not available). */
package lu.solronix.services.log;

public class LogFactory {

    public static Log getLog(Class<?> loggedClass) {
        return new Log(loggedClass.getName());
    }
}
