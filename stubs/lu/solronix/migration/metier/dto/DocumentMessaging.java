/* Stand-in for the eFile server's DTO (not available): a plain bean that Jackson fills from the server's JSON. */
package lu.solronix.migration.metier.dto;

import lu.solronix.echg.metier.dto.Doc;

public class DocumentMessaging {

    private Doc document;

    public Doc getDocument() {
        return document;
    }

    public void setDocument(Doc document) {
        this.document = document;
    }
}
