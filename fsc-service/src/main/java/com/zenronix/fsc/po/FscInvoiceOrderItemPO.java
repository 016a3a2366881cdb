/*
 * Holds one invoice order item as a serializable Lombok bean. Money and quantity values appear
 * both as BigDecimal and as String counterparts, such as invoiceMoney with invoiceMoneyStr and num
 * with numStr, and createTime and zdMonth also have String forms. Nothing in the class keeps a
 * String field in step with its typed partner, so whoever fills one must also fill the other.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceOrderItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date zdMonth;

    private Date createTime;

    private BigDecimal invoiceMoney;

    private BigDecimal noTaxMoney;

    private BigDecimal taxMoney;

    private BigDecimal tax;

    private BigDecimal num;

    private BigDecimal haveTaxPrice;

    private BigDecimal haveTaxAmount;

    private Long skuId;

    private Long inspectionItemId;

    private String createTimeStr;

    private String invoiceMoneyStr;

    private String noTaxMoneyStr;

    private String taxMoneyStr;

    private String taxStr;

    private String haveTaxPriceStr;

    private String haveTaxAmountStr;

    /**
     * one, two and three are plain Strings with no link to any other field here.
     */
    private String one;

    private String two;

    private String three;

    private String rkStatusStr;

    private String finshTimeStr;

    private String purName;

    private String zdMonthStr;

    private String numStr;
}
