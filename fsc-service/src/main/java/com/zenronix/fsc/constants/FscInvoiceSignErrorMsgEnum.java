/*
 * Holds the text of each invoice check failure message, one per compared field, keyed by integer
 * codes 1 to 10 and read through getDescr. Each text starts with an enumeration comma and ends
 * with an HTML line break. Some texts also embed #replace# or ## placeholders.
 */
package com.zenronix.fsc.constants;

public enum FscInvoiceSignErrorMsgEnum implements FscBaseEnums {

    /**
     * 发票抬头
     */
    BUY_NAME(1, "、发票抬头核对不一致；<br>"),
    /**
     * 纳税人识别号
     */
    TAX_NO(2, "、纳税人识别号核对不一致；<br>"),
    /**
     * 地址
     */
    ADDRESS(3, "、地址核对不一致；<br>"),
    /**
     * 固定电话
     */
    PHONE(4, "、固定电话核对不一致；<br>"),
    /**
     * 开户银行
     */
    BANK(5, "、开户银行核对不一致；<br>"),
    /**
     * 开户行账户
     */
    ACCOUNT(6, "、开户行账户核对不一致；<br>"),
    /**
     * 汇总金额（元）（含税）
     */
    AMT(7, "、汇总金额（元）（含税）核对不一致，差额为#replace#元；<br>"),
    /**
     * 汇总金额（元）（不含税）
     */
    UNTAX_AMT(8, "、汇总金额（元）（不含税）核对不一致，差额为#replace#元，超过了系统限制金额（##分）；<br>"),
    /**
     * 税额（元）
     */
    TAX_AMT(9, "、税额（元）核对不一致，差额为#replace#元，超过了系统限制金额（##分）；<br>"),
    /**
     * 明细总计
     */
    ITEM(10, "、明细总计有#replace#项无法匹配；<br>");

    private Integer code;

    private String codeDescr;

    FscInvoiceSignErrorMsgEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Matches with Integer.equals, so a null code or a value outside 1 to 10 gives null.
     */
    public static FscInvoiceSignErrorMsgEnum getInstance(Integer code) {
        for (FscInvoiceSignErrorMsgEnum o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * This returns null and so does getCodeAsString, so code that reads these constants through
     * FscBaseEnums gets only the description.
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
        return this.codeDescr;
    }
}
