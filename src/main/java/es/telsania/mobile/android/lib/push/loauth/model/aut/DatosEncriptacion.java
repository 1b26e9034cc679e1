package es.telsania.mobile.android.lib.push.loauth.model.aut;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This holds the validator kind plus one optional block per kind. Blocks that are not filled stay
 * null, so check them before use. Every field type must also be Serializable, or serializing an
 * instance throws NotSerializableException.
 */
public class DatosEncriptacion implements Serializable {

	/**
	 * This stays null until set. Nothing ties it to which block below is filled.
	 */
	protected TipoValidadorType tipoValidador;
	protected String url;
	protected String imagen;
	protected String valoresTeclado;
	/**
	 * digitos, intentos and tiempo are text, not numbers. Callers parse them and must handle null
	 * or non-numeric values.
	 */
	protected String digitos;
	protected String estadoContingencia;
	protected String intentos;
    protected String tiempo;
    protected Pin2 pin2;
    protected TarjetaCoordenadas tarjetaCoordenadas;
    protected TeleID teleID;
    protected CaixaPIN caixaPIN;
    protected VisaCodeSure visaCodeSure;
    protected PinParcialMultiple pinParcialMultiple;
    protected Sms sms;

	/**
	 * Obtiene el valor de la propiedad tipoValidador.
	 * 
	 * @return
	 *     possible object is
	 *     {@link es.telsania.mobile.android.lib.push.loauth.model.aut.TipoValidadorType }
	 *     
	 */
	public TipoValidadorType getTipoValidador() {
		return tipoValidador;
	}

	/**
	 * Define el valor de la propiedad tipoValidador.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link es.telsania.mobile.android.lib.push.loauth.model.aut.TipoValidadorType }
	 *     
	 */
	public void setTipoValidador(TipoValidadorType value) {
		this.tipoValidador = value;
	}

	/**
	 * Obtiene el valor de la propiedad url.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getURL() {
		// The accessor is spelled getURL/setURL while the field is url. Keep both accessors
		// spelled alike if either is renamed.
		return url;
	}

	/**
	 * Define el valor de la propiedad url.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setURL(String value) {
		this.url = value;
	}

	/**
	 * Obtiene el valor de la propiedad imagen.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getImagen() {
		return imagen;
	}

	/**
	 * Define el valor de la propiedad imagen.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setImagen(String value) {
		this.imagen = value;
	}

	/**
	 * Obtiene el valor de la propiedad valoresTeclado.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValoresTeclado() {
		return valoresTeclado;
	}

	/**
	 * Define el valor de la propiedad valoresTeclado.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValoresTeclado(String value) {
		this.valoresTeclado = value;
	}

	/**
	 * Obtiene el valor de la propiedad digitos.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDigitos() {
		return digitos;
	}

	/**
	 * Define el valor de la propiedad digitos.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDigitos(String value) {
		this.digitos = value;
	}

	/**
	 * Obtiene el valor de la propiedad estadoContingencia.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getEstadoContingencia() {
		return estadoContingencia;
	}

	/**
	 * Define el valor de la propiedad estadoContingencia.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setEstadoContingencia(String value) {
		this.estadoContingencia = value;
	}

	/**
	 * Obtiene el valor de la propiedad intentos.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIntentos() {
		return intentos;
	}

	/**
	 * Define el valor de la propiedad intentos.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIntentos(String value) {
		this.intentos = value;
	}

	/**
	 * Obtiene el valor de la propiedad tiempo.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTiempo() {
		return tiempo;
	}

	/**
	 * Define el valor de la propiedad tiempo.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTiempo(String value) {
		this.tiempo = value;
	}

    public Pin2 getPin2() {
        return pin2;
    }

    public void setPin2(Pin2 pin2) {
        this.pin2 = pin2;
    }

    public TarjetaCoordenadas getTarjetaCoordenadas() {
        return tarjetaCoordenadas;
    }

    public void setTarjetaCoordenadas(TarjetaCoordenadas tarjetaCoordenadas) {
        this.tarjetaCoordenadas = tarjetaCoordenadas;
    }

    public TeleID getTeleID() {
        return teleID;
    }

    public void setTeleID(TeleID teleID) {
        this.teleID = teleID;
    }

    public CaixaPIN getCaixaPIN() {
        return caixaPIN;
    }

    public void setCaixaPIN(CaixaPIN caixaPIN) {
        this.caixaPIN = caixaPIN;
    }

    public VisaCodeSure getVisaCodeSure() {
        return visaCodeSure;
    }

    public void setVisaCodeSure(VisaCodeSure visaCodeSure) {
        this.visaCodeSure = visaCodeSure;
    }

	public PinParcialMultiple getPinParcialMultiple() {
		return pinParcialMultiple;
	}

	public void setPinParcialMultiple(PinParcialMultiple pinParcialMultiple) {
		this.pinParcialMultiple = pinParcialMultiple;
	}

	public Sms getSms() {
		return sms;
	}

	public void setSms(Sms sms) {
		this.sms = sms;
	}

	/**
	 * iteraciones is boxed and may be null. semilla is kept as received text.
	 */
	public static class Pin2 implements Serializable{
        
        protected Integer iteraciones;
        protected String semilla;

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
        
    }

	/**
	 * pinParcial has no setter. It is filled through the list that getPinParcial returns.
	 */
	public static class PinParcialMultiple implements Serializable {

		protected List<PinParcial> pinParcial;
		protected Integer iteraciones;
		protected String semilla;
		protected String identificacion;

		public List<PinParcial> getPinParcial() {
			// The list is created lazily, so this getter never returns null. The list is live, not
			// a copy.
			if (pinParcial == null) {
				pinParcial = new ArrayList<PinParcial>();
			}
			return this.pinParcial;
		}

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

		public String getIdentificacion() {
			return identificacion;
		}

		public void setIdentificacion(String identificacion) {
			this.identificacion = identificacion;
		}

		public static class PinParcial implements Serializable {

			/**
			 * These primitives default to false and 0 when nothing sets them, so a longitud of 0
			 * cannot be told apart from an unset one.
			 */
			protected boolean solicitarCompleto;
			protected int longitud;
			protected List<Boolean> posiciones;

			public boolean isSolicitarCompleto() {
				return solicitarCompleto;
			}

			public void setSolicitarCompleto(boolean solicitarCompleto) {
				this.solicitarCompleto = solicitarCompleto;
			}

			public int getLongitud() {
				return longitud;
			}

			public void setLongitud(int longitud) {
				this.longitud = longitud;
			}

			public List<Boolean> getPosiciones() {
				// This uses the same lazy creation as getPinParcial. It never returns null, and
				// changes to the returned list stay in this object.
				if (posiciones == null) {
					posiciones = new ArrayList<Boolean>();
				}
				return posiciones;
			}
		}
	}

	/**
	 * As in Pin2, iteraciones may be null. All three fields start null.
	 */
	public static class CaixaPIN implements Serializable {
        
        protected String clave;
        protected Integer iteraciones;
        protected String semilla;
        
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
        public String getClave() {
            return clave;
        }
        public void setClave(String clave) {
            this.clave = clave;
        }
        
    }

    /**
     * This has the same iteraciones/semilla/clave shape as the class above, plus tarjeta. All four
     * may be null.
     */
    public static class TarjetaCoordenadas implements Serializable{
        
        protected Integer iteraciones;
        protected String semilla;
        protected String clave;
        protected String tarjeta;
        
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
        public String getClave() {
            return clave;
        }
        public void setClave(String clave) {
            this.clave = clave;
        }
        public String getTarjeta() {
            return tarjeta;
        }
        public void setTarjeta(String tarjeta) {
            this.tarjeta = tarjeta;
        }
        
    }

    public static class VisaCodeSure implements Serializable{
        
        protected String clave;

        public String getClave() {
            return clave;
        }

        public void setClave(String clave) {
            this.clave = clave;
        }
        
    }

    /**
     * There are no fields. Only whether the teleID reference is null carries information.
     */
    public static class TeleID implements Serializable {
        // No hay nada en esta clase
    }

	public static class Sms implements Serializable {

		protected Integer iteraciones;
		protected String semilla;
		/**
		 * longitudEncriptOtp is kept as text. Parse it before any numeric use.
		 */
		protected String longitudEncriptOtp;
		protected String movil;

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

		public String getLongitudEncriptOtp() {
			return longitudEncriptOtp;
		}

		public void setLongitudEncriptOtp(String longitudEncriptOtp) {
			this.longitudEncriptOtp = longitudEncriptOtp;
		}

		public String getMovil() {
			return movil;
		}

		public void setMovil(String movil) {
			this.movil = movil;
		}
	}
}
