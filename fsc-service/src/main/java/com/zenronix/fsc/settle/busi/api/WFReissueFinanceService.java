/*
 * Declares one update operation that takes a WFReissueFinanceReqBO and answers with the shared
 * base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.WFReissueFinanceReqBO;

/**
 * Service contract of WFReissueFinanceServiceImpl.
 */
public interface WFReissueFinanceService {

    FscBaseRspBo updateReissueFinance(WFReissueFinanceReqBO reqBO);
}
