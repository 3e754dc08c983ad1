/*
 * Generic class with one dispatch method that takes a list and a vertical-screen flag.
 */
package picker.callbacks;

import java.util.ArrayList;

public class ListDispatcher<T> {
    public void dispatch(ArrayList<T> arrayList, boolean isScreenVertical) {
        throw null;
    }
}
