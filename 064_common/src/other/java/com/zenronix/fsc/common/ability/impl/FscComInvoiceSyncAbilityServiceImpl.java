/*
 * Publishes invoice sync messages, one per settlement order id, through a shared producer to a
 * configured topic and tag. dealComOrderSyncEs sends for a single requested order.
 * syncAllComInvoiceList sends for every order returned by an unfiltered mapper query. Both paths
 * treat any status other than "SEND_OK" as a failure and pass the order id to writeFailLog, which
 * inserts a fail-log record of busi type FSC_ORDER_SYNC_ES.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC基础能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public class FscComInvoiceSyncAbilityServiceImpl implements FscComInvoiceSyncAbilityService {

    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Unlike the delete-sync service, these placeholders have no default after a colon, so
     * es.FSC_INVOICE_SYNC_TOPIC and es.FSC_INVOICE_SYNC_TAG must be configured.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    @PostMapping(value = "dealComOrderSyncEs")
    public void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO) {
        FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
        fscInvoiceSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        // Comparing from the "SEND_OK" literal means a null status also counts as a failure. An
        // exception thrown by send is not caught here and skips the fail log.
        ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic,tag,JSONObject.toJSONString(fscInvoiceSyncReqBO)));
        // 判断是否发送成功
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            // 如果发送失败则写入异常
            writeFailLog(reqBO);
        }
    }

    @Override
    @PostMapping(value = "syncAllComInvoiceList")
    public void syncAllComInvoiceList() {
        // No fields are set on the query object, so the mapper receives no filter values.
        FscOrderPO fscOrderPO = new FscOrderPO();
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        // A null or empty result sends nothing and writes no fail log.
        if(!CollectionUtils.isEmpty(fscOrderList)){
            for (FscOrderPO orderPO : fscOrderList) {
                FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                // Sends are sequential within one request. If one send throws, the loop stops, and
                // later orders get neither a message nor a fail-log entry.
                ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic,tag,JSONObject.toJSONString(fscInvoiceSyncReqBO)));
                if(!"SEND_OK".equals(proxySendResult.getStatus())){
                    // 如果发送失败则写入异常
                    FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                    // The order id is wrapped in the ability request type only so the single-order
                    // fail-log helper can be reused.
                    fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComInvoiceListSyncAbilityReqBO);
                }
            }
        }
    }
    /**
     * 异常日志写入
     * @param reqBO
     */
    private void writeFailLog(FscComInvoiceListSyncAbilityReqBO reqBO) {
        // The record is keyed by order id as objId. The busi type marks it as an ES sync failure,
        // and the return value of dealInsert is ignored.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
