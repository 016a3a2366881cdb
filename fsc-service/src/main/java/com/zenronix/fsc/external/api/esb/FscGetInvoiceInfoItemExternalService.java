/*
 * Its shown implementation throws unless the ESB reply has success true and a non-null result,
 * then sets both codes to "0000".
 */
package com.zenronix.fsc.external.api.esb;

import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemRspBO;

/**
 * Written from FscGetInvoiceInfoItemExternalServiceImpl.java.
 */
public interface FscGetInvoiceInfoItemExternalService {

    FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO);
}
