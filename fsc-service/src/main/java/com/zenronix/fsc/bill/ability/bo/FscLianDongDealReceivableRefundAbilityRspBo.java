package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 联动处理应收单退款响应参数BO
 *
 */
public class FscLianDongDealReceivableRefundAbilityRspBo extends FscRspBaseBO {
}
