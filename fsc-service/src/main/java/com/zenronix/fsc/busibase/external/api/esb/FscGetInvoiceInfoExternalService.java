/*
 * Contract with one operation: getInvoiceInfo takes a FscGetInvoiceInfoReqBO and answers with a
 * FscGetInvoiceInfoRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;

/***
 * @description 查询发票信息
 */
public interface FscGetInvoiceInfoExternalService {
    FscGetInvoiceInfoRspBO getInvoiceInfo(FscGetInvoiceInfoReqBO param);
}
