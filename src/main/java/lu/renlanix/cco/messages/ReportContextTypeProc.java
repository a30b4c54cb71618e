/*
 * Describes one procedure type inside a report context: five text properties stored with ranks 1
 * to 5 and no child elements, so toXML writes only what the base class holds. The destination
 * certificate is kept as text and decoded from Base64 on request.
 */
package lu.renlanix.cco.messages;

import java.util.Base64;

public class ReportContextTypeProc extends ObjetXML {

	public static final String NOM_TAG = "TypeProc";
	protected static final String NOM_DTD = "ReportContextTypeProc.dtd";
	protected static final String IDTYPEPROC = "IdTypeProc"; 
	protected static final String IDGRPUTILPROP = "IdGrpUtilProp"; 
	protected static final String IDENTITEPROP = "IdEntiteProp"; 
	protected static final String CERTIF_DEST = "CertifDest"; 
	protected static final String INDIC_FMT_PKCS7 = "indicFmtPKCS7"; 

	public ReportContextTypeProc() {
		super(NOM_TAG, NOM_DTD);
	}

	@Override
	protected StringBuffer toXML(StringBuffer aoStr) {
		super.toXML(aoStr);
		return aoStr;
	}

	@Override
	protected ObjetXML getComposant(String asNomNoeud) {
		return null;
	}

	/* ------- Property of TypeProc ------- */
	public void setIdTypeProc(String idTypeProc) {
		setProp(IDTYPEPROC, idTypeProc, 1);
	}
	public String getIdTypeProc() {
		return getProp(IDTYPEPROC);
	}
	public void setIdGrpUtilProp(String idGrpUtilProp) {
		setProp(IDGRPUTILPROP, idGrpUtilProp, 2);
	}
	public String getIdGrpUtilProp() {
		return getProp(IDGRPUTILPROP);
	}
	/**
	 * Rank 4 places the certificate after IdEntiteProp, whose rank 3 is set by the setter declared
	 * at the end of the class.
	 */
	public void setCertifDest(String certifDest) {
		setProp(CERTIF_DEST, certifDest, 4);
	}
	public String getCertifDestString() {
		return getProp(CERTIF_DEST);
	}
	public byte[] getCertifDestBytes() throws Exception {
		// MIME decoding skips line separators in the stored text; a null property yields null.
		return getCertifDestString() == null ? null : Base64.getMimeDecoder().decode(getCertifDestString());
	}
	public void setIndicFmtPKCS7(String indicFmtPKCS7) {
		setProp(INDIC_FMT_PKCS7, indicFmtPKCS7, 5);
	}
	public String getIndicFmtPKCS7() {
		return getProp(INDIC_FMT_PKCS7);
	}
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(IDTYPEPROC +"=" + getIdTypeProc() + "\n");
		buff.append(IDGRPUTILPROP +"=" + getIdGrpUtilProp() + "\n");
		// Only three properties are printed; the certificate and the entity id are left out of
		// this text.
		buff.append(INDIC_FMT_PKCS7 +"=" + getIndicFmtPKCS7() + "\n");
		return buff.toString();
	}
	public void setIdEntiteProp(String idEntiteProp) {
		setProp(IDENTITEPROP, idEntiteProp, 3);
	}
	public String getIdEntiteProp() {
		return getProp(IDENTITEPROP);
	}
}
