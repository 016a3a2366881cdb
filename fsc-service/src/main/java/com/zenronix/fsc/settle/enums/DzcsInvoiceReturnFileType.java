/*
 * Six numbered document kinds needed for the Dzcs invoice return, each with a Chinese description,
 * resolved from an integer code by getInstance.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 充退发票文件类型 香港中间件大宗传输充退发票所需文件类型
 */
public enum DzcsInvoiceReturnFileType implements BaseEnums {

    LICENSE_FILE(1, "营业执照复印件"),
    BANK_LICENSE_FILE(2, "开户行许可证复印件"),
    APPLY_FILE(3, "换票申请"),
    REMARK_FILE(4, "正确开票信息"),
    RED_FILE(5, "红字信息表"),
    INVOICE_FILE(6, "原票");


    private String groupName;

    private Integer code;

    private String codeDescr;

    DzcsInvoiceReturnFileType(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Linear scan of values(); a null or unknown code matches nothing and returns null, so callers
     * must check the result.
     */
    public static DzcsInvoiceReturnFileType getInstance(Integer code) {
        for (DzcsInvoiceReturnFileType o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        // Integer code rendered as decimal text, so RED_FILE gives "5".
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
