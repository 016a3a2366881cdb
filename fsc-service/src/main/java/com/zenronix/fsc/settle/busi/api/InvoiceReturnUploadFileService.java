/*
 * Interface with one process operation that maps an upload-file request to its matching
 * upload-file response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnUploadFileReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnUploadFileRspBO;

/**
 * Service contract of InvoiceReturnUploadFileServiceImpl.
 */
public interface InvoiceReturnUploadFileService {

    InvoiceReturnUploadFileRspBO process(InvoiceReturnUploadFileReqBO reqBO);
}
