/*
 * Wraps an envelope-modification request made of a UserIdentification child and a
 * ModificationEnveloppe child. The only constructor creates both, and setters can replace either.
 * toXML writes the user identification, then the envelope, then the base-class output.
 * getComposant returns either child by its node name.
 */
package lu.renlanix.cco.messages;

public class DemandeModificationEnveloppe extends MessageXML {

    public static final String NOM_TAG = "DemandeModificationEnveloppe";

    protected static final String NOM_DTD = "DemandeModificationEnveloppe.dtd";

    protected UserIdentification poUserId;

    /**
     * Dereferenced in toXML, so a null set through setModificationEnveloppe makes output fail.
     */
    protected ModificationEnveloppe env = null;

    public DemandeModificationEnveloppe() {

        super(NOM_TAG, NOM_DTD);
        env = new ModificationEnveloppe();

        poUserId = new UserIdentification();
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        if (asNomNoeud.equals("ModificationEnveloppe")) {
            return env;
        } else if (asNomNoeud.equals("UserIdentification")) {
            return poUserId;
        }
        return null;
    }

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        // The order of these appends fixes the order of the children in the produced text.
        aoStr.append(poUserId.toXML());
        aoStr.append(env.toXML());
        super.toXML(aoStr);
        return aoStr;
    }

    public ModificationEnveloppe getModificationEnveloppe() {
        return env;
    }

    public void setModificationEnveloppe(ModificationEnveloppe env) {
        this.env = env;
    }

    public void setUserId(UserIdentification aoUserId) {
        poUserId = aoUserId;
    }

    public UserIdentification getUserId() {
        return poUserId;
    }

}
