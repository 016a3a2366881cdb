/*
 * Declares one operation, query, which takes a BusiQryNtfOrderInfoDetailDlzqReqBO and returns the
 * matching BusiQryNtfOrderInfoDetailDlzqRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfOrderInfoDetailDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfOrderInfoDetailDlzqRspBO;

/**
 * Service contract of BusiQryNtfOrderInfoDetailDlzqServiceImpl.
 */
public interface BusiQryNtfOrderInfoDetailDlzqService {

    BusiQryNtfOrderInfoDetailDlzqRspBO query(BusiQryNtfOrderInfoDetailDlzqReqBO reqBO);
}
