/*
 * Service contract that, per its title, processes a request bill onward into payable orders
 * through its one method.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;

/**
 * <p>Title: 结算中心-请求单-到应付单处理接口服务-payment-fsc</p>
 */
public interface FscPayServiceBillProcessBusiService {
    FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO fscPayServiceBillProcessBusiReqBO);
}
