/*
 * Publishes a message that asks the financial sharing send consumer to process one payment order
 * again after a cancellation. The order id is checked, and the order is loaded to confirm it
 * exists. A map of order id, tenant id and tenant name is built, with request values first and the
 * order's values as fallback. The map is sent as JSON on the configured topic.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.busi.api.FscCancelOrderByZdToSharedSendService;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 取消结算单后，将核减后的付款单重新推送财务共享（经结算发送财务共享状态消息队列）。
 */
@Service
public class FscCancelOrderByZdToSharedSendServiceImpl implements FscCancelOrderByZdToSharedSendService {

    private static final Logger log = LoggerFactory.getLogger(FscCancelOrderByZdToSharedSendServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * The topic name defaults to the property key itself when the property is not set.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;

    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;

    @Override
    public void cancelOrderByZdToSharedSend(FscCancelOrderByZdToSharedSendReqBO reqBO) {
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参付款单ID[fscOrderId]不能为空");
        }
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        // The lookup uses only the order id, not the tenant.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qry);
        if (fscOrderPO == null) {
            throw new FscBusinessException("190000", "付款单不存在");
        }
        // 消息体与结算发送财务共享状态消费者读取的字段一致（fscOrderId、租户）
        Map<String, Object> msg = new HashMap<>();
        msg.put("fscOrderId", fscOrderPO.getFscOrderId());
        // Request tenant values win; the loaded order's tenant values fill in when the request
        // leaves them null.
        msg.put("sysTenantId", reqBO.getSysTenantId() != null ? reqBO.getSysTenantId() : fscOrderPO.getSysTenantId());
        msg.put("sysTenantName", reqBO.getSysTenantName() != null ? reqBO.getSysTenantName() : fscOrderPO.getSysTenantName());
        log.info("取消结算单推送财务共享入参：{}", JSON.toJSONString(msg));
        // The message is sent with tag "*" and the JSON map as its body; nothing here waits for
        // the consumer's result.
        fscFinancialSharedSendProducer.send(new ProxyMessage(FSC_FINANCIAL_SHARED_SEND_TOPIC, "*", JSON.toJSONString(msg)));
    }
}
