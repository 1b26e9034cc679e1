/*
 * Pair keys read by DatosUsuarioResponse, matched against each key's name without regard to case.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

public enum DatosUsuarioKey {

    linkFlagNivelCompleto,
    linkIndica;

}
