package lu.renlanix.cco.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import lu.renlanix.cco.utils.CarEncod;

import org.w3c.dom.Node;

/**
 * Base for every XML message object. Named text properties are kept in listeProps, keyed by tag
 * name. Nested objects are supplied by subclasses through getComposant and written by their toXML
 * overrides.
 */
public abstract class ObjetXML {

	/**
	 * Liste des attributs (ProprietesXML) de cet objet
	 */
	protected HashMap<String,ProprieteXML> listeProps;
	/**
	 * Liste des attributs de cet objet
	 */
	protected HashMap listeAtts;
	/**
	 * Tag XML qui correspond a cet objet
	 */
	protected String nomTag;
	/**
	 * Nom de la DTD associee a cet objet
	 */
	protected String nomDtd;

	/**
	 * asNom becomes both the element tag written by debutElement and finElement and the DOCTYPE
	 * root name in genereHeader. asNomDtd is used only as the DOCTYPE system id.
	 */
	public ObjetXML(String asNom, String asNomDtd) {
		nomTag = asNom;
		nomDtd = asNomDtd;
		listeProps = new HashMap<String,ProprieteXML>();
		listeAtts = new HashMap();
	}

	/**
	 * Transforme une liste d'objet en XML
	 * @param aoList Liste d'objets
	 * @param aoStr StringBuffer de sortie
	 * @return StringBuffer de sortie
	 */
	protected static StringBuffer listeObjetsToXML(ArrayList aoList, StringBuffer aoStr) {
		//Generation de tous les objets contenus dans aoList
		Iterator it = aoList.iterator();

		// Every element must be an ObjetXML or the cast throws ClassCastException, and a null list
		// throws before the loop. Elements are appended in list order, each with its own start and
		// end tags, after whatever aoStr already holds.
		while (it.hasNext()) {
			//Objet de la liste
			ObjetXML obj = (ObjetXML) it.next();
			//Ajouter l'objet dans le StringBuffer de sortie
			aoStr.append(obj.toXML());
		}
		return aoStr;
	}

	/**
	 * Genere le StringBuffer XML pour cet objet,
	 * entete comprise
	 * @return Le document XML complet
	 */
	public StringBuffer genererXML() {
		//Recuperer le StringBuffer qui contiendra le XML
		StringBuffer str = new StringBuffer();
		//Generation de l'entete (balises XML initiales)
		str.append(genereHeader().toString());
		//Generation du message XML
		str.append(toXML().toString());
		//Puis renvoyer le StringBuffer
		return str;
	}

	/**
	 * Remplit un objet a partir d'un Noeud DOM
	 * Les balises et leur valeur sont stockees dans cet objet
	 * Attention, cet objet doit etre un dont le nom est
	 * identique a celui de aoNoeud
	 * @param aoNoeud Un noeud du document XML
	 */
	public void buildFromXML(Node aoNoeud) {
		//Ordre
		int liOrdre = 1;
		//S'il n'y a pas de noeud a traiter, quitter cette methode
		if (aoNoeud == null)
			return;

		//Descendre au premier fils
		Node n1 = aoNoeud.getFirstChild();

		//Parcourir ses freres uniquement
		while (n1 != null) {
			//Slectionner uniquement les fils de type "ELEMENT_NODE"
			if (n1.getNodeType() == Node.ELEMENT_NODE) {
				//Selectionner le premier fils
				Node fils = n1.getFirstChild();
				// Si la balise a un fils de type TEXT_NODE, ajouter le champ
				if (fils != null && fils.getNodeType() == Node.TEXT_NODE) {
					// The order counts only stored text elements, in document order. Parsing
					// <A>x</A><B/> gives A order 1 and B order 2, replacing any fixed order a
					// subclass setter would use. A pretty-printed element whose first child is
					// whitespace text is stored here as a property and is not recursed into.
					setProp(n1.getNodeName(), fils.getNodeValue(), liOrdre);
					liOrdre++;
				} else {
					// Si l'element a un fils de type ELEMENT_NODE,
					// c'est un objet qui doit etre pris en charge par la classe derivee
					if (fils != null && fils.getNodeType() == Node.ELEMENT_NODE) {
						// Only elements whose first child is an element reach here. When
						// getComposant returns null, the subtree is skipped. Nested objects
						// consume no order number.
						ObjetXML obj = getComposant(n1.getNodeName());
						//Remplir l'objet en appelant buildFromXML()
						if (obj != null)
							obj.buildFromXML(n1);
					} else {
						// Sinon, si l'element n'a pas de fils,
						// c'est une chaine vide
						if (fils == null) {
							// An empty element such as <IdProc/> is stored as the empty string.
							// Elements whose first child is a comment, a CDATA section or a
							// processing instruction match no branch and are ignored.
							setProp(n1.getNodeName(), "", liOrdre);
							liOrdre++;
						}
					}
				}
			}
			// Passer au noeud suivant
			n1 = n1.getNextSibling();
		}
	}

	/**
	 * Renvoie la representation XML de l'objet
	 * @return L'objet au format XML (balise de debut et de fin incluses)
	 */
	public StringBuffer toXML() {
		//Recuperer le StringBuffer qui contiendra le XML
		StringBuffer str = new StringBuffer();
		//Ajouter la balise de debut
		debutElement(str);
		//Appeler toXML(StringBuffer)
		toXML(str);
		//Ajouter la balise de fin
		finElement(str);
		return str;
	}

	/**
	 * Classe derivee: generer les donnees correspondant a
	 * la classe derivee, i.e. pour chaque attribut:
	 * <NODENAME>value</NODENAME>
	 * @param aoStr StringBuffer ou ajouter la representation XML de l'attribut
	 * @return aoStr, ou a ete ajoutee la representation XML de l'attribut
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		//Cas particulier: Array Vide, on n'ajoute rien
		//car on interdit les Array vides.
		if (listeProps != null && listeProps.size() > 0) {
			/*
			 * Trier les PROPRIETES selon l'ordre suivant:
			 * 1- Les propriétés du tableaux dans l'ordre croissant des indices qu'elles référencent,
			 * puis les attributs ayant mode = "exclusif"...
			 */
			//Transformer la liste des proprietes (Hashmap) en un tableau de valeurs (ArrayList)
			ArrayList<ProprieteXML> tabValeurs = new ArrayList<ProprieteXML>(listeProps.values());
			//Trier selon les indices des ProprietesXML
			Collections.sort(tabValeurs);
	
			//Parcourir chaque pptes de l'objet (traitees individuellement)
			Iterator<ProprieteXML> it = tabValeurs.iterator();
	
			//Variable permettant de sortir des boucles 
			// si l'attribut sort au premier ordre et si il est exclusif
			boolean arret = false;			
			
			// Properties are written in the natural order of ProprieteXML. The loop stops right
			// after the first exclusive property, so anything sorting after it is left out. Keys
			// go out as raw tag names; only values pass through CarEncod.encodXml.
			while (it.hasNext() && !arret) {
				//Ajouter chaque attributs dans le StringBuffer
				ProprieteXML prop = it.next();
				String key = prop.getClef();
				String value = prop.getValeur();
	
				//Ajouter "<clef>valeur</clef>", valeur encodee
				aoStr.append(tagDebut(key) + CarEncod.encodXml(value) + tagFin(key));
					
				//Si l'attribut est exclusif, arreter la boucle
				if(prop.isExclusif())
					arret=true;
					
			}
		}
		// An empty property map adds nothing, so the object shows up as an empty start and end tag
		// pair.
		return aoStr;
	}

	/**
	 * Retourner l'objet correspondant au tag
	 *  La classe derivee doit implementer cette methode
	 *  pour tous les objets qu'elle contient
	 * @param asNomNoeud le nom d'un noeud formant un objet
	 * @return l'objet correspondant
	 */
	protected abstract ObjetXML getComposant(String asNomNoeud);

	/**
	 * Generer l'entete d'un document XML:
	 * <?xml version='1.0' encoding ='ISO-8859-1' standalone='no'?>
	 * <!DOCTYPE Nom SYSTEM 'Nom.dtd'>
	 * @return Le StringBuffer representant une entete XML
	 */
	protected StringBuffer genereHeader() {
		// Initialiser le StringBuffer d'entete
		StringBuffer str = new StringBuffer();

		//Generer l'entete du doc
		str.append("<?xml version='1.0' encoding = 'ISO-8859-1' standalone='no'?>"); //$NON-NLS-1$
		// Neither nomTag nor nomDtd is escaped. Because the header declares ISO-8859-1, the
		// returned text has to be written out in that encoding.
		str.append("<!DOCTYPE " + nomTag + " SYSTEM '" + nomDtd + "'>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return str;
	}

	/**
	 * Enregistrer la valeur d'un attribut.
	 * @param asKey : nom de l'attribut
	 * @param asValue : valeur de l'attribut
	 * @param aiOrdre : ordre de l'attribut
	 */
	 public void setProp(String asKey, String asValue,int aiOrdre) {
		// A key already present is replaced together with its order. The last call for a key wins,
		// whether it comes from a setter or from buildFromXML.
		ProprieteXML prop = new ProprieteXML(asKey, asValue, aiOrdre);
		//Ajouter la propriete en cours
		//Si un attribut a ete cree doublon, il est ecrase par le nouveau
		listeProps.put(asKey, prop);
	}

	 /**
	  * Enregistrer la valeur d'un attribut.
	 * @param asKey : nom de l'attribut
	 * @param asValue : valeur de l'attribut
	 * @param aiOrdre : indique l'ordre pour les attributs de type tableau et 1 pour les autres attributs.
	 * @param abMode : indique si une propriete est exclusive
	  */
	 public void setProp(String asKey, String asValue,int aiOrdre, boolean abMode) {
			// Same as the three-argument form but carries the exclusive flag. toXML stops writing
			// after the first exclusive property it meets.
			ProprieteXML prop = new ProprieteXML(asKey, asValue, aiOrdre, abMode);
			//Ajouter la propriete en cours
			//Si un attribut a ete cree doublon, il est ecrase par le nouveau
			listeProps.put(asKey, prop);
		}


	/**
	 * Obtenir la valeur d'un attribut
	 * @param asKey : nom d'un attribut
	 * @return la valeur d'un attribut sous forme d'une string
	 */
	public String getProp(String asKey) {
		// Returns null when the key was never set. Values come back trimmed, so " 42 " reads as
		// "42". If getValeur returns null, trim throws and the catch turns that into null.
		ProprieteXML prop = listeProps.get(asKey);
		if (prop != null) {
			try {
				return prop.getValeur().trim(); //Valeurs du parent
			} catch (Exception e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Renvoie le nom de l'objet correspondant au type actuel
	 * de l'objet
	 * @return le nom du tag XML de l'objet
	 */
	public String getNomType() {
		return nomTag;
	}

	/**
	 * Generer la balise de debut pour l'objet de la classe derivee
	 * @param aoStr StringBuffer utilise par la classe derivee
	 * @return StringBuffer contenant la balise de debut
	 */
	protected StringBuffer debutElement(StringBuffer aoStr) {
		aoStr.append(tagDebut(nomTag));
		return aoStr;
	}

	/**
	 * Generer la balise de fin pour l'objet de la classe derivee
	 * @param aoStr StringBuffer utilise par la classe derivee
	 * @return StringBuffer contenant la balise de fin
	 */
	protected StringBuffer finElement(StringBuffer aoStr) {
		aoStr.append(tagFin(nomTag));
		return aoStr;
	}

	/**
	 * Renvoie la balise XML de debut
	 * @param asNomTag : Nom du tag XML
	 * @return la chaine correspondant au tag XML
	 */
	protected static String tagDebut(String asNomTag) {
		// Tag names are concatenated as given, so they must already be valid XML names.
		return "<" + asNomTag + ">"; //$NON-NLS-1$
	}

	/**
	 * Renvoie la balise XML de fin
	 * @param asNomTag : Nom du tag XML
	 * @return la chaine correspondant au tag XML
	 */
	protected static String tagFin(String asNomTag) {
		return "</" + asNomTag + ">"; //$NON-NLS-1$
	}
}
