/*
 * Logs each incoming payment-confirmation request, serialized to JSON with fastjson, at info
 * level.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.atom.api.FscDealPayRegisterSuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPayRegisterSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayRegisterSuccessAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FscDealPayRegisterSuccessAtomServiceImpl implements FscDealPayRegisterSuccessAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscDealPayRegisterSuccessAtomServiceImpl.class);


    @Override
    public FscDealPayRegisterSuccessAtomRspBO dealPayRegisterSuccess(FscDealPayRegisterSuccessAtomReqBO fscDealPayRegisterSuccessAtomReqBO) {
        // The whole request object is serialized before logging, so every field it carries shows
        // up in the log on each call.
        log.info("付款确认处理原子服务实现入参"+JSON.toJSONString(fscDealPayRegisterSuccessAtomReqBO));

        return null;
    }
}
