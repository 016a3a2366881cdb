/*
 * Response holding per-order pay data entries plus tenant ID and name; Lombok @Data generates the
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * describe:付款单列表清单查询 返回实体
 **/
@Data
public class FscPayQueryPayDateByOrderAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 543854796227974597L;

	/**
	 * Has no access modifier, but Lombok still generates public accessors for it.
	 */
	List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRspBOS;
	
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	
	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
