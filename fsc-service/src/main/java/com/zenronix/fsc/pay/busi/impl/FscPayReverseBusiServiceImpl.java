/*
 * Answers every reverse-payment request with a fixed success response, without reading the request
 * or changing any data.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.pay.busi.api.FscPayReverseBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayReverseBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayReverseBusiRspBO;

import org.springframework.stereotype.Service;

@Service
public class FscPayReverseBusiServiceImpl implements FscPayReverseBusiService{

    @Override
    public FscPayReverseBusiRspBO payReverse(FscPayReverseBusiReqBO reqBO) {
        // Status is SUCCESS and code is 0000, with the same success text as both message and
        // description.
        FscPayReverseBusiRspBO rspBO = new FscPayReverseBusiRspBO();
        rspBO.setStatus("SUCCESS");
        rspBO.setMessage("成功");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
