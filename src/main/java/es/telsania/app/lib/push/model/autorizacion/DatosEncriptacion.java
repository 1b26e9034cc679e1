/*
 * Serializable group of validator parameters: a TipoValidadorType value, a few plain strings, and
 * one optional holder object per kind of input, each a nested static Serializable class. This
 * class creates none of the holders, so every holder getter returns null until its setter runs and
 * callers must null-check whichever one they read. List-valued members inside the holders work the
 * other way: they are created empty on first get and have no setter, so they are filled by adding
 * to the returned list. Most holders pair a boxed Integer iteraciones with a semilla string.
 */
package es.telsania.app.lib.push.model.autorizacion;

import es.telsania.mobile.android.lib.push.loauth.model.aut.TipoValidadorType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DatosEncriptacion implements Serializable {

    protected CaixaPIN caixaPIN;
    protected String digitos;
    protected String imagen;
    protected Pin2 pin2;
    protected PinParcialMultiple pinParcialMultiple;
    /**
     * The field is named sms while its accessors use OneTimePasswordSMS, so mappings that bind by
     * field name and those that bind by accessor name see different keys.
     */
    protected OneTimePasswordSMS sms;
    protected TarjetaCoordenadas tarjetaCoordenadas;
    protected TeleID teleID;
    /**
     * Type from another package; this class only stores and returns it, doing nothing with its
     * value.
     */
    protected TipoValidadorType tipoValidador;
    /**
     * Lower-case field exposed through getURL and setURL, so the accessor-derived name differs in
     * case from the field name.
     */
    protected String url;
    /**
     * Held as a single string; this class does not split or check its contents.
     */
    protected String valoresTeclado;
    protected VisaCodeSure visaCodeSure;

    public TipoValidadorType getTipoValidador() {
        return this.tipoValidador;
    }

    public void setTipoValidador(TipoValidadorType value) {
        this.tipoValidador = value;
    }

    public String getURL() {
        return this.url;
    }

    public void setURL(String value) {
        this.url = value;
    }

    public String getImagen() {
        return this.imagen;
    }

    public void setImagen(String value) {
        this.imagen = value;
    }

    public String getValoresTeclado() {
        return this.valoresTeclado;
    }

    public void setValoresTeclado(String value) {
        this.valoresTeclado = value;
    }

    public String getDigitos() {
        return this.digitos;
    }

    public void setDigitos(String value) {
        this.digitos = value;
    }

    public Pin2 getPin2() {
        return this.pin2;
    }

    public void setPin2(Pin2 value) {
        this.pin2 = value;
    }

    public TarjetaCoordenadas getTarjetaCoordenadas() {
        return this.tarjetaCoordenadas;
    }

    public void setTarjetaCoordenadas(TarjetaCoordenadas value) {
        this.tarjetaCoordenadas = value;
    }

    public TeleID getTeleID() {
        return this.teleID;
    }

    public void setTeleID(TeleID value) {
        this.teleID = value;
    }

    public CaixaPIN getCaixaPIN() {
        return this.caixaPIN;
    }

    public void setCaixaPIN(CaixaPIN value) {
        this.caixaPIN = value;
    }

    public VisaCodeSure getVisaCodeSure() {
        return this.visaCodeSure;
    }

    public void setVisaCodeSure(VisaCodeSure value) {
        this.visaCodeSure = value;
    }

    public PinParcialMultiple getPinParcialMultiple() {
        return this.pinParcialMultiple;
    }

    public void setPinParcialMultiple(PinParcialMultiple value) {
        this.pinParcialMultiple = value;
    }

    public OneTimePasswordSMS getOneTimePasswordSMS() {
        return this.sms;
    }

    public void setOneTimePasswordSMS(OneTimePasswordSMS value) {
        this.sms = value;
    }

    /**
     * Holder with iteraciones, semilla, longitudEncriptOtp and movil; longitudEncriptOtp is a
     * String, so any arithmetic on it needs parsing first, for example "6" to 6.
     */
    public static class OneTimePasswordSMS implements Serializable {

        /**
         * Boxed Integer so an absent count stays null rather than 0; unboxing a null value into an
         * int throws NullPointerException.
         */
        protected Integer iteraciones;
        protected String longitudEncriptOtp;
        protected String movil;
        protected String semilla;

        public Integer getIteraciones() {
            return this.iteraciones;
        }

        public void setIteraciones(Integer value) {
            this.iteraciones = value;
        }

        public String getSemilla() {
            return this.semilla;
        }

        public void setSemilla(String value) {
            this.semilla = value;
        }

        public String getLongitudEncriptOtp() {
            return this.longitudEncriptOtp;
        }

        public void setLongitudEncriptOtp(String value) {
            this.longitudEncriptOtp = value;
        }

        public String getMovil() {
            return this.movil;
        }

        public void setMovil(String value) {
            this.movil = value;
        }
    }

    /**
     * Carries only the clave string, with no iteration count or seed, unlike the other holders
     * that have a clave.
     */
    public static class VisaCodeSure implements Serializable {

        protected String clave;

        public String getClave() {
            return this.clave;
        }

        public void setClave(String value) {
            this.clave = value;
        }
    }

    /**
     * Has no fields, so a non-null instance can only signal presence and serializes with no data
     * of its own.
     */
    public static class TeleID implements Serializable {

    }

    /**
     * Holder with clave, iteraciones, semilla and tarjeta; all four start null since none is
     * primitive.
     */
    public static class TarjetaCoordenadas implements Serializable {

        protected String clave;
        protected Integer iteraciones;
        protected String semilla;
        protected String tarjeta;

        public Integer getIteraciones() {
            return this.iteraciones;
        }

        public void setIteraciones(Integer value) {
            this.iteraciones = value;
        }

        public String getSemilla() {
            return this.semilla;
        }

        public void setSemilla(String value) {
            this.semilla = value;
        }

        public String getClave() {
            return this.clave;
        }

        public void setClave(String value) {
            this.clave = value;
        }

        public String getTarjeta() {
            return this.tarjeta;
        }

        public void setTarjeta(String value) {
            this.tarjeta = value;
        }
    }

    /**
     * Holder with identificacion, iteraciones, semilla and a list of PinParcial entries; only the
     * list lacks a setter.
     */
    public static class PinParcialMultiple implements Serializable {

        protected String identificacion;
        protected Integer iteraciones;
        protected List<PinParcial> pinParcial;
        protected String semilla;

        /**
         * Creates the list on first call, so repeated calls return the same list and entries added
         * to it stay in this object.
         */
        public List<PinParcial> getPinParcial() {
            if (pinParcial == null) {
                pinParcial = new ArrayList<>();
            }
            return this.pinParcial;
        }

        public Integer getIteraciones() {
            return this.iteraciones;
        }

        public void setIteraciones(Integer value) {
            this.iteraciones = value;
        }

        public String getSemilla() {
            return this.semilla;
        }

        public void setSemilla(String value) {
            this.semilla = value;
        }

        public String getIdentificacion() {
            return this.identificacion;
        }

        public void setIdentificacion(String value) {
            this.identificacion = value;
        }

        /**
         * One entry of the list: a length, a list of Boolean flags and a solicitarCompleto flag.
         */
        public static class PinParcial implements Serializable {

            /**
             * Primitive fields, so an entry never set reads longitud 0 and solicitarCompleto
             * false.
             */
            protected int longitud;
            /**
             * Its size is not checked against longitud; longitud 4 with three flags is stored
             * unchanged.
             */
            protected List<Boolean> posiciones;
            protected boolean solicitarCompleto;

            public boolean isSolicitarCompleto() {
                return this.solicitarCompleto;
            }

            public void setSolicitarCompleto(boolean value) {
                this.solicitarCompleto = value;
            }

            public int getLongitud() {
                return this.longitud;
            }

            public void setLongitud(int value) {
                this.longitud = value;
            }

            /**
             * Same lazy creation as getPinParcial: never null, and additions persist in this
             * entry.
             */
            public List<Boolean> getPosiciones() {
                if (posiciones == null) {
                    posiciones = new ArrayList<>();
                }
                return this.posiciones;
            }
        }
    }

    /**
     * Holder with only iteraciones and semilla, both null until set.
     */
    public static class Pin2 implements Serializable {

        protected Integer iteraciones;
        protected String semilla;

        public Integer getIteraciones() {
            return this.iteraciones;
        }

        public void setIteraciones(Integer value) {
            this.iteraciones = value;
        }

        public String getSemilla() {
            return this.semilla;
        }

        public void setSemilla(String value) {
            this.semilla = value;
        }

    }

    /**
     * Holder with clave, iteraciones and semilla, the same shape as TarjetaCoordenadas without
     * tarjeta.
     */
    public static class CaixaPIN implements Serializable {

        protected String clave;
        protected Integer iteraciones;
        protected String semilla;

        public Integer getIteraciones() {
            return this.iteraciones;
        }

        public void setIteraciones(Integer value) {
            this.iteraciones = value;
        }

        public String getSemilla() {
            return this.semilla;
        }

        public void setSemilla(String value) {
            this.semilla = value;
        }

        public String getClave() {
            return this.clave;
        }

        public void setClave(String value) {
            this.clave = value;
        }
    }
}
