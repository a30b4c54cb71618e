/* Stand-in for the host workflow engine (lu.solronix.services, not available): an Entry known by its name. */
package lu.solronix.services.workflow;

public class EntryImpl implements Entry {

    private final String name;

    public EntryImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object other) {
        return other instanceof Entry && name.equals(((Entry) other).getName());
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
