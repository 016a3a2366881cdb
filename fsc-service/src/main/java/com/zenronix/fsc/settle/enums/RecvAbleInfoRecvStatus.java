package com.zenronix.fsc.settle.enums;

/**
 * RecvAbleInfoRecvStatus: code and description; the description shown to users comes from the dictionary group
 * RECV_ABLE_INFO_RECV_STATUS (see EnumsService), this one is the fallback.
 */
public enum RecvAbleInfoRecvStatus implements BaseEnums {

    TO_RECEIVE("01", "to receive"),
    RECEIVED("02", "received");

    private static final String GROUP_NAME = "RECV_ABLE_INFO_RECV_STATUS";

    private final String code;

    private final String descr;

    RecvAbleInfoRecvStatus(String code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getGroupName() {
        return GROUP_NAME;
    }

    @Override
    public String getCodeAsString() {
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return descr;
    }
}
