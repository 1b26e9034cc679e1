/*
 * Holds the loginInicio answer: an iteration count, a seed, an operation and a constant, with
 * plain getters and setters.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

public class InicioResponse {
    
    /**
     * Boxed Integer, so it is null when the answer leaves it out.
     */
    private Integer iteraciones;
    private String semilla;
    private String operacion;
    private String constante;
    
    public Integer getIteraciones() {
        return iteraciones;
    }
    public void setIteraciones(Integer iteraciones) {
        this.iteraciones = iteraciones;
    }
    public String getSemilla() {
        return semilla;
    }
    public void setSemilla(String semilla) {
        this.semilla = semilla;
    }
    public String getOperacion() {
        return operacion;
    }
    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }
    public String getConstante() {
        return constante;
    }
    public void setConstante(String constante) {
        this.constante = constante;
    }

}
