/*
 * Declares the Spring service for offline refund of platform use fees, with an injected pay-order
 * mapper and a class logger; its one operation takes a refund request object and returns the
 * shared base response type.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiPlatfUseOfflineRefundService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPlatfUseOfflineRefundReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 平台使用费线下退款服务
 */
@Service
public class BusiPlatfUseOfflineRefundServiceImpl implements BusiPlatfUseOfflineRefundService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPlatfUseOfflineRefundServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public FscBaseRspBo processPlatfUseOfflineRefund(BusiPlatfUseOfflineRefundReqBO reqBO) {
        return null;
    }

}
