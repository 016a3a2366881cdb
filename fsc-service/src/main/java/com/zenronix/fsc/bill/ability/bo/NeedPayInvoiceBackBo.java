/*
 * Holds one invoice's details as a serializable value object: seller name, number, code, type,
 * category, creation time kept as a string, and total, untaxed and tax amounts.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class NeedPayInvoiceBackBo implements Serializable {
    /**
     * 销方名称
     */
    private String receviceName;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 发票代码
     */
    private String invoiceCode;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票种类
     */
    private String invoiceCategory;
    /**
     * 发票创建时间
     */
    private String billDate;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;



}
