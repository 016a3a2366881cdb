/*
 * Contract with one operation: getInvoiceInfoItem takes a FscGetInvoiceInfoItemReqBO and answers
 * with a FscGetInvoiceInfoItemRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;

public interface FscGetInvoiceInfoItemExternalService {

    FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO);
}
