/* Stand-in for the host framework's connector records (lu.solronix.services, not available): an alert received as a file. */
package lu.solronix.services.cci;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class AlertRecord extends Record {

    public AlertRecord(String name, Object value) {
        super(name, value);
    }

    /** The alert's bytes, whether it holds them or their text. */
    public byte[] getContent() throws IOException {
        Object value = getValue();
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.ISO_8859_1);
        }
        throw new IOException("Alerte " + getName() + " sans contenu");
    }
}
