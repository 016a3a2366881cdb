/*
 * Describes one invoice: its code, number and buyer, its amounts and tax, a URL, and its state,
 * category, type and payment status. State, category and type each also have a display-text field.
 */
package com.zenronix.fsc.common.ability.bo;


import java.util.Date;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscInvoiceBO implements Serializable {

    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 开票日期
     */
    private String billDate;
    /**
     * 购方名称
     */
    private String buyName;
    /**
     * 价税合计
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 含税金额
     */
    private BigDecimal taxAmt;
    /**
     * 税额
     */
    private BigDecimal tax;
    /**
     * URL地址
     */
    private String url;


    private static final long serialVersionUID = -2934392116661758190L;

    private String invoiceState;

    private String receiveName;

    /**
     * Set separately from invoiceState, since nothing in this class keeps the code and its text in
     * step.
     */
    private String invoiceStateStr;

    private String invoiceCategory;

    private String invoiceType;

    /**
     * Unlike billDate, which is kept as a String, the creation time is a real Date.
     */
    private Date createTime;

    private String payStatus;

    private String invoiceCategoryStr;

    private String invoiceTypeStr;
}
