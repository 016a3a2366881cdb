/*
 * Eleven bill kinds with two-digit codes "01" to "11", grouped as YUAN_GUANG_BILL_TYPE. They cover
 * purchase and outbound summaries with their slips, details and invoices, a payment request and
 * two carry-forward bills. A static getCode resolves a stored code.
 */
package com.zenronix.fsc.settle.enums;

public enum YuanGuangBillType implements BaseEnums {
    ENTRY_MATERIAL_PURCHASE("01", "物资汇总单"),
    ENTRY_MATERIAL_PURCHASE_ENTRY("02", "入库单"),
    ENTRY_MATERIAL_PURCHASE_ENTRY_DETAIL("03", "入库单明细"),
    ENTRY_MATERIAL_PURCHASE_ENTRY_INVOICE("04", "入库单全部发票信息"),
    OUTSTOCK_TOTAL("05", "出库汇总单"),
    OUTSTOCK_TOTAL_OUTBOUND("06", "出库单"),
    OUTSTOCK_TOTAL_OUTBOUND_DETAIL("07", "出库单明细"),
    OUTSTOCK_TOTAL_OUTBOUND_INVOICE("08", "出库单全部发票信息"),
    PAYMNET_APPROVAL_MATERIAL("09", "付款申请单"),
    OUTSTOCK_TOTAL_GOODS_SALES("10", "商品销售(服务)结转单"),
    OUTSTOCK_TOTAL_GOODS_FORWARD("11", "库存商品结转单");

    private String groupName = "YUAN_GUANG_BILL_TYPE";

    private String code;

    private String codeDescr;

    YuanGuangBillType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }


    /**
     * Static lookup that overloads the instance getCode(). Given a String it returns the matching
     * constant, or null for null or unknown codes. For example, "09" gives
     * PAYMNET_APPROVAL_MATERIAL.
     */
    public static YuanGuangBillType getCode(String code) {
        for (YuanGuangBillType type : YuanGuangBillType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
