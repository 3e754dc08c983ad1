package payment;

import com.priratra.pay.ZhifuAdapter;

import java.util.EnumMap;
import java.util.Map;

/** The last answer each pay channel handed back to the app (WeChat's mini program: its extMsg). */
public final class CallState {

    private static final CallState INSTANCE = new CallState();

    private final Map<ZhifuAdapter.TYPE, String> answers = new EnumMap<>(ZhifuAdapter.TYPE.class);

    private CallState() {
    }

    public static CallState getInstance() {
        return INSTANCE;
    }

    public synchronized void onPayCallback(ZhifuAdapter.TYPE type, String answer) {
        answers.put(type, answer);
    }
}
