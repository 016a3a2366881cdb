/*
 * Declares smartAccountHistoryReceiptDownload, the only method; it accepts a history-receipt
 * download request object and returns the paired download response object to callers.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSmartAccountHistoryReceiptDownloadBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSmartAccountHistoryReceiptDownloadBusiRspBO;

/**
 * Service implemented by FscSmartAccountHistoryReceiptDownloadBusiServiceImpl.
 */
public interface FscSmartAccountHistoryReceiptDownloadBusiService {

    FscSmartAccountHistoryReceiptDownloadBusiRspBO smartAccountHistoryReceiptDownload(FscSmartAccountHistoryReceiptDownloadBusiReqBO reqBO);
}
