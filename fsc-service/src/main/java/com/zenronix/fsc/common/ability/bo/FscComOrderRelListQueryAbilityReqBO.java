/*
 * Carries the filters for a paged query of finance order links: finance order ID and number,
 * external order request number, accepted order ID, and tenant ID and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * description 财务公共订单关联查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRelListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Because of callSuper, equals and hashCode also compare the inherited paging fields, so two
     * requests differ if only their page settings differ.
     */
    private static final long serialVersionUID = 5806327657989502740L;
    /**
     * 财务中心订单ID
     */
    private Long fscOrderId;

    /**
     * 财务中心订单编号
     */
    private String orderNo;

    /**
     * 下单接口用户下单请求流水号
     */
    private String extOrderNo;
    /**
     * 接单订单id
     */
    private Long acceptOrderId;

	// 租户id
	private Long sysTenantId;

	// 租户名称
	private String sysTenantName;
}
