/*
 * One operation, dealFscNeedPayQryInfo, maps a business request object to a business response
 * object, and every implementer must supply this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealFscNeedPayQryInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealFscNeedPayQryInfoBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealFscNeedPayQryInfoBusiServiceImpl}.
 */
public interface FscLianDongDealFscNeedPayQryInfoBusiService {

    FscLianDongDealFscNeedPayQryInfoBusiRspBo dealFscNeedPayQryInfo(FscLianDongDealFscNeedPayQryInfoBusiReqBo busiReqBo);
}
