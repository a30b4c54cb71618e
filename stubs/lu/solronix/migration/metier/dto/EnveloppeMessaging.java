/* Stand-in for the eFile server's DTO (not available): a plain bean that Jackson fills from the server's JSON. */
package lu.solronix.migration.metier.dto;

import lu.solronix.echg.metier.dto.CodeRetour;
import lu.solronix.echg.metier.dto.Enveloppe;

public class EnveloppeMessaging {

    private CodeRetour codeRetour;

    private Enveloppe enveloppe;

    public CodeRetour getCodeRetour() {
        return codeRetour;
    }

    public void setCodeRetour(CodeRetour codeRetour) {
        this.codeRetour = codeRetour;
    }

    public Enveloppe getEnveloppe() {
        return enveloppe;
    }

    public void setEnveloppe(Enveloppe enveloppe) {
        this.enveloppe = enveloppe;
    }
}
