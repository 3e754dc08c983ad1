/*
 * Builds the request parameter maps for paged calls: an openid, a millisecond timestamp, a digest
 * signature and offset/limit, with an optional keyword. createKeywordParams and
 * createRequestParams both go through createSignedParams.
 */
package app.chat2;

import util.DensityUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    // 替换为服务分配的 openid 与密钥
    private static final int OPEN_ID = 0;
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public static Map<String, Object> createKeywordParams(String keyword, int offset, int limit) {
        Map<String, Object> createSignedParams = createSignedParams(offset, limit);
        // The keyword is added after signing, so it is not covered by the sign.
        createSignedParams.put("keyword", keyword);
        return createSignedParams;
    }

    public static Map<String, Object> createSignedParams(int offset, int limit) {
        long currentTimeMillis = System.currentTimeMillis();
        // The signed string joins openid, secret and timestamp with "#", so the sign changes on
        // every call along with the timestamp.
        String sign = DensityUtil.digest(OPEN_ID + "#" + APP_SECRET + "#" + currentTimeMillis);
        HashMap hashMap = new HashMap();
        hashMap.put("openid", OPEN_ID);
        hashMap.put("timestamp", currentTimeMillis);
        hashMap.put("sign", sign);
        hashMap.put("offset", offset);
        hashMap.put("limit", limit);
        return hashMap;
    }

    public static Map<String, Object> createRequestParams(int offset, int limit) {
        return createSignedParams(offset, limit);
    }
}
