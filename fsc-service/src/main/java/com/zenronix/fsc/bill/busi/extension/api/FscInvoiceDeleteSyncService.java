/*
 * Declares one operation, deleteSyncInvoice, that handles deletion for electronic invoice file
 * synchronisation from one request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;

/**
 * @description: 电子发票文件同步
 */
public interface FscInvoiceDeleteSyncService {

    FscInvoiceDeleteSyncRspBo deleteSyncInvoice(FscInvoiceDeleteSyncReqBo reqBo);
}
