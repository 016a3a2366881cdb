/*
 * One-method contract for an ErpDaYao invoice application, mapping the request passed as busiReqBo
 * to its apply response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoApplyInvoiceBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoApplyInvoiceBusiRspBo;

/**
 * Service implemented by FscErpDaYaoApplyInvoiceBusiServiceImpl.
 */
public interface FscErpDaYaoApplyInvoiceBusiService {

    FscErpDaYaoApplyInvoiceBusiRspBo applyInvoice(FscErpDaYaoApplyInvoiceBusiReqBo busiReqBo);
}
