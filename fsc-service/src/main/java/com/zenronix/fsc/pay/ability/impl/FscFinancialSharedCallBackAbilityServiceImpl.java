/*
 * Accepts a payment-status callback from the financial shared service and checks that appyId and
 * payStatus are present. It then resolves appyId to a payment order ID: it is first looked up as
 * an extension push ID, and otherwise taken as the order ID itself. The order must exist with
 * orderFlow 1 under the caller's tenant. appyId is then overwritten with the resolved ID and the
 * request is published as JSON to the callback MQ topic. Outcomes are reported through status and
 * errorMsg rather than by exceptions.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderSendExtMapper;
import com.zenronix.fsc.pay.ability.api.FscFinancialSharedCallBackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscFinancialSharedCallBackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancialSharedCallBackAbilityRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderSendExtPO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscFinancialSharedCallBackAbilityService")
public class FscFinancialSharedCallBackAbilityServiceImpl implements FscFinancialSharedCallBackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancialSharedCallBackAbilityServiceImpl.class);
    /**
     * The topic name comes from configuration and falls back to the literal key name when the
     * property is unset.
     */
    @Value("${FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC:FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC}")
    private String FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC;
    @Resource(name = "fscFinancialSharedCallBackProducer")
    private ProxyMessageProducer fscFinancialSharedCallBackProducer;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayOrderSendExtMapper fscPayOrderSendExtMapper;

    @PostMapping("deal")
    @Override
    public FscFinancialSharedCallBackAbilityRspBO deal(@RequestBody FscFinancialSharedCallBackAbilityReqBO reqBO) {
        // respCode stays '0000' on every path, so callers must read status, SUCC or ERROR, to
        // learn the outcome.
        FscFinancialSharedCallBackAbilityRspBO rspBO = new FscFinancialSharedCallBackAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if(null == reqBO.getAppyId()){
            rspBO.setStatus("ERROR");
            rspBO.setErrorMsg("appyId不能为空");
            return rspBO;
        }
        if(null == reqBO.getPayStatus()){
            rspBO.setStatus("ERROR");
            rspBO.setErrorMsg("payStatus不能为空");
            return rspBO;
        }

        //根据入参的appyId判断是否是付款单id还是推送后下发到财务共享公共服务的支付扩展表id
        Long fscPayOrderId = 0L;
        FscPayOrderSendExtPO fscPayOrderSendExtPO = new FscPayOrderSendExtPO();
        fscPayOrderSendExtPO.setExtPushOrderId(reqBO.getAppyId());
        FscPayOrderSendExtPO info = fscPayOrderSendExtMapper.getModelBy(fscPayOrderSendExtPO);
        // Example: appyId 500 matching an extension row whose fscOrderId is 42 resolves to 42;
        // with no matching row, 500 itself is used as the order ID.
        if(ObjectUtil.isEmpty(info)){
            fscPayOrderId = reqBO.getAppyId();
        }else {
            fscPayOrderId = info.getFscOrderId();
        }

        FscOrderPO temp = new FscOrderPO();
        temp.setFscOrderId(fscPayOrderId);
        temp.setOrderFlow(1);
        temp.setSysTenantId(reqBO.getSysTenantId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(temp);
        if(modelBy == null) {
            rspBO.setStatus("ERROR");
            // The message quotes the caller's original appyId, since reqBO has not been rewritten
            // yet at this point.
            rspBO.setErrorMsg("付款单id（appyId:" + reqBO.getAppyId() + "）不存在");
            return rspBO;
        }
        try {
            // Rewriting appyId before logging and sending means both the log line and the MQ
            // consumer see the resolved order ID instead of the extension ID.
            reqBO.setAppyId(fscPayOrderId);
            log.info("替换后参数:{}",JSON.toJSONString(reqBO));
            fscFinancialSharedCallBackProducer.send(new ProxyMessage(FSC_FINANCIAL_SHARED_CALL_BACK_TOPIC,"*", JSON.toJSONString(reqBO)));
        }catch (Exception e) {
            log.error("发送处理财务共享状态mq失败：" + e.getMessage());
            rspBO.setStatus("ERROR");
            rspBO.setErrorMsg("发送处理财务共享状态mq失败：" + e.getMessage());
            return rspBO;
        }

        rspBO.setStatus("SUCC");
        return rspBO;
    }
}
