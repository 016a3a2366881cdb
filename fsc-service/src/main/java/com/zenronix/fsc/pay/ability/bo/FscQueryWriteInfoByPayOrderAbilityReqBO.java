/*
 * Request to query write-off details for one payment order, carrying its ID and number, a
 * query-type selector and the tenant.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscQueryWriteInfoByPayOrderAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 4949350869444100350L;

	/** 付款单ID */
	private Long fscOrderId;
	/** 付款单编号 */
	private String fscOrderNo;
	/** 查询类型 */
	private Integer selectType;
	/** 租户ID */
	private Long sysTenantId;
	/** 租户名称 */
	private String sysTenantName;

}
