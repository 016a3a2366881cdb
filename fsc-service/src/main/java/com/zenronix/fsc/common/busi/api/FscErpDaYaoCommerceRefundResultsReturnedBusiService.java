/*
 * One-method contract that processes returned ErpDaYao commerce refund results; its request and
 * response types differ from those of dealRefundResult in
 * FscErpDaYaoCommerceRefundResultBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoCommerceRefundResultsReturnedBusiService {

    FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo dealCommerceRefundResultsReturned(FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo);
}
