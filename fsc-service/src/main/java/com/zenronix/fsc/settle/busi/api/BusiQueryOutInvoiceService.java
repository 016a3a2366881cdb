/*
 * Declares one operation, queryPageOutInvoice, which takes an OutInvoiceInfoRepBO and returns
 * FscPageRspBo parameterised with OutInvoiceInfoRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.OutInvoiceInfoRepBO;
import com.zenronix.fsc.settle.busi.api.bo.OutInvoiceInfoRspBO;

/**
 * Service contract of BusiQueryOutInvoiceServiceImpl.
 */
public interface BusiQueryOutInvoiceService {

    FscPageRspBo<OutInvoiceInfoRspBO> queryPageOutInvoice(OutInvoiceInfoRepBO reqBO);
}
