/*
 * Acknowledgement for an alert envelope: a closure status kept as a text property and a
 * return-code child object that toXML writes after the properties. Parsing reaches the same child
 * through getComposant, so it fills whichever instance is current.
 */
package lu.renlanix.cco.messages;

/**
 * Set of technical info relative to an acknowledgement for a "EnveloppeCSSFAlerte" message.
 * <br/><br/>
 * The object "RetourAckAlerteEnveloppe" is composed as follows:<br>
 * <table border="0" cellspacing="0" cellpadding="1">
 * <tr><td>CodeRetour</td><td>:</td><td>{@link  CodeRetour}</td></tr>
 * <tr><td>StatutClotureProcedure</td><td>:</td><td>{@link  String}</td></tr>
 * </table>
 * <br />
 */
public class RetourAckAlerteEnveloppe extends ObjetXML {

	public static final String NOM_TAG = "RetourAckAlerteEnveloppe";
	protected static final String NOM_DTD = "RetourAckAlerteEnveloppe.dtd";
	protected static final String STATUTCLOTUREPROCEDURE = "StatutClotureProcedure"; 

	protected CodeRetour poCodeRetour = null;
	/**
	 * getStatutClotureProcedure reads the stored property, not this field, and
	 * setStatutClotureProcedure leaves this field unchanged.
	 */
	protected String poStatutClotureProcedure = null; 


	public RetourAckAlerteEnveloppe(){
		super(NOM_TAG,NOM_DTD);
		poCodeRetour = new CodeRetour();
		poStatutClotureProcedure = new String();
	}
	public RetourAckAlerteEnveloppe(CodeRetour aoCodeRetour, String aoStatutClotureProcedure){
		super(NOM_TAG,NOM_DTD);
		poCodeRetour = aoCodeRetour;
		poStatutClotureProcedure = aoStatutClotureProcedure;
		// Stores the status as property rank 1 so that getStatutClotureProcedure returns it.
		setStatutClotureProcedure(aoStatutClotureProcedure);
	}

	protected StringBuffer toXML(StringBuffer aoStr){
		super.toXML(aoStr);
		aoStr.append(poCodeRetour.toXML());
		return aoStr;
	}
	protected ObjetXML getComposant(String asNomNoeud){
		if (asNomNoeud.equals("CodeRetour"))
			return poCodeRetour;
		return null;
	}
	/**
	 * Replacing the child here changes what both toXML and later parsing use.
	 */
	public void setCodeRetour(CodeRetour aoInfo){
		poCodeRetour = aoInfo;
	}
	public CodeRetour getCodeRetour(){
		return poCodeRetour;
	}
	public void setStatutClotureProcedure(String asTexte){
		setProp( STATUTCLOTUREPROCEDURE ,asTexte,1);
	}
	public String getStatutClotureProcedure(){
		return getProp( STATUTCLOTUREPROCEDURE );
	}

}
