/*
 * Declares a Spring service for re-sending an order to an external system; its only method ignores
 * the request and returns null in place of a response object.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.pay.busi.api.FscReSendOrderToExtSystemBuisService;
import com.zenronix.fsc.pay.busi.bo.FscReSendOrderToExtSystemBuisReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReSendOrderToExtSystemBuisRspBO;

import org.springframework.stereotype.Service;

@Service
public class FscReSendOrderToExtSystemBuisServiceImpl implements FscReSendOrderToExtSystemBuisService {
    @Override
    public FscReSendOrderToExtSystemBuisRspBO reSendOrderToExtSystem(FscReSendOrderToExtSystemBuisReqBO reqBO) {
        return null;
    }
}
