/*
 * Declares a single upload operation: the request names a source URL or a local path, and the
 * response returns the stored file's relative path and its full download URL.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;

/**
 * Service contract implemented by {@code FscFileUploadOSSByUrlAtomServiceImpl}.
 */
public interface FscFileUploadOSSByUrlAtomService {

    FscFileUploadOSSByUrlAtomRspBO uploadFileByBrl(FscFileUploadOSSByUrlAtomReqBO reqBO);
}
