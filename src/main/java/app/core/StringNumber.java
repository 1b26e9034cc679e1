package app.core;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

/**
 * A {@link Number} stored as a {@link String}.
 */
public final class StringNumber extends Number {
	/**
	 * The value of the number.
	 * 
	 * @serial
	 */
	private final String value;

	/**
	 * Constructs a number.
	 * 
	 * @param value
	 *            The string representation of the number.
	 */
	public StringNumber(String value) {
		// The string is kept as given and is not checked here, so a value that does not parse only
		// fails when it is converted.
		this.value = value;
	}

	/**
	 * Returns the value as an {@code int}.
	 */
	@Override
	public final int intValue() {
		// Parsers are tried from cheapest to most general: int, then long, then BigDecimal for
		// decimals or larger values.
		try {
			return Integer.parseInt(this.value);
		} catch (NumberFormatException e1) {
			try {
				// Out-of-int-range values keep only the low 32 bits, e.g. "4294967297" gives 1.
				return (int) Long.parseLong(this.value);
			} catch (NumberFormatException e2) {
				return new BigDecimal(this.value).intValue();
			}
		}
	}

	/**
	 * Returns the value as a {@code long}.
	 */
	@Override
	public final long longValue() {
		try {
			return Long.parseLong(this.value);
		} catch (NumberFormatException e) {
			return new BigDecimal(this.value).longValue();
		}
	}

	/**
	 * Returns the value as a {@code float}.
	 */
	@Override
	public final float floatValue() {
		return Float.parseFloat(this.value);
	}

	/**
	 * Returns the value as a {@code double}.
	 */
	@Override
	public final double doubleValue() {
		return Double.parseDouble(this.value);
	}

	/**
	 * Returns the string representation of this number.
	 */
	@Override
	public final String toString() {
		return value;
	}

	/**
	 * This is the replacement object written to the stream, so we need to
	 * return a {@link BigDecimal} instance.
	 * 
	 * @return A {@link BigDecimal} representation for this {@link StringNumber}
	 */
	private Object writeReplace() throws ObjectStreamException {
		// The stream receives a BigDecimal, so reading it back yields a BigDecimal, not a
		// StringNumber.
		return new BigDecimal(this.value);
	}

	/**
	 * Gets the hash code for this number.
	 */
	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	/**
	 * Returns {@code true} if {@code this} is equal to the given {@link StringNumber} object.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o instanceof StringNumber) {
			StringNumber n = (StringNumber) o;
			// Equality is by exact text, so "1.0" and "1" are different numbers here.
			return (this.value == n.value) || this.value.equals(n.value);
		}
		return false;
	}
}
