/*
 * Queues invoice re-sync work for orders. It builds an order filter from the tenant, the optional
 * order IDs and the syncAll flag, reads matching orders newest first in pages of 1000, and sends
 * one MQ message per order on the configured topic and tag. When syncAll is 1, the filter narrows
 * to invoice-flow orders in the billed or signed state. When syncAll is 0 and no order IDs are
 * given, the method returns at once. The reply carries the number of messages sent.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscSyncInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncInvoiceAbilityRspBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Arrays;
import java.util.List;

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
 * 手动重新同步发票信息 - api实现类
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncInvoiceAbilityService")
public class FscSyncInvoiceAbilityServiceImpl implements FscSyncInvoiceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSyncInvoiceAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;

    @PostMapping(value = "syncInvoice")
    @Override
    public FscSyncInvoiceAbilityRspBO syncInvoice(@RequestBody FscSyncInvoiceAbilityReqBO reqBO){
        FscSyncInvoiceAbilityRspBO rspBO = new FscSyncInvoiceAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //除了需要单挑同步的订单,主要的同步订单入参
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderBy("create_time desc");
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        //查询订单id
        if (! ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
            fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        }
        // These filters are added on top of any order IDs already set, so when both are given,
        // both sets of conditions apply together.
        if (!ObjectUtil.isEmpty(reqBO.getSyncAll()) && reqBO.getSyncAll().equals("1")){
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
            //已开票,已签收状态
            fscOrderPO.setOrderStates(Arrays.asList(FscConstants.FscInvoiceOrderState.BILLED, FscConstants.FscInvoiceOrderState.SIGNED));
        }
        // This early return comes after the filter is built but before any query runs. It yields
        // code 0000 and never sets successCount.
        if (!ObjectUtil.isEmpty(reqBO.getSyncAll()) && reqBO.getSyncAll().equals("0") && ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
            return rspBO;
        }
        //发送同步mq的数量
        int successCount = 0;
        //分批,每批次查询1000条订单
        int pageSize = 1000;
        //查询批次
        int pageNo = 1;
        //当查询到的订单数不足1000条时停止查询
        while (pageSize >= 1000){
            Page<FscOrderPO> page = new Page(pageNo,1000);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO,page);
            pageSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
            pageNo++;
            if (ObjectUtil.isEmpty(fscOrderPOList)){
                break;
            }else {
                //添加同步操作
                for (FscOrderPO orderPO : fscOrderPOList){
                    FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
                    fscInvoiceSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                    fscInvoiceSyncReqBO.setSysTenantId(orderPO.getSysTenantId());
                    fscInvoiceSyncReqBO.setSysTenantName(orderPO.getSysTenantName());
                    // Each message body is JSON holding only the order id, tenant id and tenant
                    // name of that order.
                    ProxyMessage message = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO));
                    // The send result is not checked, so successCount counts send calls made
                    // rather than confirmed deliveries. An exception thrown by send ends the
                    // request with no count returned.
                    fscSyncInvoiceListMqServiceProvider.send(message);
                    successCount++;
                }
            }
        }
        rspBO.setSuccessCount(successCount);
        return rspBO;
    }
}
