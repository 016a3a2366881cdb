/*
 * dealRelPayInfo maps the business request object to the business response object, and every
 * implementing class must provide this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealRelPayInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealRelPayInfoBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealRelPayInfoBusiServiceImpl}.
 */
public interface FscLianDongDealRelPayInfoBusiService {

    FscLianDongDealRelPayInfoBusiRspBo dealRelPayInfo( FscLianDongDealRelPayInfoBusiReqBo busiReqBo);
}
