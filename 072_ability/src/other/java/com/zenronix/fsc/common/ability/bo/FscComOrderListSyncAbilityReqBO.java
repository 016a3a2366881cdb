/*
 * Request holder carrying one or several order ids and bank journal ids plus tenant identity;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 根据fscOrderId查询信息请求参数
 */
@Data
public class FscComOrderListSyncAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 4270239479252771208L;

	//订单主键id
	private Long fscOrderId;

	//订单主键id串
	private List<Long> fscOrderIdS;

	//银行日记账id
	private Long bankCheckId;

	//入参银行日记账id列表
	private List<Long> bankCheckIdList;

	// 租户id
	private Long sysTenantId;

	// 租户名称
	private String sysTenantName;

}
