/*
 * Interface with one query operation that takes a Dlzq sum-up request and returns the matching
 * Dlzq response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSumUpSaleOrderInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSumUpSaleOrderInfoDlzqRspBO;

/**
 * Service contract of BusiSumUpSaleOrderInfoDlzqServiceImpl.
 */
public interface BusiSumUpSaleOrderInfoDlzqService {

    BusiSumUpSaleOrderInfoDlzqRspBO query(BusiSumUpSaleOrderInfoDlzqReqBO reqBO);
}
