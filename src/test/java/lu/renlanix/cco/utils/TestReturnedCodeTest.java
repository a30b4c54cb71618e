/*
 * Checks TestReturnedCode.launchExceptionIfError on both the message CodeRetour and the DTO
 * CodeRetour. A code other than SUCCESAPPEL raises InvalidTaskParameterException. Its message
 * carries the workflow name from Entry.WORKFLOW in brackets, then the code and label.
 */
package lu.renlanix.cco.utils;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import lu.renlanix.cco.messages.CodeRetour;
import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;

import org.junit.Test;

public class TestReturnedCodeTest {

    @Test
    public void errorCodeRaisesAndSuccessPasses() throws Exception {
        Space space = new Space();
        // The workflow name is read from the space, which is why the message contains
        // "[createFolder]".
        space.write(Entry.WORKFLOW, "createFolder");
        CodeRetour code = new CodeRetour();
        code.setCodeErreur("ErrDossier");
        code.setLibelleErreur("Dossier inconnu");
        try {
            TestReturnedCode.launchExceptionIfError(code, space, getClass());
            fail("an error CodeRetour must raise");
        } catch (InvalidTaskParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("[createFolder]"));
            assertTrue(e.getMessage(), e.getMessage().contains("ERREUR CODE : ErrDossier, ERREUR LIBELLE : Dossier inconnu"));
        }

        // The same object no longer raises once its code is SUCCESAPPEL, so only the current code
        // decides.
        code.setCodeErreur(TestReturnedCode.SUCCESAPPEL);
        TestReturnedCode.launchExceptionIfError(code, space, getClass());

        // The DTO has only CdErr set, and the message still names that code.
        lu.solronix.echg.metier.dto.CodeRetour dto = new lu.solronix.echg.metier.dto.CodeRetour();
        dto.setCdErr("ErrEnveloppe");
        try {
            TestReturnedCode.launchExceptionIfError(dto, space, getClass());
            fail("an error CodeRetour DTO must raise");
        } catch (InvalidTaskParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ERREUR CODE : ErrEnveloppe"));
        }
    }
}
