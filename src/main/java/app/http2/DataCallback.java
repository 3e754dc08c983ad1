/*
 * Single-method callback receiving an ApiResponse whose payload has type T1.
 */
package app.http2;

import openMemberList.ApiResponse;

/**
 * 统一的回调接口
 */




public interface DataCallback<T1> {
    public void callBack(ApiResponse<T1> call);;

}
