/*
 * Serializable holder for a list of code strings.
 */
package es.telsania.app.lib.push.model.autorizacion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClavesAutorizacion implements Serializable {

    protected List<String> codigo;

    /**
     * Creates an empty ArrayList when none is stored, so it never returns null and additions land
     * in the stored list; setCodigo(null) makes the next call create a fresh one.
     */
    public List<String> getCodigo() {
        if (codigo == null) {
            codigo = new ArrayList<>();
        }
        return this.codigo;
    }

    public void setCodigo(List<String> codigo) {
        this.codigo = codigo;
    }
}
