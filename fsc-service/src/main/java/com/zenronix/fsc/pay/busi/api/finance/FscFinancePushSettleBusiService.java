/*
 * Declares the settlement push contract: one method sends settlement detail to the finance side,
 * and the other marks the push as failed with a remark.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushSettleBusiRspBO;

/**
 *  业务服务接口
 * 推送清算信息
 */
public interface FscFinancePushSettleBusiService {

    FscFinancePushSettleBusiRspBO dealPushSettle(FscFinancePushSettleBusiReqBO reqBO);

    FscFinancePushSettleBusiRspBO updateFailLog(FscFinancePushSettleBusiReqBO reqBO);
}
