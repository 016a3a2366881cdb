/*
 * One-method contract for an ErpDaYao order write-off return, mapping its request to its response;
 * FscErpDaYaoQryOrderWriteOffReturnBusiService declares the query call.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffReturnBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffReturnBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoOrderWriteOffReturnBusiService {

    FscErpDaYaoOrderWriteOffReturnBusiRspBo dealErpOrderWriteOffReturn(FscErpDaYaoOrderWriteOffReturnBusiReqBo fscErpDaYaoOrderWriteOffReturnBusiReqBo);
}
