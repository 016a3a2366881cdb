/*
 * Declares a single refund-list query that maps one request object to one response object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiRspBO;

public interface FscEsQryComRefundListBusiService {

    FscEsQryComRefundListBusiRspBO esQryComRefundList(FscEsQryComRefundListBusiReqBO fscEsQryComRefundListBusiReqBO);
}
