package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 联动处理退款应收单响应
 **/
public class FscLiandongDealRefundReceviableAbilityRspBo extends FscRspBaseBO {


}
