/*
 * One invoice in an invoice save request. Compared with the list query's invoice it adds the
 * buyer's tax id and splits the total into untaxed amount and tax, all as exact BigDecimal; a
 * total of 113.00 might arrive as 100.00 plus 13.00, but nothing here checks that the parts add
 * up.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 费用管理-发票保存 入参发票
 */
@Data
public class FscFinanceInvoiceSaveReqBoInvoiceList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 发票guid
     */
    private String guid;

    /**
     * 票据类型
     */
    private String invoiceType;

    /**
     * 发票号
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 开票日期
     */
    private String billDate;

    /**
     * 购方名称
     */
    private String buyerName;

    /**
     * 购方税号
     */
    private String buyerId;

    /**
     * 价税合计
     */
    private BigDecimal rmbAmountTax;

    /**
     * 不含税金额
     */
    private BigDecimal rmbAmount;

    /**
     * 税额
     */
    private BigDecimal rmbTax;
}
