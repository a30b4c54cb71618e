/*
 * Request message carrying a user identification and a certificate identification. toXML writes
 * the user element, then the certificate element, and skips the base-class output. getComposant
 * maps the node names UserIdentification and CertificatIdentification back to those same two
 * objects.
 */
package lu.renlanix.cco.messages;

public class ConsultationCertificat extends MessageXML
{
	public static final String NOM_TAG = "ConsultationCertificat";
	protected static final String NOM_DTD = "ConsultationCertificat.dtd";

	protected UserIdentification poUserId;
	protected CertificatIdentification poCertId;

	public ConsultationCertificat()
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
		poCertId = new CertificatIdentification();
	}

	/**
	 * The arguments come certificate first and user second, the reverse of serialisation order.
	 * Neither is checked for null.
	 */
	public ConsultationCertificat(CertificatIdentification aoDocId, UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = aoUserId;
		poCertId = aoDocId;
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		aoStr.append(poUserId.toXML());
		aoStr.append(poCertId.toXML());

		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		if (asNomNoeud.equals("UserIdentification")) {
			return poUserId;
		}
		else if (asNomNoeud.equals("CertificatIdentification")) {
			return poCertId;
		}
		return null;
	}

	public void setUserId(UserIdentification aoUserId) {
		poUserId = aoUserId;
	}

	public UserIdentification getUserId() {
		return poUserId;
	}

	public void setCertId(CertificatIdentification aoDocId) {
		poCertId = aoDocId;
	}

	public CertificatIdentification getCertId() {
		return poCertId;
	}
}
