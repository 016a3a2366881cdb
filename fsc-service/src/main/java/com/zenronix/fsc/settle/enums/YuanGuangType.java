/*
 * Five business document categories coded "01" to "05": inbound, two outbound kinds, receipt and
 * payment. A static code lookup resolves them.
 */
package com.zenronix.fsc.settle.enums;

public enum YuanGuangType implements BaseEnums {

    ENTRY_MATERIAL_PURCHASE("01", "入库（物资采购汇总单）"),
    OUT_INVENTORY_STATEMENT("02", "出库（库存商品结转单）"),
    OUT_REVENUE_SHEET("03", "出库（收入计算单）"),
    COL_RECEIVABLE_BUSINESS("04", "收款单（收款业务处理单）"),
    /**
     * Codes here mean something different from YuanGuangBillType. "05" is a payment bill here but
     * an outbound summary there, so do not cross-map codes between the two.
     */
    PAYMNET_APPROVAL_MATERIAL("05", "付款单（物资付款审批单）");

    private String groupName;

    private String code;

    private String codeDescr;

    YuanGuangType(String code, String codeDescr) {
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
     * Same exact-match scan as YuanGuangBillType.getCode. Null or unknown codes return null.
     */
    public static YuanGuangType getCode(String code) {
        for (YuanGuangType type : YuanGuangType.values()) {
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
