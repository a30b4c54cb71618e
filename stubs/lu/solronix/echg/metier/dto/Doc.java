/* Stand-in for the eFile server's DTO (not available): a plain bean that Jackson fills from the server's JSON. */
package lu.solronix.echg.metier.dto;

public class Doc {

    private Integer idDoc;

    private byte[] data;

    private byte[] cleSession;

    private String indicCrypt;

    private String indicPKCS7;

    private byte[] cert;

    private byte[] certExped;

    private Integer idCert;

    private String version;

    private Integer idVersTypeDoc;

    public Integer getIdDoc() {
        return idDoc;
    }

    public void setIdDoc(Integer idDoc) {
        this.idDoc = idDoc;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getCleSession() {
        return cleSession;
    }

    public void setCleSession(byte[] cleSession) {
        this.cleSession = cleSession;
    }

    public String getIndicCrypt() {
        return indicCrypt;
    }

    public void setIndicCrypt(String indicCrypt) {
        this.indicCrypt = indicCrypt;
    }

    public String getIndicPKCS7() {
        return indicPKCS7;
    }

    public void setIndicPKCS7(String indicPKCS7) {
        this.indicPKCS7 = indicPKCS7;
    }

    public byte[] getCert() {
        return cert;
    }

    public void setCert(byte[] cert) {
        this.cert = cert;
    }

    public byte[] getCertExped() {
        return certExped;
    }

    public void setCertExped(byte[] certExped) {
        this.certExped = certExped;
    }

    public Integer getIdCert() {
        return idCert;
    }

    public void setIdCert(Integer idCert) {
        this.idCert = idCert;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getIdVersTypeDoc() {
        return idVersTypeDoc;
    }

    public void setIdVersTypeDoc(Integer idVersTypeDoc) {
        this.idVersTypeDoc = idVersTypeDoc;
    }
}
