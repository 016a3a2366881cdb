/*
 * Contract for recording the processing outcome of an auto-settlement pre-generated order; callers
 * pass a result request and receive a base response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiRspBO;

/**
 * @Description 自动结算预生成订单处理返回
 */
public interface FscAutoSettlePreUpdateBusiService {

    FscAutoSettlePreUpdateBusiRspBO updatePreData(FscAutoSettlePreUpdateBusiReqBO reqBO);

}
