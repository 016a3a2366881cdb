/*
 * Declares one operation from a request to a response object; both types are spelled with a Bo
 * suffix, unlike most types here.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.LianDongDealRelPayCallBackApplyBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.LianDongDealRelPayCallBackApplyBusiRspBo;

/**
 * Service contract implemented by {@code LianDongDealRelPayCallBackApplyBusiServiceImpl}.
 */
public interface LianDongDealRelPayCallBackApplyBusiService {

    LianDongDealRelPayCallBackApplyBusiRspBo dealRelPayCallBackApply(LianDongDealRelPayCallBackApplyBusiReqBo busiReqBo);
}
