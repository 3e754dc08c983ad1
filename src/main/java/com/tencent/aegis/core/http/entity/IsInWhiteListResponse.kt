package com.tencent.aegis.core.http.entity

/** The answer of aegis/whitelist: whether this user's logs are collected. */
class IsInWhiteListResponse(val result: Result) {
    class Result(val isInWhiteList: Boolean)
}
