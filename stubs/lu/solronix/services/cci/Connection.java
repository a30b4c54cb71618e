/* Stand-in for the host framework's connector API (lu.solronix.services, not available): a connection to a server. */
package lu.solronix.services.cci;

public interface Connection {

    /** Sends a record and returns the server's reply, or null when none came. */
    Record sendReceive(Record in) throws Exception;

    void disconnect();
}
