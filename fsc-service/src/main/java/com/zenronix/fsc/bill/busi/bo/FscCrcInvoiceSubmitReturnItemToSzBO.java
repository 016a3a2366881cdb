/*
 * Serializable data holder for one invoice: its code, number, date, amounts with and without tax,
 * optional paper invoice numbers and a list of detail lines; Lombok generates all accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 推送费用中心发票信息
 */
@Data
public class FscCrcInvoiceSubmitReturnItemToSzBO implements Serializable {
    /**
     * An explicit serialVersionUID stops Java from deriving one from the class shape, so adding a
     * field does not by itself break reading older serialized data.
     */
    private static final long serialVersionUID = 20562325848148671L;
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
    private String invoiceDate;
    /**
     * 发票类型 可选
     */
    private String invoiceTypeCode;
    /**
     * 系统流水号
     */
    private String serialNo;
    /**
     * 不含税金额
     */
    private BigDecimal invoiceTotalPrice;
    /**
     * 含税金额
     */
    private BigDecimal invoiceTotalPriceTax;
    /**
     *  税额 可选
     */
    private BigDecimal invoiceTotalTax;
    /**
     * 	纸质发票代码 可选
     */
    private String paperInvoiceCode;
    /**
     * 纸质发票号码 可选
     */
    private String paperInvoiceNo;
    /**
     * 发票明细
     */
    private List<FscCrcInvoiceDetailsToSzListBO> invoiceDetailsList;
}
