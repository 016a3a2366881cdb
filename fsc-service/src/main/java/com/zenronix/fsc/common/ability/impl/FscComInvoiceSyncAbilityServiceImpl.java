/*
 * Publishes one queue message per order id to the configured topic and tag, with a JSON body
 * holding the id and, where given, a sync type. A send whose status is not "SEND_OK" is recorded
 * through the fail-log service so it can be resent later. Three endpoints feed this shared
 * producer-and-fail-log path: a single id or id list, an explicit id list, and a full scan that
 * pages through orders from the mapper. No state changes between calls beyond the injected beans
 * and configuration values.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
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

import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.util.DateUtil;
import java.util.Date;
import lombok.extern.slf4j.Slf4j;
/**
 * 电子发票接口
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public class FscComInvoiceSyncAbilityServiceImpl implements FscComInvoiceSyncAbilityService {

    /**
     * Shared by every send path; the bean is picked by its resource name, not by type.
     */
    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Topic and tag are read once from configuration, so every message from this class goes to the
     * same destination.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    @PostMapping("dealComOrderSyncEs")
    public void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO) {
        // A single id wins: the id list is read only when fscOrderId is null, and when both are
        // absent nothing is sent.
        if (reqBO.getFscOrderId() != null) {
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
            fscInvoiceSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceSyncReqBO.setSyncType(reqBO.getSyncType());
            ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
            // Comparing from the constant side means a null status is treated as a failure instead
            // of throwing.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                // 写失败后再加入
                writeFailLog(reqBO);
            }
        } else if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(fscOrderId);
                fscInvoiceSyncReqBO.setSyncType(reqBO.getSyncType());
                ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    // 写失败后再加入
                    FscComInvoiceListSyncAbilityReqBO failReqBO = new FscComInvoiceListSyncAbilityReqBO();
                    // writeFailLog reads only the order id, so a new request carrying just this id
                    // is enough; the sync type is not recorded.
                    failReqBO.setFscOrderId(fscOrderId);
                    writeFailLog(failReqBO);
                }
            }
        }
    }

    @PostMapping("syncAllComInvoiceList")
    public void syncAllComInvoiceList(){
        // An empty PO is passed as the query filter for every page.
        FscOrderPO fscOrderPO = new FscOrderPO();
        boolean flag = true;
        // Page index i starts at 0 and grows by one each pass with a fixed size of 100. The loop
        // ends only when a page comes back empty, so after the last filled page one more query
        // runs.
        int i=0;
        while (flag){
            Page<FscOrderPO> page = new Page<>(i, 100);
            List<FscOrderPO> fscOrderList = fscOrderMapper.getListPage(fscOrderPO, page);
            if(!CollectionUtils.isEmpty(fscOrderList)){
                for (FscOrderPO orderPO : fscOrderList) {
                    FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                    // No sync type is set here, unlike the other two endpoints, so the message
                    // carries only the id.
                    fscInvoiceSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                    ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
                    if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                        // 写失败后再加入
                        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                        writeFailLog(fscComInvoiceListSyncAbilityReqBO);
                    }
                }
            }else {
                // A send failure does not stop the scan; only an empty page ends it.
                flag = false;
            }
            i++;
        }
    }

    /**
     * 失败写入fsc_order_fail_log补发
     */
    private void writeFailLog(FscComInvoiceListSyncAbilityReqBO reqBO) {
        // Stores the order id as the object id under the order-to-ES busi type, which is the
        // record later resends rely on.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        // The result of dealInsert is not examined, so a failed insert is not reported to the
        // caller.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }


    /**
     * 订单同步es
     */
    @PostMapping("dealComOrderSyncEsList")
    public void dealComOrderSyncEsList(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO) {
        // The id list is used without a null check, so a request with no list throws
        // NullPointerException before any message is sent; an empty list sends nothing.
        reqBO.getFscOrderIds().forEach(x-> {
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
            fscInvoiceSyncReqBO.setFscOrderId(x);
            fscInvoiceSyncReqBO.setSyncType(reqBO.getSyncType());
            ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
            // Each id is handled on its own: one failed send is logged and the loop goes on with
            // the next id.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                // 写失败后再加入
                FscComInvoiceListSyncAbilityReqBO failReqBO = new FscComInvoiceListSyncAbilityReqBO();
                failReqBO.setFscOrderId(x);
                writeFailLog(failReqBO);
            }
        });
    }
}
