/*
 * Request holding order IDs and tenant identity for a per-order pay data lookup; Lombok generates
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * describe:付款单列表清单查询
 **/
@Data
public class FscPayQueryPayDateByOrderAbilityReqBO extends FscReqBaseBO {

	/**
	 * Fixed version ID for Java serialization.
	 */
	private static final long serialVersionUID = -8248273855928758273L;

	/**
	 * 订单ID列表
	 */
	private List<Long> orderIds;
	
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	
	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
