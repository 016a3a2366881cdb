/*
 * Contract with one method, dealFinanceUpload, mapping FscFinanceFileUploadReqBO to
 * FscFinanceFileUploadRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.FscFinanceFileUploadReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceFileUploadRspBO;

public interface FscFinanceFileUploadService {

    FscFinanceFileUploadRspBO dealFinanceUpload(FscFinanceFileUploadReqBO fscFinanceFileUploadReqBO);
}
