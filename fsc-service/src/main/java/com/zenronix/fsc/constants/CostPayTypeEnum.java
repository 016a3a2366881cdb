/*
 * Lists cost payment methods, each with a string code and a display text, and resolves a code back
 * to its text. The lookup scans every constant, so declaration order does not affect the result.
 */
package com.zenronix.fsc.constants;

public enum CostPayTypeEnum {

    /**
     * 企业转账或现金
     */
    BANK_ENTERPRISE_TRANSFER_OR_CASH("001", "企业转账或现金"),
    /**
     * 网上银行
     */
    ONLINE_BANKING("005", "网上银行"),
    /**
     * 联动拨付
     */
    LINKAGE_DISBURSEMENT("104", "联动拨付"),
    /**
     * 银行托收
     */
    BANK_COLLECTION("017", "银行托收"),
    /**
     * 承兑
     */
    ACCEPTANCE("008", "承兑"),
    /**
     * 非资金结算（作废）
     */
    NON_FUND_SETTLEMENT("018", "非资金结算（作废）"),
    /**
     * 柜面电汇
     */
    COUNTER_TELEGRAPHIC_TRANSFER("006", "柜面电汇"),
    /**
     * 代垫款项
     */
    ADVANCE_PAYMENT("901", "代垫款项"),
    /**
     * 提取农民工预存金
     */
    WITHDRAWAL_OF_MIGRANT_WORKER_DEPOSIT("902", "提取农民工预存金"),
    /**
     * 工程款抵扣
     */
    DEDUCTION_OF_ENGINEERING_FUNDS("903", "工程款抵扣"),
    /**
     * 罚扣款
     */
    PENALTY_DEDUCTION("904", "罚扣款"),
    /**
     * 履约保证金
     */
    PERFORMANCE_BOND("905", "履约保证金"),
    /**
     * 营销付款-58 非资金结算
     */
    MARKETING_PAYMENT_58_NON_FINANCIAL_SETTLEMENT("906", "营销付款-58非资金结算"),
    /**
     * 非资金结算-其他-TSFR
     */
    NON_FUND_SETTLEMENT_OTHER_TSFR("907", "非资金结算-其他-TSFR"),
    /**
     * 非资金结算-资金池付款
     */
    NON_FUND_SETTLEMENT_FUND_POOL_PAYMENT("908", "非资金结算-资金池付款"),
    /**
     * 水电费抵扣
     */
    DEDUCTION_OF_WATER_AND_ELECTRICITY_FEES("910", "水电费抵扣"),
    /**
     * 非资金结算-物资补模块
     */
    NON_FUND_SETTLEMENT_MATERIAL_REPLENISHMENT_MODULE("909", "非资金结算-物资补模块");


    /**
     * Codes are compared as strings, so leading zeros count: "001" matches
     * BANK_ENTERPRISE_TRANSFER_OR_CASH, but "1" matches nothing.
     */
    public String code;

    public String desc;

    /**
     * 根据 code 获取 desc
     */
    public static String getDescByCode(String code) {
        // Calls equals on the constant's own code rather than on the argument, so a null code
        // returns null instead of throwing. Any code that matches no constant also returns null.
        for (CostPayTypeEnum costPayTypeEnum : values()) {
            if (costPayTypeEnum.code.equals(code)) {
                return costPayTypeEnum.desc;
            }
        }
        return null;
    }

    private CostPayTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
