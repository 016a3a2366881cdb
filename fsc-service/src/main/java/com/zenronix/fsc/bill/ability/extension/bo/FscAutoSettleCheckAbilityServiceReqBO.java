/*
 * Request object for the settlement-check call, carrying organization type, initiator, trade mode
 * and order source on top of FscReqBaseBO; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

/**
 * 结算单校验能力入参BO
 * 
 */
@Data
public class FscAutoSettleCheckAbilityServiceReqBO extends FscReqBaseBO {
	/**
	 * Fixed serialization version; changing it breaks deserialization of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1455304055244512788L;

	/**
	 * 组织类型：1-供应商，2-公司 3-订单组织
	 */
	private Integer orgType;
	/**
	 * 本单发起方：1-供应商，2-公司
	 */
	private Integer buildAction;
	/**
	 * 交易模式（1：全程交易 2：比价交易）
	 */
	private Integer tradeMode;
	/**
	 * 订单来源（1 电商平台 2协议订单）
	 */
	private String orderSource;
}
