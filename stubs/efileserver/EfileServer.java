/*
 * Stand-in for the eFile server (not available): runs in the same JVM and is reached through
 * Api.getAdapterConnection("efile", "efile.connection.jms" | "efile.connection.https"). It reads each
 * request with plain DOM, keeps what it is told in memory and answers from what it holds: XML replies
 * whose DOCTYPE names their class in lu.renlanix.cco.messages, with no white space between elements.
 * Its users come from users.csv beside this file.
 */
package efileserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

import lu.solronix.services.cci.Connection;
import lu.solronix.services.cci.Record;

public class EfileServer {

    public static final String SUCCES = "SuccesAppel";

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
        } catch (IOException e) {
            throw new IllegalStateException("users.csv illisible", e);
        }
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
            Map<String, String> user = requester(request);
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
            }
            throw new Refusal("RequeteInconnue", "Requête inconnue : " + type);
        } catch (Refusal refusal) {
            return codeRetour(refusal.code, refusal.getMessage());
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

    Map<String, String> requester(Element request) throws Refusal {
        String login = text(request, "Login");
        Map<String, String> user = userByLogin(login);
        if (user == null) {
            throw new Refusal("UtilisateurInconnu", "Utilisateur inconnu : " + login);
        }
        return user;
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
