/*
 * Models the report context message: four text properties stored with fixed ranks, plus a list of
 * type-procedure entries. The parser fills the list through getComposant, and toXML writes the
 * entries after the properties. The same list is returned by getTypeProcList, so entries added
 * through it also appear in the output. isCorrectlyInitialized checks the group identifier and the
 * list, and the sender certificate is available both as raw text and Base64-decoded.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;
import java.util.Iterator;

import java.util.Base64;

/**
 * Creates a report context message.
 * <br/><br/>
 * The object "ReportContext" is composed as follows:<br>
 * <table border="0" cellspacing="0" cellpadding="1">
 * <tr><td>TypeProc</td><td>:</td><td>{@link  ReportContextTypeProc}[]</td></tr>
 * </table>
 * <br/>
 */
public class ReportContext extends MessageXML {
	/** Defines xml names of the message **/
	public static final String NOM_TAG = "ReportContext";
	protected static final String NOM_DTD = "ReportContext.dtd";
	protected static final String IDTYPEDOC = "IdTypeDoc"; 
	protected static final String IDGRPUTILINIT = "IdGrpUtilInit"; 
	protected static final String CERTIF_EXPED = "CertifExped"; 
	protected static final String ID_FICH_DEPO = "IdFichDepo"; 
	
	/** List of procedures' types **/
	protected ArrayList<ReportContextTypeProc> typeProcList = new ArrayList<>();

	/**
	 * Constructor
	 */
	public ReportContext() {
		super(NOM_TAG, NOM_DTD);
	}

	@Override
	protected ObjetXML getComposant(String asNomNoeud) {
		// Each TypeProc node yields a fresh entry appended to the list, so entries keep document
		// order and repeated nodes are all kept.
		if (asNomNoeud.equals("TypeProc")) {

			ReportContextTypeProc typeProc = new ReportContextTypeProc();
			typeProcList.add(typeProc);
			return typeProc;
		}
		return null;

	}

	@Override
	protected StringBuffer toXML(StringBuffer aoStr) {
		// Properties are written first, then each list entry in list order.
		super.toXML(aoStr);
		listeObjetsToXML(typeProcList, aoStr);
		return aoStr;
	}

	/**
	 * Getter TypeProcList
	 * 
	 * @return the type procedure list of the message
	 */
	public ArrayList<ReportContextTypeProc> getTypeProcList() {
		return typeProcList;
	}

	/* ------- Property of ReportContext ------- */ 
	public void setIdTypeDoc(String idTypeDoc) {
		setProp(IDTYPEDOC, idTypeDoc, 1);
	}
	public String getIdTypeDoc() {
		return getProp(IDTYPEDOC);
	}
	public void setIdGrpUtilInit(String idGrpUtilInit) {
		setProp(IDGRPUTILINIT, idGrpUtilInit, 2);
	}
	public String getIdGrpUtilInit() {
		return getProp(IDGRPUTILINIT);
	}
	public void setCertifExped(String certifExped) {
		setProp(CERTIF_EXPED, certifExped, 3);
	}
	public String getCertifExpedString() {
		return getProp(CERTIF_EXPED);
	}
	public byte[] getCertifExpedBytes() throws Exception {
		// The MIME decoder ignores line separators and other characters outside the Base64
		// alphabet; a null property yields null instead of a decode attempt.
		return getCertifExpedString() == null ? null : Base64.getMimeDecoder().decode(getCertifExpedString());
	}
	public void setIdFichDepo(String idFichDepo) {
		setProp(ID_FICH_DEPO, idFichDepo, 4);
	}
	public String getIdFichDepo() {
		return getProp(ID_FICH_DEPO);
	}
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(IDTYPEDOC +"=" + getIdTypeDoc() + "\n");
		buff.append(IDGRPUTILINIT +"=" + getIdGrpUtilInit() + "\n");
		buff.append(ID_FICH_DEPO +"=" + getIdFichDepo() + "\n");
		Iterator<ReportContextTypeProc> it = getTypeProcList().iterator();

		while (it.hasNext()) {
			ReportContextTypeProc typeProc = it.next();
			buff.append(typeProc.toString());
		}
		return buff.toString();
	}
	/**
	 * Check syntactic of the object
	 */
	public boolean isCorrectlyInitialized(boolean throwException, StringBuffer message) throws Exception {
		StringBuffer localMessage = new StringBuffer();
		// Compared ignoring case against "0", so a null group id passes this check.
		if("0".equalsIgnoreCase(getIdGrpUtilInit())) {
			localMessage.append("L'objet 'ReportContext' n'est pas correct: " + IDGRPUTILINIT + "=0!!\n");
		}
		// Example: group id "0" and an empty list collect two lines; with throwException they
		// become the exception text, otherwise they are appended to message and false is returned.
		if (getTypeProcList() == null || getTypeProcList().size() == 0) {
			localMessage.append("L'objet 'ReportContext' n'est pas correct: liste des procédures vides!!\n");
		}
		if(localMessage.length() > 0 && throwException) {
			throw new Exception(localMessage.toString());
		} else if(localMessage.length() > 0 && message != null) {
			message.append(localMessage);
			return false;
		} else {
			// Reached when nothing failed, returning true, or when a check failed but message is
			// null, returning false with no detail.
			return localMessage.length() == 0;
		}
	}
}
