/*
 * Builds a document-consultation request from a UserIdentification and a DocumentIdentification,
 * under the tag ConsultationDocument rather than the class name. toXML appends the user
 * identification and then the document identification. getComposant returns either child by node
 * name. It matches the document child through DocumentIdentification.NOM_TAG, whose value is
 * DocIdentification.
 */
package lu.renlanix.cco.messages;

public class DocumentConsultation extends MessageXML {

    public static final String NOM_TAG = "ConsultationDocument";

    protected static final String NOM_DTD = "ConsultationDocument.dtd";

    protected UserIdentification poUserId;

    protected DocumentIdentification poDocId;

    public DocumentConsultation() {
        super(NOM_TAG, NOM_DTD);
        poUserId = new UserIdentification();
        poDocId = new DocumentIdentification();
    }

    /**
     * Both arguments are kept as given and are dereferenced in toXML, so neither may be null by
     * the time output is built.
     */
    public DocumentConsultation(DocumentIdentification aoDocId, UserIdentification aoUserId) {
        super(NOM_TAG, NOM_DTD);
        poUserId = aoUserId;
        poDocId = aoDocId;
    }

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        // The user identification is written first; this order sets the child order in the output.
        aoStr.append(poUserId.toXML());
        aoStr.append(poDocId.toXML());
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        if (asNomNoeud.equals("UserIdentification")) {
            return poUserId;
        } else if (asNomNoeud.equals(DocumentIdentification.NOM_TAG)) {
            return poDocId;
        }
        return null;
    }

    public void setUserId(UserIdentification aoUserId) {
        poUserId = aoUserId;
    }

    public UserIdentification getUserId() {
        return poUserId;
    }

    public void setDocId(DocumentIdentification aoDocId) {
        poDocId = aoDocId;
    }

    public DocumentIdentification getDocId() {
        return poDocId;
    }

}
