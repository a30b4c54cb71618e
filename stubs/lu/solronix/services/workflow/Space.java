/*
 * Stand-in for the host workflow engine (lu.solronix.services, not available): the shared memory
 * of a workflow run. An Entry and a String of the same name are the same slot.
 */
package lu.solronix.services.workflow;

import java.util.HashMap;
import java.util.Map;

public class Space {

    private final Map<String, Object> values = new HashMap<String, Object>();

    public Object read(Entry entry) {
        return read(entry.getName());
    }

    public Object read(String name) {
        return values.get(name);
    }

    public void write(Entry entry, Object value) {
        write(entry.getName(), value);
    }

    public void write(String name, Object value) {
        values.put(name, value);
    }
}
