/*
 * Publishes bill-mail sync messages to a message queue, using the topic and tag from
 * configuration. syncBillMail sends one message for the given order, and syncAllBillMail sends one
 * for each order that the unfiltered order query returns. Both paths check the send status and
 * call writeFailLog when it is not "SEND_OK". That logs the order id under the
 * invoice-mail-failure busi type instead of throwing.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService")
public class FscBillMailSyncAbilityServiceImpl implements FscBillMailSyncAbilityService {

    @Resource(name = "fscSyncBillMailListMqServiceProvider")
    private ProxyMessageProducer fscSyncBillMailListMqServiceProvider;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Topic and tag default to empty strings when the properties are absent.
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
        fscBillMailSyncReqBO.setCreateTime(reqBO.getCreateTime());
        fscBillMailSyncReqBO.setSendService(reqBO.getSendService());
        // The message body is the JSON form of the sync BO carrying order id, create time and
        // sending service.
        ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillMailSyncReqBO)));
        // A failed send does not throw. It is recorded in the fail log, so the caller carries on.
        if(!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO.getFscOrderId());
        }
    }

    @PostMapping("syncAllBillMail")
    public void syncAllBillMail() {
        // An empty PO sets no filter conditions. Each returned order gets a message with only
        // fscOrderId set, leaving createTime and sendService null, unlike syncBillMail.
        FscOrderPO fscOrderPO = new FscOrderPO();
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        for (FscOrderPO orderPO : fscOrderList) {
            FscBillMailSyncReqBO fscBillMailSyncReqBO = new FscBillMailSyncReqBO();
            fscBillMailSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
            ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillMailSyncReqBO)));
            if(!"SEND_OK".equals(proxySendResult.getStatus())) {
                writeFailLog(orderPO.getFscOrderId());
            }
        }
    }

    /**
     * The fail log stores the order id as objId, with the busi type fixed to
     * FSC_INVOICE_MAIL_FAIL.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
