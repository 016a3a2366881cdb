/*
 * Declares one refund-temp delete operation; the request type comes from the ability.bo.finance
 * package while the response type comes from busi.bo.finance.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealRefundTempDelReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealRefundTempDelBusiRspBO;

/**
 * Service implemented by FscFinanceDealRefundTempDelBusiServiceImpl.
 */
public interface FscFinanceDealRefundTempDelBusiService {

    FscFinanceDealRefundTempDelBusiRspBO dealRefundTempDel(FscFinanceDealRefundTempDelReqBO reqBo);
}
