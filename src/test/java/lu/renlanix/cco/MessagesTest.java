package lu.renlanix.cco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lu.renlanix.cco.messages.CreateFolder;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.parser.DispatcherMessHandler;
import lu.renlanix.cco.parser.Parser;

import org.junit.Test;

/** L3: a request's XML, and a reply's XML parsed back into its class. */
public class MessagesTest {

    @Test
    public void replyIsParsedIntoTheClassItsDoctypeNames() {
        String xml = "<?xml version='1.0' encoding='ISO-8859-1'?><!DOCTYPE Procedure SYSTEM 'Procedure.dtd'>"
                + "<Procedure><IdProc>12</IdProc><CdEtatProc>OUV</CdEtatProc>"
                + "<Dossier><IdDos>7</IdDos><LibDos>A &amp; B</LibDos></Dossier>"
                + "<CodeRetour><CdErr>SuccesAppel</CdErr><LibErr></LibErr></CodeRetour></Procedure>";

        ObjetXML parsed = new Parser().parse(xml, new DispatcherMessHandler("lu.renlanix.cco.messages"), "lu/renlanix/cco/dtd/");

        Procedure procedure = (Procedure) parsed;
        assertEquals("12", procedure.getIdProc());
        assertEquals("OUV", procedure.getCodeEtatProc());
        assertEquals("7", procedure.getDossier().getIdDos());
        assertEquals("A & B", procedure.getDossier().getLibDos());
        assertEquals("SuccesAppel", procedure.getCodeRetour().getCodeErreur());
        assertEquals("", procedure.getCodeRetour().getLibelleErreur());
    }

    @Test
    public void requestXmlEscapesItsValues() {
        UserIdentification user = new UserIdentification();
        user.setLogin("dupont");
        CreateFolder request = new CreateFolder(user);
        request.setLibDos("R&D <\"2026\"> l'an");

        String xml = request.genererXML().toString();

        assertTrue(xml, xml.contains("<!DOCTYPE CreationDossier SYSTEM 'CreationDossier.dtd'>"));
        assertTrue(xml, xml.contains("<CreationDossier><UserIdentification><Login>dupont</Login></UserIdentification>"));
        assertTrue(xml, xml.contains("<LibDos>R&amp;D &lt;&quot;2026&quot;&gt; l&apos;an</LibDos>"));
    }
}
