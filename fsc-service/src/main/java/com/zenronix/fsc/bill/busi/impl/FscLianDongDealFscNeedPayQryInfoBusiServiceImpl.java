/*
 * Handles the need-pay query request by returning null without reading the request, so a caller
 * receives no response object and must handle null.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongDealFscNeedPayQryInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealFscNeedPayQryInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealFscNeedPayQryInfoBusiRspBo;

import org.springframework.stereotype.Service;

@Service
public class FscLianDongDealFscNeedPayQryInfoBusiServiceImpl implements FscLianDongDealFscNeedPayQryInfoBusiService {
    @Override
    public FscLianDongDealFscNeedPayQryInfoBusiRspBo dealFscNeedPayQryInfo(FscLianDongDealFscNeedPayQryInfoBusiReqBo busiReqBo) {
        return null;
    }
}
