/*
 * Builds the CreationProcedure message: a user identification element followed by fourteen text
 * properties held in the base-class store. Each setter passes a fixed rank from 1 to 14. toXML
 * writes the user element first, then the base-class output. While reading, getComposant resolves
 * only UserIdentification, and any other node name yields null.
 */
package lu.renlanix.cco.messages;

public class CreateProcedure extends MessageXML
{
	public static final String NOM_TAG = "CreationProcedure";
	protected static final String NOM_DTD = "CreationProcedure.dtd";


	/**
	 * Property names. Their declaration order differs from the ranks the setters pass: IdDos is
	 * declared before IdGrpUtilInit, yet IdGrpUtilInit gets rank 7 and IdDos gets 8.
	 */
	protected static final String ID_TYPE_PROC = "IdTypeProc";
	protected static final String CD_PROP_TYPE_PROC = "CdPropTypeProc";
	protected static final String ID_ENTITE_DEST = "IdEntiteDest";
	protected static final String ID_UTIL_INIT = "IdUtilInit";
	protected static final String DATE_LANCE = "DtLance";
	protected static final String DATE_PUBLI_UTIL = "DtPubliUtil";
	protected static final String ID_DOS = "IdDos";
	protected static final String GRP_UTIL_INIT = "IdGrpUtilInit";
	protected static final String DESCR_INIT = "DescrInit";
	protected static final String ID_UTIL_DEPO = "IdUtilDepo";
	protected static final String ID_UTIL_AUT = "IdUtilGestAutorite";
	protected static final String ID_DEPOSANT = "IdDeposant";
	protected static final String CODE_PROC = "CdProcAutorite";
	protected static final String GRP_UTIL_DEST = "IdGrpUtilDest";
	
	/**
	 * Both constructors assign it. A null argument or setter value makes toXML throw
	 * NullPointerException.
	 */
	protected UserIdentification poUserId;


	public CreateProcedure()
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
	}

	public CreateProcedure(UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = aoUserId;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		return null;
	}

	/**
	 * The user element always precedes the base-class output, whatever order the setters were
	 * called in.
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		aoStr.append(poUserId.toXML());
		super.toXML(aoStr);
		return aoStr;
	}


	public void setUserId(UserIdentification aoUserId)
	{poUserId = aoUserId;
	}

	public UserIdentification getUserId()
	{  return poUserId;
	}

	/**
	 * Ranks 1 to 3 go to IdTypeProc, CdPropTypeProc and IdEntiteDest, in that order.
	 */
	public void setIdTypeProc(String asTexte)
	{setProp( ID_TYPE_PROC, asTexte, 1);
	}

	public String getIdTypeProc()
	{return getProp(ID_TYPE_PROC);
	}

	public void setCdPropTypeProc(String asTexte)
	{setProp( CD_PROP_TYPE_PROC, asTexte, 2);
	}

	public String getCdPropTypeProc()
	{return getProp(CD_PROP_TYPE_PROC);
	}

	public void setIdEntiteDest(String asTexte)
	{setProp( ID_ENTITE_DEST, asTexte, 3);
	}

	public String getIdEntiteDest()
	{return getProp(ID_ENTITE_DEST);
	}


	public void setIdUtilInit(String asTexte)
	{setProp( ID_UTIL_INIT, asTexte, 4);
	}

	public String getIdUtilInit()
	{return getProp(ID_UTIL_INIT);
	}


	/**
	 * Dates are plain strings. No format is checked before the value is stored.
	 */
	public void setDateLance(String asTexte)
	{setProp( DATE_LANCE, asTexte, 5);
	}

	public String getDateLance()
	{return getProp(DATE_LANCE);
	}

	public void setDatePubliUtil(String asTexte)
	{setProp( DATE_PUBLI_UTIL, asTexte, 6);
	}

	public String getDatePubliUtil()
	{return getProp(DATE_PUBLI_UTIL);
	}

	public void setIdGrpUtilInit(String asTexte)
	{setProp( GRP_UTIL_INIT, asTexte, 7);
	}

	/**
	 * Reads the value that setIdGrpUtilInit stores, despite the different spelling of the getter.
	 */
	public String getIIdGrpUtilInit()
	{return getProp(GRP_UTIL_INIT);
	}

	/**
	 * Rank 8, one above IdGrpUtilInit, even though this constant is declared earlier.
	 */
	public void setIdDos(String asTexte)
	{setProp( ID_DOS, asTexte, 8);
	}

	public String getIdDos()
	{return getProp(ID_DOS );
	}

	public void setDescrInit(String asTexte)
	{setProp( DESCR_INIT , asTexte, 9);
	}

	public String getDescrInit()
	{return getProp(DESCR_INIT);
	}

	public void setIdUtilDepo(String asTexte)
	{setProp( ID_UTIL_DEPO, asTexte, 10);
	}

	public String getIdUtilDepo()
	{return getProp(ID_UTIL_DEPO);
	}
	
	
	/**
	 * Rank 11 places it between IdUtilDepo (10) and IdDeposant (12).
	 */
	public void setIdUtilGestAutorite(String asTexte)
	{setProp( ID_UTIL_AUT, asTexte, 11);
	}

	public String getIdUtilGestAutorite()
	{return getProp(ID_UTIL_AUT);
	}
	
	public void setIdDeposant(String asTexte)
	{setProp( ID_DEPOSANT, asTexte, 12);
	}

	public String getIdDeposant()
	{return getProp(ID_DEPOSANT);
	}
	
	
	public void setCodeProcAutorite(String asTexte)
	{setProp( CODE_PROC, asTexte, 13);
	}

	public String getCodeProcAutorite()
	{return getProp(CODE_PROC);
	}

	/**
	 * The last rank, 14, belongs to the last constant declared.
	 */
	public void setIdGrpUtilDest(String asTexte)
	{setProp( GRP_UTIL_DEST, asTexte, 14);
	}

	public String getIdGrpUtilDest()
	{return getProp(GRP_UTIL_DEST);
	}

	
	


	
}
