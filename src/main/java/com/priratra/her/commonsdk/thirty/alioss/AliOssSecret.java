/*
 * Gson maps the lower-camel JSON keys onto the capitalized fields, while host has no annotation,
 * so its JSON key is simply host.
 */
package com.priratra.her.commonsdk.thirty.alioss;

import com.google.gson.annotations.SerializedName;

public class AliOssSecret {
    @SerializedName("accessKeyId")
    public String AccessKeyId;
    @SerializedName("accessKeySecret")
    public String AccessKeySecret;
    @SerializedName("securityToken")
    public String SecurityToken;
    public String host;
}
