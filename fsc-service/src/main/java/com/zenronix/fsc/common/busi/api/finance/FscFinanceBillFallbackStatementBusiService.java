/*
 * Declares three operations that all return the same statement response type, so callers can treat
 * their results alike whichever one they invoke.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealBillFallbackStatementBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealBillFallbackStatementBusiRspBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealRefundReturnBusiReqBO;

/**
 * Service implemented by FscFinanceBillFallbackStatementBusiServiceImpl.
 */
public interface FscFinanceBillFallbackStatementBusiService {

    /**
     * Takes the fallback-statement request type.
     */
    FscFinanceDealBillFallbackStatementBusiRspBO dealStatement(FscFinanceDealBillFallbackStatementBusiReqBO reqBO);

    /**
     * Takes the same request type as dealStatement and returns the same response type; only the
     * method name separates the two paths.
     */
    FscFinanceDealBillFallbackStatementBusiRspBO dealJgjfStatement(FscFinanceDealBillFallbackStatementBusiReqBO reqBO);

    /**
     * Unlike the other two methods, this one takes a separate refund-return request type while
     * still returning the statement response.
     */
    FscFinanceDealBillFallbackStatementBusiRspBO dealRefundReturn(FscFinanceDealRefundReturnBusiReqBO reqBo);
}
