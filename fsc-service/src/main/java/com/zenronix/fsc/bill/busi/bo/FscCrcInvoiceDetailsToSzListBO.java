/*
 * Serializable bean for one invoice line item, holding the goods identity, unit, specification,
 * price, quantity, totals, tax rate and tax amount.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class FscCrcInvoiceDetailsToSzListBO implements Serializable {
    private static final long serialVersionUID = 2626700248504425242L;
    /**
     * 发票行号
     */
    private Integer goodsLineNo;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 商品单价
     */
    private BigDecimal goodsPrice;

    /**
     * 商品单位
     */
    private String goodsUnit;

    /**
     * 商品数量
     */
    private BigDecimal goodsQuantity;

    /**
     * 商品总金额
     */
    private BigDecimal goodsTotalPrice;

    /**
     * 商品税率
     */
    private BigDecimal goodsTaxRate;

    /**
     * 商品总计税额
     */
    private BigDecimal goodsTotalTax;

    /**
     * 是否含税
     */
    private String priceTaxMark;

    /**
     * 规格型号
     */
    private String goodsSpecification;

}
