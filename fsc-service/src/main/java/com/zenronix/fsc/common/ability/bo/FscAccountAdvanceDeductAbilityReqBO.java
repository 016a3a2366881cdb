package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 先享后付额度变更能力
 */
@Data
public class FscAccountAdvanceDeductAbilityReqBO extends FscReqBaseBO {

	/**
	 * busiOrderType defaults to 2 (order) when the caller leaves it unset; operationType 1
	 * reserves the amount and 2 releases it, and both send totalAmount as a positive value.
	 */
	private static final long serialVersionUID = 235130778759546689L;
	// 1或者2 1是占额 2是释放 必填
	private Integer operationType;
	// 供应商ID 必填
	private Long supId;
	// 法人体ID 必填
	private Long creditOrgId;
	// 付款机构编码（法人体ID）
	private String creditOrgCode;
	// 业务类型(业务域) 是 是 int （1：行政采购，2：电子采购）
	private Integer busiCategory;
	// 订单编号 必填
	private String orderNo;
	// 变更金额 使用传正值 占额会被变成负值 释放传正值
	private BigDecimal totalAmount;
	// 业务订单类型 2 代表订单
	private Integer busiOrderType = 2;
	// 经营实体编码
	private String payBusiness;
	// 部门id
	private Long deptId;
	// 交易方式
	private Integer tradeMode;
	// 订单类型
	private Integer orderType;
	// 经营实体id
	private Long objId;
}
