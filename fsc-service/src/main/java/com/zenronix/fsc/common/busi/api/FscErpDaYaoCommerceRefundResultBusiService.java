/*
 * One-method contract that processes an ErpDaYao commerce refund result, mapping its request
 * object to its response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoCommerceRefundResultBusiService {

    FscErpDaYaoCommerceRefundResultBusiRspBo dealRefundResult(FscErpDaYaoCommerceRefundResultBusiReqBo fscErpDaYaoCommerceRefundResultBusiReqBo);
}
