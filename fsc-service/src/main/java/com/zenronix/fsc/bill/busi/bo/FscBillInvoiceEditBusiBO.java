/*
 * Serializable holder for one invoice's edited details: its id, category, number, code, billing
 * date as text, and the total, tax and untaxed amounts. The amounts are BigDecimal so decimal
 * money values stay exact. Lombok generates getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscBillInvoiceEditBusiBO implements Serializable {

    private static final long serialVersionUID = 6231478420500247052L;
    /**
     * 发票ID
     */
    private Long invoiceId;
    /**
     * 发票分类
     */
    private Integer invoiceCategory;
    /**
     * 发票号码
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
     * 发票税额
     */
    private BigDecimal taxAmt;
    /**
     * 发票金额
     */
    private BigDecimal amt;
    /**
     * 发票未税金额
     */
    private BigDecimal untaxAmt;
}
