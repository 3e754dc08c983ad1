package callback;

/** Told when the user asks for free gold in the recharge-gold popup. */
public interface RechargeCallback {

    void onFreeGoldClick();
}
