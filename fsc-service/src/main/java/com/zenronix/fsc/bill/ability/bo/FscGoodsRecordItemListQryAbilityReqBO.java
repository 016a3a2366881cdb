/*
 * Carries the criteria for a paged list request: cancellation, acceptance and settlement order
 * identifiers, supplier, SKU, cost type, purchaser, a cancel-time window and status codes, with
 * paging fields from the superclass.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordItemListQryAbilityReqBO extends FscReqPageBaseBO {

	/**
	 * A fixed value keeps serialized instances readable when the class changes compatibly.
	 */
	private static final long serialVersionUID = 7345541040098755733L;

	private String cancelOrderNo;
	private Long  cancelOrderId;
	private Long cancelAcceptId;
	private String cancelAcceptNo;
	private Long cancelFscOrderId;
	private String cancelFscOrderNo;
	private Long supplierId;
	private String supplierName;

	//商品ID
	private String skuId;
	//商品编码（SKU编码）
	private String skuCode;
	//商品名称
	private String skuName;

	private String costTypeId;//费用类型ID
	private String costTypeName;//费用类型名称

	private Long purchaseId;//采购单位ID
	private String purchaseName;//采购单位名称
    /**
     * 单位
     */
	private String unit;
	/**
	 * 商品单价
	 */
	private BigDecimal price;//商品单价
	/**
	 * 商品税率
	 */
	private BigDecimal taxRate;
	/**
	 * 取消数量
	 */
	private BigDecimal cancelNum;
	/**
	 *取消金额
	 */
	private BigDecimal cancelAmount;
	/**
	 *备注
	 */
	private String remak;

	/**
	 * Start and end of the cancel-time window, each held separately.
	 */
	private Date cancelTimeStart;
	private Date cancelTimeEnd;

	private String adjustSummaryNo;
	
	private Integer status;
	
	private Integer recordStatus;
	
	private Long sysTenantId;

	private String sysTenantName;//单位名称
	
	private String shorName;


}
