/*
 * Names SMS types by a fixed string code and a Chinese description under the group
 * "FSC_SEND_MESSAGE_TYPE", and getInstance resolves a type from its code. Unlike the two pay
 * enums, getCodeAsString returns the real code.
 */
package com.zenronix.fsc.constants;

/**
 * 短信枚举类型
 *
 */
public enum FscSmsType implements FscBaseEnums {
    FEE_APPROVE("F26B71451298257ABA", "成交服务费优惠减免审批"),
    PL_FEE_APPROVE("C7FD80495CB182E765", "平台使用费优惠减免审批"),
    FEE_PAYMENT_CONFIRM("7D0769013CEFA2486D", "待确认付款成交服务费"),
    PL_FEE_PAYMENT_CONFIRM("7D0769013CEFA2486D11111", "待确认付款平台使用费"),
    FEE_NOTICE("7D8410E2BF841FD78C", "成交服务费缴纳通知"),
    PL_FEE_NOTICE("0DDF719C2D1923037D", "平台服务费缴纳通知");

    private String code;
    private String desc;

    FscSmsType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact equals keeps PL_FEE_PAYMENT_CONFIRM apart from FEE_PAYMENT_CONFIRM even though its
     * code begins with the other's code. A prefix or contains match would confuse the two. Null or
     * unknown input returns null.
     */
    public static FscSmsType getInstance(String code) {
        for (FscSmsType o : FscSmsType.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    @Override
    public String getGroupName() {
        return "FSC_SEND_MESSAGE_TYPE";
    }

    @Override
    public String getCodeAsString() {
        // Returns the same string as getCode, so either accessor gives a value getInstance
        // accepts.
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.desc;
    }
}
