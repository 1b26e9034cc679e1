/*
 * User data answer mapped from a "datos" list of key/value pairs, with helpers that find a pair by
 * key and read its value. The level lookup returns the whole value, while the two boolean checks
 * read one fixed character of the linkIndica value.
 */
package es.telsania.mobile.android.lib.push.loauth.model;

import app.core.Mapping;

public class DatosUsuarioResponse {

	@Mapping(name="datos")
	private Datos datos;

	public Datos getDatos() {
		return datos;
	}

	public void setDatos(Datos datos) {
		this.datos = datos;
	}

    /**
     * Obtiene el nivel de acceso del usuario como entero, o -1 si no existe
     * */
    public int getNivelAccesoUsuarioAsInt() throws NumberFormatException {
        // Stays -1 when no linkFlagNivelCompleto pair exists.
        int valor = -1;
        String nivelAccesoUsuario = getNivelAccesoUsuario();
        if( nivelAccesoUsuario != null ) {
            // A value such as "3" gives 3; a value that is not a number throws
            // NumberFormatException.
            valor = Integer.parseInt(nivelAccesoUsuario);
        }
        return valor;
    }
    
    /**
     * Obtiene el nivel de acceso del usuario
     * */
    public String getNivelAccesoUsuario() {
        if( datos != null && datos.getPair() != null ) {
            // The first pair whose key matches wins; later duplicates are ignored.
            for( Pair pair : datos.getPair() ) {
                if( pair.getKey().equalsIgnoreCase( DatosUsuarioKey.linkFlagNivelCompleto.name() ) ) {
                    return pair.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Devuelve un booleano si el usuario ha sido migrado a Imagin
     * */
    public boolean isUsuarioMigradoImagin(){
        if (datos != null && datos.getPair() != null) {
            for (Pair pair : datos.getPair()) {
                if (pair.getKey().equalsIgnoreCase(DatosUsuarioKey.linkIndica.name())) {
                    String flag = pair.getValue();
                    // Needs at least 99 characters; a shorter value skips this pair and the loop
                    // keeps looking at later pairs.
                    if (flag != null && flag.length() > 98) {
                        String value = flag.substring(98,99).trim();
                        // Reads the character at index 98; blank or "0" gives false, any other
                        // character gives true.
                        return value.length() > 0 && !"0".equals(value);
                    }
                }
            }
        }
        return false;

    }

    /**
     * Devuelve un booleano si el usuario es empresa
     * */
    public boolean isUsuarioEmpresa(){
        if ( datos != null && datos.getPair() != null) {
            for (Pair pair : datos.getPair()) {
                if (pair.getKey().equalsIgnoreCase(DatosUsuarioKey.linkIndica.name())) {
                    String flag = pair.getValue();
                    // Needs at least 11 characters; a shorter value skips this pair, as above.
                    if (flag != null && flag.length() > 10) {
                        String value = flag.substring(10,11);
                        // Only "1" at index 10 counts, so "0", "2" or a space all give false.
                        return "1".equals(value);
                    }
                }
            }
        }
        return false;

    }

	public static class Datos {

		@Mapping(name="pair")
		private java.util.List<Pair> pair = new java.util.ArrayList<Pair>();

		public java.util.List<Pair> getPair() {
			return pair;
		}

		public void setPair(java.util.List<Pair> pair) {
			this.pair = pair;
		}
	}
}
