/*
 * Holds a real-name record of nine string fields, from id and user_id through certificate details,
 * mobile, certify and order numbers, status and created_at. Each field has a getter and a setter,
 * and no value is validated.
 */
package com.priratra.her.user.di.module.entity;

public class UserRealInfoBean {

    private String id;
    private String user_id;
    private String cert_name;
    /**
     * cert_no and mobile are returned exactly as stored, with no masking or format check in this
     * class.
     */
    private String cert_no;
    private String mobile;
    private String certify_id;
    private String outer_order_no;
    /**
     * status is a String here, while VerifyStatusBean keeps its statuses as ints, so comparisons
     * must use equals rather than ==.
     */
    private String status;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCert_name() {
        return cert_name;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCertify_id() {
        return certify_id;
    }

    public String getOuter_order_no() {
        return outer_order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCert_name(String cert_name) {
        this.cert_name = cert_name;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public void setOuter_order_no(String outer_order_no) {
        this.outer_order_no = outer_order_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
