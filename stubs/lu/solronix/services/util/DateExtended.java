/* Stand-in for the host framework's date utilities (lu.solronix.services, not available). */
package lu.solronix.services.util;

import java.text.SimpleDateFormat;

public class DateExtended {

    /** French 24 hour date format. */
    public static final SimpleDateFormat frenchDateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
}
