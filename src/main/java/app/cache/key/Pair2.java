/*
 * Holds two values, either possibly null, as a key whose equality and hash depend only on those
 * values, so pairs built from equal parts match.
 */
package app.cache.key;

/**
 * An immutable pair of two values, compared by value.
 */
public final class Pair2<A, B> {
	public final A first;
	public final B second;

	public Pair2(A first, B second){
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o)return true;
		if (o == null) {
			return false;
		}
		// An exact class match is required, so a subclass instance never equals a Pair2, even with
		// equal fields.
		if (this.getClass() != o.getClass()) {
			return false;
		}
		Pair2<?, ?> pair2 = (Pair2<?, ?>) o;
		if (first == null) {
			if (pair2.first != null)
				return false;
		} else if (!first.equals(pair2.first))
			return false;
		if (second == null) {
			if (pair2.second != null)
				return false;
		} else if (!second.equals(pair2.second))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null fields hash as 0; hashes 5 and 7 give (31*1+5)*31+7 = 1123.
		result = prime * result + ((first == null) ? 0 : first.hashCode());
		result = prime * result + ((second == null) ? 0 : second.hashCode());
		return result;
	}
}
