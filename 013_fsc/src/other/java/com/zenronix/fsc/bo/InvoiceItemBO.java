/*
 * Holds one invoice line as a serializable, mutable record. It carries the goods' identity,
 * quantity, prices and amounts with and without tax, plus ids and numbers linking the line to its
 * order, acceptance order, arrival order and invoice. Lombok generates a getter for each field and
 * builds equals, hashCode and toString from all instance fields, while the setters are written by
 * hand. No method here checks or derives any value, so the amounts stay consistent only if callers
 * set them that way.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hashCode cover every non-static field, id included, so two lines that differ only
 * by id are unequal; changing any field after the object is put in a hash-based set or map changes
 * its hash.
 */
@EqualsAndHashCode
@ToString
public class InvoiceItemBO implements Serializable{
	/**
	 * The fixed serialVersionUID lets serialized instances be read back after recompiling, as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = -1200828785043368521L;

	@Getter
	/**行号*/
	private Long lineNo;

	@Getter
	/**货品名称*/
	private String skuName;

	@Getter
	/**货品编码*/
	private Long skuId;

	@Getter
	/**货品规格*/
	private String spec;

	@Getter
	/**货品型号*/
	private String model;

	/**
	 * amt, untaxAmt and taxAmt are stored independently, so 113.00 equals 100.00 plus 13.00 only
	 * if the caller sets all three to match.
	 */
	@Getter
	/**合计金额（含税）*/
	private BigDecimal amt;

	@Getter
	/**不含税金额*/
	private BigDecimal untaxAmt;

	@Getter
	/**合计税额*/
	private BigDecimal taxAmt;

	@Getter
	/**货品单位*/
	private String unit;

	@Getter
	/**货品税收分类编码*/
	private String taxCode;

	@Getter
	/**数量*/
	private BigDecimal num;

	@Getter
	/**单价(含税)*/
	private BigDecimal price;

	@Getter
	/**到货单编号*/
	private String fscOrderNo;

	@Getter
	/**主键*/
	private Long id;

	@Getter
	/**订单ID*/
	private Long orderId;


	@Getter
	/**验收单ID*/
	private Long acceptOrderId;

	@Getter
	/**到货单ID*/
	private Long fscOrderId;

	@Getter
	/**到货单行项ID*/
	private Long fscOrderItemId;

	@Getter
	/**销售订单行项ID*/
	private Long orderItemId;

	@Getter
	/**标识*/
	private String identify;

	/**
	 * Because isMatch is a boxed Integer, it can be null, which differs from any numeric flag
	 * value.
	 */
	@Getter
	/**是否匹配成功*/
	private Integer isMatch;

	@Getter
	/**发票代码*/
	private String invoiceCode;

	@Getter
	/**发票号码*/
	private String invoiceNo;

	/**
	 * billDate is kept as free text; no date format is parsed or checked here.
	 */
	@Getter
	/**开票日期*/
	private String billDate;

	@Getter
	/**验收单编号*/
	private String acceptOrderNo;

	@Getter
	/**订单编号*/
	private String orderCode;

	/**
	 * taxRate and taxPercent are separate BigDecimal fields; neither is computed from the other,
	 * so callers must keep them in step.
	 */
	@Getter
	/**税率*/
	private BigDecimal taxRate;

	@Getter
	/**发票Id */
	private Long invoiceId;
	
	@Getter
	/**税率标识*/
	private BigDecimal taxPercent;

	@Getter
	/**品目号*/
	private String itemNo;
	
	
	/**
	 * Each setter stores its argument unchanged and accepts null; BigDecimal values are immutable,
	 * so storing the caller's reference needs no copy.
	 */
	public void setLineNo(Long lineNo) {
		this.lineNo = lineNo;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public void setUntaxAmt(BigDecimal untaxAmt) {
		this.untaxAmt = untaxAmt;
	}

	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}

	public void setNum(BigDecimal num) {
		this.num = num;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setFscOrderNo(String fscOrderNo) {
		this.fscOrderNo = fscOrderNo;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}


	public void setAcceptOrderId(Long acceptOrderId) {
		this.acceptOrderId = acceptOrderId;
	}

	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setFscOrderItemId(Long fscOrderItemId) {
		this.fscOrderItemId = fscOrderItemId;
	}

	public void setOrderItemId(Long orderItemId) {
		this.orderItemId = orderItemId;
	}

	public void setIdentify(String identify) {
		this.identify = identify;
	}

	public void setIsMatch(Integer isMatch) {
		this.isMatch = isMatch;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public void setAcceptOrderNo(String acceptOrderNo) {
		this.acceptOrderNo = acceptOrderNo;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}

	public void setInvoiceId(Long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setTaxPercent(BigDecimal taxPercent) {
		this.taxPercent = taxPercent;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	
}
