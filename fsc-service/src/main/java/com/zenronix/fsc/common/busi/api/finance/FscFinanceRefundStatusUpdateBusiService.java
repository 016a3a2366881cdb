/*
 * Declares one refund status update operation whose request and response types are the
 * bill-status-update BOs, both with the Bo suffix.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscFinanceRefundStatusUpdateBusiService {

    FscFinanceBillStatusUpdateServiceRspBo dealRefundStatusUpdate(FscFinanceBillStatusUpdateServiceReqBo fscFinanceBillStatusUpdateServiceReqBo);
}
