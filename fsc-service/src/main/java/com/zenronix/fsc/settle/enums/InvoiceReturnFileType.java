/*
 * The same six numbered document kinds as DzcsInvoiceReturnFileType, kept as a separate type.
 * Values of the two enums are not interchangeable even where codes match.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 充退发票文件类型 香港中间件充退发票所需文件类型
 */
public enum InvoiceReturnFileType implements BaseEnums {

    LICENSE_FILE(1, "营业执照复印件"),
    BANK_LICENSE_FILE(2, "开户行许可证复印件"),
    APPLY_FILE(3, "换票申请"),
    REMARK_FILE(4, "正确开票信息"),
    RED_FILE(5, "红字信息表"),
    INVOICE_FILE(6, "原票");


    private String groupName;

    private Integer code;

    private String codeDescr;

    InvoiceReturnFileType(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Compares with Integer.equals, so a null argument returns null. For example, 6 gives
     * INVOICE_FILE and 7 gives null.
     */
    public static InvoiceReturnFileType getInstance(Integer code) {
        for (InvoiceReturnFileType o : values()) {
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
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
