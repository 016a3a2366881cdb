/*
 * Declares one operation, exportReceiptDetailInfo, that takes the receipt list export request and
 * returns a single receipt detail export response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportReceiptDetailInfoRsqBO;

/**
 * Service contract of BusiExportReceiptDetailInfoServiceImpl.
 */
public interface BusiExportReceiptDetailInfoService {

    BusiExportReceiptDetailInfoRsqBO exportReceiptDetailInfo(BusiExportListReceiptInfoReqBO reqBO);
}
