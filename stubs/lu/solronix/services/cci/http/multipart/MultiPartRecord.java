/* Stand-in for the host framework's HTTPS connector (lu.solronix.services, not available): a multipart request of fields and files. */
package lu.solronix.services.cci.http.multipart;

import java.util.ArrayList;
import java.util.List;

import lu.solronix.services.cci.Record;

public class MultiPartRecord extends Record {

    private final List<Record> fields = new ArrayList<Record>();

    private final List<Record> files = new ArrayList<Record>();

    public MultiPartRecord(String name) {
        super(name);
    }

    public void addField(Record field) {
        fields.add(field);
    }

    public void addFile(Record file) {
        files.add(file);
    }

    public List<Record> getFields() {
        return fields;
    }

    public List<Record> getFiles() {
        return files;
    }
}
