/*
 * Serializable holder for a list of signer strings, a required-signature count and a clause order,
 * the last two kept as text.
 */
package es.telsania.app.lib.push.model.autorizacion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatosMultifirma implements Serializable {

    protected List<String> firmante;
    /**
     * Held as a String, so a value such as "2" must be parsed before it can be compared with
     * getFirmante().size().
     */
    protected String numeroFirmasNecesarias;
    protected String ordenClausula;

    public String getOrdenClausula() {
        return this.ordenClausula;
    }

    public void setOrdenClausula(String value) {
        this.ordenClausula = value;
    }

    public String getNumeroFirmasNecesarias() {
        return this.numeroFirmasNecesarias;
    }

    public void setNumeroFirmasNecesarias(String value) {
        this.numeroFirmasNecesarias = value;
    }

    /**
     * Created empty on first call and without a setter, so the signer list is filled only by
     * adding to the list this returns.
     */
    public List<String> getFirmante() {
        if (firmante == null) {
            firmante = new ArrayList<>();
        }
        return this.firmante;
    }
}
