/*
 * Pushes a payment order, named by its id, through the business service, records a failed push on
 * the order row, then asks the order sync service to refresh that order in ES. The request is
 * turned into the atom-layer request by a fastjson round trip, and reSend reruns exactly the same
 * steps. The order of work matters: the failure record is written before the ES sync call, so that
 * call runs only after the record exists.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderAabilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderAabilityRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscSendPaymentOrderBusiService;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款单推送至财务共享
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderAbilityService")
public class FscSendPaymentOrderAbilityServiceImpl implements FscSendPaymentOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentOrderAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Falls back to the literal text FSC_FINANCIAL_SHARED_SEND_TOPIC when no property of that name
     * is configured.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;

    /**
     * Injected by bean name, so the context must define a ProxyMessageProducer bean called
     * fscFinancialSharedSendProducer.
     */
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;

    @Autowired
    private FscSendPaymentOrderBusiService fscSendPaymentOrderBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    /**
     * A missing id answers 198888 and an exception 190000; otherwise the answer is 0000, a business
     * failure being recorded on the order.
     */
    @Override
    @PostMapping("dealPaySuccess")
    public FscSendPaymentOrderAabilityRspBO dealPaySuccess(@RequestBody FscSendPaymentOrderAabilityReqBO reqBO) {
        FscSendPaymentOrderAabilityRspBO rspBO = new FscSendPaymentOrderAabilityRspBO();
        // Checked outside the try, so a missing id returns before any service or mapper call.
        if (reqBO.getFscOrderId() == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("入参付款单id不能为空");
            return rspBO;
        }
        try {
            FscSendPaymentOrderAtomReqBO fscSendPaymentOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendPaymentOrderAtomReqBO.class);
            FscSendPaymentOrderAtomRspBO fscSendPaymentOrderAtomRspBO = fscSendPaymentOrderBusiService.dealPaySuccess(fscSendPaymentOrderAtomReqBO);
            // Any code other than 0000, a null code included, is treated as a failed push.
            if(!"0000".equals(fscSendPaymentOrderAtomRspBO.getRespCode())){
                log.error("发送财务共享状态Busi服务报错："+fscSendPaymentOrderAtomRspBO.getRespDesc());
                // 记录同步失败信息
                FscOrderPO fscOrderPO =new FscOrderPO();
                // Only the id and three sync fields are set on this object: the current time,
                // state 0 and a reason built by prefixing the business description.
                fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
                fscOrderPO.setSyncState(0);
                fscOrderPO.setSyncFailReason("同步财务共享错误："+fscSendPaymentOrderAtomRspBO.getRespDesc());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            // 同步付款单至ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            // Runs whether the push succeeded or not; if it throws, the catch below overwrites the
            // 0000 already set with 190000, though any failure record written above stays in
            // place.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        } catch (Exception e) {
            // Only the message is logged, not the stack trace, and the exception is not rethrown.
            log.error("付款单推送至财务共享，报错："+e.getMessage());
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("失败");
        }
        return rspBO;
    }

    /**
     * 重新推送付款申请单：对同一付款单再走一次推送财务共享的处理（结果记录与 ES 同步同 dealPaySuccess）。
     */
    @Override
    @PostMapping("reSend")
    public FscSendPaymentOrderAabilityRspBO reSend(@RequestBody FscSendPaymentOrderAabilityReqBO reqBO) {
        // Delegates directly, so a resend returns the same codes and writes the same failure
        // record and ES sync as a first push.
        return dealPaySuccess(reqBO);
    }
}
