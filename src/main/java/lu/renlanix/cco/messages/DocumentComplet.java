/*
 * Gives read-only access to a complete document message whose values are all plain text properties
 * fetched with getProp. The class declares no setters and no child objects: getComposant returns
 * null for every name, and toXML is not overridden. Each of the twenty public tag constants has a
 * getter, covering document fields, session key, document data, version and certificate entries.
 * The constants are public, so they can be used outside the class with the same spelling.
 */
package lu.renlanix.cco.messages;

public class DocumentComplet extends MessageXML {
  
  public static final String NOM_TAG = "DocumentComplet";

  protected static final String NOM_DTD = "DocumentComplet.dtd";
  
  /**
   * The spellings mix capitalised and lower-case forms, such as IdDoc, cleSession and docData.
   * Each getter passes its constant unchanged to getProp.
   */
  public static final String IDDOC = "IdDoc";
  public static final String LIBDOC = "LibDoc";
  public static final String IDTYPEDOC = "IdTypeDoc";
  public static final String LIBTYPEDOC = "LibTypeDoc";
  public static final String IDENV = "IdEnv";
  public static final String INDICCRYPT = "IndicCrypt";
  public static final String INDICPUBLI = "IndicPubli";
  public static final String DTDOC = "DtDoc";
  public static final String IDINSTR = "IdInstr";
  public static final String INDICTOUTINSTR = "IndicToutInstr";
  public static final String INDICACCEPAUTO = "IndicAccepAutorite";
  public static final String DTPUBLIREEL = "DtPubliReel";
  public static final String CLESESSION = "cleSession";
  public static final String DOCDATA = "docData";
  public static final String VERSION = "version";
  public static final String ID_VERSION = "idVersion";
  public static final String CERTIFDATA = "certifData";
  public static final String IDCERTIF = "IdCertif";
  public static final String INDICPKCS7FMT = "IndicPKCS7Fmt";
  public static final String CERTIFEXPED = "certifExpediteur";
 
  
  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public DocumentComplet() {
    super(NOM_TAG, NOM_DTD);
  }

  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    // Returns null for every node name, since this class holds no child objects.
    return null;
  }
  
  public String getDocId() {return getProp(IDDOC);}
  public String getCleSession() {return getProp(CLESESSION);}
  public String getData() {return getProp(DOCDATA);}
  /**
   * Returns the IndicCrypt text as a String, the same value getIndicCrypt returns, not a boolean.
   */
  public String isEncrypted() { return getProp(INDICCRYPT);}

  public String getLibDoc() {return getProp(LIBDOC);}
  public String getIdTypeDoc() {return getProp(IDTYPEDOC);}
  public String getLibTypeDoc() {return getProp(LIBTYPEDOC);}
  public String getIdEnv() {return getProp(IDENV);}
  public String getIndicCrypt() {return getProp(INDICCRYPT);}
  public String getIndicPubli() {return getProp(INDICPUBLI);}
  public String getDtDoc() {return getProp(DTDOC);}
  public String getIdInstr() {return getProp(IDINSTR);}
  public String getIndicToutInstr() {return getProp(INDICTOUTINSTR);}
  public String getIndicAccepAutorite() {return getProp(INDICACCEPAUTO);}
  public String getDtPubliReel() {return getProp(DTPUBLIREEL);}
  public String getIdVersion() {return getProp(ID_VERSION);}
  public String getVersion() {return getProp(VERSION);}
  public String getIdCertif() {return getProp(IDCERTIF);}
  /**
   * getCert reads certifData, while getIdCertif reads IdCertif and getCertExped reads
   * certifExpediteur.
   */
  public String getCert() {return getProp(CERTIFDATA);}
  public String getIndicPKCS7Fmt() {return getProp(INDICPKCS7FMT);}
  public String getCertExped() {return getProp(CERTIFEXPED);}
  
}
