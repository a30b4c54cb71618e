/*
 * Builds a request that changes an envelope's read date and queues it for XML generation under
 * OBJETS_A_GENERER_XML. validate checks the ENVELOPPE and USER_IDENTIFICATION entries but keeps
 * nothing. executeLight reads both entries again and wraps the envelope id and read date in a
 * modification. It then wraps that modification with the user in a request and writes it as a
 * one-element list.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.DemandeModificationEnveloppe;
import lu.renlanix.cco.messages.EnvIdentification;
import lu.renlanix.cco.messages.ModificationEnveloppe;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

public class PrepareModifyEnvelopeTask extends Task implements TaskParameterInterface {

	public PrepareModifyEnvelopeTask() {
		super();
	}

	public PrepareModifyEnvelopeTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		Enveloppe envelope = (Enveloppe)space.read(EfileEntries.ENVELOPPE);
		UserIdentification userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// Tous les pré-requis sont vérifiés ?
		if (userIdent == null || envelope == null || envelope.getIdEnv() == null || envelope.getDateLect() == null) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée ");
			sbf.append("USER_IDENTIFICATION");
			sbf.append(") = ");
			sbf.append(userIdent);
			sbf.append(", Procedure (Entrée ");
			sbf.append("ENVELOPPE");
			sbf.append(") = ");
			sbf.append(envelope);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {

		// Implémentation du comportement de la tâche
		Enveloppe envelope = (Enveloppe)space.read(EfileEntries.ENVELOPPE);
		UserIdentification userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);
		
		// Création de l'objet à générer en XML
		ModificationEnveloppe me = new ModificationEnveloppe();
		// Identification de l'enveloppe à modifier
		EnvIdentification envID = new EnvIdentification();
		// The id is turned into text with toString for the identification object, whatever type
		// the envelope holds it in.
		envID.setIdEnv(envelope.getIdEnv().toString());
		me.setEnvIdentif(envID);
		// Changement de la date de lecture de l'enveloppe
		me.setDtLect(envelope.getDateLect());
		DemandeModificationEnveloppe dme = new DemandeModificationEnveloppe();
		dme.setUserId(userIdent);
		dme.setModificationEnveloppe(me);

		// On met dans la liste la demande de modification
		ArrayList<DemandeModificationEnveloppe> list = new ArrayList<DemandeModificationEnveloppe>();
		list.add(dme);
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
