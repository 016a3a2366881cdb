/*
 * Service contract that, per its title, sets a pay bill's status to success or failure through
 * dealPayBillUpdate.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;

/**
 * <p>Title: 结算中心-更改支付单状态-成功或者失败服务-payment-fsc</p>
 */
public interface FscPayBillUpdateBusiService {
    FscPayBillUpdateBusiRspBO dealPayBillUpdate(FscPayBillUpdateBusiReqBO fscPayBillUpdateBusiReqBO);
}
