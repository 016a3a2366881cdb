/*
 * One-method contract for an issued ErpDaYao payment slip, mapping the request passed as busiReqBo
 * to the payment slip response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiRspBo;

/**
 * Service implemented by FscErpDaYaoPaymentSlipIssuedBusiServiceImpl.
 */
public interface FscErpDaYaoPaymentSlipIssuedBusiService {

    FscErpDaYaoPaymentSlipIssuedBusiRspBo dealPaymentSlipIssued(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo);
}
