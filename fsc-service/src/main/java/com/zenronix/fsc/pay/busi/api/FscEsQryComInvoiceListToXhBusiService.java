package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;

/**
 * 描述：发票列表查询(对接ES)
 */
public interface FscEsQryComInvoiceListToXhBusiService {
    /**
     * 描述：发票列表查询(对接ES)
     */
    FscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(FscComInvoiceListPageQueryBusiReqBO reqBo);
}
