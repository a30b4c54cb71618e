/*
 * Checks that message classes and XML agree in both directions. A reply string goes through Parser
 * with a DispatcherMessHandler over the messages package, and the DOCTYPE name picks the class to
 * build. Requests and messages are written with genererXML or toXML and compared with literal
 * fragments or whole strings. The five reserved characters are checked both ways: entities in a
 * reply decode to plain text and are encoded again on write. assertXml compares the whole output,
 * so element order, empty elements and left-out fields all count.
 */
package lu.renlanix.cco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lu.renlanix.cco.messages.AlertInfo;
import lu.renlanix.cco.messages.AlertInfoHttpV1;
import lu.renlanix.cco.messages.AlertInfoHttpV2;
import lu.renlanix.cco.messages.CertificatList;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ConsultationOPCList;
import lu.renlanix.cco.messages.CreateFolder;
import lu.renlanix.cco.messages.Entity;
import lu.renlanix.cco.messages.ErrorAlerteHttpV1;
import lu.renlanix.cco.messages.InfoFinReceptionAlerteHttpV1;
import lu.renlanix.cco.messages.InfoTrtAlerte;
import lu.renlanix.cco.messages.InfoTrtDoc;
import lu.renlanix.cco.messages.InfoTrtEnveloppe;
import lu.renlanix.cco.messages.ListInfoTrtDoc;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.ReportContext;
import lu.renlanix.cco.messages.ReportContextTypeProc;
import lu.renlanix.cco.messages.RetourAckAlerteEnveloppe;
import lu.renlanix.cco.messages.SiteParameter;
import lu.renlanix.cco.messages.TypeDossier;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.parser.DispatcherMessHandler;
import lu.renlanix.cco.parser.Parser;

import org.junit.Test;

/** L3: a request's XML, and a reply's XML parsed back into its class. */
public class MessagesTest {

    /**
     * The DOCTYPE and root are Procedure, so the result is cast to Procedure, and the nested
     * Dossier and CodeRetour elements become child objects reached through getters.
     */
    @Test
    public void replyIsParsedIntoTheClassItsDoctypeNames() {
        // LibDos holds an encoded ampersand so the test can check both that parsing decodes it to
        // "A & B" and that toXML encodes it back.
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
        // An empty LibErr element reads back as an empty string, not null.
        assertEquals("", procedure.getCodeRetour().getLibelleErreur());
        String written = procedure.toXML().toString();
        // Only the Dossier fragment is asserted, so contains is used; the whole written XML is the
        // failure message.
        assertTrue(written, written.contains("<Dossier><IdDos>7</IdDos><LibDos>A &amp; B</LibDos></Dossier>"));
    }

    @Test
    public void requestXmlEscapesItsValues() {
        UserIdentification user = new UserIdentification();
        user.setLogin("dupont");
        CreateFolder request = new CreateFolder(user);
        // The label carries all five reserved characters; the expected LibDos shows each one
        // replaced by the same entity CarEncod.encodXml produces, for example the apostrophe by
        // &apos;.
        request.setLibDos("R&D <\"2026\"> l'an");

        String xml = request.genererXML().toString();

        // The DOCTYPE and root are named CreationDossier, not after the Java class.
        assertTrue(xml, xml.contains("<!DOCTYPE CreationDossier SYSTEM 'CreationDossier.dtd'>"));
        // Only the login was set, and the written UserIdentification holds only a Login element,
        // so unset fields are not written there.
        assertTrue(xml, xml.contains("<CreationDossier><UserIdentification><Login>dupont</Login></UserIdentification>"));
        assertTrue(xml, xml.contains("<LibDos>R&amp;D &lt;&quot;2026&quot;&gt; l&apos;an</LibDos>"));
    }

    @Test
    public void alertPropertiesAreWrittenEscaped() {
        // The fields not under test are passed as null; only the property output is asserted.
        AlertInfoHttpV2 alert = new AlertInfoHttpV2("5", null, null, null, null, null, "OK");
        alert.addProperty("Motif", "R&D <2026>");

        String xml = alert.toXML().toString();

        // Each property is written as a Property element with Key and Value children, and only the
        // value is shown escaped here.
        assertTrue(xml, xml.contains("<Property><Key>Motif</Key><Value>R&amp;D &lt;2026&gt;</Value></Property>"));
    }

    @Test
    public void valuesGivenToConstructorsAreWritten() {
        CodeRetour success = new CodeRetour();
        success.setCodeErreur("SuccesAppel");
        // Each expected string is the whole output, so it fixes how constructor arguments map to
        // elements; for example, AlertInfoHttpV1 has no IdTypeAler and ends with CdStatusAler.
        assertXml("<InfoAlerte><IdAler>1</IdAler><IdTypeAler>ENV</IdTypeAler><DtAler>2026-12-11</DtAler><IdUtil>2</IdUtil>"
                + "<LibUtil>dupont</LibUtil><IdEntite>3</IdEntite><LibEntite>Alpha</LibEntite></InfoAlerte>",
                new AlertInfo("1", "ENV", "2026-12-11", "2", "dupont", "3", "Alpha"));
        assertXml("<InfoAlerteHttpV1><IdAler>1</IdAler><DtAler>2026-12-11</DtAler><IdUtil>2</IdUtil><LibUtil>dupont</LibUtil>"
                + "<IdEntite>3</IdEntite><LibEntite>Alpha</LibEntite><CdStatusAler>OK</CdStatusAler></InfoAlerteHttpV1>",
                new AlertInfoHttpV1("1", "2026-12-11", "2", "dupont", "3", "Alpha", "OK"));
        assertXml("<InfoFinReceptionAlerteHttpV1><Message>Fin</Message></InfoFinReceptionAlerteHttpV1>",
                new InfoFinReceptionAlerteHttpV1("Fin"));
        assertXml("<ErrorAlerteHttpV1><Message>Erreur</Message></ErrorAlerteHttpV1>", new ErrorAlerteHttpV1("Erreur"));
        assertXml("<InfoTrtAlerte><IdAlerte>4</IdAlerte><StatusTrtAlerte>OK</StatusTrtAlerte>"
                + "<MessageTrtAlerte>Lue</MessageTrtAlerte></InfoTrtAlerte>", new InfoTrtAlerte("4", "OK", "Lue"));
        assertXml("<InfoTrtDoc><IdDoc>6</IdDoc><StatusTrtDoc>OK</StatusTrtDoc><MessageTrtDoc>Lu</MessageTrtDoc>"
                + "<FmtTrtDoc>PDF</FmtTrtDoc></InfoTrtDoc>", new InfoTrtDoc("6", "OK", "Lu", "PDF"));
        // An empty ListInfoTrtDoc is still written, as an empty element pair after the other
        // fields.
        assertXml("<InfoTrtEnveloppe><IdEnv>7</IdEnv><StatusTrtEnv>OK</StatusTrtEnv><DemandeClotureProc>N</DemandeClotureProc>"
                + "<ListInfoTrtDoc></ListInfoTrtDoc></InfoTrtEnveloppe>", new InfoTrtEnveloppe(new ListInfoTrtDoc(), "7", "OK", "N"));
        // Only CdErr was set, and no LibErr element appears. In the parsed reply above, an
        // empty-string LibErr was written, so null fields are left out and empty strings are kept.
        assertXml("<RetourAckAlerteEnveloppe><StatutClotureProcedure>CLOT</StatutClotureProcedure>"
                + "<CodeRetour><CdErr>SuccesAppel</CdErr></CodeRetour></RetourAckAlerteEnveloppe>",
                new RetourAckAlerteEnveloppe(success, "CLOT"));
    }

    @Test
    public void messagesWriteAllTheirParts() {
        CertificatList certificates = new CertificatList();
        // getCodeRetour is used without setting one first, so CertificatList builds its own
        // CodeRetour.
        certificates.getCodeRetour().setCodeErreur("CertificatInconnu");
        assertXml("<CertificatList><CodeRetour><CdErr>CertificatInconnu</CdErr></CodeRetour></CertificatList>", certificates);

        ReportContext report = new ReportContext();
        ReportContextTypeProc typeProc = new ReportContextTypeProc();
        typeProc.setIdTypeProc("9");
        // Adding to the list that getTypeProcList returns changes the written output, so the
        // getter hands out the list the message writes from.
        report.getTypeProcList().add(typeProc);
        assertXml("<ReportContext><TypeProc><IdTypeProc>9</IdTypeProc></TypeProc></ReportContext>", report);

        SiteParameter site = new SiteParameter();
        Entity entity = new Entity();
        entity.setIdEntite("3");
        site.addMessage(entity);
        // The root is ParametrageSite, and an empty CodeRetour is written even though nothing set
        // it; messages added with addMessage follow it.
        assertXml("<ParametrageSite><CodeRetour></CodeRetour><Entite><IdEntite>3</IdEntite></Entite></ParametrageSite>", site);

        TypeDossier type = new TypeDossier();
        type.setLibTypeDosEn("Funds");
        type.setLibTypeDosFr("Fonds");
        type.setCdTypeDos("OPC");
        // The setters run in the order En, Fr, code, yet the output is code, Fr, En, so the class
        // fixes element order, not the call order.
        assertXml("<TypeDossier><CdTypeDos>OPC</CdTypeDos><LibTypeDosFr>Fonds</LibTypeDosFr>"
                + "<LibTypeDosEn>Funds</LibTypeDosEn></TypeDossier>", type);

        ConsultationOPCList consultation = new ConsultationOPCList();
        consultation.setIdDos("7");
        // An empty UserIdentification element is written when none was given.
        assertXml("<ConsultationOPCList><UserIdentification></UserIdentification><IdDos>7</IdDos></ConsultationOPCList>",
                consultation);
    }

    /**
     * Exact string equality means any added whitespace, attribute or reordering fails the test.
     */
    private static void assertXml(String expected, ObjetXML message) {
        assertEquals(expected, message.toXML().toString());
    }
}
