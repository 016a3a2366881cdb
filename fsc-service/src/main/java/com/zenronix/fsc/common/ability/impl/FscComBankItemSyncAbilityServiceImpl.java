/*
 * Sends bank check items to ES sync through a message queue, one message per item with the
 * request's tenant. The single bankCheckId is first merged into bankCheckIdList. Every send whose
 * result status is not "SEND_OK" leaves a failure-log row for that item, while the loop continues
 * with the rest.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComBankItemSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Arrays;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscComBankItemSyncAbilityServiceImpl implements FscComBankItemSyncAbilityService {

    /**
     * Producer bean named fscSyncBankCheckItemMqServiceProvider; messages go to the topic and tag
     * read from es.FSC_SYNC_BANK_ITEM_TOPIC and es.FSC_SYNC_BANK_ITEM_TAG.
     */
    @Resource(name = "fscSyncBankCheckItemMqServiceProvider")
    private ProxyMessageProducer fscSyncBankItemMqServiceProvider;

    @Value("${es.FSC_SYNC_BANK_ITEM_TOPIC}")
    private String bankTopic;
    @Value("${es.FSC_SYNC_BANK_ITEM_TAG}")
    private String bankTag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    
    /**
     * Writes one failure-log row for a single item through dealInsert. It stores the item id as
     * objId, the error text and the request's tenant id and name, with the bank-check-item ES sync
     * business type.
     */
    private void writeFailLog(FscComOrderListSyncAbilityReqBO reqBO,Long objId,String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(objId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_BANK_CHECK_ITEM_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
    
    @Override
    public void dealBankCheckItemSyncEs(FscComOrderListSyncAbilityReqBO reqBO){

        // A lone id is appended to the caller's list when one exists, otherwise it becomes a
        // one-element list. Sending both the id and a list therefore queues both.
        if(null != reqBO.getBankCheckId()) {
            if(!CollectionUtils.isEmpty(reqBO.getBankCheckIdList())) {
                reqBO.getBankCheckIdList().add(reqBO.getBankCheckId());
            }else {
                reqBO.setBankCheckIdList(Arrays.asList(reqBO.getBankCheckId()));
            }
        }
        // With no id and an empty or null list, nothing is sent and nothing is logged.
        if(!CollectionUtils.isEmpty(reqBO.getBankCheckIdList())) {
            for(Long bankCheckId:reqBO.getBankCheckIdList()){
                FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                fscSyncReqBO.setBankCheckId(bankCheckId);
                fscSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                new ProxyMessage(bankTopic, bankTag, JSONObject.toJSONString(fscSyncReqBO));
                ProxySendResult proxySendResult = fscSyncBankItemMqServiceProvider.send(new ProxyMessage(bankTopic, bankTag, JSONObject.toJSONString(fscSyncReqBO)));
                // A failed send stores the whole serialized send result as the error text. It does
                // not stop the remaining ids from being sent.
                if(!"SEND_OK".equals(proxySendResult.getStatus())){
                    writeFailLog(reqBO,bankCheckId,JSONObject.toJSONString(proxySendResult));
                }
            }
        }
    }
}
