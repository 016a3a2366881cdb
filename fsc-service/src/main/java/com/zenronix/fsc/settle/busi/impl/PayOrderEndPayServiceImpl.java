/*
 * Answers an end-payment request with a response coded "0000" and described as "成功". The method
 * reads nothing from the request and makes no mapper call, so every call reports success and
 * leaves stored pay orders unchanged.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.PayOrderEndPayService;
import com.zenronix.fsc.settle.busi.api.bo.PayOrderEndPayReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayOrderEndPayRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.InquiryTranInfoMapper;
import com.zenronix.fsc.settle.dao.OrgPayConfigMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayOrderEndPayServiceImpl implements PayOrderEndPayService {
    private final static Logger logger = LoggerFactory.getLogger(PayOrderEndPayServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private InquiryTranInfoMapper inquiryTranInfoMapper;

    @Autowired
    private OrgPayConfigMapper orgPayConfigMapper;

    @Override
    public PayOrderEndPayRspBO modifyPayInfoEnd(PayOrderEndPayReqBO reqBO) {
        PayOrderEndPayRspBO rspBO = new PayOrderEndPayRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
