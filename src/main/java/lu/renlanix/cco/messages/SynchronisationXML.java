/*
 * Abstract message base whose subclasses must supply their content as a raw-typed list.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

public abstract class SynchronisationXML extends MessageXML {
    public SynchronisationXML(String asNom, String asNomDtd) {
        super(asNom, asNomDtd);
    }

    public abstract ArrayList getList();
}
