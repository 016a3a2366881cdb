/*
 * Declares one operation, query, which takes a BusiQuerySaleOrderInfoDlzqReqBO and returns a
 * BusiQuerySaleOrderInfoDlzqRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoDlzqRspBO;

/**
 * Service contract of BusiQuerySaleOrderInfoDlzqServiceImpl.
 */
public interface BusiQuerySaleOrderInfoDlzqService {

    BusiQuerySaleOrderInfoDlzqRspBO query(BusiQuerySaleOrderInfoDlzqReqBO reqBO);
}
