/*
 * Retrofit interface whose single GET streams the body from an absolute URL. Passing a null Range
 * header requests the whole file.
 */
package app.update;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    /**
     * @param downloadStart 断点下载-fromStart 开始
     */
    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadRange(@Url String url, @Header("Range") String downloadStart);
}
