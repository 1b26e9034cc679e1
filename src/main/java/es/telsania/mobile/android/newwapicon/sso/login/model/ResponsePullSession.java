/*
 * Mutable bean of session data: twenty-one fields mixing strings and booleans, each with a plain
 * getter and setter that neither checks nor converts values. Five fields are boolean and are read
 * through is-prefixed getters; the rest, including every flag-named field, are strings, so their
 * content is not interpreted here. Fields are protected, so subclasses can read and write them
 * without the accessors.
 */
package es.telsania.mobile.android.newwapicon.sso.login.model;

public class ResponsePullSession {

	protected String datosAdicionales;
	protected String nombre;
	/**
	 * The three usuario flags are independent booleans; nothing here keeps them mutually
	 * exclusive, and each reads false until set.
	 */
	protected boolean usuarioBOPA;
	protected boolean usuarioBOP;
	protected boolean usuarioBO;
	protected String idFacebook;
	protected String numMid;
	/**
	 * Birth date is kept as a raw string, with no parsing or format check.
	 */
	protected String fechaNacimiento;
	/**
	 * These four flags are strings, not booleans, so callers must compare text; an unset flag
	 * reads null rather than false.
	 */
	protected String flagMercadoNacional;
	protected String flagDerivadosMeff;
	protected String flagCanviNivell;
	protected String flagActivaTCO;
	/**
	 * A primitive boolean, so it can never be null and defaults to false.
	 */
	protected boolean permiteCambioUsuario;
	/**
	 * numPer and numPerTitular are separate fields; setting one never changes the other.
	 */
	protected String numPer;
	protected String nivelAccesoUsuario;
	protected String tipoPersona;
	protected String numPerTitular;
	protected String tokenAPP;
	/**
	 * indCorreoInformado is a string while indMigradoImagin is a boolean, so when unset the first
	 * reads null and the second reads false.
	 */
	protected String indCorreoInformado;
	protected boolean indMigradoImagin;
	protected String puntoEntrada;

	public String getPuntoEntrada() {
		return puntoEntrada;
	}

	public void setPuntoEntrada(String puntoEntrada) {
		this.puntoEntrada = puntoEntrada;
	}

	public String getDatosAdicionales() {
		return datosAdicionales;
	}

	public void setDatosAdicionales(String datosAdicionales) {
		this.datosAdicionales = datosAdicionales;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Boolean properties use the is prefix, following JavaBeans naming for primitive booleans.
	 */
	public boolean isUsuarioBOPA() {
		return usuarioBOPA;
	}

	public void setUsuarioBOPA(boolean usuarioBOPA) {
		this.usuarioBOPA = usuarioBOPA;
	}

	public boolean isUsuarioBOP() {
		return usuarioBOP;
	}

	public void setUsuarioBOP(boolean usuarioBOP) {
		this.usuarioBOP = usuarioBOP;
	}

	public boolean isUsuarioBO() {
		return usuarioBO;
	}

	public void setUsuarioBO(boolean usuarioBO) {
		this.usuarioBO = usuarioBO;
	}

	public String getIdFacebook() {
		return idFacebook;
	}

	public void setIdFacebook(String idFacebook) {
		this.idFacebook = idFacebook;
	}

	public String getNumMid() {
		return numMid;
	}

	public void setNumMid(String numMid) {
		this.numMid = numMid;
	}

	public String getFlagMercadoNacional() {
		return flagMercadoNacional;
	}

	public void setFlagMercadoNacional(String flagMercadoNacional) {
		this.flagMercadoNacional = flagMercadoNacional;
	}

	public String getFlagDerivadosMeff() {
		return flagDerivadosMeff;
	}

	public void setFlagDerivadosMeff(String flagDerivadosMeff) {
		this.flagDerivadosMeff = flagDerivadosMeff;
	}

	public String getFlagCanviNivell() {
		return flagCanviNivell;
	}

	public void setFlagCanviNivell(String flagCanviNivell) {
		this.flagCanviNivell = flagCanviNivell;
	}

	public String getFlagActivaTCO() {
		return flagActivaTCO;
	}

	public void setFlagActivaTCO(String flagActivaTCO) {
		this.flagActivaTCO = flagActivaTCO;
	}

	public boolean isPermiteCambioUsuario() {
		return permiteCambioUsuario;
	}

	public void setPermiteCambioUsuario(boolean permiteCambioUsuario) {
		this.permiteCambioUsuario = permiteCambioUsuario;
	}

	public String getNumPer() {
		return numPer;
	}

	public void setNumPer(String numPer) {
		this.numPer = numPer;
	}

	public String getNivelAccesoUsuario() {
		return nivelAccesoUsuario;
	}

	public void setNivelAccesoUsuario(String nivelAccesoUsuario) {
		this.nivelAccesoUsuario = nivelAccesoUsuario;
	}

	public String getTipoPersona() {
		return tipoPersona;
	}

	public void setTipoPersona(String tipoPersona) {
		this.tipoPersona = tipoPersona;
	}

	public String getNumPerTitular() {
		return numPerTitular;
	}

	public void setNumPerTitular(String numPerTitular) {
		this.numPerTitular = numPerTitular;
	}

	public String getTokenAPP() {
		return tokenAPP;
	}

	public void setTokenAPP(String tokenAPP) {
		this.tokenAPP = tokenAPP;
	}

	public String getIndCorreoInformado() {
		return indCorreoInformado;
	}

	public void setIndCorreoInformado(String indCorreoInformado) {
		this.indCorreoInformado = indCorreoInformado;
	}

	public boolean isIndMigradoImagin() {
		return indMigradoImagin;
	}

	public void setIndMigradoImagin(boolean indMigradoImagin) {
		this.indMigradoImagin = indMigradoImagin;
	}

	public String getFechaNacimiento() {
		return fechaNacimiento;
	}

	public void setFechaNacimiento(String fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}
}
