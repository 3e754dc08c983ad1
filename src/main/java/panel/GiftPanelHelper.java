package panel;

import java.util.Collections;
import java.util.List;

/** Paging of the gift panel's grid: how many pages a list fills and which items a page shows. */
public class GiftPanelHelper {

    public final int perPage;

    public GiftPanelHelper(int perPage) {
        this.perPage = Math.max(1, perPage);
    }

    public int pageCount(int total) {
        return (total + perPage - 1) / perPage;
    }

    public <T> List<T> page(List<T> items, int page) {
        int from = page * perPage;
        if (items == null || page < 0 || from >= items.size()) {
            return Collections.emptyList();
        }
        return items.subList(from, Math.min(items.size(), from + perPage));
    }
}
