/*
 * Lists the reasons an invoice check can fail, each pairing an integer code from 1 to 10 with a
 * message fragment that starts with "、" and ends with "<br>", and some fragments carry the
 * placeholder tokens "#replace#" or "##". getInstance maps a code back to its constant, getDescr
 * returns the fragment, and getGroupName and getCodeAsString both return null.
 */
package com.zenronix.fsc.enums;

/***
 * @Description 开票审核未通过枚举
 */
public enum FscInvoiceSignErrorMsgEnum implements FscBaseEnums {

    /** 1、发票抬头核对不一致；<br> */
    BUY_NAME(1, "、发票抬头核对不一致；<br>"),

    /** 2、纳税人识别号核对不一致；<br> */
    TAX_NO(2, "、纳税人识别号核对不一致；<br>"),

    /** 3、地址核对不一致；<br> */
    ADDRESS(3, "、地址核对不一致；<br>"),

    /** 4、固定电话核对不一致；<br> */
    PHONE(4, "、固定电话核对不一致；<br>"),

    /** 5、开户银行核对不一致；<br> */
    BANK(5, "、开户银行核对不一致；<br>"),

    /** 6、开户行账户核对不一致；<br> */
    ACCOUNT(6, "、开户行账户核对不一致；<br>"),

    /** 7、汇总金额（元）（含税）核对不一致，差额为#replace#元；<br> */
    AMT(7, "、汇总金额（元）（含税）核对不一致，差额为#replace#元；<br>"),

    /** 8、汇总金额（元）（不含税）核对不一致，差额为#replace#元，超过了系统限制金额（##分）；<br> */
    UNTAX_AMT(8, "、汇总金额（元）（不含税）核对不一致，差额为#replace#元，超过了系统限制金额（##分）；<br>"),

    /** 9、税额（元）核对不一致，差额为#replace#元，超过了系统限制金额（##分）；<br> */
    TAX_AMT(9, "、税额（元）核对不一致，差额为#replace#元，超过了系统限制金额（##分）；<br>"),

    /** 10、明细总计有#replace#项无法匹配；<br> */
    ITEM(10, "、明细总计有#replace#项无法匹配；<br>");


    private Integer code;
    private String codeDescr;

    FscInvoiceSignErrorMsgEnum(Integer code, String codeDescr){
        this.code = code;
        this.codeDescr = codeDescr;
    }

    /**
     * 获取整数类型的枚举值
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Scans values() in order and returns the first constant whose code equals the argument, so
     * getInstance(7) gives AMT; an unknown code or null gives null.
     */
    public static FscInvoiceSignErrorMsgEnum getInstance(Integer code) {
        for (FscInvoiceSignErrorMsgEnum o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    /**
     * Returns null rather than the code's text, so callers needing the number must use getCode().
     */
    @Override
    public String getCodeAsString() {
        return null;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
