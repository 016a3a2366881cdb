/*
 * Declares only a delete operation for finance drafts, taking a delete request BO and answering
 * with a delete response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscDelFinanceDraftBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDelFinanceDraftBusiRspBO;

/**
 * Service contract implemented by {@code FscQryFinanceDraftBusiServiceImpl}.
 */
public interface FscQryFinanceDraftBusiService {

    FscDelFinanceDraftBusiRspBO delFinanceDraft(FscDelFinanceDraftBusiReqBO reqBO);
}
