/*
 * Service contract for the cost-sharing case, which per its title generates payable orders from a
 * pay bill through dealPayServiceOrdCreate.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;

/**
 * <p>Title: 结算中心-成本共担-根据支付单生成应付单服务-payment-fsc</p>
 */
public interface FscPayServiceBillCreateBusiService {
    FscPayServiceBillCreateBusiRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO);
}
