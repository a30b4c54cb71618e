/*
 * Returns a list of certificates and administrator certificates together with a return code. While
 * reading, getComposant returns the shared return code, or creates and appends a new Certificat or
 * CertificatAdmin for each matching node. While writing, toXML emits the inherited output, all
 * Certificat entries, all CertificatAdmin entries, then the return code.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;
import java.util.List;

public class CertificatList extends MessageXML {
   //variables membres
   public static final String NOM_TAG="CertificatList";
   protected static final String NOM_DTD="CertificatList.dtd";
   
   protected CodeRetour codeRetour = new CodeRetour();
   protected ArrayList<Certificat> certificates = new ArrayList<Certificat>();
   protected ArrayList<CertificatAdmin> certificateAdmins = new ArrayList<CertificatAdmin>();

   public CertificatList() {
	   super( NOM_TAG,NOM_DTD );
   }

   protected StringBuffer toXML( StringBuffer aoStr ){
      super.toXML( aoStr );
      listeObjetsToXML( certificates, aoStr );
      listeObjetsToXML( certificateAdmins, aoStr );
      aoStr.append( codeRetour.toXML() );
      return aoStr;
   }   
   
   /**
    * Node names are matched against each class's NOM_TAG constant, so "Certificat" and
    * "CertificatAdmin" select different lists; any other name yields null.
    */
   protected ObjetXML getComposant( String asNomNoeud )
   {
	   if( asNomNoeud.equals( CodeRetour.NOM_TAG ) ){
		   return codeRetour;
	   }
	   if( asNomNoeud.equals( Certificat.NOM_TAG ) ) {
		   Certificat cert = new Certificat();
		   certificates.add(cert);
		   return cert;
	   }
	   if( asNomNoeud.equals( CertificatAdmin.NOM_TAG ) ) {  
		   CertificatAdmin certificatAdmin = new CertificatAdmin();
		   certificateAdmins.add(certificatAdmin);
		   return certificatAdmin;
	   }
	   return null;
   }
   
   /**
    * @return the code retour
    */
   public CodeRetour getCodeRetour() {
	   return codeRetour;
   }
   
   /**
    * Sets code retour
    * @param codeRetour
    */
   public void setCodeRetour(CodeRetour codeRetour) {
	   // Replacing the return code discards the object that getComposant would otherwise fill
	   // while reading.
	   this.codeRetour = codeRetour;
   }
   
   /**
    * Adds certificate in list.
    * @param cert
    */
   public void addCertificat(Certificat cert) {
	   this.certificates.add(cert);
   }
   
   /**
    * @return the list of <Certificat> entries
    */
   public List<Certificat> getCertificates() {
	   // Returns the field itself, so entries added through it appear in the next toXML output.
	   return certificates;
   }
   
   /**
    * Add specific CertificatAdmin nodes
    * @param certificatAdmin
    */
   public void addCertificateAdmin(CertificatAdmin certificatAdmin) {
	   this.certificateAdmins.add(certificatAdmin);
   }
   
   /**
    * @return the list of <CertificatAdmin> entries
    */
   public List<CertificatAdmin> getCertificateAdmins() {
	   return certificateAdmins;
   }
}
