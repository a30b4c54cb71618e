/*
 * Stand-in for the host framework's connector API (lu.solronix.services, not available): the connections
 * of the adapters, those of the eFile server stand-in, and the environment settings, read from
 * environnement.properties on the class path, a system property of the same name overriding a setting.
 */
package lu.solronix.services.jca;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import efileserver.EfileServer;
import lu.solronix.services.cci.Connection;

public class Api {

    private static final Api INSTANCE = new Api();

    private static Properties settings;

    public static Api getInstance() {
        return INSTANCE;
    }

    /** The connection of that name on that adapter, or null when there is none. */
    public Connection getAdapterConnection(String adapterName, String connectionName) {
        return EfileServer.getInstance().connect(adapterName, connectionName);
    }

    public static synchronized String getEnvironnementProperty(String key) {
        if (settings == null) {
            settings = new Properties();
            InputStream in = Api.class.getClassLoader().getResourceAsStream("environnement.properties");
            if (in != null) {
                try {
                    settings.load(in);
                    in.close();
                } catch (IOException e) {
                    throw new IllegalStateException("environnement.properties illisible", e);
                }
            }
        }
        return System.getProperty(key, settings.getProperty(key));
    }
}
