// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus), which no registry here serves: only the members this app calls.
package com.tencent.imsdk.v2;

/** This app only tests for this element kind; no message of this kind is ever made here. */
public class V2TIMFileElem extends V2TIMElem {
}
