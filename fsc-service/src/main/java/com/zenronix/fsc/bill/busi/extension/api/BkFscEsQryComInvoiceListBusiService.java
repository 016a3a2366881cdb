/*
 * Declares one query operation that returns a page of commodity invoice records for a page query
 * request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiRspBO;

public interface BkFscEsQryComInvoiceListBusiService {

    /**
     * 商品发票信息查询ES
     */
    BkFscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(BkFscComInvoiceListPageQueryBusiReqBO reqBo);
}
