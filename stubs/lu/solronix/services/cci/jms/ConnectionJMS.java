/* Stand-in for the host framework's JMS connection (lu.solronix.services, not available): only named for a logger. */
package lu.solronix.services.cci.jms;

public class ConnectionJMS {
}
