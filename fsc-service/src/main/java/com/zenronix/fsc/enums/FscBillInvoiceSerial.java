/*
 * Maps three-digit string codes to constants named by model, order kind and sequence number, with
 * a linear lookup from code to constant; each constant's description repeats its own name.
 */
package com.zenronix.fsc.enums;

public enum FscBillInvoiceSerial implements FscBaseEnums{
    TRADE_MODEL_PURCHASE_ORDER_NO_1("111", "TRADE_MODEL_PURCHASE_ORDER_NO_1"),
    TRADE_MODEL_PURCHASE_ORDER_NO_2("112", "TRADE_MODEL_PURCHASE_ORDER_NO_2"),
    TRADE_MODEL_PURCHASE_ORDER_NO_3("113", "TRADE_MODEL_PURCHASE_ORDER_NO_3"),
    TRADE_MODEL_OPERATION_ORDER_NO_1("211", "TRADE_MODEL_OPERATION_ORDER_NO_1"),
    TRADE_MODEL_OPERATION_ORDER_NO_2("212", "TRADE_MODEL_OPERATION_ORDER_NO_2"),
    TRADE_MODEL_OPERATION_ORDER_NO_3("213", "TRADE_MODEL_OPERATION_ORDER_NO_3"),
    MATCH_MODEL_PURCHASE_ORDER_NO_1("121", "MATCH_MODEL_PURCHASE_ORDER_NO_1"),
    MATCH_MODEL_PURCHASE_ORDER_NO_2("122", "MATCH_MODEL_PURCHASE_ORDER_NO_2"),
    MATCH_MODEL_PURCHASE_ORDER_NO_3("123", "MATCH_MODEL_PURCHASE_ORDER_NO_3"),


    ;

    /**
     * Codes are unique across constants, so getInstance finds at most one match.
     */
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FscBillInvoiceSerial(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order with String.equals, so matching is exact: "112" gives
     * TRADE_MODEL_PURCHASE_ORDER_NO_2, while "0112", "999" or null give null.
     */
    public static FscBillInvoiceSerial getInstance(String code){
        for(FscBillInvoiceSerial o : FscBillInvoiceSerial.values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }

    /**
     * All three interface accessors return null here; the code and description are reached through
     * getCode and getDesc.
     */
    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        return null;
    }

    @Override
    public String getDescr() {
        return null;
    }
}
