package com.zenronix.fsc.settle.enums;

/**
 * RecvAbleInfoRecvType: code and description; the description shown to users comes from the dictionary group
 * RECV_ABLE_INFO_RECV_TYPE (see EnumsService), this one is the fallback.
 */
public enum RecvAbleInfoRecvType implements BaseEnums {

    ADVANCE_RECV("01", "advance recv"),
    ABLE_RECV("02", "able recv");

    private static final String GROUP_NAME = "RECV_ABLE_INFO_RECV_TYPE";

    private final String code;

    private final String descr;

    RecvAbleInfoRecvType(String code, String descr) {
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
