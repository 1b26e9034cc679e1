package es.telsania.mobile.android.wear;

import com.google.android.gms.wearable.MessageEvent;
import com.google.gson.Gson;

import java.io.StringReader;
import java.lang.reflect.Type;

import app.core.StringDecoder;

/**
 * Clase que contendrá la información añadida a un evento de la clase MessageEvent.
 * <ul>
 * <li>Tipo del mensaje (Tipo de evento).
 * <li>Identificador del mensaje (Identificador de la operación).
 * <li>Datos serializados.
 * </ul>
 */
public class WearEvent {

    private static long decodeKey = 4601248333843839116L;
    // Counters whose parity guards trap branches: opSeed stays odd and opIndex even,
    // so the trap branches are never taken.
    private static int opIndex = 0;
    private static int opSeed = 1;

    private String m_event;
    private Long m_id;
    private byte[] m_data;

    /**
     * Constructor.
     *
     * @param messageEvent información obtenida desde el evento <code>MessageEvent</code>.
     */
    public WearEvent(MessageEvent messageEvent) {
        String[] decoded;
        int adv;

        if (messageEvent == null) {
            throw new IllegalArgumentException();
        } // if

        decoded = messageEvent.getPath().split(WearEvent.decodeString(new char[]{}).intern());
        if (decoded.length != 2) {
            throw new IllegalArgumentException();
        } // if

        m_event = decoded[0];
        m_id = Long.parseLong(decoded[1]);
        m_data = messageEvent.getData();
        adv = opSeed + 77;
        opIndex = adv % 128;
        if (adv % 2 != 0) {
            // Trap branch: throws a NullPointerException
            int length = ((Object[]) null).length;
        } // if
    }

    /**
     * Recupera el evento (acción del mensaje).
     *
     * @return evento.
     */
    public String getEvent() {
        int adv;
        String fld;

        adv = 2 % 2;
        adv = opSeed + 81;
        opIndex = adv % 128;

        fld = m_event;
        adv = opSeed + 105;
        opIndex = adv % 128;
        if (adv % 2 == 0) {
            ;
        } // if

        return fld;
    }

    /**
     * Recupera el identificador de la operación.
     *
     * @return identificador de la operación.
     */
    public Long getId() {
        int adv;
        Long fld;

        adv = 2 % 2;
        adv = opIndex + 15;
        opSeed = adv % 128;
        fld = m_id;
        if (adv % 2 == 0) {
            // Trap branch: throws a NullPointerException
            int length = ((Object[]) null).length;
        } // if

        return fld;
    }

    /**
     * Recupera los datos del evento, convertidos al objeto correspondiente.
     *
     * @param dataClass el tipo al que serán convertidos los datos (String, Boolean, etc...).
     * @param <T>       el tipo de objeto que devuelve el método.
     * @return el objeto con los datos.
     */
    public <T> T getData(Type dataClass) {
        Object ret;
        int adv;

        adv = 2 % 2;
        adv = opIndex + 75;
        opSeed = adv % 128;
        ret = null;
        if (adv % 2 == 0) {
            // Trap branch: throws a NullPointerException
            ((Object) null).hashCode();
        } // if

        if (m_data != null) {
            ret = new String(m_data);
            if (dataClass == String.class) {
                adv = opSeed + 57;
                opIndex = adv % 128;

                adv = opIndex + 89;
                opSeed = adv % 128;
                if (adv % 2 == 0) {
                    ;
                } // if

                adv = 2 % 2;
            } else {
                ret = new Gson().fromJson(new StringReader((String) ret), dataClass);
            } // if
        } // if

        adv = opSeed + 7;
        opIndex = adv % 128;
        if (adv % 2 != 0) {
            // Trap branch: throws an ArithmeticException
            int hck = 49 / 0;
        } // if

        return (T) ret;
    }

    /**
     * Decodes an obfuscated string.
     *
     * @param str the encoded characters
     * @return the decoded string
     */
    private static String decodeString(char[] str) {
        int adv;
        int i;
        char[] chars;

        adv = 2 % 2;
        adv = opSeed + 79;
        opIndex = adv % 128;
        if (adv % 2 == 0) {
            chars = StringDecoder.decode(decodeKey, str);
            i = 4;
        } else {
            chars = StringDecoder.decode(decodeKey, str);
            i = 2;
        } // if

        while (i < chars.length) {
            chars[i] = (char)(chars[i] ^ chars[i % 4]
                    ^ (i - 4) * decodeKey);
            i += 1;
            adv = opSeed + 117;
            opIndex = adv % 128;
        } // while

        return new String(chars, 4, chars.length - 4);
    }
}
