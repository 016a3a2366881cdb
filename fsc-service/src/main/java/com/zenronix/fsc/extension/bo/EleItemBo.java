/*
 * Plain Lombok data bean that carries one line item's links across order, sale order, inspection
 * and settlement records, together with its purchase and sale quantities, prices and amounts, plus
 * audit fields.
 */
package com.zenronix.fsc.extension.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality.
 */
@Data
public class EleItemBo implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after recompiling; change it only to break
	 * compatibility deliberately.
	 */
	private static final long serialVersionUID = -3787259021628526189L;

	/**
	 * 结算单明细扩展表id
	 */
	private Long payItemExtId;

	/**
	 * 验收单明细扩展表id
	 */
	private Long inspItemExtId;

	/**
	 * 订单主键ID
	 */
	private Long orderId;

	/**
	 * 销售单主表ID
	 */
	private Long saleOrderId;

	/**
	 * 销售单明细表ID
	 */
	private Long saleOrderItemId;

	/**
	 * 验收单主键ID
	 */
	private Long inspOrderId;

	/**
	 * 验收单明细主键ID
	 */
	private Long inspOrderItemId;

	/**
	 * 结算单明细ID
	 */
	private Long fscPayItemId;

	/**
	 * 结算单主表id
	 */
	private Long fscOrderId;

	/**
	 * Integer-typed and separate from the String useType below.
	 */
	private Integer userType;

	private String useType;

	/**
	 * 采购数量
	 */
	private BigDecimal purchaseCount;

	/**
	 * 采购单价
	 */
	private BigDecimal purchasePrice;

	/**
	 * 采购金额
	 */
	private BigDecimal purchaseFee;

	/**
	 * 销售单价
	 */
	private BigDecimal salePrice;

	/**
	 * 销售金额
	 */
	private BigDecimal saleFee;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 创建操作员ID
	 */
	private String createOperId;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 更新操作员ID
	 */
	private String updateOperId;

	/**
	 * 是否删除
	 */
	private Integer delTag;

	private String useTypeStr;

	/**
	 * Like every BigDecimal field here, this starts as null rather than zero, so callers must
	 * null-check before arithmetic.
	 */
	private BigDecimal inspUnTaxSalePrice;

	private BigDecimal taxSaleFee;

	private BigDecimal inspUnTaxSaleFee;

}
