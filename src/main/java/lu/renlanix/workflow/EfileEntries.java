package lu.renlanix.workflow;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.EntryImpl;

/*******************************************************************************
 * @Description :
 * Classe de définition des différents paramètres de Workflow. Chaque paramètre est défini en static et
 * initialisé avec son nom.
 *******************************************************************************/
public interface EfileEntries extends Entry {

    /**
     * Entry définissant un List de Part JMS
     */
    public static Entry MESSAGES_XML_A_PARSER = new EntryImpl("MESSAGES_XML_A_PARSER");
    
    /**
     * Entry List des DMO à générer à partir des fichiers XML
     */
    public static Entry OBJETS_A_GENERER_XML = new EntryImpl("OBJETS_A_GENERER_XML");
    
    /**
     * Entry List des DMO à envoyer
     */
    public static Entry OBJET = new EntryImpl("OBJET");
    
    /**
     * Entry String contenant l'identifiant du listener auquel il faut envoyer les objets
     */
    public static Entry LISTENER_ID = new EntryImpl("LISTENER_ID");
    
    /**
     * Entry List des DMO tous parsés
     */
    public static Entry OBJETS_PARSES = new EntryImpl("OBJETS_PARSES");
    
    /**
     * Entry HashMap des paramètres d'environnement générique
     */
    public static Entry PARAM_ENVIRONNEMENT = new EntryImpl("PARAM_ENVIRONNEMENT");

    
    /**
     * Entry List des IDEMO des distributions JMS réalisées
     */
    public static Entry LIST_ID_JMS = new EntryImpl("Liste_ID_JMS");
    
    /**
     * Entry String of ids of JMS messages in errors
     */
    public static Entry MESSAGES_EN_ERREUR = new EntryImpl("MESSAGES_EN_ERREUR");
    
    /**
     * Entry List des DMO à générer à partir des fichiers distribués
     */
    public static Entry FOLDER = new EntryImpl("FOLDER");
    
    /**
     * Paramètres de procedure
     */
    public static Entry PROCEDURE = new EntryImpl("PROCEDURE");
    
    /**
     * Entry String contenant le nom du type de modification de la Procédure
     */
    public static Entry PROCEDURE_MODIFICATION = new EntryImpl("PROCEDURE_MODIFICATION");
    
    /**
     * Entry for ProcedureEtapes
     */
    public static Entry PROCEDURE_ETAPES = new EntryImpl("PROCEDURE_ETAPES");

    /**
     * Entry pour les données d'une étape
     */
    public static Entry ETAPE = new EntryImpl("ETAPE");
    
    /**
     * Entry String contenant le nom du type de modification de l'étape
     */
    public static Entry ETAPE_MODIFICATION = new EntryImpl("ETAPE_MODIFICATION");
	
    /**
     * Entry Collection d'enveloppe
     */
    public static Entry ENVELOPPE = new EntryImpl("ENVELOPPE");
	
    /**
     * Entry codification du déposant
     */
    public static Entry CODIF_DEPOSANT = new EntryImpl("CODIF_DEPOSANT");
	
    /**
     * Entry des paramètres utilisateurs
     */
    public static Entry USER = new EntryImpl("USER");
    
    /**
     * Entry définissant un utilisateur
     */
    public static Entry USER_IDENTIFICATION = new EntryImpl("USER_IDENTIFICATION");
    
    /**
     * Entry ID User
     */
    public static Entry USER_ID = new EntryImpl("USER_ID");
    
    /**
     * Entry Login User
     */
    public static Entry USER_LOGIN = new EntryImpl("USER_LOGIN");
    
    /**
     * Entry Groupe de l'utilisateur
     */
    public static Entry USER_GROUPE = new EntryImpl("USER_GROUPE");
    
    /**
     * Entry Mot de passe utilisateur
     */
    public static Entry USER_PASSWORD = new EntryImpl("USER_PASSWORD");

    /**
     * Entry Code de retour
     */
    public static Entry RETURNED_CODE = new EntryImpl("RETURNED_CODE");
    
    /**
     * Etape courrante
     */
    public static Entry STEP = new EntryImpl("STEP");
    
    /**
     * Parametre du site de l'utilisateur
     */
    public static Entry SITE_PARAMETER = new EntryImpl("SITE_PARAMETER");
    
    /**
     * Parametre de l'autorite de l'utilisateur
     */
    public static Entry AUTORITY_PARAMETER = new EntryImpl("AUTORITY_PARAMETER");
    
    /**
     * Donnée à chiffrer
     */
    public static Entry DATA_TO_ENCRYPT = new EntryImpl("DATA_TO_ENCRYPT");
    
    /**
     * Donnée à déchiffrer
     */
    public static Entry DATA_TO_DECRYPT = new EntryImpl("DATA_TO_DECRYPT");
    
    /**
     * Donnée byte à envoyer
     */
    public static Entry DATA_TO_SEND = new EntryImpl("DATA_TO_SEND");
    
    /**
     * Donnée à zipper
     */
    public static Entry DATA_TO_ZIP = new EntryImpl("DATA_TO_ZIP");
  
    /**
     * Donnée à dézipper
     */
    public static Entry DATA_TO_UNZIP = new EntryImpl("DATA_TO_UNZIP");
    
    /**
     * Keystore
     */
    public static Entry KEYSTORE = new EntryImpl("KEYSTORE");
    
    /**
     * Certificat
     */
    public static Entry CERTIFICATES = new EntryImpl("CERTIFICATES");
    
    /**
     * Entry List de Data
     */
    public static Entry TMP_DATA = new EntryImpl("TMP_DATA");
    
    /**
     * Entry List d'ID des documents à publier
     */
    public static Entry PROCEDURE_PUBLICATION = new EntryImpl("PublicationProcedure");    
    
    
    /**
     * Entry List du nom du document à consulter
     */
    public static Entry NOM_DOC = new EntryImpl("NomDoc");
    
    /**
     * Entry des informations d'alerte
     */
    public static Entry ALERT_INFO = new EntryImpl("ALERT_INFO");
    
    /**
     * Entry de l'ID Certificat de l'exposant
     */
    public static Entry ID_CERT_EXP = new EntryImpl("ID_CERT_EXP");
    
    /**
     * Entry de l'ID Certificat destinataire
     */
    public static Entry ID_CERT_DEST = new EntryImpl("ID_CERT_DEST");
    
    /**
     * Entry Boolean : true si modification document, false si modification annexe
     */
    public static Entry MODIFICATION_DOCUMENT = new EntryImpl("MODIFICATION_DOCUMENT");
    
    /**
     * Entry Document à modifier
     */
    public static Entry MODIFICATION_ETAPE = new EntryImpl("MODIFICATION_ETAPE");
    
    /**
     * Entry Avancement de la procédure
     */
    public static Entry AVANCEMENT_PROCEDURE = new EntryImpl("AVANCEMENT_PROCEDURE");
    
    /**
     * Entry Adapter
     */
    public static Entry ADAPTER = new EntryImpl("ADAPTER");

    /**
     * Entry pour les paramètres de connexion JMS
     */
    public static final Entry CONNECTION_JMS = new EntryImpl("CONNECTION_JMS");
    
    /**
     * Entry pour les paramètres de connexion HTTPS
     */
    public static final Entry CONNECTION_HTTPS = new EntryImpl("CONNECTION_HTTPS");
    
    /**
     * ACE Iterator
     */
    public static Entry ITERATOR_ACE = new EntryImpl("ITERATOR_ACE");
    
    /**
     * Entry contenant une liste de documents
     */
    public static Entry DOC_LIST_PKCS7_OR_NOT = new EntryImpl("DOC_LIST_PKCS7_OR_NOT");
    
    /**
     * Entry d'un document 
     */
    public static Entry WORKING_DOCUMENT = new EntryImpl("WORKING_DOCUMENT");
    
    /**
     * Entry d'un flag indiquant s'il reste des ACE
     */
    public static Entry HAS_MORE_ELEMENT_ACE = new EntryImpl("HAS_MORE_ELEMENT_ACE");
    
    /**
     * Entry d'un flag si document pkcs7 ou non
     */
    public static Entry IS_DOCUMENT_PKCS7 = new EntryImpl("IS_DOCUMENT_PKCS7");
    
    /**
     * Entry d'un flag si document chiffré ou non
     */
    public static Entry IS_DOCUMENT_ENCRYPTED = new EntryImpl("IS_DOCUMENT_ENCRYPTED");
    
    /**
     * Liste des alertes
     */
    public static Entry ALERTS = new EntryImpl("ALERTS");
    
    /**
     * Indicateurs pour dire quand demande de reception a eu lieu
     */
    public static Entry INDIC_DEPOT_REPLIES = new EntryImpl("IndicDepotReplies");
    
    /**
     * Parametre pkcs7.decrypt
     */
    public static Entry PKCS7_DECRYPT = new EntryImpl("pkcs7.decrypt");
}
