/*
 * Lists the validator kinds. Each kind gets two length limits, an entrada_ofuscada flag and a
 * keyboard kind from LOAuthClient.AutKeyboardsEnum, all fixed by its constructor. Each also holds
 * values such as semilla, clave, tarjeta and digitos that callers set later. Enum constants are
 * single shared instances, so a value set on one constant is seen by every later reader of that
 * constant until it is set again. getLongitudMaximaCompleta lets a positive number in digitos
 * override the fixed full length, and getTLOConfig maps a TipoValidadorType to its constant,
 * falling back to PIN2.
 */
package app.core;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.lib.push.loauth.model.aut.DatosEncriptacion;
import es.telsania.mobile.android.lib.push.loauth.model.aut.TipoValidadorType;

import java.util.List;

public enum AuthValidatorConfig
{
  /**
   * NONE has the same values as OTP_SMS, but getTLOConfig never returns it, since an unmatched
   * type falls back to PIN2.
   */
  NONE(-1, -1, true, LOAuthClient.AutKeyboardsEnum.ALFANUMERICO),
  PIN2(4, 4, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TCO(4, 4, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TCO_CG(3, 3, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TCO_CSOL(3, 3, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TCO_BDV(4, 4, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TCO_BR(4, 4, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TELEID(-1, -1, false, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  TKN(-1, -1, true, LOAuthClient.AutKeyboardsEnum.ALFANUMERICO),
  VISACODESURE(-1, -1, true, LOAuthClient.AutKeyboardsEnum.NUMERICO),
  /**
   * These three kinds set only the partial length, to 1, and leave the full length at -1.
   */
  CAN(-1, 1, true, LOAuthClient.AutKeyboardsEnum.ALFANUMERICO),
  CAJACANARIAS(-1, 1, true, LOAuthClient.AutKeyboardsEnum.ALFANUMERICO),
  CAJABURGOS(-1, 1, true, LOAuthClient.AutKeyboardsEnum.ALFANUMERICO),
  OTP_SMS(-1, -1, true, LOAuthClient.AutKeyboardsEnum.ALFANUMERICO);
  
  /**
   * Null until setListPinParcial is called; the getter returns the same list reference that was
   * stored.
   */
  private List<DatosEncriptacion.PinParcialMultiple.PinParcial> listPinParcial;
  /**
   * The initial values of the first four fields are always replaced by the constructor; the rest
   * keep these defaults until a setter runs, for example iteraciones 0 and valoresTeclado
   * "0123456789".
   */
  private int long_maxima_completa = -1;
  private int long_maxima_parcial = -1;
  private boolean entrada_ofuscada = true;
  private LOAuthClient.AutKeyboardsEnum teclado = LOAuthClient.AutKeyboardsEnum.NUMERICO;
  private String semilla = "";
  private int iteraciones = 0;
  private String clave = "";
  private String valoresTeclado = "0123456789";
  private String tarjeta = "";
  private String movil = "";
  /**
   * Read as text here; getLongitudMaximaCompleta parses it to decide the full length.
   */
  private String digitos = "";
  private String estadoContingencia = "";
  
  AuthValidatorConfig(int paramInt1, int paramInt2, boolean paramBoolean, LOAuthClient.AutKeyboardsEnum paramAutKeyboardsEnum)
  {
    this.long_maxima_completa = paramInt1;
    this.long_maxima_parcial = paramInt2;
    this.entrada_ofuscada = paramBoolean;
    this.teclado = paramAutKeyboardsEnum;
  }
  
  // A positive number in "digitos" overrides the configured full length
  public final int getLongitudMaximaCompleta()
  {
    // Starts at -1 so that any parse failure (empty text, non-numeric text, or a null field, whose
    // trim throws) leaves a value that is not positive.
    int i = -1;
    try
    {
      i = Integer.valueOf(this.digitos.trim()).intValue();
    }
    catch (Exception localException) {}
    // Only a positive number overrides: digitos " 6 " gives 6 even for TCO_CG (whose own value is
    // 3), while "0", "-2" or "" give long_maxima_completa.
    if (i > 0) {
      return i;
    }
    return this.long_maxima_completa;
  }
  
  public final int getLongitudMaximaParcial()
  {
    return this.long_maxima_parcial;
  }
  
  public final boolean isEntradaOfuscada()
  {
    return this.entrada_ofuscada;
  }
  
  public final LOAuthClient.AutKeyboardsEnum getTipoTeclado()
  {
    return this.teclado;
  }
  
  /**
   * Reads only its argument, so it gives the same result whichever constant it is called on; a
   * null argument throws NullPointerException at the switch.
   */
  public final AuthValidatorConfig getTLOConfig(TipoValidadorType paramTipoValidadorType)
  {
    AuthValidatorConfig localAuthValidatorConfig;
    switch (paramTipoValidadorType)
    {
    case CAJABURGOS: 
      localAuthValidatorConfig = CAJABURGOS;
      break;
    case CAJACANARIAS: 
      localAuthValidatorConfig = CAJACANARIAS;
      break;
    case CAN: 
      localAuthValidatorConfig = CAN;
      break;
    case PIN2: 
      localAuthValidatorConfig = PIN2;
      break;
    case TCO: 
      localAuthValidatorConfig = TCO;
      break;
    case TCO_BDV: 
      localAuthValidatorConfig = TCO_BDV;
      break;
    case TCO_CG: 
      localAuthValidatorConfig = TCO_CG;
      break;
    case TCO_CSOL: 
      localAuthValidatorConfig = TCO_CSOL;
      break;
    case TCO_BR: 
      localAuthValidatorConfig = TCO_BR;
      break;
    case TELEID: 
      localAuthValidatorConfig = TELEID;
      break;
    case TKN: 
      localAuthValidatorConfig = TKN;
      break;
    case VISACODESURE: 
      localAuthValidatorConfig = VISACODESURE;
      break;
    // The type's OTPSMS maps to the constant spelled OTP_SMS.
    case OTPSMS: 
      localAuthValidatorConfig = OTP_SMS;
      break;
    // Any other type, including those not listed above, gets PIN2.
    default: 
      localAuthValidatorConfig = PIN2;
    }
    return localAuthValidatorConfig;
  }
  
  public final String getSemilla()
  {
    return this.semilla;
  }
  
  /**
   * This and every other setter changes the shared constant, not a copy, so the new value reaches
   * all code that uses this constant.
   */
  public final void setSemilla(String paramString)
  {
    this.semilla = paramString;
  }
  
  public final int getIteraciones()
  {
    return this.iteraciones;
  }
  
  public final void setIteraciones(int paramInt)
  {
    this.iteraciones = paramInt;
  }
  
  public final String getValoresTeclado()
  {
    return this.valoresTeclado;
  }
  
  public final void setValoresTeclado(String paramString)
  {
    this.valoresTeclado = paramString;
  }
  
  public final String getClave()
  {
    return this.clave;
  }
  
  public final void setClave(String paramString)
  {
    this.clave = paramString;
  }
  
  public final List<DatosEncriptacion.PinParcialMultiple.PinParcial> getListPinParcial()
  {
    return this.listPinParcial;
  }
  
  public final void setListPinParcial(List<DatosEncriptacion.PinParcialMultiple.PinParcial> paramList)
  {
    this.listPinParcial = paramList;
  }
  
  public final String getDigitos()
  {
    return this.digitos;
  }
  
  public final void setDigitos(String paramString)
  {
    this.digitos = paramString;
  }
  
  public final String getEstadoContingencia()
  {
    return this.estadoContingencia;
  }
  
  public final void setEstadoContingencia(String paramString)
  {
    this.estadoContingencia = paramString;
  }
  
  public final String getTarjeta()
  {
    return this.tarjeta;
  }
  
  public final void setTarjeta(String paramString)
  {
    this.tarjeta = paramString;
  }
  
  public final String getMovil()
  {
    return this.movil;
  }
  
  public final void setMovil(String paramString)
  {
    this.movil = paramString;
  }
}
