/* Stand-in for the host framework (lu.solronix.services, not available): a parameter, such as a zip file, is not what was expected. */
package lu.solronix.services.xml;

public class ParameterException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParameterException(String message) {
        super(message);
    }
}
