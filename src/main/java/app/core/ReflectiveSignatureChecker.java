/*
 * Runs environment checks through reflection, with most class and method names built at run time
 * from a byte table by decodeString. verifySignature compares a value parsed from each signature
 * in a PackageInfo, looked up through the context, with an expected value. checkDebuggable reads
 * the application flags, and checkStaticFlag calls a static boolean method. Each check takes an
 * int normal and reports its finding by changing bits of it, so callers compare the result with
 * the value they passed.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectiveSignatureChecker {

  /**
   * Data read only by decodeString, where each entry is the difference from the previous byte.
   * Strings start at offsets into this table, so editing or reordering entries changes every
   * string that spans them.
   */
  private static final byte[] table = new byte[]{
    124,78,-97,-68,2,-15,36,-17,-2,-8,10,-6,2,23,-19,-12,8,2,-9,9,-13,17,-19,15,34,-34,-13,-2,11,3,-3,6,2,-19,15,9,-21,21,51,-69,14,2,-18,3,9,-11,-5,75,-53,-2,-13,-2,70,-42,35,5,-9,-10,-34,-13,-2,11,3,-3,6,2,-19,15,-13,10,-14,3,6,5,54,-65,-4,69,-22,-33,3,-19,14,2,-15,43,-37,-5,-1,19,-13,11,-2,2,-15,51,-47,0,4,3,6,2,-19,11,-6,1,37,-37,8,-9,2,-15,36,-17,-2,-8,10,-6,2,28,-37,8,-9,2,-15,36,-17,-2,-8,10,-6,2,24,-20,-13,13,-6,2,-13,2,-15,33,-34,19,-8,5,2,-17,28,35,5,0,-32,-34,9,-5,11,-6,-7,15,-11,5,45,-55,5,15,36,-49,0,17,-24,-13,10,-14,3,6,5,54,-53,-12,1,-6,15,-9,-6,70,-21,-44,1,-6,15,-19,4,9,-21,21,-23,74,-69,14,2,-18,3,9,-11,-5,75,-51,-20,1,12,58,-74,67,5,0,2,-42,35,5,0,-32,-34,9,-5,11,-6,-7,15,-11,-10,47,-33,3,-19,14,0,2,-13,47,-44,1,0,9,2,-17,15,1,-13,10,-14,3,6,5,54,-53,-12,1,-6,15,-9,-6,70,-66,3,63,-34,-17,-2,-8,10,-6,2,24,-20,-13,13,-6,2,-13,9,-21,21,51,-69,14,2,-18,3,9,-11,-5,75,-53,-2,-13,-2,70,-21,-34,-13,-2,11,3,-3,6,2,-19,15,31,-27,-2,-17,5,-3,-7,42,-7,5,-9,-13,10,-14,3,6,5,54,-53,-12,1,-6,15,-9,-6,70,-66,3,63,-37,-22,2,-7,13,-19,-1,3,13,-11,17,-4,-45,10,-14,3,6,5,68,-36,-33,3,-19,14,59,-35,18,-4,-45,10,-14,3,6,5,56,-23,6,-24,2
  };

  /**
   * Base value OR-ed with constants to form table offsets. For example, key | 68 gives 118 and key
   * | 193 gives 243.
   */
  private static int key = 50;
  
  /**
   * Returns normal ^ 1 as soon as one signature's extracted value equals par. It returns normal if
   * none match or if any step throws, so with normal 0 the result is 1 only on a match.
   */
  public static int verifySignature(Context context, int normal) {
    try {
      Class clazz1 = Class.forName(decodeString(188, 39, table[141]));
      Constructor constructor = clazz1.getDeclaredConstructor(String.class);
      Object par = constructor.newInstance(decodeString(342, table[97], table[97] | 26));

      Class clazz2 = Class.forName(decodeString(166, table[309] - 1, table[364]));
      Method providerMethod =
        clazz2.getMethod(decodeString(key | 68, table[6], table[210]));
      providerMethod.invoke(context);
      Object infoProvider = providerMethod.invoke(context);

      Class clazz3 = Class.forName(decodeString(166, table[309] - 1, table[364]));
      Method nameMethod =
        clazz3.getMethod(decodeString(table[88], table[6], table[19]));

      Object className = nameMethod.invoke(context);
      Class clazz4 = Class.forName(decodeString(key | 193, table[309] - 1, table[119]));
      Method infoMethod =
        clazz4.getMethod(decodeString(105, table[6], table[19]), String.class, int.class);
      // Looks up package info with flag value 64 for the name obtained from the context. The
      // signatures field is read from the result below.
      Object pi = infoMethod.invoke(infoProvider, className, 64);

      // Devuelve normal ^ 1 en cuanto una firma coincide con el valor esperado
      Class clazz5 = Class.forName("android.content.pm.PackageInfo");
      Object[] signatures =
        (Object[]) clazz5.getField("signatures").get(pi);
      // A new parser is created for each signature, and the first match ends the loop by
      // returning.
      for (Object signature : signatures) {

        Class clazz6 = Class.forName(decodeString(275, 39, -table[152]));
        Method createParserMethod = clazz6.getMethod(decodeString(table[1], table[6], table[31]),
            String.class);
        Object parser  = createParserMethod.invoke(null, decodeString(key | 261, table[37], table[97]));
        
        Class clazz7 = Class.forName(decodeString(key | 265, table[309] - 1, table[13]));
        Method bytesMethod = clazz7.getMethod(decodeString(156, -table[167], table[31]));        
        byte[] bytes = (byte[]) bytesMethod.invoke(signature);
        
        InputStream is = new ByteArrayInputStream(bytes);

        Class clazz9 = Class.forName(decodeString(275, 39, -table[152]));
        Method parseMethod = clazz9.getMethod(decodeString(table[210], table[6], table[40]),
            InputStream.class);
        Object parsed = parseMethod.invoke(parser, is);

        Class clazz10 = Class.forName(decodeString(table[309] - 1, 39, table[119] + 1));
        Method extractMethod = clazz10.getMethod(decodeString(134, table[6], table[364]));
        Object extracted = extractMethod.invoke(parsed);

        // par was built once before the loop, so the match depends on the extracted object's
        // equals agreeing with it.
        if (par.equals(extracted)) {
            return normal ^ 1;
        }
      }
    } catch (Throwable e) {
      // Any failure, including a class or method that cannot be found, is reported the same way as
      // no match.
      return normal;
    }
    return normal;
  }

  // Reconstruye una cadena restando sucesivamente los valores de la tabla
  private static String decodeString(int offset, int tmpA, int tmpB) {
    // Builds tmpB + 5 bytes. The first byte is tmpA + 67, and each later one subtracts the next
    // table entry, so offset o with tmpB 2 gives 7 bytes using table[o+5] through table[o+10].
    int a = tmpA + 67;
    int b = -1;
    int n = tmpB + 5;
    byte[] table = ReflectiveSignatureChecker.table;
    int tableIndex = offset + 4;
    byte[] targetArray = new byte[n];
    int targetArrayIndex = n - 1;
    while (true) {
      b++;
      int d = tableIndex + 1;
      // The cast to byte keeps only the low 8 bits of a, so the running value can leave byte range
      // without any error.
      targetArray[b] = (byte) a;
      if (b == targetArrayIndex) {
        // The hibyte constructor with 0 maps each byte to a char from 0 to 255. intern returns one
        // shared instance for equal strings.
        return new String(targetArray, 0).intern();
      }
      a -= table[d];
      tableIndex = d;
    }
  }

  public static int checkDebuggable(Context context, int normal) throws Throwable {
    ApplicationInfo applicationInfo;
    try {
      final Class<?> contextClass = Class.forName(decodeString(166, table[309] - 1, table[364]));
      final Method applicationInfoMethod = contextClass.getMethod(decodeString(88, table[6], table[135]));
      applicationInfo = (ApplicationInfo) applicationInfoMethod.invoke(context);
    } catch (Throwable e) {
      // For an InvocationTargetException the cause is the exception thrown by the invoked method.
      // That exception is what the caller sees.
      throw e.getCause();
    }
    // & binds tighter than ^, so this is (flags & 2) ^ normal. With normal 0 the result is 2 when
    // ApplicationInfo.FLAG_DEBUGGABLE is set and 0 otherwise. With normal 1 it is 3 or 1.
    return applicationInfo.flags & 2 ^ normal;
  }
  
  public static int checkStaticFlag(int normal) throws Throwable {
    boolean flagged;
    try {
      final Class<?> flagClass = Class.forName(decodeString(table[265], table[265] & 94, table[28]));
      final Method flagMethod = flagClass.getMethod(decodeString(225, table[106] + 1, table[40]));
      flagged = (Boolean) flagMethod.invoke(null);
    } catch (Throwable e) {
      throw e.getCause();
    }
    // A true result from the static method flips the lowest bit of normal. A false result returns
    // it unchanged.
    if(flagged) {
      return normal ^ 1;
    } else {
      return normal;
    }
  }
}
