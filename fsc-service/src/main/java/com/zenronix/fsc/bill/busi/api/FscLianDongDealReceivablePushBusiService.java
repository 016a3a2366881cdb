/*
 * Business-layer contract for pushing a receivable, taking the business request and returning a
 * response that carries a response code and description.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivablePushBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivablePushBusiRspBo;

public interface FscLianDongDealReceivablePushBusiService {
    FscLianDongDealReceivablePushBusiRspBo dealReceivablePush(FscLianDongDealReceivablePushBusiReqBo busiReqBo);
}
