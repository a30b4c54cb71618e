/* Stand-in for the eFile server's DTO (not available): a plain bean that Jackson fills from the server's JSON. */
package lu.solronix.echg.metier.dto;

import java.util.ArrayList;
import java.util.List;

public class Enveloppe {

    private Integer idEnv;

    private List<Doc> listdoc = new ArrayList<Doc>();

    public Integer getIdEnv() {
        return idEnv;
    }

    public void setIdEnv(Integer idEnv) {
        this.idEnv = idEnv;
    }

    public List<Doc> getListdoc() {
        return listdoc;
    }

    public void setListdoc(List<Doc> listdoc) {
        this.listdoc = listdoc;
    }
}
