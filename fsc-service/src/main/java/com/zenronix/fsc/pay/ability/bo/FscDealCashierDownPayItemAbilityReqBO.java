package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * abilityBO
 */
@Data
public class FscDealCashierDownPayItemAbilityReqBO extends FscReqBaseBO {

	/**
	 * 收银台列表
	 */
	private List<FscDealCashierDownPayItemBO> fscDealCashierDownPayItemList;

	/**
	 * 支付单id
	 */
	private Long payOrderId;

	/**
	 * 是否需要校验：已经下账的金额 + 传入的其他方式统一下账总金额 <= 应收金额
	 * true：需要校验
	 * false：不需要校验
	 */
	private Boolean payConfirmFlag;
}
