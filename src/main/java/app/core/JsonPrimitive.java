/*
 * Holds one JSON scalar, a Boolean, a Number or a String, in the value field and converts it on
 * demand. Every constructor routes through setValue, which checks the type. Among the accessors,
 * stringValue backs booleanValue, and StringNumber wraps string text for numberValue. equals and
 * hashCode treat all integral types as one long and other numbers as doubles, so Integer 5 and
 * Long 5 are equal and both hash to 5.
 */
package app.core;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {

    public Object value;

    /**
     * Only the wrapper entries can match in isPrimitiveWrapperOrString, since getClass on a boxed
     * value returns the wrapper class.
     */
    private static final Class<?>[] NUMBER_TYPES = new Class<?>[] {
            int.class, long.class, short.class, float.class, double.class, byte.class,
            boolean.class, char.class, Integer.class, Long.class, Short.class,
            Float.class, Double.class, Byte.class, Boolean.class, Character.class
    };

    public JsonPrimitive(Boolean value) {
        setValue(value);
    }

    public JsonPrimitive(Number value) {
        setValue(value);
    }

    public JsonPrimitive(String value) {
        setValue(value);
    }

    /**
     * A null argument reaches getClass in isPrimitiveWrapperOrString and throws
     * NullPointerException; any type that fails the check throws IllegalArgumentException.
     */
    private void setValue(Object value) {
        if (value instanceof Character) {
            // convertir caracteres en cadenas
            char c = ((Character)value).charValue();
            this.value = String.valueOf(c);
        } else {
            boolean bool = value instanceof Number
                    || isPrimitiveWrapperOrString(value);

            if (bool == false) {
                throw new IllegalArgumentException();
            }

            this.value = value;
        }
    }

    @Override
    public boolean booleanValue() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Non-Boolean values go through text: "TRUE" gives true, while the number 1 becomes "1"
        // and gives false.
        return Boolean.parseBoolean(stringValue());
    }

    @Override
    public Number numberValue() {
        if (value instanceof String) {
            return new StringNumber((String)value);
        }
        // A Boolean value fails this cast with a ClassCastException.
        return (Number) value;
    }

    @Override
    public String stringValue() {
        if (value instanceof Number) {
            return numberValue().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean)value).toString();
        }
        return (String) value;
    }

    private static boolean isPrimitiveWrapperOrString(Object target) {
        if (target instanceof String) {
            return true;
        }

        Class<?> classOfPrimitive = target.getClass();
        for (Class<?> standardPrimitive : NUMBER_TYPES) {
            if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
                return true;
            }
        }
        return false;
    }

    @Override public int hashCode() {
        // value is public, so it is null only after a direct assignment; such primitives hash to
        // 31 and equal only each other.
        if (value == null) {
            return 31;
        }

        if (isIntegral(this)) {
            long value = numberValue().longValue();
            return (int)(value ^ (value >>> 32));
        }

        if (value instanceof Number) {
            long value = Double.doubleToLongBits(numberValue().doubleValue());
            return (int)(value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }

        if (isIntegral(this) && isIntegral(other)) {
            return numberValue().longValue() == other.numberValue().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = numberValue().doubleValue();
            double b = other.numberValue().doubleValue();
            // dos NaN se consideran iguales entre sí
            return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
        }
        // A String "5" never equals the number 5, because neither numeric branch applies and
        // String.equals rejects an Integer.
        return value.equals(other.value);
    }


    private static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }
}
