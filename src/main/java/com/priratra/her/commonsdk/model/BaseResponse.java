package com.priratra.her.commonsdk.model;

/**
 * The same {"code", "message", "data"} envelope as ResponseWrapBean, under the name the
 * hand-parsed OkHttp answers use.
 */
public class BaseResponse<T> extends ResponseWrapBean<T> {
}
