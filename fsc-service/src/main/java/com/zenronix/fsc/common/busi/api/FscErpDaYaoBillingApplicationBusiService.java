/*
 * One-method contract for an ErpDaYao billing application request and its response, with types
 * distinct from those of applyInvoice.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoBillingApplicationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoBillingApplicationBusiRspBo;

/**
 * Service implemented by FscErpDaYaoBillingApplicationBusiServiceImpl.
 */
public interface FscErpDaYaoBillingApplicationBusiService {

    FscErpDaYaoBillingApplicationBusiRspBo dealBillingApplication(FscErpDaYaoBillingApplicationBusiReqBo reqBO);
}
