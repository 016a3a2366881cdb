/*
 * Declares a single operation that processes need-pay information carried in the request BO and
 * returns the matching response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayInfoBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealNeedPayInfoBusiServiceImpl}.
 */
public interface FscLianDongDealNeedPayInfoBusiService {

    FscLianDongDealNeedPayInfoBusiRspBo dealNeedPayInfo(FscLianDongDealNeedPayInfoBusiReqBo busiReqBo);
}
