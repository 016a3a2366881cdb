/*
 * Carries one invoice detail line as a serializable bean, with text fields for the goods and
 * BigDecimal fields for quantity, price, amounts, tax, tax rate and deduction.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscCrcInvoiceItemQryToSzBO implements Serializable {

	/**
	 * A fixed serial version id keeps serialized instances readable across rebuilds.
	 */
	private static final long serialVersionUID = 2626700248504425242L;

	/**
	 * 发票明细行号
	 */
	private String goodsLineNo;

	/**
	 * 商品编码
	 */
	private String goodsCode;

	/**
	 * 商品代码
	 */
	private String goodsBarCode;

	/**
	 * 商品名称
	 */
	private String goodsName;

	/**
	 * 规格型号
	 */
	private String goodsSpecification;

	/**
	 * 计量单位
	 */
	private String goodsUnit;

	/**
	 * 数量
	 */
	private BigDecimal goodsQuantity;

	/**
	 * 单价
	 */
	private BigDecimal goodsPrice;

	/**
	 * 不含税金额
	 */
	private BigDecimal goodsTotalPrice;

	/**
	 * 含税金额
	 */
	private BigDecimal goodsTotalPriceTax;

	/**
	 * 税额
	 */
	private BigDecimal goodsTotalTax;

	/**
	 * 税率
	 */
	private BigDecimal goodsTaxRate;

	/**
	 * 扣除额
	 */
	private BigDecimal deductibleAmount;

}
