// Stand-in for the Fuiou pay SDK's HTTP library (package openMemberList of the pay module), which no registry here serves:
// it posts a request's parameters as a form to the URL given, with OkHttp, unsigned and unencrypted.
package openMemberList;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talvatia.pay.lib.httplibrary.okhttp.HttpParams;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Kept for the pay module's network monitor, which this stand-in does not have. */
    private NetworkChangeListener networkChangeListener;
    private Context context;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnNetworkChangeListener(NetworkChangeListener listener) {
        networkChangeListener = listener;
    }

    public void request(String url, HttpParams params, ResponseListener listener) {
        requestUrl(url, params, listener);
    }

    /**
     * Success is an HTTP 2xx answer; respCode and respDesc are the body's resp_code and resp_desc, else the HTTP
     * status. A URL that cannot be called or a failed call answers unsuccessful with the reason in respDesc.
     */
    public void requestUrl(String url, HttpParams params, ResponseListener listener) {
        listener.onStart();
        ApiResponse<Object> result = new ApiResponse<>();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            result.respDesc = e.getMessage();
            main.post(() -> listener.onResponse(result));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.respDesc = e.getMessage();
                main.post(() -> listener.onResponse(result));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (response) {
                    result.success = response.isSuccessful();
                    result.body = response.body().string();
                    JSONObject json = new JSONObject(result.body);
                    result.respCode = json.optString("resp_code", String.valueOf(response.code()));
                    result.respDesc = json.optString("resp_desc", response.message());
                } catch (org.json.JSONException e) {
                    result.respCode = String.valueOf(response.code());
                    result.respDesc = response.message();
                }
                main.post(() -> listener.onResponse(result));
            }
        });
    }
}
