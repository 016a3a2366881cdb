/*
 * Paged request naming an order by id, order number or external order number, with tenant fields;
 * callSuper makes equals and hashCode also compare the inherited paging fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc: 根据fscOrderId查询信息请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRelListQueryAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = 5806327657989502740L;

	private Long fscOrderId;
	private String orderNo;
	private String extOrderNo;

	// 租户id
	private Long sysTenantId;
	// 租户名称
	private String sysTenantName;

}
