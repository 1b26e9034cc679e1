package es.telsania.mobile.android.lib.common.rest.model;

/**
 * A card as the card services return it: its description, number, kind and settlement data.
 */
public class TarjetaGenerica {

    public enum TipoTarjeta {
        CREDITO,
        DEBITO,
        PREPAGO
    }

    private String descripcion;
    private String numeroTarjeta;
    private String tipoTarjeta;
    private DatosLiquidacion datosLiquidacion;

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getNumeroTarjeta() {
        return this.numeroTarjeta;
    }

    public void setNumeroTarjeta(String numeroTarjeta) {
        this.numeroTarjeta = numeroTarjeta;
    }

    public String getTipoTarjeta() {
        return this.tipoTarjeta;
    }

    public void setTipoTarjeta(String tipoTarjeta) {
        this.tipoTarjeta = tipoTarjeta;
    }

    /**
     * The kind read from tipoTarjeta by name, ignoring case; null when it is missing or unknown.
     */
    public TipoTarjeta getTipoTarjetaEnum() {
        if (this.tipoTarjeta == null) return null;
        for (TipoTarjeta tipo : TipoTarjeta.values()) {
            if (tipo.name().equalsIgnoreCase(this.tipoTarjeta.trim())) return tipo;
        }
        return null;
    }

    public DatosLiquidacion getDatosLiquidacion() {
        return this.datosLiquidacion;
    }

    public void setDatosLiquidacion(DatosLiquidacion datosLiquidacion) {
        this.datosLiquidacion = datosLiquidacion;
    }
}
