package http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App-wide hook on every HTTP call: may rewrite a request before it is sent (e.g. add headers) and
 * inspect or replace the response before it reaches the caller.
 */
public interface CacheFactory {

    Request intercept(Interceptor.Chain chain, Request request);

    Response handleResponse(String url, Interceptor.Chain chain, Response response);
}
