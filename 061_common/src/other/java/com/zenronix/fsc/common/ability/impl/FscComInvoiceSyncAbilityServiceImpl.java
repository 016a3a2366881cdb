/*
 * Publishes invoice sync messages to a message queue, one per settlement order id, each carrying
 * the order id and tenant id and name as JSON under the configured topic and tag.
 * dealComOrderSyncEs sends for an id list and for a single id in the same call, while
 * syncAllComInvoiceList sends for every order row the mapper returns. A send whose status is not
 * "SEND_OK" is recorded through writeFailLog as an entry of business type FSC_ORDER_SYNC_ES, so
 * all three paths share one producer and one failure path.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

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
import com.zenronix.fsc.util.DateUtil;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 发票相关同步ES
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public class FscComInvoiceSyncAbilityServiceImpl implements FscComInvoiceSyncAbilityService {

    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * No default is given for these placeholders, so the es.FSC_INVOICE_SYNC_TOPIC and
     * es.FSC_INVOICE_SYNC_TAG properties must be set or the bean cannot be created.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @PostMapping("dealComOrderSyncEs")
    public void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO) {
        // The id list and the single id are handled independently, so a request carrying both
        // sends for each. An id present in both is sent twice.
        if (ObjectUtil.isNotEmpty(reqBO.getFscOrderIds())){
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(fscOrderId);
                fscInvoiceSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
                ProxyMessage message = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO));
                // Logs the order id together with the send time, formatted to the second, before
                // each send.
                log.info("结算单id：{},同步发票消息发送时间：{}",fscOrderId, DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
                ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(message);
                // The status is compared as a string, so any other status, including null, counts
                // as a failure. The failure is only recorded; the send is not retried and nothing
                // is thrown.
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    //发送状态不为成功的时候要记录失败日志
                    FscComInvoiceListSyncAbilityReqBO failReqBO = new FscComInvoiceListSyncAbilityReqBO();
                    // A separate request is built because writeFailLog reads the order id from its
                    // argument, and on this path the current id comes from the list, not from
                    // reqBO's single id.
                    failReqBO.setFscOrderId(fscOrderId);
                    failReqBO.setSysTenantId(reqBO.getSysTenantId());
                    failReqBO.setSysTenantName(reqBO.getSysTenantName());
                    writeFailLog(failReqBO);
                }
            }
        }
        // The single-id path can pass reqBO itself to writeFailLog, since its own fscOrderId is
        // the id being sent.
        if (null!=reqBO.getFscOrderId()){
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
            fscInvoiceSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
            ProxyMessage message = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO));
            log.info("结算单id：{},同步发票消息发送时间：{}",reqBO.getFscOrderId(), DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
            ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                //发送状态不为成功的时候要记录失败日志
                writeFailLog(reqBO);
            }
        }
    }

    @PostMapping("syncAllComInvoiceList")
    public void syncAllComInvoiceList(){
        FscOrderPO fscOrderPO=new FscOrderPO();
        // The mapper is queried with a new order object whose filter fields are not set. Each
        // returned row is sent with its own tenant id and name.
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if (!CollectionUtils.isEmpty(fscOrderList)){
            for (FscOrderPO orderPO : fscOrderList) {
                FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                fscInvoiceSyncReqBO.setSysTenantId(orderPO.getSysTenantId());
                fscInvoiceSyncReqBO.setSysTenantName(orderPO.getSysTenantName());
                ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    //发送状态不为成功的时候要记录失败日志
                    FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                    fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComInvoiceListSyncAbilityReqBO);
                }
            }
        }
    }

    /**
     * Maps the order id and tenant fields to a fail-log insert of business type FSC_ORDER_SYNC_ES.
     * An exception from the insert is not caught here, so it propagates to the caller and stops
     * any remaining sends in that loop.
     */
    private void writeFailLog(FscComInvoiceListSyncAbilityReqBO reqBO){
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
