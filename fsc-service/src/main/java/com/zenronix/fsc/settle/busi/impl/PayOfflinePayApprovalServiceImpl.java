/*
 * Answers an offline-payment approval request with a newly built FscBaseRspBo. The method reads
 * nothing from the request and sets no response code or description, so the response carries only
 * the class's default field values.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayOfflinePayApprovalService;
import com.zenronix.fsc.settle.busi.api.bo.PayOfflinePayApprovalReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayOfflinePayApprovalServiceImpl implements PayOfflinePayApprovalService {

    private static final Logger logger = LoggerFactory.getLogger(PayOfflinePayApprovalServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public FscBaseRspBo modifyOfflinePayApproval(PayOfflinePayApprovalReqBO reqBO) {
        FscBaseRspBo rspBo = new FscBaseRspBo();
        return rspBo;
    }
}
