/*
 * Counts the company's pay orders for the requested fee type or fee-type list twice. The first
 * count uses check-succeeded status and is returned as the online total. The second uses
 * offline-paid status and is returned as the offline total.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiForConfirmQryPlatAndServiceFeeListTotalService;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQryPlatAndServiceFeeListRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQryPlatAndServiceFeeListTotalServiceImpl implements BusiForConfirmQryPlatAndServiceFeeListTotalService {

    private static final Logger logger = LoggerFactory.getLogger(BusiForConfirmQryPlatAndServiceFeeListTotalServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public BusiForConfirmQryPlatAndServiceFeeListRspBO busiQryPlatAndServiceFeeInfoListTotal(BusiForConfirmQryPlatAndServiceFeeListReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询使用服务费/成交服务费总数服务入参：" + reqBO);
        }
        // Only the company id is checked; the fee type and list go to the query unchanged, with no
        // default list filled in as the fee list service does.
        if (null == reqBO.getCompanyId() || reqBO.getCompanyId() <= 0) {
            throw new BusinessException("0001", "专业公司不能为空");
        }
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        payOrderInfoExt.setOperUnitNo(reqBO.getCompanyId());
        payOrderInfoExt.setPayFeeType(reqBO.getPayFeeType());
        payOrderInfoExt.setPayFeeTypeList(reqBO.getPayFeeTypeList());
        // One query object serves both counts, so only the payment status differs between them and
        // every other filter is identical.
        payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.CHECK_SUCCEED.getCode());
        BusiForConfirmQryPlatAndServiceFeeListRspBO rspBO = new BusiForConfirmQryPlatAndServiceFeeListRspBO();
        rspBO.setOnlinePaymentTotal(inquiryPayOrderMapper.getCount(payOrderInfoExt));
        // The first count is already stored in the response, so changing the status now affects
        // only the second count.
        payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.OFFLINE_PAID.getCode());
        rspBO.setOfflinePaymentTotal(inquiryPayOrderMapper.getCount(payOrderInfoExt));
        return rspBO;
    }
}
