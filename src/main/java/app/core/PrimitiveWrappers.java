/*
 * Maps each of the eight primitive classes, plus void, to its wrapper class. The map is filled
 * once in the static initializer and then frozen. isPrimitive answers by membership in that map.
 * wrap looks a class up and falls back to the class itself when it is not found.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Utility class, allowing to easily identify or handle a primitive type.
 */
public final class PrimitiveWrappers
{
    /**
     * Keys are the primitive Class objects, including void.class. Wrapper classes appear only as
     * values, so Integer.class is not a key.
     */
    private static final Map<Class<?>, Class<?>> primitiveToWrapper;

    /**
     * Returns whether or not the type is a primitive.
     */
    public static boolean isPrimitive(Type type)
    {
        // Only a primitive Class or void.class matches. A wrapper such as Integer.class, or any
        // Type that is not one of these keys, returns false.
        return primitiveToWrapper.containsKey(type);
    }

    /**
     * If the provided {@link Class} is a primitive, then its wrapper is returned. Otherwise the
     * provided {@link Class} is returned.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> wrap(Class<T> clazz) {
        // A null class throws NullPointerException here. For example, int.class yields
        // Integer.class, while String.class is not found and is returned unchanged.
        Class<?> wrapped = primitiveToWrapper.get(Objects.requireNonNull(clazz));
        return (wrapped != null) ? (Class<T>) wrapped : clazz;
    }

    static
    {
        // An initial capacity of 16 holds the nine entries without resizing under the default 0.75
        // load factor, whose threshold is 12.
        Map<Class<?>, Class<?>> primitiveToWrapperTmp = new HashMap<>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitiveTmp = new HashMap<>(16);

        Class<?> memberClass = boolean.class;
        Class<?> wrapperClass = Boolean.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = byte.class;
        wrapperClass = Byte.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = char.class;
        wrapperClass = Character.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = double.class;
        wrapperClass = Double.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = float.class;
        wrapperClass = Float.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = int.class;
        wrapperClass = Integer.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = long.class;
        wrapperClass = Long.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = short.class;
        wrapperClass = Short.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        memberClass = void.class;
        wrapperClass = Void.class;
        primitiveToWrapperTmp.put(memberClass, wrapperClass);
        wrapperToPrimitiveTmp.put(wrapperClass, memberClass);

        // Freezing the map stops callers from adding or removing entries.
        primitiveToWrapper = Collections.unmodifiableMap(primitiveToWrapperTmp);
        Collections.unmodifiableMap(wrapperToPrimitiveTmp);
    }
}
