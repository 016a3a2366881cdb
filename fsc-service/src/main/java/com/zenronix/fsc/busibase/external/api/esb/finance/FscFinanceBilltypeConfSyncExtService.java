/*
 * Contract with one method, billtypeConfInsert, taking a list of configuration BOs and returning
 * an int.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfSyncServiceExtReqBo;
import java.util.List;

public interface FscFinanceBilltypeConfSyncExtService {

    int billtypeConfInsert(List<FscFinanceBilltypeConfSyncServiceExtReqBo> list);
}
