/*
 * Declares one operation, exportReceiptInfo, that takes an ExportReceiptInfo request and returns
 * the matching receipt export response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportReceiptInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportReceiptInfoRspBO;

/**
 * Service contract of BusiExportReceiptInfoServiceImpl.
 */
public interface BusiExportReceiptInfoService {

    BusiExportReceiptInfoRspBO exportReceiptInfo(BusiExportReceiptInfoReqBO reqBO);
}
