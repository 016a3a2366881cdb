/*
 * Service contract that, per its title, builds payables from order information under a four-party
 * agreement through dealShouldPayCreate.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;

/**
 * <p>Title: 结算中心-应付单-四方协议下根据订单信息生成应付-服务接口-payment-fsc</p>
 */
public interface FscPayShouldPayCreateBusiService {
    FscPayShouldPayCreateBusiRspBO dealShouldPayCreate(FscPayShouldPayCreateBusiReqBO reqBO);
}
