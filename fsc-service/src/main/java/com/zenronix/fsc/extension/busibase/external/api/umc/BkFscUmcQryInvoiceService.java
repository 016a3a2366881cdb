/*
 * Declares a single-method contract: callers pass a BkFscUmcQryInvoiceInfoReqBO to qryInvoiceInfo
 * and receive a BkFscUmcQryInvoiceInfoRspBO back.
 */
package com.zenronix.fsc.extension.busibase.external.api.umc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceInfoReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceInfoRspBO;

public interface BkFscUmcQryInvoiceService {
    /**
     * 查询开票信息
     */
    BkFscUmcQryInvoiceInfoRspBO qryInvoiceInfo(BkFscUmcQryInvoiceInfoReqBO reqBo);

}
