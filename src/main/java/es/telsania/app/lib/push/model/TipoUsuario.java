package es.telsania.app.lib.push.model;

/**
 * Kind of user the device registers for. It is sent as a single character (ToChar).
 */
public enum TipoUsuario {
    Anonimo('A'),
    Cliente('C'),
    Empleado('E');

    private final char code;

    TipoUsuario(char code) {
        this.code = code;
    }

    public char ToChar() {
        return code;
    }
}
