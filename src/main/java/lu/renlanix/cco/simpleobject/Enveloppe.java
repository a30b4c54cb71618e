package lu.renlanix.cco.simpleobject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import lu.solronix.echg.metier.dto.Doc;
import lu.solronix.services.util.DateExtended;
import lu.renlanix.cco.messages.DocumentDescription;

/**
 * object Enveloppe
 */

public class Enveloppe {

  /**
   * all info about this enveloppe
   */
  private lu.renlanix.cco.messages.Enveloppe envInfo = new lu.renlanix.cco.messages.Enveloppe();

  /**
   * procedure ID
   */
  private Integer procedureID = null;

  /**
   * we have at least on cripted document
   */
  private boolean haveCryptedDocument = false;

  /**
   * all the document contained in an enveloppe
   */
  private List<Document> documentsList = new ArrayList<Document>();

  /**
   * Certificat d'expéditeur
   */
  private Integer idCertifExp = null;

  /**
   * Certificat de destinataire
   */
  private Integer idCertifDest = null;

  /**
   * ID_DOSSIER_PROCEDURE
   */
  private Integer idDosProc = null;

  //Dto

  private List<Doc> documentsListDto = new ArrayList<Doc>();

  /**
   * standard french 24 date format
   */
  private SimpleDateFormat dateFormat = DateExtended.frenchDateFormatter;

  public Enveloppe() {

  }

  /**
   * return the envelope Id
   * @return
   */
  public Integer getIdEnv() {
    // The envelope id is kept as a string in envInfo. Null stays null, and a non-numeric value
    // throws NumberFormatException.
    return this.getEnvInfo().getIdEnv() == null ? null : new Integer(this.getEnvInfo().getIdEnv());
  }

  /**
   * set the envelope id
   * @param id
   */
  public void setIdEnv(Integer id) {
    // id must not be null. It is stored through the String overload as its decimal form, e.g. 42
    // becomes "42".
    this.setIdEnv(id.toString());
  }

  /**
   * set the envelope id
   * @param id
   */
  public void setIdEnv(String id) {
    this.getEnvInfo().setIdEnv(id);
  }

  /**
   * get the parent envelope id
   * @return
   */
  public Integer getIdEnvParent() {
    // Same conversion as getIdEnv: null stays null, and non-numeric text throws
    // NumberFormatException.
    return this.getEnvInfo().getIdEnvParent() == null ? null : new Integer(this.getEnvInfo().getIdEnvParent());
  }

  /**
   * set the Parent envelope id
   * @param id
   */
  public void setIdEnvParent(Integer id) {
    this.setIdEnvParent(id.toString());
  }

  /**
   * set the Parent envelope id
   * @param id
   */
  public void setIdEnvParent(String id) {
    this.getEnvInfo().setIdEnvParent(id);
  }

  /**
   * get the procedureId
   * @return
   */
  public Integer getProcedureID() {
    return this.procedureID;
  }

  /**
   * set the procedureId
   * @param nb
   */
  public void setProcedureID(Integer nb) {
    this.procedureID = nb;
  }

  /**
   * get the current user id
   * @return
   */
  public String getIdUtilExped() {
    return this.getEnvInfo().getIdUtilExped();
  }

  /**
   * set the user id
   * @param id
   */
  public void setIdUtilExped(String id) {
    this.getEnvInfo().setIdUtilExped(id);
  }

  /**
   * get the groupe Id
   * @return
   */
  public String getIdGrpUtilExped() {
    return this.getEnvInfo().getIdGrpUtilExped();
  }

  /**
   * set the group id
   * @param id
   */
  public void setIdGrpUtilExped(String id) {
    this.getEnvInfo().setIdGrpUtilExped(id);
  }

  public String getLibUtilExped() {
    return this.getEnvInfo().getLibUtilExped();
  }

  public void setLibUtilExped(String lib) {
    this.getEnvInfo().setLibUtilExped(lib);
  }

  public String getSujet() {
    return this.getEnvInfo().getSujet();
  }

  public void setSujet(String sujet) {
    this.getEnvInfo().setSujet(sujet);
  }

  public String getContenu() {
    return this.getEnvInfo().getContenu();
  }

  public void setContenu(String contenu) {
    this.getEnvInfo().setContenu(contenu);
  }

  public String getIndicTel() {
    return this.getEnvInfo().getIndicTel();
  }

  public void setIndicTel(String indicTel) {
    this.getEnvInfo().setIndicTel(indicTel);
  }

  public String getDateEnvoi() {
    return this.getEnvInfo().getDateEnvoi();
  }

  public void setDateEnvoi(Date newDate) {
    // newDate must not be null. It is stored as text in the format of
    // DateExtended.frenchDateFormatter, not as a Date.
    this.getEnvInfo().setDateEnvoi(dateFormat.format(newDate));
  }

  public String getDateLect() {
    return this.getEnvInfo().getDateLect();
  }

  public void setDateLect(Date newDate) {
    this.getEnvInfo().setDateLect(dateFormat.format(newDate));
  }

  /**
   * code déposant : première lettre suivie du numéro sur 6 chiffres,
   * chaîne vide si le code est absent ou invalide
   */
  public String getCodeDeposant() {
    String code;
    try {
      code = this.getEnvInfo().getCodeDeposant();
      // Everything after the first character must decode as an integer, and the result is padded
      // to six digits: "A12" becomes "A000012". Wider numbers keep all their digits, so "A1234567"
      // is unchanged. A null, one-character or non-numeric code ends in the catch and gives "".
      Integer num = Integer.decode(code.substring(1));
      code = code.substring(0, 1) + String.format("%06d", num);
    } catch (Exception e) {
      return "";
    }
    return code;
  }

  public List<Document> getDocumentsList() {
    return this.documentsList;
  }

  /**
   * The given list is kept as is, not copied. A later setEnvInfo or setDocumentsListDto clears
   * that same list in place.
   */
  public void setDocumentsList(List<Document> newList) {
    this.documentsList = newList;
  }

  public void addDocument(Document newDocument) {
    this.getDocumentsList().add(newDocument);
  }

  public lu.renlanix.cco.messages.Enveloppe getEnvInfo() {
    return this.envInfo;
  }

  public void setEnvInfo(lu.renlanix.cco.messages.Enveloppe env) {
    // envInfo must be assigned before analyzeDocument runs, because the document list is rebuilt
    // from this envelope's description list.
    this.envInfo = env;
    this.analyzeDocument();
  }

  public boolean haveCryptedDocument() {
    return this.haveCryptedDocument;
  }

  public void setHaveCryptedDocument(boolean bool) {
    this.haveCryptedDocument = bool;
  }

  /*
   * fait l'analyse des documents :
   * si cela est nécessaire, on peut compléter cette méthode par des
   * traitements propres à l'application pour lequel le connecteur est utilisé.
   */
  private void analyzeDocument() {
    // Documents added earlier, including through addDocument, are discarded. Each new Document
    // wraps the envelope's own DocumentDescription, not a copy.
    this.documentsList.clear();

    List<DocumentDescription> docsDescriptionsList = this.getEnvInfo().getListeDescriptionDoc();
    Iterator<DocumentDescription> itDesc = docsDescriptionsList.iterator();
    while (itDesc.hasNext()) {
      DocumentDescription description = itDesc.next();
      Document doc = new Document(description);

      this.addDocument(doc);
    }
  }

  public int getDocumentsNumber() {
    // A list set to null through setDocumentsList counts as zero documents here.
    if (this.getDocumentsList() == null) return 0;
    return this.getDocumentsList().size();
  }

  /**
   * set id certification fce
   * @param idCertifDest
   */
  public void setIdCertifDest(Integer idCertifDest) {
    this.idCertifDest = idCertifDest;
  }

  /**
   * return id certification fce
   * @return
   */
  public Integer getIdCertifDest() {
    return idCertifDest;
  }

  /**
   * set id certification expediteur
   * @param idCertifExp
   */
  public void setIdCertifExp(Integer idCertifExp) {
    this.idCertifExp = idCertifExp;
  }

  /**
   * get ids certification expediteur
   * @return
   */
  public Integer getIdCertifExp() {
    return idCertifExp;
  }

  /**
   * set idDosProc
   * @param idDosProc
   */
  public void setIdDosProc(Integer idDosProc) {
    this.idDosProc = idDosProc;
  }

  /**
   * return id dosProc
   * @return
   */
  public Integer getIdDosProc() {
    return idDosProc;
  }

  public List<Doc> getDocumentsListDto() {
    return documentsListDto;
  }

  public void setDocumentsListDto(List<Doc> documentsListDto) {
    this.documentsListDto = documentsListDto;
    // Rebuilds documentsList from the DTOs, keeping only each document's id. No other Doc data
    // reaches the new Document objects.
    this.documentsList.clear();
    for (Doc doc : documentsListDto) {
      Document document = new Document();
      document.getDocumentDescription().getDocId().setIdDoc(doc.getIdDoc().toString());
      this.addDocument(document);
    }
  }
}
