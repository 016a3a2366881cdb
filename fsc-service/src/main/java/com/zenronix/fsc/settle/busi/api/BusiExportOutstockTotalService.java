/*
 * Declares one operation, exportOutstockTotal, that takes an ExportOutstockTotal request and
 * returns the matching export response object for the caller.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportOutstockTotalRspBO;

/**
 * Service contract of BusiExportOutstockTotalServiceImpl.
 */
public interface BusiExportOutstockTotalService {

    BusiExportOutstockTotalRspBO exportOutstockTotal(BusiExportOutstockTotalReqBO reqBO);
}
