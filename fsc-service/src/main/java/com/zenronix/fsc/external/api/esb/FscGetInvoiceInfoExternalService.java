/*
 * Its shown implementation throws a business error unless the ESB reply's success flag is true.
 */
package com.zenronix.fsc.external.api.esb;

import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoRspBO;

/**
 * Written from FscGetInvoiceInfoExternalServiceImpl.java.
 */
public interface FscGetInvoiceInfoExternalService {

    FscGetInvoiceInfoRspBO getInvoiceInfo(FscGetInvoiceInfoReqBO reqBO);
}
