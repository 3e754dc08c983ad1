package google.signin.parcel;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders Scope objects by the natural order of their scope URIs. Any non-Scope argument throws
 * ClassCastException.
 */
public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Scope) first).getScopeUri().compareTo(((Scope) second).getScopeUri());
    }
}
