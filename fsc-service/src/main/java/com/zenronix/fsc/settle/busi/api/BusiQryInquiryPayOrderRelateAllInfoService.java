/*
 * Declares one operation, queryInquiryPayOrderRelateAllInfo, which takes a
 * BusiInquiryPayOrderRelateAllInfoReqBO and returns the matching
 * BusiInquiryPayOrderRelateAllInfoRspBO; callers see only this pair of types.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiInquiryPayOrderRelateAllInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInquiryPayOrderRelateAllInfoRspBO;

/**
 * Service contract of BusiQryInquiryPayOrderRelateAllInfoServiceImpl.
 */
public interface BusiQryInquiryPayOrderRelateAllInfoService {

    BusiInquiryPayOrderRelateAllInfoRspBO queryInquiryPayOrderRelateAllInfo(BusiInquiryPayOrderRelateAllInfoReqBO reqBO);
}
