package lu.renlanix.cco.simpleobject;

import java.security.PrivateKey;
import java.util.Date;

import lu.renlanix.cco.messages.DocumentDescription;

/**
 * One document of an envelope: its DocumentDescription plus transfer and crypto data kept only on
 * this object. Some fields repeat description data but are stored apart from it; see getDocId and
 * getDocType.
 */
public class Document {

  //structur impact
  /**
   * using the table document
   * but in reel life, is an doc object
   */
  private DocumentDescription docDescription = new DocumentDescription();

  /**
   * use encrypted document
   */
  private boolean toEncrypt = false;

  /**
   * if the document is encrypted
   */
  private boolean isEncrypted = false;

  /**
   * document file path (if the document is sent from a file)
   */
  private String filePath = null;

  /**
   * document file data
   */
  private byte[] fileData = null;

  /**
   * encrypted Key for sender
   */
  private byte[] encryptedKeyForSender = null;

  /**
   * encrypted Key for Consignee
   */
  private byte[] encryptedKeyForConsignee = null;

  /**
   * private key for consignee
   */
  private PrivateKey consigneePrivateKey = null;

  /**
   * document publication date
   */
  private String publicationDate = null;

  /**
   * version as named by creator
   */
  private String version = null;

  /**
   * reference of a document version ( prefered than using version )
   */
  private String idVersion = null;

  /**
   * The document is PKCS7
   */
  private boolean isPKCS7 = false;

  /**
   * recuperation de l'id du document
   * (DOCUMENT/ID_DOCUMENT/.//ID_DOC)
   */
  private String idDoc = null;

  /**
   * identifiant de l'enveloppe
   */
  private String idEnv = null;

  /**
   * session key
   */
  private byte[] cleSession = null;

  @Deprecated
  private byte[] certifData = null;

  /**
   * enveloppe docs date
   */
  private Date docDate = null;

  /**
   * Instruction ID
   */
  private Integer instrId = null;

  /**
   * use all instruction enveloppe docs if true
   */
  private boolean allInstr = false;

  /**
   * nom du fichier
   * example :
   * <!ELEMENT NOM_FICH (#PCDATA)>
   * ( TOKEN_FMT )
   */
  private String nomFich = null;

  /**
   * identifiant unique de la gestion électronique des documents
   * example :
   * <!ELEMENT ID_GED (#PCDATA)>
   */
  private String idGed = null;

  /**
   * type lors de l'envoi
   * example :
   * <!ELEMENT ID_TYPE_DOC (#PCDATA)>
   */
  private int idTypeDoc;

  /**
   * libellé du type lors de l'envoi
   * example :
   * <!ELEMENT LIB_TYPE_DOC (#PCDATA)>
   * ( TOKEN )
   */
  private String libTypeDoc = null;

  /**
   * Chemin Temporaire du document
   */
  private String temporaryFilePath = null;

  /**
   * Code du status d'un document
   * example :
   * <!ELEMENT ID_STATUT_DOC (#PCDATA)>
   */
  private String status = null;

  /**
   * Defaults to 0 until set.
   */
  private int idMultipart;

  /**
   * certificate data
   */
  protected byte[] cert = null;

  /**
   * certificate id
   */
  protected String idCert = null;

  /**
   * certificat de l'expéditeur
   */
  protected byte[] certExped = null;

  public Document() {
  }

  /**
   *
   * @param moDocDescription DocumentDescription
   */
  public Document(DocumentDescription moDocDescription) {
    // Keeps the given description itself, not a copy. A null here makes every accessor that
    // delegates to the description throw.
    this.docDescription = moDocDescription;

  }

  /**
   * get the document id
   * @return
   */
  public Integer getDocId() {
    // Returns null when the description has no DocId. A non-numeric id makes new Integer throw
    // NumberFormatException. This reads the description, not the idDoc field behind getIdDoc, and
    // nothing here keeps the two in step.
    if (this.getDocumentDescription().getDocId() == null) { return null; }
    return new Integer(this.getDocumentDescription().getDocId().getIdDoc());
  }

  /**
   * get the type id
   * @return
   */
  public Integer getDocType() {
    // Reads the description's type string, not the int idTypeDoc field. A non-numeric value throws
    // NumberFormatException.
    String type = this.getDocumentDescription().getIdTypeDoc();
    if (type == null) { return null; }
    return new Integer(type);
  }

  /**
   * set the type id
   * @param typeId
   */
  public void setDocType(Integer typeId) {
    // typeId must not be null. It is stored as its decimal string, e.g. 12 becomes "12".
    this.getDocumentDescription().setIdTypeDoc(typeId.toString());
  }

  /**
   * get the docs Date
   * @return
   */
  public Date getDocDate() {
    return docDate;
  }

  /**
   * set the docs Date
   * @param doc_date
   */
  public void setDocDate(Date doc_date) {
    this.docDate = doc_date;
  }

  /**
   * return true if use all enveloppe Instruction
   * @return
   */
  public boolean useAllInstr() {
    return allInstr;
  }

  /**
   * set use all enveloppe Instructions
   * @param b
   */
  public void setUseAllInstr(boolean b) {
    this.allInstr = b;
  }

  /**
   * get the Id of the Instruction
   * @return
   */
  public Integer getInstrId() {
    return instrId;
  }

  /**
   * set the Id of the instruction
   * @param instr_id
   */
  public void setInstrId(Integer instr_id) {
    this.instrId = instr_id;
  }

  /**
   * Returns the same field as getDocDescription.
   */
  public DocumentDescription getDocumentDescription() {
    return this.docDescription;
  }

  public byte[] getEncryptedKeyForConsignee() {
    return this.encryptedKeyForConsignee;
  }

  /**
   * The label exists only in the description; this object stores no copy.
   */
  public String getLibDocument() {
    return this.getDocumentDescription().getLibDocument();
  }

  public void setLibDocument(String libDocument) {
    this.getDocumentDescription().setLibDocument(libDocument);
  }

  public void setEncryptedKeyForConsignee(byte[] encryptedKeyForConsignee) {
    this.encryptedKeyForConsignee = encryptedKeyForConsignee;
  }

  public byte[] getEncryptedKeyForSender() {
    return this.encryptedKeyForSender;
  }

  public void setEncryptedKeyForSender(byte[] encryptedKeyForSender) {
    this.encryptedKeyForSender = encryptedKeyForSender;
  }

  public String getFilePath() {
    return this.filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  /**
   * Byte arrays are returned and stored as given, without copies, so later changes by the caller
   * are seen here.
   */
  public byte[] getFileData() {
    return this.fileData;
  }

  public void setFileData(byte[] fileData) {
    this.fileData = fileData;
  }

  public boolean isEncrypted() {
    return this.isEncrypted;
  }

  public void setIsEncrypted(boolean isEncrypted) {
    this.isEncrypted = isEncrypted;
  }

  public boolean isToEncrypt() {
    return this.toEncrypt;
  }

  public void setToEncrypt(boolean toEncrypt) {
    this.toEncrypt = toEncrypt;
  }

  public PrivateKey getConsigneePrivateKey() {
    return this.consigneePrivateKey;
  }

  public void setConsigneePrivateKey(PrivateKey consigneePrivateKey) {
    this.consigneePrivateKey = consigneePrivateKey;
  }

  public String getPublicationDate() {
    return this.publicationDate;
  }

  public void setPublicationDate(String publicationDate) {
    this.publicationDate = publicationDate;
  }

  public String getVersion() {
    return this.version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * get the id that refer to a persisted id of a document version
   * @return
   */
  public String getIdVersion() {
    return this.idVersion;
  }

  /**
   * set the id that refers to a persisted id of a document version
   * @param idVersion
   */
  public void setIdVersion(String idVersion) {
    this.idVersion = idVersion;
  }
  
  /**
   * Get the certificate
   *
   * @return byte[]
   */
  public byte[] getCert() {
    return cert;
  }

  /**
   * set encoded certificate
   */
  public void setCert(byte[] certificate) {
    this.cert = certificate;
  }
  
  public byte[] getCertExped() {
	    return certExped;
	  }

  public void setCertExped(byte[] cert) {
    this.certExped = cert;
  }
  /**
   * Get the certificate id
   *
   * @return String
   */
  public String getIdCert() {
    return idCert;
  }

  /**
   * set encoded certificate id
   */
  public void setIdCert(String idCertificate) {
    this.idCert = idCertificate;
  }

  /**
   * returns false if the document is not saved as pkcs7 but as a file,
   * does make sence to set to true only if the document was sent with
   * the PKCS7 method
   * @return
   */
  public boolean isPKCS7() {
    return this.isPKCS7;
  }

  /**
   *  set to true if the document is saved as pkcs7
   * @param isPKCS7
   */
  public void setIsPKCS7(boolean isPKCS7) {
    this.isPKCS7 = isPKCS7;
  }

  public DocumentDescription getDocDescription() {
    return docDescription;
  }

  /**
   * Replacing the description changes what every delegating accessor reads, including getDocId and
   * getDocType.
   */
  public void setDocDescription(DocumentDescription docDescription) {
    this.docDescription = docDescription;
  }

  public String getNomFich() {
    return nomFich;
  }

  public void setNomFich(String nomFich) {
    this.nomFich = nomFich;
  }

  /**
   * Separate from getDocId. Setting one does not change the other.
   */
  public String getIdDoc() {
    return idDoc;
  }

  public void setIdDoc(String idDoc) {
    this.idDoc = idDoc;
  }

  public String getIdEnv() {
    return idEnv;
  }

  public void setIdEnv(String idEnv) {
    this.idEnv = idEnv;
  }

  public String getIdGed() {
    return idGed;
  }

  public void setIdGed(String idGed) {
    this.idGed = idGed;
  }

  /**
   * Separate from getDocType, which reads the description. This field is 0 until set.
   */
  public int getIdTypeDoc() {
    return idTypeDoc;
  }

  public void setIdTypeDoc(int idTypeDoc) {
    this.idTypeDoc = idTypeDoc;
  }

  public String getLibTypeDoc() {
    return libTypeDoc;
  }

  public void setLibTypeDoc(String libTypeDoc) {
    this.libTypeDoc = libTypeDoc;
  }

  public byte[] getCleSession() {
    return cleSession;
  }

  public void setCleSession(byte[] cleSession) {
    this.cleSession = cleSession;
  }

  @Deprecated
  public byte[] getCertifData() {
    return certifData;
  }

  @Deprecated
  public void setCertifData(byte[] certifData) {
    this.certifData = certifData;
  }

  public int getIdMultipart() {
    return idMultipart;
  }

  public void setIdMultipart(int idMultipart) {
    this.idMultipart = idMultipart;
  }

  public String getTemporaryFilePath() {
    return temporaryFilePath;
  }

  public void setTemporaryFilePath(String temporaryFilePath) {
    this.temporaryFilePath = temporaryFilePath;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

}
