/*
 * Serves a paged invoice list for one settlement order from the database and, when the page has
 * rows, queues a sync message for that order. The request is validated first, then mapped onto the
 * busi request and passed to the list query, and the busi response is copied into the ability
 * response. If the producer reports any status other than SEND_OK, a fail-log entry is written,
 * and the caller still gets the query result.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryByDataBaseAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.util.DateUtil;

import java.util.Date;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 费控 分页列表查询ABILITY接口
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryByDataBaseAbilityService")
public class FscComInvoiceListPageQueryByDataBaseAbilityServiceImpl implements FscComInvoiceListPageQueryByDataBaseAbilityService {

    /**
     * Runs the paged list query; the page number and size are passed through unchanged.
     */
    @Autowired
    private FscComInvoiceListQueryBusiService fscComInvoiceListQueryBusiService;

    /**
     * The producer bean is looked up by name; messages are only sent when the query returns rows.
     */
    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    /**
     * No default is given, so this property and the tag below must be set for the bean to be
     * created.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    @PostMapping("getComInvoiceListPageQueryByDataBase")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQueryByDataBase(@RequestBody FscComInvoiceListQueryAbilityReqBO reqBO) {
        FscComInvoiceListQueryAbilityRspBO rspBO = new FscComInvoiceListQueryAbilityRspBO();
        // Rejects a request without an order id before any query runs or any message is sent.
        val(reqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = new FscComInvoiceListQueryBusiReqBO();
        fscComInvoiceListQueryBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListQueryBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListQueryBusiReqBO.setReSelect(reqBO.getReSelect());
        fscComInvoiceListQueryBusiReqBO.setBlueInv(reqBO.getBlueInv());
        fscComInvoiceListQueryBusiReqBO.setInvoiceId(reqBO.getInvoiceId());
        // the page asked (the query pages by them and has no default)
        fscComInvoiceListQueryBusiReqBO.setPageNo(reqBO.getPageNo());
        fscComInvoiceListQueryBusiReqBO.setPageSize(reqBO.getPageSize());
        FscComInvoiceListQueryBusiRspBO fscComInvoiceListQueryBusiRspBO = fscComInvoiceListQueryBusiService.qryInvoiceList(fscComInvoiceListQueryBusiReqBO);
        // A JSON round trip copies the busi response into the ability type by matching field
        // names, rows included; this copy is the object returned.
        rspBO = JSON.parseObject(JSON.toJSONString(fscComInvoiceListQueryBusiRspBO),FscComInvoiceListQueryAbilityRspBO.class);
        //从数据库查询同步发送消息到es
        if (!ObjectUtil.isEmpty(rspBO.getRows())){
            // The message carries only the order id and the tenant fields from the request, not
            // the rows just read.
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
            fscInvoiceSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
            ProxyMessage message = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO));
            // Logged before sending, with the current time formatted to the second.
            log.info("结算单id：{},同步发票消息发送时间：{}",reqBO.getFscOrderId(), DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
            ProxySendResult proxySendResult = fscSyncInvoiceListMqServiceProvider.send(message);
            // Any status other than the exact string SEND_OK, null included, counts as a failure.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                //发送状态不为成功的时候要记录失败日志
                writeFailLog(reqBO);
            }
        }
        // Returned whether or not the message was sent; a failed send shows only in the fail log.
        return rspBO;
    }

    /**
     * Inserts one fail-log row keyed by the order id, tagged with the ES sync business type and
     * the request's tenant.
     */
    private void writeFailLog(FscComInvoiceListQueryAbilityReqBO reqBO){
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    private void val(FscComInvoiceListQueryAbilityReqBO reqBO){
        // ObjectUtil.isEmpty treats null as empty, and also an empty string or collection.
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())){
            throw new ZTBusinessException("结算单id不能为空");
        }
    }

}
