/*
 * Serializable holder for a previous creator operator id and organisation id, tied to a tenant;
 * Lombok @Data supplies its accessors and equality.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @desc: 根据订单Id分页查询创建人请求参数
 */
@Data
public class FscComOrderListPageQueryCreateOperAbilityBO implements Serializable {

	private static final long serialVersionUID = 1476956070596644430L;

	private Long oldCreateOperId;

	private Long oldCreateOrgId;

	private Long sysTenantId;
	private String sysTenantName;
}
