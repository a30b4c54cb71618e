/* Stand-in for the eFile server's DTO (not available): a plain bean that Jackson fills from the server's JSON. */
package lu.solronix.echg.metier.dto;

public class CodeRetour {

    private String cdErr;

    private String libErr;

    public String getCdErr() {
        return cdErr;
    }

    public void setCdErr(String cdErr) {
        this.cdErr = cdErr;
    }

    public String getLibErr() {
        return libErr;
    }

    public void setLibErr(String libErr) {
        this.libErr = libErr;
    }
}
