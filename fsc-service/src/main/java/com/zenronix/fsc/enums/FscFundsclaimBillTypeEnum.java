package com.zenronix.fsc.enums;

/**
 * Bill and business types the finance system is told when a settle, payment, refund or write-off
 * document is pushed to it: getName() is the type code sent, getDescription() its name. The
 * refund and advance-payment codes are those of FscConstants.FscFinancePayBillType.
 */
public enum FscFundsclaimBillTypeEnum {

    ADV_PAY_BILL_TYPE_USED_CONTRACT("DJLX0039", "预付款付款单(合同)"),
    PAY_BILL_TYPE_USED_CONTRACT("DJLX0040", "应付款付款单(合同)"),
    ADV_PAY_RE_BILL_TYPE_USED_CONTRACT("DJLX0045", "预付款退款单"),
    PAY_RE_BILL_TYPE_USED_CONTRACT("DJLX0046", "应付款退款单"),
    SETTLE_TYPE_USED_CONTRACT("DJLX0041", "结算单(合同)"),
    SETTLE_PAY_BILL_TYPE_USED_CONTRACT("DJLX0042", "结算付款单(合同)"),
    REFUND_INVOICE_RED_CONTRACT("DJLX0043", "退票红冲单(合同)"),
    REOPEN_INVOICE_CONTRACT("DJLX0044", "重开发票单(合同)"),
    REFUND_INVOICE_CONTRACT_BIZ("YWLX0043", "退票业务(合同)"),
    SETTLE_WRITE_ADV_PAY("DJLX0048", "结算核销预付款"),
    SETTLE_WRITE_ADV_PAY_CANCEL("DJLX0049", "结算核销预付款撤销"),
    SETTLE_CANCEL_WRITE_ADV_PAY("DJLX0050", "结算作废核销预付款");

    private final String name;
    private final String description;

    FscFundsclaimBillTypeEnum(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
