package heartbeat;

import components.HeartBeatInfo;
import components.HeartBeatRequest;

public final class HeartBeatInfoImpl implements HeartBeatInfo {

    public static final HeartBeatInfoImpl INSTANCE = new HeartBeatInfoImpl();

    /**
     * Always the same shared instance, which holds no state.
     */
    public static HeartBeatInfo getInstance() {
        return INSTANCE;
    }

    @Override
    public Object getHeartBeatResult(HeartBeatRequest request) {
        return com.google.firebase.heartbeatinfo.DcCcCd_2.DCCcCcCCD(request);
    }
}
