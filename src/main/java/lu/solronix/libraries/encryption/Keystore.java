/*
 * Keeps a JKS java.security.KeyStore together with its file and one password, and finds keys and
 * certificates for decryption. getInstance registers the BouncyCastle and SunJCE providers, then
 * loads the file if it exists or else starts an empty store in memory. addKeystoreEntry stores a
 * key with its certificate chain and at once rewrites the whole file. Lookups work by alias, by a
 * certificate's public key, or by a CMS recipient's serial number. The matching variants scan
 * aliases in enumeration order, stop at the first match, print the alias to standard output and
 * return null when nothing matches or anything throws.
 */
package lu.solronix.libraries.encryption;

import com.sun.crypto.provider.SunJCE;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Keystore {
	
	private File keystorePath;

	/**
	 * Used both to load and store the file and as every key entry's password, so key lookups only
	 * succeed on entries written with this same password.
	 */
	private String keystorePassword;
	
	/**
	 * Set by createKeystore; lookup methods use it directly, while addKeystoreEntry does nothing
	 * when it is null.
	 */
	private KeyStore jks;
	
	/**
	 *
	 * @return the keystore password
	 */
	private String getKeystorePassword() {
		return keystorePassword;
	}
	
	/**
	 *
	 * @param keystorePassword the keystore password
	 */
	public void setKeystorePassword(String keystorePassword) {
		this.keystorePassword = keystorePassword;
	}
	
	/**
	 *
	 * @return the keystore path
	 */
	public File getKeystorePath() {
		return keystorePath;
	}
	
	/**
	 *
	 * @param keystorePath 
	 */
	public void setKeystorePath(File keystorePath) {
		this.keystorePath = keystorePath;
	}
	
	/**
	 *
	 * @return jks
	 */
	public KeyStore getJavaKeystore() {
		return jks;
	}
	
	/**
	 *
	 * @param jks 
	 */
	public void setJavaKeystore(KeyStore jks) {
		this.jks = jks;
	}

	/**
	 * 
	 * @param entryKey
	 * @param certBytes
	 * @param privateKey
	 * @throws Exception
	 */
	public void addKeystoreEntry(String entryKey, byte[] certBytes, PrivateKey privateKey) throws Exception {

		// Stores the parsed certificate as a one-element chain.
		Certificate certificate = changeCertificateFormat(certBytes);
		addKeystoreEntry(entryKey, certificate, privateKey);
	}

	/**
	 * 
	 * @param entryKey
	 * @param certificate
	 * @param privateKey
	 * @throws Exception
	 */
	public void addKeystoreEntry(String entryKey, Certificate certificate, PrivateKey privateKey) throws Exception {

		Certificate[] certificateTable = new Certificate[1];
		certificateTable[0] = certificate;

		addKeystoreEntry(entryKey, certificateTable, privateKey);
	}

	/**
	 * 
	 * @param entryKey
	 * @param certificate
	 * @param privateKey
	 * @throws Exception
	 */
	public void addKeystoreEntry(String entryKey, Certificate[] certificate, PrivateKey privateKey) throws Exception {
		FileOutputStream fos;
		// Without a loaded KeyStore the call returns without adding or writing anything.
		if (getJavaKeystore() != null) {
			getJavaKeystore().setKeyEntry(entryKey, privateKey, getKeystorePassword().toCharArray(), certificate);
			
			// Rewrites the whole keystore file after every added entry, so a successful call
			// leaves the file matching the in-memory store.
			fos = new FileOutputStream(getKeystorePath());
			getJavaKeystore().store(fos, getKeystorePassword().toCharArray());
			fos.close();
		}
	}


	/**
	 *
	 * @param entryKey
	 * @return the certificate
	 * @throws Exception
	 */
	public Certificate getCertificate(String entryKey) throws Exception {
		return (getJavaKeystore().getCertificate(entryKey));
	}

	/**
	 *
	 * @param entryKey
	 * @return the publicKey
	 * @throws Exception
	 */
	public PublicKey getPublicKey(String entryKey) throws Exception {
		// An unknown alias gives a null certificate, so this throws NullPointerException rather
		// than returning null.
		Certificate certificate = getJavaKeystore().getCertificate(entryKey);

		return certificate.getPublicKey();
	}

	/**
	 *
	 * @param entryKey
	 * @return the private key
	 * @throws Exception
	 */
	public PrivateKey getPrivateKey(String entryKey) throws Exception {

		// KeyStore.getKey returns null for an unknown alias; a secret-key entry fails the cast to
		// PrivateKey.
		return ((PrivateKey) (getJavaKeystore().getKey(entryKey, getKeystorePassword().toCharArray())));

	}

	/**
	 *
	 * @param entryKey
	 * @throws Exception
	 */
	public boolean isEntryValid(String entryKey) throws Exception {
		// True only for key entries; an alias holding just a trusted certificate gives false.
		return getJavaKeystore().isKeyEntry(entryKey);
	}

	public boolean isValidPassword() {
		return true;
	}

	/**
	 *
	 * @param certificate
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	public static Certificate changeCertificateFormat(byte[] certificate) throws Exception {
		ByteArrayInputStream bais = new ByteArrayInputStream(certificate);
		CertificateFactory cf = CertificateFactory.getInstance("X509");

		// generateCertificate reads the first certificate in the bytes and throws
		// CertificateException on malformed input.
		Certificate certif = cf.generateCertificate(bais);

		return certif;

	}
	
	public static Keystore getInstance(String keystorePath, String keystorePassword) 
	throws NoSuchAlgorithmException,
		   CertificateException, 
		   IOException, 
		   KeyStoreException, 
		   NoSuchProviderException {
		return createKeystore(keystorePath, keystorePassword);
	}
	
	/**
	 *
	 * @param keystorePath 
	 * @param keystorePassword
	 * @throws NoSuchAlgorithmException 
	 * @throws CertificateException
	 * @throws IOException 
	 * @throws KeyStoreException 
	 * @throws NoSuchProviderException
	 */
	@SuppressWarnings("deprecation")
	private static Keystore createKeystore(String keystorePath, String keystorePassword) 
													throws NoSuchAlgorithmException,
														   CertificateException, 
														   IOException, 
														   KeyStoreException, 
														   NoSuchProviderException {
		File keystoreFile = new File(keystorePath);
		
		return createKeystore(keystoreFile, keystorePassword);
	}

	/**
	 *
	 * @param keystoreFile 
	 * @param keystorePassword
	 * @throws NoSuchAlgorithmException 
	 * @throws CertificateException
	 * @throws IOException 
	 * @throws KeyStoreException 
	 * @throws NoSuchProviderException
	 */
	@SuppressWarnings("deprecation")
	private static Keystore createKeystore(File keystoreFile, String keystorePassword) 
																				throws NoSuchAlgorithmException,
													   												CertificateException, 
													   												IOException, 
													   												KeyStoreException, 
													   												NoSuchProviderException {
		Keystore keystore = new Keystore();
		
		keystore.setKeystorePassword(keystorePassword);
		keystore.setKeystorePath(keystoreFile);

		// Security.addProvider skips a provider of the same name that is already installed, so
		// repeated getInstance calls add no duplicates.
		Security.addProvider(new BouncyCastleProvider());
		Security.addProvider(new SunJCE());
		
		// Throws NoSuchProviderException when the SUN provider is not installed.
		KeyStore jks = KeyStore.getInstance("JKS", "SUN");
		
		//If keystore exist:
		if (keystoreFile.exists()) {
			FileInputStream fis = new FileInputStream(keystoreFile);
			try {
				// A wrong password makes load throw IOException; the finally closes the stream in
				// both outcomes.
				jks.load(fis, keystorePassword.toCharArray());
			} finally {
				fis.close();
			}
		//If keystore not exist:
		} else {
			// Loading from null creates an empty store in memory; nothing is written until the
			// first addKeystoreEntry.
			jks.load(null, keystorePassword.toCharArray());
		}
		
		keystore.setJavaKeystore(jks);
		
		return keystore;
	}
	
	// TODO: error handling
    public PrivateKey getPrivateKey(byte[] certData) {
        try {
        	ByteArrayInputStream bais = new ByteArrayInputStream(certData);
			CertificateFactory cf = CertificateFactory.getInstance("X509");
			Certificate certif = cf.generateCertificate(bais);
			
			PrivateKey ksPriv = null;
			
			boolean cherche = true;
			Enumeration aliases = jks.aliases(); 
			
			// Stops at the first alias whose certificate has the same public key; a match on a
			// trusted-certificate entry makes getKey return null and still ends the search.
			while(aliases.hasMoreElements() && cherche){
				String alias = (String) aliases.nextElement(); 
				Certificate cert = jks.getCertificate(alias); 
				if (cert.getPublicKey().equals(certif.getPublicKey())){ // Si c'est le bon certificat
				     cherche = false; 
				     System.out.println("Alias = "+alias); 
				     ksPriv = (PrivateKey) jks.getKey(alias, keystorePassword.toCharArray()); 
				} 
			}
			
			return ksPriv;
		} catch (Exception e) {
			// Any failure, such as unparseable certData or an alias with no certificate, is
			// printed and gives a null result.
			e.printStackTrace();
		}
        
        return null;
    }
    
	// TODO: error handling
    public PrivateKey getPrivateKey(KeyTransRecipientInformation ktri) {
		try {
			PrivateKey ksPriv = null;

			boolean cherche = true;
			Enumeration aliases = jks.aliases(); 
			
			while (aliases.hasMoreElements() && cherche) { 
			     String alias = (String)aliases.nextElement(); 
			     Certificate cert = jks.getCertificate(alias); 
			     
			     // Each alias's certificate is parsed again as X509Certificate so its serial
			     // number can be read.
			     ByteArrayInputStream bais = new ByteArrayInputStream(cert.getEncoded());
			     CertificateFactory cf = CertificateFactory.getInstance("X509");
			
			     X509Certificate certif = (X509Certificate) cf.generateCertificate(bais);
				 
			     // Only serial numbers are compared, not issuers; a recipient id of another type
			     // fails the cast, and the catch returns null.
			     if (certif.getSerialNumber().equals(((KeyTransRecipientId) ktri.getRID()).getSerialNumber())) {
			    	 cherche = false; 
					 System.out.println("Alias = " + alias); 
					 ksPriv = (PrivateKey) jks.getKey(alias, keystorePassword.toCharArray());
				} 
			} 
			
			return ksPriv;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
    }
    
	// TODO: error handling
    public X509Certificate getCertificate(KeyTransRecipientInformation ktri) {
		try {
			X509Certificate certif = null;
			boolean cherche = true;
			Enumeration aliases = jks.aliases();

			while (aliases.hasMoreElements() && cherche) { 
			     String alias = (String) aliases.nextElement();
			     Certificate cert = jks.getCertificate(alias); 
			     ByteArrayInputStream bais = new ByteArrayInputStream(cert.getEncoded());
			     CertificateFactory cf = CertificateFactory.getInstance("X509");
			     // certif keeps the last parsed certificate whether or not it matched.
			     certif = (X509Certificate) cf.generateCertificate(bais);
			     
			     if (certif.getSerialNumber().equals(((KeyTransRecipientId) ktri.getRID()).getSerialNumber())) {
			    	 cherche = false;
				} 
			} 
			
			// Without a match certif would still hold the last alias's certificate, so the flag
			// decides. Example: aliases X then Y, neither matching, end with certif = Y and
			// cherche true, so null is returned.
			return cherche ? null : certif;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
    }
    
    // TODO: error handling
	public PrivateKey getPrivateKey(Certificate certif) {
		try {
			PrivateKey ksPriv = null;

			boolean cherche = true;
			Enumeration aliases = jks.aliases();

			while (aliases.hasMoreElements() && cherche) { 
			     String alias = (String) aliases.nextElement(); 
			     Certificate cert = jks.getCertificate(alias);
                 
			     // Equal public keys count as a match, so any alias whose certificate carries the
			     // same key pair is accepted, even a different certificate.
			     if (cert.getPublicKey().equals(certif.getPublicKey())) { // Si c'est le bon certificat
			    	 cherche = false; 
					 System.out.println("Alias = " + alias); 
					 ksPriv = (PrivateKey) jks.getKey(alias, keystorePassword.toCharArray());
				} 
				
			} 
			
			return ksPriv;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
