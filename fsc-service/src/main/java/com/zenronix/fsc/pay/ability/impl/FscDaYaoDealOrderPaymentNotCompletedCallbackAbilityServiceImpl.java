/*
 * Selects payables by a to-pay time cutoff 40 minutes in the past and hands each one to the
 * business service for not-completed handling. The endpoint computes the cutoff, queries the
 * payable mapper with it, then builds one business request per returned record by copying the
 * incoming request and overlaying the record's ids and the caller's user fields. A failure on one
 * record is caught so the loop carries on, and the endpoint reports success once the loop ends.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.ability.api.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo;
import com.zenronix.fsc.pay.busi.api.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityService")
public class FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityServiceImpl implements FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityServiceImpl.class);

    @Autowired
    private FscDaYaoDealOrderPaymentNotCompletedCallbackBusiService fscDaYaoDealOrderPaymentNotCompletedCallbackBusiService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @PostMapping("dealOrderPaymentNotCompletedCallback")
    public FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo dealOrderPaymentNotCompletedCallback(@RequestBody FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityReqBo abilityReqBo) {

        //处理超过40分钟仍待支付的应付单
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // The formatter is built on each call, so concurrent requests never share it; its pattern
        // fixes the string form the mapper receives as the cutoff.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        // Forty minutes in milliseconds: 40 * 60 * 1000 = 2,400,000; the cast makes the product a
        // long before it is subtracted from the epoch millis.
        long time = (long) 40 * 60 * 1000;
        // Example: a call at 14:40:00 gives a cutoff of 14:00:00 on the same day, which is sent to
        // the mapper in the pattern above.
        Date beforeDate = new Date(now.getTime() - time);
        fscShouldPayPO.setToPayTime(sdf.format(beforeDate));
        // The cutoff travels only in the toPayTime field of an otherwise empty PO; which rows
        // match is decided by the mapper query.
        List<FscShouldPayPO> fscShouldPayPoS = fscShouldPayMapper.getListByToPay(fscShouldPayPO);
        // A null or empty result skips the loop and falls through to the success response.
        if (!CollectionUtils.isEmpty(fscShouldPayPoS)) {
            fscShouldPayPoS.forEach(fscShouldPayPoModel -> {
                // Each record gets a fresh request from a JSON round-trip of the incoming request,
                // so fields with matching names carry over and one record's ids never reach the
                // next record's request.
                FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo =
                        JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo.class);
                // The record's payable, order and sales voucher ids overwrite whatever the copy
                // brought in, and the user id and name are set again from the incoming request.
                fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo.setFscShouldPayId(fscShouldPayPoModel.getShouldPayId());
                fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo.setOrderId(fscShouldPayPoModel.getOrderId());
                fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo.setSaleVoucherId(fscShouldPayPoModel.getSaleVoucherId());
                fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo.setUserId(abilityReqBo.getUserId());
                fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo.setUserName(abilityReqBo.getUserName());
                FscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo fscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo = null;
                try {
                    fscDaYaoDealOrderPaymentNotCompletedCallbackBusiRspBo = fscDaYaoDealOrderPaymentNotCompletedCallbackBusiService.dealOrderPaymentNotCompletedCallback(fscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo);
                } catch (Exception e) {
                    // The exception is logged at debug level by its message and then dropped, so
                    // one failing record neither stops the others nor changes the response.
                    log.debug(e.getMessage());
                }
            });
        }


        FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo fscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo = new FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo();
        // The success code is set whatever the individual records returned or threw; only an
        // exception from the query itself leaves the method without this response.
        fscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo.setRespCode("0000");
        fscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo.setRespDesc("成功");
        return fscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo;
    }
}
