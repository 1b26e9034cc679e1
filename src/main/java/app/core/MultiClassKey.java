/*
 * Value key pairing two classes, whose equals and hashCode combine both fields so it can serve as
 * a hash-map key.
 */
package app.core;

public final class MultiClassKey {
	public Class<?> first;
	public Class<?> second;

	public MultiClassKey() {
	}

	public MultiClassKey(Class<?> first, Class<?> second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
	}

    @Override
	public boolean equals(final Object o) {
		if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MultiClassKey that = (MultiClassKey) o;
		// Both fields must be non-null here and in hashCode, or a NullPointerException follows;
		// the no-argument constructor leaves them null.
		if (!first.equals(that.first)) {
            return false;
        }
		if (!second.equals(that.second)) {
            return false;
        }

		return true;
	}

    @Override
	public int hashCode() {
		int result = first.hashCode();
		// Combines the two hashes as hash(first) * 31 + hash(second).
		result = 31 * result + second.hashCode();

		return result;
	}
}
