/*
 * Holds integer identifiers for array resources, which Android's Resources array lookups take to
 * fetch the lists named by each field, such as report_type or mine_income.
 */
package com.priratra.her.commonres;

/**
 * Values carry the 0x7f03 prefix and are sparse: lady_call is 0x7f030008 and mine_dwelling_state
 * is 0x7f03000f. Entries cannot be reached by stepping from one value to the next.
 */
public final class R$array {
    /**
     * lady_call
     */
    public static final int lady_call = 0x7f030008;
    /**
     * man_call
     */
    public static final int man_call = 0x7f030009;
    /**
     * mine_dwelling_state
     */
    public static final int mine_dwelling_state = 0x7f03000f;
    /**
     * mine_education
     */
    public static final int mine_education = 0x7f030010;
    /**
     * mine_gouche_state
     */
    public static final int mine_gouche_state = 0x7f030011;
    /**
     * mine_goufang_state
     */
    public static final int mine_goufang_state = 0x7f030012;
    /**
     * mine_income
     */
    public static final int mine_income = 0x7f030013;
    /**
     * mine_intimacy
     */
    public static final int mine_intimacy = 0x7f030014;
    /**
     * punish_reason
     */
    public static final int punish_reason = 0x7f03001a;
    /**
     * report_person
     */
    public static final int report_person = 0x7f03001b;
    /**
     * report_type
     */
    public static final int report_type = 0x7f03001d;
    /**
     * user_detail_appointments
     */
    public static final int user_detail_appointments = 0x7f03001e;
    /**
     * user_detail_premarital_cohabitation
     */
    public static final int user_detail_premarital_cohabitation = 0x7f03001f;
    /**
     * voice_match_person
     */
    public static final int voice_match_person = 0x7f030025;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$array() {}
}
