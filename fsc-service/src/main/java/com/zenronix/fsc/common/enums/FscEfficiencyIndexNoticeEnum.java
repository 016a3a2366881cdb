/*
 * Lists kinds of efficiency-index notice, each pairing a short numeric-looking string with a
 * description; values() returns them in declaration order, so "6" comes before "4" and "5".
 */
package com.zenronix.fsc.common.enums;

public enum FscEfficiencyIndexNoticeEnum {

    NOT_DISPATCH_LONG_TIME("1","长时间未发货"),
    DISPATCH_LONG_TIME_ARRIVED("2","已发货长时间妥投"),
    NOT_ISSUE_TAX_INVOICE("3","结算单生成后未及时开具销项票"),
    NOT_RECEIVE_RECEIPT("6","应收款未及时回款"),
    NOT_RECEIVE_RECEIPT_NO_SHARE("4","应收款未及时回款-未对接共享"),
    NOT_RECEIVE_RECEIPT_SHARE("5","应收款未及时回款-已对接共享"),
    ;

    private final String name;
    private final String code;

    /**
     * The first argument is stored as name and the second as code, so
     * NOT_DISPATCH_LONG_TIME.getName() returns "1" and getCode() returns its description text.
     */
    FscEfficiencyIndexNoticeEnum(String name,String code){
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
