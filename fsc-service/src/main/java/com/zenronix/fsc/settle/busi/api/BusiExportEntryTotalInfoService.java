/*
 * Declares one operation, exportEntryTotal, that takes an ExportEntryTotalInfo request and returns
 * the matching export response object for the caller.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportEntryTotalInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportEntryTotalInfoRspBO;

/**
 * Service contract of BusiExportEntryTotalInfoServiceImpl.
 */
public interface BusiExportEntryTotalInfoService {

    BusiExportEntryTotalInfoRspBO exportEntryTotal(BusiExportEntryTotalInfoReqBO reqBO);
}
