package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.AlertePublicationInterAutorites;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.PublicationProcedure;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

/**
 * Lecture des alertes sur le serveur -> conversion de l'objet XML en objet Java :
 * AlertePublicationInterAutorites -> PublicationProcedure
 * S'il y a d'autres objets dans la liste que l'AlertePublicationInterAutorites, on envoie une exception :
 * InvalidTaskParameterException
 */

public class PublicationInterAlertConvertingTask extends Task {

    private ArrayList<ObjetXML> list = null;
    private ObjetXML objet = null;

    /**
     * Creates a new instance of PublicationInterAlertConvertingTask
     */
    public PublicationInterAlertConvertingTask() {
        super();
    }

    /**
     * Creates a new instance of PublicationInterAlertConvertingTask
     */
    public PublicationInterAlertConvertingTask(Task myTarget) {
        super(myTarget);
    }


    /**
     * 1) Vérifie que l'Entry OBJETS_PARSES contient des valeurs valides
     * 2) Vérifie que l'objet retourné n'est pas un code d'erreur (Entry RETURNED_CODE)
     */

    public void validate(Space space) throws InvalidTaskParameterException {

        // The entry must be an ArrayList. Another List type fails here with ClassCastException,
        // not InvalidTaskParameterException.
        list = (ArrayList) space.read(EfileEntries.OBJETS_PARSES);

        // Exactly one parsed object is accepted.
        if (list == null || list.size() == 0 || list.size() > 1) {
            throw new InvalidTaskParameterException(this.getClass());

        } else {
            objet = list.get(0);
            // A CodeRetour is written to RETURNED_CODE before launchExceptionIfError reads the
            // space.
            if (objet instanceof CodeRetour) {
                space.write(EfileEntries.RETURNED_CODE, objet);
            }
            TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
            if (!(objet instanceof AlertePublicationInterAutorites)) {
                throw new InvalidTaskParameterException(this.getClass());
            }
        }
    }

    /**
     *
     *  executeLight est appelée lorsqu'une alerte de publication inter-autorités est retournée
     *  lecture du POJO PublicationProcedure à partir d'un POJO AlertePublicationInterAutorites
     *
     *  l'objet PublicationProcedure est ajouté au space via l'entry PROCEDURE_PUBLICATION
     *  la ligne suivante supprime l'objet parsé : list.remove(0);
     */

    public void executeLight(Space space) {
        // Uses the list read by validate on this same instance.
        this.objet = list.get(0);
        AlertePublicationInterAutorites alert = (AlertePublicationInterAutorites)objet;

        PublicationProcedure pubProc = alert.getPubliProc();
        space.write(EfileEntries.PROCEDURE_PUBLICATION, pubProc);

        // Consumes the single parsed object, leaving that list empty.
        list.remove(0);
    }
}
