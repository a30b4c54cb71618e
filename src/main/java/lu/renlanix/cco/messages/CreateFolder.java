/*
 * Builds the CreationDossier message: a user identification followed by four text properties,
 * LibDos, CdTypeInstr, IdEntiteDepo and CdDosDepo, ranked 1 to 4 in the base-class store. toXML
 * writes the user element before the base-class output. getComposant resolves only
 * UserIdentification.
 */
package lu.renlanix.cco.messages;

public class CreateFolder extends MessageXML
{
	public static final String NOM_TAG = "CreationDossier";
	protected static final String NOM_DTD = "CreationDossier.dtd";

	protected static final String LIB_DOS = "LibDos";
	protected static final String CODE_TYPE_INSTR = "CdTypeInstr";
	protected static final String ID_ENTITE_DEPO = "IdEntiteDepo";
	protected static final String CODE_DOS_DEPO = "CdDosDepo";
	
	/**
	 * Starts null, but both constructors assign it. Passing null to the second constructor or to
	 * setUserId makes toXML throw NullPointerException.
	 */
	protected UserIdentification userId = null;

	public CreateFolder()
	{super(NOM_TAG, NOM_DTD);
	userId = new UserIdentification();
	}
	
	public CreateFolder(UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		userId = aoUserId;
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		aoStr.append(userId.toXML());
		super.toXML(aoStr);
		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		if (asNomNoeud.equals("UserIdentification"))
			return userId;
		return null;
	}

	public void setLibDos(String asTexte)
	{setProp(LIB_DOS, asTexte, 1);
	}

	public String getLibDos()
	{return getProp(LIB_DOS);
	}
	
	/**
	 * Despite the setter's name, the value is stored under CdTypeInstr at rank 2.
	 */
	public void setCdTypeProdFinan(String asTexte)
	{setProp(CODE_TYPE_INSTR, asTexte, 2);
	}

	public String getCdTypeProdFinan()
	{return getProp(CODE_TYPE_INSTR);
	}
	
	public void setIdEntiteDepo(String asTexte)
	{setProp(ID_ENTITE_DEPO, asTexte, 3);
	}

	public String getIdEntiteDepo()
	{return getProp(ID_ENTITE_DEPO);
	}
	
	/**
	 * Rank 4 is the last rank this message passes.
	 */
	public void setCodeDosDepo(String asTexte)
	{setProp(CODE_DOS_DEPO , asTexte, 4);
	}

	public String getCodeDosDepo()
	{return getProp(CODE_DOS_DEPO);
	}

	public void setUserId(UserIdentification newUserId) {
		userId = newUserId;
	}


	public UserIdentification getUserId() {
		return userId;
	}
}
