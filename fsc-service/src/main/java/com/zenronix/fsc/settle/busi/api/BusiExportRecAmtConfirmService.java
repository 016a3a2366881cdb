/*
 * Declares one operation, exportRecAmtConfirm, that takes an ExportRecAmtConfirm request and
 * returns the matching export response object for the caller.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRecAmtConfirmRspBO;

/**
 * Service contract of BusiExportRecAmtConfirmServiceImpl.
 */
public interface BusiExportRecAmtConfirmService {

    BusiExportRecAmtConfirmRspBO exportRecAmtConfirm(BusiExportRecAmtConfirmReqBO reqBO);
}
