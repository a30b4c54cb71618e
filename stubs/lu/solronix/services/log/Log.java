/* Stand-in for the host framework's logging (lu.solronix.services, not available), handing on to java.util.logging. */
package lu.solronix.services.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {

    private final Logger logger;

    Log(String name) {
        this.logger = Logger.getLogger(name);
    }

    public void debug(Object message) {
        logger.log(Level.FINE, String.valueOf(message));
    }

    public void info(Object message) {
        logger.log(Level.INFO, String.valueOf(message));
    }

    public void error(Object message) {
        logger.log(Level.SEVERE, String.valueOf(message));
    }
}
