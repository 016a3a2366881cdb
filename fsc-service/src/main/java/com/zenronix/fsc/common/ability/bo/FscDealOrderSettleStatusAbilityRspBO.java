/*
 * Response for the employee order settlement status handling, with no fields beyond its base
 * response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 【订单结算处理】员工结算状态处理响应
 */
@Data
public class FscDealOrderSettleStatusAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
}
