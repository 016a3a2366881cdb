/*
 * Declares one operation that takes a finance charge-audit request object and returns its matching
 * response object, with nothing else declared.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealChargeAuditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealChargeAuditBusiRspBO;

/**
 * Service implemented by FscFinanceDealChargeAuditBusiServiceImpl.
 */
public interface FscFinanceDealChargeAuditBusiService {

    FscFinanceDealChargeAuditBusiRspBO dealFinanceChargeAudit(FscFinanceDealChargeAuditBusiReqBO reqBO);
}
