/*
 * Interface with one process operation that maps a Dzcs upload-file request to its matching
 * upload-file response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnUploadFileReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnUploadFileRspBO;

/**
 * Service contract of DzcsInvoiceReturnUploadFileServiceImpl.
 */
public interface DzcsInvoiceReturnUploadFileService {

    DzcsInvoiceReturnUploadFileRspBO process(DzcsInvoiceReturnUploadFileReqBO reqBO);
}
