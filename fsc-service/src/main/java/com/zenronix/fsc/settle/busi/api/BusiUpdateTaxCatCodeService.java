/*
 * Interface with one operation, updateTaxCatCode, that replies with the shared FscBaseRspBo
 * instead of a dedicated response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiUpdateTaxCatCodeReqBO;

/**
 * Service contract of BusiUpdateTaxCatCodeServiceImpl.
 */
public interface BusiUpdateTaxCatCodeService {

    FscBaseRspBo updateTaxCatCode(BusiUpdateTaxCatCodeReqBO busiUpdateTaxCatCodeReqBO);
}
