/*
 * One-method contract that updates ErpDaYao invoice information, taking the update request as
 * busiReqBo and returning the update response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoUpdateInvoiceInformationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoUpdateInvoiceInformationBusiRspBo;

/**
 * Service implemented by FscErpDaYaoUpdateInvoiceInformationBusiServiceImpl.
 */
public interface FscErpDaYaoUpdateInvoiceInformationBusiService {

    FscErpDaYaoUpdateInvoiceInformationBusiRspBo updateInvoiceInformation(FscErpDaYaoUpdateInvoiceInformationBusiReqBo busiReqBo);
}
