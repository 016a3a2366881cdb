package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 查询-订单未完结清单-响应参数
 */
@Data
public class FscQueryOrderNoStateAbilityRspBO extends FscRspBaseBO {
	
	/**
	 * 列表参数
	 */
	private List<FscOrderQueryOrderNoStateBO> detailBO;
	
	/**
	 * 租户信息
	 */
    private String sysTenantName;
}
