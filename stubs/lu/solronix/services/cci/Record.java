/* Stand-in for the host framework's connector records (lu.solronix.services, not available): a name and a String or byte[] value. */
package lu.solronix.services.cci;

public class Record {

    private String name;

    private Object value;

    public Record(String name) {
        this.name = name;
    }

    public Record(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
