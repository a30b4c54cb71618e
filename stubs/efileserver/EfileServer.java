/*
 * Stand-in for the eFile server (not available): runs in the same JVM and is reached through
 * Api.getAdapterConnection("efile", "efile.connection.jms" | "efile.connection.https"). It reads each
 * request with plain DOM, keeps what it is told in memory and answers from what it holds: XML replies
 * whose DOCTYPE names their class in lu.renlanix.cco.messages, with no white space between elements, or
 * JSON of the lu.solronix.*.dto beans. Its users come from users.csv beside this file; the authority's
 * key pair is made at start, the other users' certificate is read from the keystore the settings name.
 */
package efileserver;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import lu.solronix.echg.metier.dto.CodeRetour;
import lu.solronix.echg.metier.dto.Doc;
import lu.solronix.echg.metier.dto.Enveloppe;
import lu.solronix.migration.metier.dto.DocumentMessaging;
import lu.solronix.migration.metier.dto.EnveloppeMessaging;
import lu.solronix.services.cci.Connection;
import lu.solronix.services.cci.Record;
import lu.solronix.services.cci.http.multipart.MultiPartRecord;
import lu.solronix.services.jca.Api;

import org.codehaus.jackson.map.ObjectMapper;

public class EfileServer {

    public static final String SUCCES = "SuccesAppel";

    /** Login of the authority, consignee of the envelopes that the other users send. */
    public static final String AUTHORITY_LOGIN = "autorite";

    private static final EfileServer INSTANCE = new EfileServer();

    private static final String[] PROCEDURE_FIELDS = { "IdProc", "IdGrpUtilInit", "CdPropTypeProc", "IdUtilInit", "IdUtilDest",
            "IdTypeProc", "CdEtatProc", "DtCre", "DtLance", "DtPubliUtil", "DescrInit", "IdEntiteDest" };

    private int lastId = 0;

    /** Users by IdUtil, each a map of its fields. */
    private final Map<String, Map<String, String>> users = new LinkedHashMap<String, Map<String, String>>();

    private final Map<String, Map<String, String>> folders = new HashMap<String, Map<String, String>>();

    private final Map<String, Map<String, String>> procedures = new HashMap<String, Map<String, String>>();

    /** Steps of each procedure, by IdProc. */
    private final Map<String, List<Map<String, String>>> steps = new HashMap<String, List<Map<String, String>>>();

    private final Map<String, Map<String, String>> envelopes = new HashMap<String, Map<String, String>>();

    private final Map<String, StoredDocument> documents = new LinkedHashMap<String, StoredDocument>();

    /** The id of each user's certificate, by IdUtil. */
    private final Map<String, String> certificateIds = new HashMap<String, String>();

    private final KeyPair authorityKeys;

    private final X509Certificate authorityCertificate;

    /** The server's version: documents are read as DocumentMessaging (JSON) or as DocumentComplet (XML). */
    private boolean jsonDocuments = false;

    /** A document as the server keeps it: its fields, its bytes and its session key wrapped for each reader. */
    static class StoredDocument {

        final Map<String, String> fields = new LinkedHashMap<String, String>();

        byte[] data;

        byte[] senderKey;

        byte[] consigneeKey;
    }

    public static EfileServer getInstance() {
        return INSTANCE;
    }

    private EfileServer() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    EfileServer.class.getResourceAsStream("users.csv"), StandardCharsets.UTF_8));
            String[] columns = reader.readLine().substring(2).split(";");
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] values = line.split(";");
                Map<String, String> user = new LinkedHashMap<String, String>();
                for (int i = 0; i < columns.length; i++) {
                    user.put(columns[i], values[i]);
                }
                users.put(user.get("IdUtil"), user);
                lastId = Math.max(lastId, Integer.parseInt(user.get("IdUtil")));
            }
            reader.close();
            authorityKeys = Certificates.newKeyPair();
            authorityCertificate = Certificates.selfSigned("Autorite eFile", authorityKeys);
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Serveur eFile non démarré", e);
        }
    }

    public X509Certificate getAuthorityCertificate() {
        return authorityCertificate;
    }

    public PrivateKey getAuthorityPrivateKey() {
        return authorityKeys.getPrivate();
    }

    public synchronized void setJsonDocuments(boolean jsonDocuments) {
        this.jsonDocuments = jsonDocuments;
    }

    /**
     * For tests: an envelope from the authority in that procedure, holding one document of those bytes and
     * flags, its session key wrapped for the consignee. Returns the envelope's id and the document's id.
     */
    public synchronized String[] putAuthorityEnvelope(String idProc, String libDoc, byte[] data, boolean encrypted,
            boolean pkcs7, byte[] consigneeKey) {
        Map<String, String> envelope = storeEnvelope(procedures.get(idProc), userByLogin(AUTHORITY_LOGIN), null,
                "Courrier de l'autorité", "");
        Map<String, String> description = new HashMap<String, String>();
        description.put("LibDoc", libDoc);
        description.put("IndicCrypt", encrypted ? "O" : "N");
        description.put("IndicPKCS7Fmt", pkcs7 ? "O" : "N");
        StoredDocument document = storeDocument(envelope, description, data);
        document.consigneeKey = consigneeKey;
        return new String[] { envelope.get("IdEnv"), document.fields.get("IdDoc") };
    }

    /** A connection of the efile adapter, or null when it has none of that name. */
    public Connection connect(String adapterName, String connectionName) {
        if (!"efile".equals(adapterName)) {
            return null;
        }
        if ("efile.connection.jms".equals(connectionName)) {
            return new Connection() {
                public Record sendReceive(Record in) {
                    return new Record(null, answer((String) in.getValue()));
                }

                public void disconnect() {
                }
            };
        }
        if ("efile.connection.https".equals(connectionName)) {
            return new Connection() {
                public Record sendReceive(Record in) {
                    return new Record(null, answer((MultiPartRecord) in));
                }

                public void disconnect() {
                }
            };
        }
        return null;
    }

    /** A request the server refuses: its reply is a CodeRetour. */
    static class Refusal extends Exception {

        private static final long serialVersionUID = 1L;

        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    synchronized String answer(String requestXml) {
        try {
            Element request = read(requestXml);
            Map<String, String> user = requester(text(request, "Login"));
            String type = request.getTagName();
            if ("CreationDossier".equals(type)) {
                return createFolder(request, user);
            } else if ("ModificationDossier".equals(type)) {
                Map<String, String> folder = folder(text(request, "IdDos"));
                folder.put("CdEtatDos", text(request, "CdEtatDos"));
                if ("CLOT".equals(text(request, "CdEtatDos"))) {
                    folder.put("DtClot", today());
                }
                return reply("Dossier", fields("", folder));
            } else if ("CreationProcedure".equals(type)) {
                return createProcedure(request, user);
            } else if ("ConsultationProcedure".equals(type)) {
                return procedureReply(procedure(text(request, "IdProc")));
            } else if ("ModificationProcedure".equals(type)) {
                apply(request, procedure(text(request, "IdProc")), "CdPropTypeProc", "DtLance", "DtPubliUtil", "CdEtatProc");
                return codeRetour(SUCCES, "");
            } else if ("ConsultationAvancementProcedure".equals(type)) {
                Map<String, String> procedure = procedure(text(request, "IdProc"));
                StringBuilder body = new StringBuilder(element("CdEtatProc", procedure.get("CdEtatProc")));
                for (Map<String, String> step : steps.get(procedure.get("IdProc"))) {
                    body.append(fields("Etape", step));
                }
                return reply("AvancementProcedure", body + succes());
            } else if ("ModificationEtape".equals(type)) {
                apply(request, step(text(request, "IdEtape")), "CdEtatEtape", "DtAvance", "ComExt", "ComInterne");
                return codeRetour(SUCCES, "");
            } else if ("ConsultationUtilisateur".equals(type)) {
                return userReply(text(request, "IdUtil"), text(request, "LoginUtilisateur"));
            } else if ("ConsultationEnveloppe".equals(type)) {
                return envelopeReply(text(request, "IdEnv"));
            } else if ("DemandeModificationEnveloppe".equals(type)) {
                apply(request, envelope(text(request, "IdEnv")), "DtLect");
                return codeRetour(SUCCES, "");
            } else if ("ModificationDocument".equals(type)) {
                apply(request, document(text(request, "IdDoc")).fields, "IdTypeDoc", "DtDoc", "IndicAccepAutorite", "IdInstr",
                        "IndicToutInstr");
                return codeRetour(SUCCES, "");
            }
            throw new Refusal("RequeteInconnue", "Requête inconnue : " + type);
        } catch (Refusal refusal) {
            return codeRetour(refusal.code, refusal.getMessage());
        }
    }

    /** A multipart request over HTTPS: its field "action" says what it asks. */
    synchronized String answer(MultiPartRecord request) {
        Map<String, Object> fields = new HashMap<String, Object>();
        for (Record record : request.getFields()) {
            fields.put(record.getName(), record.getValue());
        }
        for (Record record : request.getFiles()) {
            fields.put(record.getName(), record.getValue());
        }
        try {
            Map<String, String> user = requester((String) fields.get("userName"));
            Object action = fields.get("action");
            if ("getCertif".equals(action)) {
                procedure((String) fields.get("idProc"));
                return reply("FilesList", certificateFile("senderCertificate", user)
                        + certificateFile("consigneeCertificate", userByLogin(AUTHORITY_LOGIN)));
            } else if ("sendEnv".equals(action)) {
                return sendEnvelope(user, fields);
            } else if ("getDoc".equals(action)) {
                return documentReply(user, (String) fields.get("idDoc"));
            }
            throw new Refusal("RequeteInconnue", "Action inconnue : " + action);
        } catch (Refusal refusal) {
            return codeRetour(refusal.code, refusal.getMessage());
        }
    }

    private String sendEnvelope(Map<String, String> user, Map<String, Object> fields) throws Refusal {
        Map<String, String> procedure = procedure((String) fields.get("idProc"));
        String idEnvParent = (String) fields.get("idEnvParent");
        if (idEnvParent != null) {
            envelope(idEnvParent);
        }
        Map<String, String> envelope = storeEnvelope(procedure, user, idEnvParent, (String) fields.get("subject"),
                (String) fields.get("body"));
        StringBuilder descriptions = new StringBuilder();
        for (int i = 0; fields.containsKey(String.valueOf(i)); i++) {
            Map<String, String> description = new HashMap<String, String>();
            description.put("LibDoc", (String) fields.get(i + "_libDoc"));
            description.put("IdTypeDoc", (String) fields.get(i + "_IdTypeDoc"));
            description.put("DtDoc", (String) fields.get(i + "_dateDoc"));
            description.put("IdInstr", (String) fields.get(i + "_IdInstr"));
            description.put("IndicToutInstr", (String) fields.get(i + "_indicToutInstr"));
            description.put("IndicCrypt", (String) fields.get(i + "_isEncrypted"));
            description.put("IndicPKCS7Fmt", (String) fields.get(i + "_isPKCS7"));
            StoredDocument document = storeDocument(envelope, description, (byte[]) fields.get(String.valueOf(i)));
            if ("O".equals(description.get("IndicCrypt"))) {
                document.senderKey = (byte[]) fields.get("senderKey");
                document.consigneeKey = (byte[]) fields.get("consigneeKey");
            }
            descriptions.append("<DocumentDescription><DocIdentification>").append(element("IdDoc", document.fields.get("IdDoc")))
                    .append("</DocIdentification>").append(element("LibDoc", description.get("LibDoc")))
                    .append(element("IdTypeDoc", description.get("IdTypeDoc"))).append("</DocumentDescription>");
        }
        addStep(procedure, "Envoi d'une enveloppe");
        return reply("Enveloppe", fields("", envelope) + descriptions + succes());
    }

    private Map<String, String> storeEnvelope(Map<String, String> procedure, Map<String, String> sender, String idEnvParent,
            String subject, String body) {
        Map<String, String> envelope = new LinkedHashMap<String, String>();
        envelope.put("IdEnv", newId());
        envelope.put("IdEnvParent", idEnvParent);
        envelope.put("IdUtilExped", sender.get("IdUtil"));
        envelope.put("DtEnvoi", today());
        envelope.put("Sujet", subject);
        envelope.put("Contenu", body);
        envelope.put("IdDosProc", procedure.get("IdProc"));
        envelopes.put(envelope.get("IdEnv"), envelope);
        return envelope;
    }

    private StoredDocument storeDocument(Map<String, String> envelope, Map<String, String> description, byte[] data) {
        StoredDocument document = new StoredDocument();
        document.fields.put("IdDoc", newId());
        document.fields.put("IdEnv", envelope.get("IdEnv"));
        document.fields.putAll(description);
        document.data = data;
        documents.put(document.fields.get("IdDoc"), document);
        return document;
    }

    /** The envelope and the ids of its documents, as JSON; an unknown envelope gives an error CodeRetour in it. */
    private String envelopeReply(String idEnv) {
        EnveloppeMessaging reply = new EnveloppeMessaging();
        reply.setCodeRetour(new CodeRetour());
        if (envelopes.containsKey(idEnv)) {
            reply.getCodeRetour().setCdErr(SUCCES);
            reply.setEnveloppe(new Enveloppe());
            reply.getEnveloppe().setIdEnv(Integer.valueOf(idEnv));
            for (StoredDocument document : documents.values()) {
                if (document.fields.get("IdEnv").equals(idEnv)) {
                    Doc doc = new Doc();
                    doc.setIdDoc(Integer.valueOf(document.fields.get("IdDoc")));
                    reply.getEnveloppe().getListdoc().add(doc);
                }
            }
        } else {
            reply.getCodeRetour().setCdErr("EnveloppeInconnue");
            reply.getCodeRetour().setLibErr("Enveloppe inconnue : " + idEnv);
        }
        return json(reply);
    }

    /**
     * The document with its session key wrapped for the user who asks (the sender's key when the user sent it),
     * that user's certificate and the sender's, as JSON or XML as the server's version says.
     */
    private String documentReply(Map<String, String> user, String idDoc) throws Refusal {
        StoredDocument document = document(idDoc);
        Map<String, String> sender = users.get(envelopes.get(document.fields.get("IdEnv")).get("IdUtilExped"));
        byte[] key = sender == user ? document.senderKey : document.consigneeKey;
        byte[] certificate = key == null ? null : encoded(certificate(user));
        byte[] senderCertificate = encoded(certificate(sender));
        if (jsonDocuments) {
            Doc doc = new Doc();
            doc.setIdDoc(Integer.valueOf(idDoc));
            doc.setData(document.data);
            doc.setCleSession(key);
            doc.setIndicCrypt(document.fields.get("IndicCrypt"));
            doc.setIndicPKCS7(document.fields.get("IndicPKCS7Fmt"));
            doc.setCert(certificate);
            doc.setIdCert(certificate == null ? null : Integer.valueOf(certificateId(user)));
            doc.setCertExped(senderCertificate);
            DocumentMessaging reply = new DocumentMessaging();
            reply.setDocument(doc);
            return json(reply);
        }
        return reply("DocumentComplet", fields("", document.fields) + element("docData", base64(document.data))
                + element("cleSession", base64(key)) + element("certifData", base64(certificate))
                + element("IdCertif", certificate == null ? null : certificateId(user))
                + element("certifExpediteur", base64(senderCertificate)));
    }

    private String certificateFile(String name, Map<String, String> owner) throws Refusal {
        return "<File>" + element("name", name) + element("data", base64(encoded(certificate(owner))))
                + element("idCertificat", certificateId(owner)) + "</File>";
    }

    /** The authority's certificate, or for another user the key entry's certificate of the keystore the settings name. */
    private X509Certificate certificate(Map<String, String> owner) throws Refusal {
        if (AUTHORITY_LOGIN.equals(owner.get("Login"))) {
            return authorityCertificate;
        }
        try {
            KeyStore keystore = KeyStore.getInstance("JKS");
            InputStream in = new FileInputStream(Api.getEnvironnementProperty("keystore.path"));
            try {
                keystore.load(in, Api.getEnvironnementProperty("keystore.password").toCharArray());
            } finally {
                in.close();
            }
            for (String alias : Collections.list(keystore.aliases())) {
                if (keystore.isKeyEntry(alias)) {
                    return (X509Certificate) keystore.getCertificate(alias);
                }
            }
        } catch (IOException | GeneralSecurityException e) {
            throw new Refusal("CertificatInconnu", "Keystore illisible : " + e.getMessage());
        }
        throw new Refusal("CertificatInconnu", "Pas de certificat pour l'utilisateur " + owner.get("Login"));
    }

    private String certificateId(Map<String, String> owner) {
        if (!certificateIds.containsKey(owner.get("IdUtil"))) {
            certificateIds.put(owner.get("IdUtil"), newId());
        }
        return certificateIds.get(owner.get("IdUtil"));
    }

    private static byte[] encoded(X509Certificate certificate) throws Refusal {
        try {
            return certificate.getEncoded();
        } catch (GeneralSecurityException e) {
            throw new Refusal("CertificatInconnu", e.getMessage());
        }
    }

    private static String base64(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }

    private static String json(Object reply) {
        try {
            return new ObjectMapper().writeValueAsString(reply);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String createFolder(Element request, Map<String, String> user) {
        Map<String, String> folder = new LinkedHashMap<String, String>();
        folder.put("IdDos", newId());
        folder.put("IdEntiteProp", text(request, "IdEntiteDepo"));
        folder.put("IdUtilProp", user.get("IdUtil"));
        folder.put("LibDos", text(request, "LibDos"));
        folder.put("CdEtatDos", "OUV");
        folder.put("CdDosDepo", text(request, "CdDosDepo"));
        folder.put("DtCreDos", today());
        folder.put("CdTypeInstr", text(request, "CdTypeInstr"));
        folders.put(folder.get("IdDos"), folder);
        return reply("Dossier", fields("", folder));
    }

    private String createProcedure(Element request, Map<String, String> user) throws Refusal {
        Map<String, String> folder = folder(text(request, "IdDos"));
        Map<String, String> procedure = new LinkedHashMap<String, String>();
        for (String field : PROCEDURE_FIELDS) {
            procedure.put(field, text(request, field));
        }
        procedure.put("IdProc", newId());
        procedure.put("CdPropTypeProc", text(request, "CdProcAutorite"));
        procedure.put("CdEtatProc", "OUV");
        procedure.put("DtCre", today());
        procedure.put("IdDos", folder.get("IdDos"));
        procedures.put(procedure.get("IdProc"), procedure);
        steps.put(procedure.get("IdProc"), new ArrayList<Map<String, String>>());
        addStep(procedure, "Création de la procédure");
        return procedureReply(procedure);
    }

    /** Adds a step, in progress from today, to the procedure. */
    void addStep(Map<String, String> procedure, String label) {
        List<Map<String, String>> procedureSteps = steps.get(procedure.get("IdProc"));
        Map<String, String> step = new LinkedHashMap<String, String>();
        step.put("IdEtape", newId());
        step.put("LibTypeEtape", label);
        step.put("NumOrd", String.valueOf(procedureSteps.size() + 1));
        step.put("CdEtatEtape", "ENC");
        step.put("DtAvance", today());
        procedureSteps.add(step);
    }

    private String procedureReply(Map<String, String> procedure) {
        StringBuilder body = new StringBuilder();
        for (String field : PROCEDURE_FIELDS) {
            body.append(element(field, procedure.get(field)));
        }
        body.append(fields("Dossier", folders.get(procedure.get("IdDos"))));
        return reply("Procedure", body + succes());
    }

    private String userReply(String idUtil, String login) throws Refusal {
        Map<String, String> user = idUtil != null ? users.get(idUtil) : userByLogin(login);
        if (user == null) {
            throw new Refusal("UtilisateurInconnu", "Utilisateur inconnu : " + (idUtil != null ? idUtil : login));
        }
        StringBuilder info = new StringBuilder();
        for (String field : new String[] { "IdUtil", "Login", "NomUtil", "Prenom", "Email", "IdGrpUtil" }) {
            info.append(element(field, user.get(field)));
        }
        info.append("<InformationsEntite>").append(element("IdEntite", user.get("IdEntite")))
                .append(element("NomEntite", user.get("NomEntite"))).append("</InformationsEntite>");
        return reply("Utilisateur", "<InformationsUtilisateur>" + info + "</InformationsUtilisateur>" + succes());
    }

    // ---- what the server holds

    Map<String, String> requester(String login) throws Refusal {
        return held(userByLogin(login), "UtilisateurInconnu", "Utilisateur inconnu : " + login);
    }

    Map<String, String> userByLogin(String login) {
        for (Map<String, String> user : users.values()) {
            if (user.get("Login").equals(login)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, String> folder(String idDos) throws Refusal {
        return held(folders.get(idDos), "DossierInconnu", "Dossier inconnu : " + idDos);
    }

    Map<String, String> procedure(String idProc) throws Refusal {
        return held(procedures.get(idProc), "ProcedureInconnue", "Procédure inconnue : " + idProc);
    }

    private Map<String, String> envelope(String idEnv) throws Refusal {
        return held(envelopes.get(idEnv), "EnveloppeInconnue", "Enveloppe inconnue : " + idEnv);
    }

    private StoredDocument document(String idDoc) throws Refusal {
        return held(documents.get(idDoc), "DocumentInconnu", "Document inconnu : " + idDoc);
    }

    private Map<String, String> step(String idEtape) throws Refusal {
        for (List<Map<String, String>> procedureSteps : steps.values()) {
            for (Map<String, String> step : procedureSteps) {
                if (step.get("IdEtape").equals(idEtape)) {
                    return step;
                }
            }
        }
        throw new Refusal("EtapeInconnue", "Etape inconnue : " + idEtape);
    }

    static <T> T held(T value, String code, String message) throws Refusal {
        if (value == null) {
            throw new Refusal(code, message);
        }
        return value;
    }

    String newId() {
        return String.valueOf(++lastId);
    }

    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    // ---- XML

    private static Element read(String xml) throws Refusal {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            return builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new Refusal("RequeteInvalide", "Requête illisible : " + e.getMessage());
        }
    }

    /** The text of the first element of that name under the request, or null when it is absent or empty. */
    static String text(Element request, String tag) {
        NodeList nodes = request.getElementsByTagName(tag);
        String text = nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
        return text.isEmpty() ? null : text;
    }

    /** Copies into the record the fields of those names that the request carries. */
    static void apply(Element request, Map<String, String> record, String... names) {
        for (String name : names) {
            if (text(request, name) != null) {
                record.put(name, text(request, name));
            }
        }
    }

    static String element(String tag, String value) {
        if (value == null) {
            return "";
        }
        return "<" + tag + ">" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + tag + ">";
    }

    /** The record's fields, inside an element of that tag unless the tag is empty. */
    static String fields(String tag, Map<String, String> record) {
        StringBuilder sb = new StringBuilder(tag.isEmpty() ? "" : "<" + tag + ">");
        for (Map.Entry<String, String> field : record.entrySet()) {
            sb.append(element(field.getKey(), field.getValue()));
        }
        return sb.append(tag.isEmpty() ? "" : "</" + tag + ">").toString();
    }

    static String reply(String type, String body) {
        return "<?xml version='1.0' encoding='UTF-8'?><!DOCTYPE " + type + " SYSTEM '" + type + ".dtd'><" + type + ">" + body
                + "</" + type + ">";
    }

    static String succes() {
        return "<CodeRetour>" + element("CdErr", SUCCES) + "</CodeRetour>";
    }

    static String codeRetour(String code, String message) {
        return reply("CodeRetour", element("CdErr", code) + element("LibErr", message));
    }
}
