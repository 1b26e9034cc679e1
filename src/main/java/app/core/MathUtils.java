/*
 * Integer arithmetic helpers. A divideBy or maxIndex of zero throws ArithmeticException.
 */
package app.core;

public final class MathUtils {
    public static int divide(int number, int divideBy) {
        return number / divideBy;
    }

    public static int remainder(int number, int divideBy) {
        return number % divideBy;
    }

    public static int multiplyAdd(int number, int multiplyNumber, int multiplyBy) {
        return (number * multiplyBy) + multiplyNumber;
    }

    /**
     * Previous index on a ring, for example position 0 with maxIndex 5 gives 4, and position 3
     * gives 2.
     */
    public static int ringIndex(int position, int maxIndex) {
        return ((position + maxIndex) - 1) % maxIndex;
    }
}
