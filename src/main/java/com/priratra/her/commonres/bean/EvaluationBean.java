package com.priratra.her.commonres.bean;

/**
 * A call evaluation tag: status 1 satisfied, else unsatisfied; content is its text.
 */
public class EvaluationBean {
    public int id;
    public int status;
    public String content;
}
