/*
 * Implements the need-pay info service with a single method that returns null for any request,
 * without reading the request or touching any storage.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongDealNeedPayInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayInfoBusiRspBo;

public class FscLianDongDealNeedPayInfoBusiServiceImpl implements FscLianDongDealNeedPayInfoBusiService {
    @Override
    public FscLianDongDealNeedPayInfoBusiRspBo dealNeedPayInfo(FscLianDongDealNeedPayInfoBusiReqBo busiReqBo) {
        return null;
    }
}
