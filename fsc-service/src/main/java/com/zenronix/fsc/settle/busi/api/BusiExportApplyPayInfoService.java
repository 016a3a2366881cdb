/*
 * Declares one operation, queryForExport, that takes an ExportApplyPayInfo request and returns the
 * matching export response object for the caller.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportApplyPayInfoRspBO;

/**
 * Service contract of BusiExportApplyPayInfoServiceImpl.
 */
public interface BusiExportApplyPayInfoService {

    BusiExportApplyPayInfoRspBO queryForExport(BusiExportApplyPayInfoReqBO reqBO);
}
