/*
 * Turns a single parsed envelope alert from OBJETS_PARSES into an Enveloppe and alert info in the
 * workflow space, then branches on the alert type. validate accepts only a list of exactly one
 * parsed object and keeps that object in a field. It publishes the object as the returned code
 * when it is one, passes it to TestReturnedCode.launchExceptionIfError and requires it to be an
 * AlerteEnveloppe. executeLight relies on that field: it writes the results and consumes the
 * object from the list.
 */
package lu.renlanix.jca.tasks;

import java.util.List;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.AlertInfo;
import lu.renlanix.cco.messages.AlerteEnveloppe;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.InfoEnveloppe;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

public class EnvelopeAlertConvertingTask extends Task implements TaskParameterInterface {
    
    private List<ObjetXML> list;
    private ObjetXML objet;
    

    public EnvelopeAlertConvertingTask() {
        super();
    }

    public EnvelopeAlertConvertingTask(Task myTarget) {
        super(myTarget);
    }

    public void validate(Space space) throws InvalidTaskParameterException {
          
        list= (List<ObjetXML>) space.read(EfileEntries.OBJETS_PARSES);
        
        if( list==null  || list.size()==0|| list.size()>1){
            throw new InvalidTaskParameterException(this.getClass());  
        }
        objet = list.get(0);
        if (objet instanceof CodeRetour) {
            space.write(EfileEntries.RETURNED_CODE, objet);
        }

        TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());

        if (! (objet instanceof AlerteEnveloppe )) {
            throw new InvalidTaskParameterException(this.getClass());
        }

    }

    public void executeLight(Space space) {

        AlerteEnveloppe alert = (AlerteEnveloppe) objet;
        AlertInfo alertInfo = alert.getInfoAlerte();
        InfoEnveloppe envInfo = alert.getEnvInfo();
        String idProcedure = envInfo.getInfoProcedure().getIdProc();
        
        Enveloppe envelope = new Enveloppe();
        envelope.setIdEnv(envInfo.getIdEnv());
        
        // The procedure id arrives as text, so a non-numeric value throws NumberFormatException
        // here, before anything is written to the space.
        envelope.setProcedureID(Integer.valueOf(idProcedure));
        
        space.write(EfileEntries.ALERT_INFO, alertInfo);
        space.write(EfileEntries.ENVELOPPE, envelope);

        Integer idTypeAlerte = new Integer(alertInfo.getIdTypeAler());

        // The task switch receives the alert type id in decimal string form, so the workflow can
        // branch on each alert type.
        space.write(Entry.TASK_SWITCH, idTypeAlerte.toString());
        // Removing the element empties the shared list, so a repeated validate on the same list
        // fails.
        list.remove(0);
    }
}
