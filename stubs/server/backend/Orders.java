// Stand-in for the app's own backend HTTP server: the pay orders it has created. No payment service is reached from
// here, so an order stays unpaid; only a test marks one paid (Order.paid), as a payment notice would.
package backend;

import java.util.ArrayList;
import java.util.List;

public final class Orders {
    /** One order: what it buys, for whom, through which channel. */
    public static final class Order {
        public final String id;
        public final String num;
        public final String userId;
        /** "gold", "vip", "car", "card": what the order buys (the app's pay types 2, 1, 3, 5). */
        public final String kind;
        public final String itemId;
        public final String channel;
        public final String price;
        public final long createdAt = System.currentTimeMillis();
        /** Renewed by an agreement signed with the payment (the app's is_continue). */
        public boolean autoRenew;
        /** Set by a payment notice; nothing in this stand-in sets it. */
        public volatile boolean paid;
        /** The bought goods have been credited (once, after the order was paid). */
        boolean fulfilled;

        Order(String id, String num, String userId, String kind, String itemId, String channel, String price) {
            this.id = id;
            this.num = num;
            this.userId = userId;
            this.kind = kind;
            this.itemId = itemId;
            this.channel = channel;
            this.price = price;
        }
    }

    private final List<Order> orders = new ArrayList<>();

    synchronized Order create(String userId, String kind, String itemId, String channel, String price) {
        int n = orders.size() + 1;
        Order order = new Order(String.valueOf(n), "HER" + System.currentTimeMillis() + n, userId, kind, itemId, channel, price);
        orders.add(order);
        return order;
    }

    public synchronized Order byNum(String num) {
        return orders.stream().filter(o -> o.num.equals(num)).findFirst().orElse(null);
    }

    /** The user's orders, oldest first. */
    public synchronized List<Order> of(State.Account account) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId.equals(account.id)) {
                list.add(o);
            }
        }
        return list;
    }
}
