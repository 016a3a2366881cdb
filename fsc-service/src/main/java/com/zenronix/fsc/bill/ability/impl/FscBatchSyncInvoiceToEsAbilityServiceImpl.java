/*
 * Finds settlement orders for a tenant that are in the BILLED state and on the invoice flow,
 * optionally limited to given ids. It reads them page by page, 100 rows at a time, and publishes
 * one invoice-sync message per order through the named MQ producer. Messages go to the topic and
 * tag read from configuration. Each send happens inside the paging loop, so a send that throws
 * stops both the current page and any later pages.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBatchSyncInvoiceToEsAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBatchSyncInvoiceToEsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchSyncInvoiceToEsAbilityRspBO;
import com.zenronix.fsc.bill.busi.bo.FscRedInvoiceSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchSyncInvoiceToEsAbilityService")
public class FscBatchSyncInvoiceToEsAbilityServiceImpl implements FscBatchSyncInvoiceToEsAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchSyncInvoiceToEsAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Topic and tag come from the es.FSC_INVOICE_SYNC_TOPIC and es.FSC_INVOICE_SYNC_TAG
     * properties; startup fails if they are not set.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;
    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;
    /**
     * Injected by bean name, so a bean named fscSyncInvoiceListMqServiceProvider must exist.
     */
    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    @Override
    @PostMapping("batchSyncInvoiceToEs")
    public FscBatchSyncInvoiceToEsAbilityRspBO batchSyncInvoiceToEs(@RequestBody FscBatchSyncInvoiceToEsAbilityReqBO reqBO) {
        log.info("同步发票开始-------------------------");
        FscBatchSyncInvoiceToEsAbilityRspBO rspBO = new FscBatchSyncInvoiceToEsAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //查询满足条件的结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        // With a null or empty id list no id filter is set, so every billed invoice-flow order of
        // the tenant is published.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderIds())) {
            fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        }
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        // pageSize starts at 100 so the loop runs at least once. After that it holds the size of
        // the last page read, and the loop goes on only while pages come back full.
        int pageSize = 100;
        int pageNo = 1;
        int successCount = 1;
        while (pageSize >= 100) {
            // The page size is fixed at 100 here and must match the 100 in the loop test. Example:
            // 250 matching orders give pages of 100, 100 and 50; the short page ends the loop.
            // With exactly 200, a third, empty page is fetched and the loop breaks.
            Page<FscOrderPO> page = new Page<>(pageNo, 100);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, page);
            pageSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
            // pageNo is advanced before the orders are processed, so the next pass asks for the
            // following page.
            pageNo++;
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                break;
            }

            //逐单处理
            for (FscOrderPO orderPO : fscOrderPOList) {
                FscRedInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscRedInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                // Tenant id and name come from the request, not from the order row.
                fscInvoiceSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
                //发送发票同步消息
                ProxyMessage syncInvoiceBO = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO));
                // The log line is written before the send, so it appears even when that send then
                // throws.
                log.info("当前结算单id:{},同步发票成功条数：{}", orderPO.getFscOrderId(), successCount);
                fscSyncInvoiceListMqServiceProvider.send(syncInvoiceBO);
                successCount++;
            }
        }
        rspBO.setSuccessCount(successCount);
        log.info("同步发票结束-------------------------");
        return rspBO;
    }


}
