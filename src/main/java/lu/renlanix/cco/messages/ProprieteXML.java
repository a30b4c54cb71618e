/*
 * Holds one keyed procedure property with a value, a numeric rank and an exclusive flag. Instances
 * sort by rank alone and count as equal when rank and value match.
 */
package lu.renlanix.cco.messages;

/**
 * Properties of a procedure
 * <br />
 */
public class ProprieteXML implements Comparable<ProprieteXML> {
	/** Mode value for an exclusive property **/
	public final static boolean EXCLUSIF = true;
	/** Value of the procedure property **/
	private String valeur = null;
	/**
	 * Rank that compareTo sorts on, in ascending order.
	 */
	private int ordre = 0;
	private String clef = null;
	private boolean exclusif = false; 

	public ProprieteXML(String asClef, String asValeur,int ordre) {
		clef=asClef;
		valeur=asValeur;
		this.ordre = ordre;
	}

	public ProprieteXML(String asClef, String asValeur,int ordre,boolean mode) {
		this(asClef,asValeur,ordre);
		exclusif=mode; 
	}

	public String getValeur() {
		return valeur;
	}
	public void setValeur(String valeur) {
		this.valeur = valeur;
	}
	public String getClef() {
		return clef;
	}
	public void setClef(String asClef) {
		clef=asClef;
	}

	public int getOrdre() {
		return ordre;
	}

	public void setOrdre(int ordre) {
		this.ordre = ordre;
	}

	/**
	 * @return exclusif
	 * <br /><blockquote>True if the property is exclusive</blockquote>
	 */
	public boolean isExclusif() {
		return exclusif;
	}

	/**
	 * Returns -1, 0 or 1 by rank only: rank 1 against rank 3 gives -1, so a sorted list puts lower
	 * ranks first.
	 */
	public int compareTo(ProprieteXML prop) throws ClassCastException {
		if (prop.getOrdre() > ordre)
			return -1;
		if (prop.getOrdre() < ordre)
			return 1;
		return 0;
	}

	public boolean equals(Object o) {
		try{
			ProprieteXML prop=(ProprieteXML)o;
			// Key and exclusive flag are not compared, so ("A","x",2) equals ("B","x",2); a null
			// value matches only another null value.
			if ( ( prop.getOrdre() != ordre ) || (valeur == null ? prop.getValeur() != null : ! valeur.equals(prop.getValeur() ) ) )
				return false;
			return true; 
		}
		catch ( ClassCastException cce )
		{
			return false;
		}
	}
}
