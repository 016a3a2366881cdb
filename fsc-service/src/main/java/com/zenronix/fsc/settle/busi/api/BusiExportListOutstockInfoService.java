/*
 * Declares one operation, exportListOutstockInfo, that takes an outstock list export request and
 * returns a list of export rows rather than a single response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportListOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportListOutstockInfoRsqBO;
import java.util.List;

/**
 * Service contract of BusiExportListOutstockInfoServiceImpl.
 */
public interface BusiExportListOutstockInfoService {

    List<BusiExportListOutstockInfoRsqBO> exportListOutstockInfo(BusiExportListOutstockInfoReqBO reqBO);
}
