/* Stand-in for the host framework's adapter (lu.solronix.services, not available): the entry holding the record that started a workflow. */
package lu.solronix.services.jca;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.EntryImpl;

public interface Adapter {

    Entry WORKFLOW_INPUT = new EntryImpl("WORKFLOW_INPUT");
}
