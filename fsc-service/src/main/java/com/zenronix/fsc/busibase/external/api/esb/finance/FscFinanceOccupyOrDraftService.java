/*
 * Contract with one method, occupyDraft, returning FscFinanceOccupyRspBO, the same response type
 * used by the bank, capital and supply occupy calls.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyDraftReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;

public interface FscFinanceOccupyOrDraftService {

    FscFinanceOccupyRspBO occupyDraft(FscFinanceOccupyDraftReqBO fscFinanceOccupyDraftReqBO);
}
