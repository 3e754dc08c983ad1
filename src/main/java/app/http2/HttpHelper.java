/*
 * Builds request URLs and hands each request to the shared HttpManager. request copies the uri's
 * DDCD into the params and uses FuPayConfig.refreshBaseUrl when no base URL is given. When
 * DDcdcdCcc is set, it passes FuPayConfig.cachedKey to CDDdCcDC, then joins base and uri. init
 * registers a network listener whose callbacks do nothing, then initialises HttpManager with the
 * context.
 */
package app.http2;

import android.content.Context;

import app.pay.FuPayConfig;

import com.talvatia.pay.http.HttpUri;
import com.talvatia.pay.lib.httplibrary.okhttp.HttpParams;

import openMemberList.HttpManager;
import openMemberList.NetworkChangeListener;
import openMemberList.ResponseListener;

public class HttpHelper {
    public static void request(String baseUrl, HttpUri httpUri, HttpParams params, ResponseListener listener) {
        params.DDCD = httpUri.DDCD;
        // Only null triggers the refresh; an empty base URL is used as given.
        if(baseUrl == null){
            baseUrl = FuPayConfig.refreshBaseUrl();
        }
        if(params.DDcdcdCcc){
            params.CDDdCcDC(FuPayConfig.cachedKey);
        }

        // Plain string concatenation with no separator added, so the slash between host and path
        // must come from the base or the uri's string form.
        String url = baseUrl + httpUri.toString();
        HttpManager.getInstance().request(url, params, listener);

    }

    public static void applyDefaults(HttpParams params) {
    }

    public static HttpParams createParams() {
        return createParamsWithPrefix("");
    }

    public static HttpParams createParamsWithPrefix(String prefix) {
        HttpParams httpParams = new HttpParams();
        // applyDefaults has an empty body, so the result is a fresh HttpParams with no further
        // setup.
        applyDefaults(httpParams);
        return httpParams;
    }


    public static void init(Context context) {
        HttpManager.getInstance().setOnNetworkChangeListener(new NetworkChangeListener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {

            }

            @Override
            public void onLoginChanged(boolean isLogIn) {

            }
        });
        HttpManager.getInstance().init(context);
    }

}
