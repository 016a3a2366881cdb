/*
 * Declares two reads of EntryInvoiceInfoRspBO: queryEntryInvoice returns a plain List for one
 * applyNo string, while queryPageEntryInvoice returns an FscPageRspBo built from a request object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.EntryInvoiceInfoRepBO;
import com.zenronix.fsc.settle.busi.api.bo.EntryInvoiceInfoRspBO;
import java.util.List;

/**
 * Service contract of BusiQueryEntryInvoiceServiceImpl.
 */
public interface BusiQueryEntryInvoiceService {

    List<EntryInvoiceInfoRspBO> queryEntryInvoice(String applyNo);

    FscPageRspBo<EntryInvoiceInfoRspBO> queryPageEntryInvoice(EntryInvoiceInfoRepBO reqBO);
}
