/*
 * Queues search index refreshes of bill mailing data for settlement orders by sending a message
 * that carries the order id to a configured topic and tag. One endpoint sends for a single order.
 * The other sends for each order the order mapper returns for a filter with no fields set. Any
 * send whose status is not SEND_OK is recorded for that order in the order fail log under the
 * invoice mail fail business type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.FscBillMailSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 票据邮寄信息ES同步接口
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService")
public class FscBillMailSyncAbilityServiceImpl implements FscBillMailSyncAbilityService {

    /**
     * Producer bean chosen by name, and both endpoints send through it.
     */
    @Resource(name = "fscSyncBillMailListMqServiceProvider")
    private ProxyMessageProducer fscSyncBillMailListMqServiceProvider;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Topic and tag come from configuration and fall back to empty strings when unset.
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_TOPIC:}")
    private String topic;
    @Value("${es.FSC_BILL_MAIL_SYNC_TAG:}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    @PostMapping("syncBillMail")
    public void syncBillMail(@RequestBody FscBillMailListSyncAbilityReqBO reqBO) {
        FscBillMailSyncReqBO fscBillMailSyncReqBO = new FscBillMailSyncReqBO();
        fscBillMailSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        // The message body is the JSON of a request that holds only fscOrderId.
        ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillMailSyncReqBO)));
        // Only the exact status SEND_OK counts as success, and anything else writes a fail log
        // entry; the method returns nothing to the caller in either case.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            //失败消息补偿
            writeFailLog(reqBO.getFscOrderId());
        }
    }

    @PostMapping("syncAllBillMail")
    public void syncAllBillMail() {
        // No fields are set on this filter object before it is passed to the mapper.
        FscOrderPO fscOrderPO = new FscOrderPO();
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        for (FscOrderPO orderPO : fscOrderList) {
            FscBillMailSyncReqBO fscBillMailSyncReqBO = new FscBillMailSyncReqBO();
            fscBillMailSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
            ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillMailSyncReqBO)));
            // A failed send is logged for that order, and the loop moves on to the next one.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                //失败消息补偿
                writeFailLog(orderPO.getFscOrderId());
            }
        }
    }

    /**
     * Inserts a fail log entry keyed by the order id with the invoice mail fail business type.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
