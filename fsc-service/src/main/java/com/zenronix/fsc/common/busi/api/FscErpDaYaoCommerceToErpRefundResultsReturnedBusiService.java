/*
 * One-method query contract for returned ErpDaYao commerce-to-Erp refund results, mapping its own
 * dedicated request type to its own dedicated response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoCommerceToErpRefundResultsReturnedBusiService {

    FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo qryCommerceRefundResultsReturned(FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo fscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo);
}
