/*
 * Contract with one query, billtypeConfQry, which returns a List of
 * FscFinanceBilltypeConfQryServiceExtRspBoDate directly instead of a single wrapping response
 * object.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfQryServiceExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfQryServiceExtRspBoDate;
import java.util.List;

public interface FscFinanceBilltypeConfQryExtService {

    List<FscFinanceBilltypeConfQryServiceExtRspBoDate> billtypeConfQry(FscFinanceBilltypeConfQryServiceExtReqBo fscFinanceBilltypeConfQryServiceExtReqBo);
}
