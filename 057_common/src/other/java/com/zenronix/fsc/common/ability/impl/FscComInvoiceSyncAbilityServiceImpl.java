/*
 * Publishes invoice-sync messages to a message queue, one per settlement order id, either for the
 * single order named in the request or for each order the order mapper lists with an empty filter.
 * Each message body is a JSON object holding only the order id, sent with the configured topic and
 * tag. A send whose status is not "SEND_OK" is recorded through the fail-log service as an ES-sync
 * failure keyed by the order id; nothing is thrown or resent here.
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
 * 发票信息同步ES 服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public class FscComInvoiceSyncAbilityServiceImpl implements FscComInvoiceSyncAbilityService {

    /**
     * Producer shared by both entry points; the status of each send result decides whether a
     * failure log is written.
     */
    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Topic and tag come from configuration and are used for every message, so both methods
     * publish to the same destination.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;
    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * 同步发票信息MQ
     */
    @Override
    @PostMapping("dealComOrderSyncEs")
    public void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO) {
        FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
        fscInvoiceSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
        // Any status other than exactly "SEND_OK" counts as a failure; the request BO is passed on
        // as is because it already carries the order id.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO);
        }
    }


    /**
     * 同步所有结算单的发票信息MQ
     */
    @Override
    @PostMapping("syncAllComInvoiceList")
    public void syncAllComInvoiceList() {
        FscOrderPO fscOrderPO = new FscOrderPO();
        // A freshly created PO sets no filter values of its own, so the mapper's default query
        // decides which orders are listed; a null or empty result sends nothing.
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if (!CollectionUtils.isEmpty(fscOrderList)) {
            for (FscOrderPO orderPO : fscOrderList) {
                // 同步发票信息
                FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO)));
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    // writeFailLog takes the ability request type, so a BO is built only to carry
                    // this order's id; a failed send does not stop the loop.
                    FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                    fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComInvoiceListSyncAbilityReqBO);
                }
            }
        }

    }


    /**
     * 写入同步ES失败日志
     */
    private void writeFailLog(FscComInvoiceListSyncAbilityReqBO reqBO) {

        // Records the order id as the log's object id, tagged with the ES-sync business type.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // 写入日志
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
