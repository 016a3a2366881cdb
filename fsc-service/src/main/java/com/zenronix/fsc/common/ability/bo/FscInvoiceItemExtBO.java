/*
 * Describes one invoice line: item name and code, amounts with and without tax, tax, quantity,
 * unit price, tax rate, and the external sale order number and item ID it bills.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * description 发票详情
 */
@Data
public class FscInvoiceItemExtBO implements Serializable {
    /**
     * No field points back to the invoice. An item belongs to the FscInvoiceExtBO whose
     * invoiceItemList holds it. The BigDecimal values are stored as given and are not derived from
     * one another.
     */
    private static final long serialVersionUID = -341749420527462427L;
    /**
     * 发票项目名称
     */
    private String skuName;
    /**
     * 发票项目编码
     */
    private String skuCode;

    /**
     * 项目价税额
     */
    private BigDecimal amt;

    /**
     * 项目不含税额
     */
    private BigDecimal untaxAmt;

    /**
     * 项目税额
     */
    private BigDecimal taxAmt;

    /**
     * 数量
     */
    private BigDecimal num;

    /**
     * 单价
     */
    private BigDecimal price;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 外部销售单编号
     */
    private String saleOrderNo;

    /**
     * 外部销售单项ID
     */
    private Long saleOrderItemId;
}
