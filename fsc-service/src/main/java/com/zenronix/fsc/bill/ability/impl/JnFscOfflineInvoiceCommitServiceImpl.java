/*
 * Guards and submits an offline-invoice request, and lists the external order numbers stored for
 * such a request. dealOfflineInvoice refuses while the user, or the chosen invoice numbers,
 * already have a task in the undealt or dealing state, then hands the request to
 * JnFscOfflineInvoiceCommitBusiService. Only if that service answers "0000" does it publish a
 * message with the task details for asynchronous processing. qryOfflineInvoiceItem reads stored
 * items by settlement order, task and order number and returns their external order numbers.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.JnFscOfflineInvoiceCommitService;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceCommitReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceCommitRspBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceItemReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceItemRspBO;
import com.zenronix.fsc.bill.busi.api.JnFscOfflineInvoiceCommitBusiService;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceCommitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceCommitBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOfflineInvoiceItemMapper;
import com.zenronix.fsc.dao.FscOfflineInvoiceTaskMapper;
import com.zenronix.fsc.po.FscOfflineInvoiceItemPO;
import com.zenronix.fsc.po.FscOfflineInvoiceTaskPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.JnFscOfflineInvoiceCommitService")
public class JnFscOfflineInvoiceCommitServiceImpl implements JnFscOfflineInvoiceCommitService {

    @Autowired
    private FscOfflineInvoiceTaskMapper fscOfflineInvoiceTaskMapper;

    @Autowired
    private JnFscOfflineInvoiceCommitBusiService jnFscOfflineInvoiceCommitBusiService;

    @Autowired
    private FscOfflineInvoiceItemMapper fscOfflineInvoiceItemMapper;

    /**
     * The producer bean is picked by the name fscOfflineInvoiceProvider, and sendMq publishes
     * through it.
     */
    @Resource(name = "fscOfflineInvoiceProvider")
    private ProxyMessageProducer fscOfflineIvcMessageProducer;

    /**
     * The topic and tag come from fsc.offline.invoice.topic and fsc.offline.invoice.tag. When
     * those properties are unset they default to FSC_OFFLINE_INVOICE_TOPIC and "*".
     */
    @Value("${fsc.offline.invoice.topic:FSC_OFFLINE_INVOICE_TOPIC}")
    private String fscOfflineInvoiceTopic;
    @Value("${fsc.offline.invoice.tag:*}")
    private String fscOfflineInvoiceTag;

    @Override
    @PostMapping("dealOfflineInvoice")
    public JnFscOfflineInvoiceCommitRspBO dealOfflineInvoice(@RequestBody JnFscOfflineInvoiceCommitReqBO reqBO) {
        FscOfflineInvoiceTaskPO fscOfflineInvoiceTaskPO = new FscOfflineInvoiceTaskPO();
        fscOfflineInvoiceTaskPO.setOperId(reqBO.getUserId());
        // The same two statuses are reused for both checks below, so a task blocks a new request
        // only while it is undealt or dealing.
        List<Integer> statusList = new ArrayList<>();
        statusList.add(FscConstants.OFFLINE_TASK_STATUS.UNDEAL);
        statusList.add(FscConstants.OFFLINE_TASK_STATUS.DEALING);
        fscOfflineInvoiceTaskPO.setStatusList(statusList);
        Integer count = fscOfflineInvoiceTaskMapper.getTaskCount(fscOfflineInvoiceTaskPO);
        // A null count is treated like zero, so only a non-zero count blocks.
        if (count != null && !count.equals(new Integer(0))) {
            throw new ZTBusinessException("当前用户有正在获取线下发票的任务，请稍后再试");
        }
        fscOfflineInvoiceTaskPO = new FscOfflineInvoiceTaskPO();
        // The second count filters by the requested invoice numbers instead of the user, with the
        // same status list.
        fscOfflineInvoiceTaskPO.setInvoiceNoList(reqBO.getInvoiceNos());
        fscOfflineInvoiceTaskPO.setStatusList(statusList);
        count = fscOfflineInvoiceTaskMapper.getTaskCount(fscOfflineInvoiceTaskPO);
        if (count != null && !count.equals(new Integer(0))) {
            throw new ZTBusinessException("所选发票有正在获取线下发票的任务，请稍后再试");
        }
        JnFscOfflineInvoiceCommitBusiReqBO jnFscOfflineInvoiceCommitBusiReqBO = JUtil.js(reqBO, JnFscOfflineInvoiceCommitBusiReqBO.class);
        JnFscOfflineInvoiceCommitBusiRspBO jnFscOfflineInvoiceCommitBusiRspBO = jnFscOfflineInvoiceCommitBusiService.dealOfflineInvoice(jnFscOfflineInvoiceCommitBusiReqBO);
        // Any response code other than "0000" aborts with the busi service's own description,
        // before any message is sent.
        if (!"0000".equals(jnFscOfflineInvoiceCommitBusiRspBO.getRespCode())){
            throw new ZTBusinessException(jnFscOfflineInvoiceCommitBusiRspBO.getRespDesc());
        }
        JnFscOfflineInvoiceCommitRspBO rspBO = JUtil.js(jnFscOfflineInvoiceCommitBusiRspBO, JnFscOfflineInvoiceCommitRspBO.class);
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setSupplierId(reqBO.getSupplierId());
        // totalOrderNo is the number of invoice numbers requested; for example, three invoice
        // numbers give 3.
        rspBO.setTotalOrderNo(reqBO.getInvoiceNos().size());
        // The message is published only after the busi call succeeded, and the response is
        // returned after publishing.
        sendMq(rspBO,reqBO.getInvoiceType());
        return rspBO;
    }

    @Override
    @PostMapping("qryOfflineInvoiceItem")
    public JnFscOfflineInvoiceItemRspBO qryOfflineInvoiceItem(@RequestBody JnFscOfflineInvoiceItemReqBO reqBO) {
        JnFscOfflineInvoiceItemRspBO rspBO = new JnFscOfflineInvoiceItemRspBO();
        FscOfflineInvoiceItemPO qryExtNoQryBO = new FscOfflineInvoiceItemPO();
        qryExtNoQryBO.setFscOrderId(reqBO.getFscOrderId());
        qryExtNoQryBO.setTaskId(reqBO.getTaskId());
        qryExtNoQryBO.setOrderNo(reqBO.getOrderNo());
        // The query filters on fscOrderId, taskId and orderNo from the request. An empty result is
        // reported as an error rather than returned as an empty list.
        List<FscOfflineInvoiceItemPO> actOfflineInvoiceItemPOS=fscOfflineInvoiceItemMapper.qryExtOrderByCondition(qryExtNoQryBO);
        if(CollectionUtils.isEmpty(actOfflineInvoiceItemPOS)){
            throw new ZTBusinessException("查询当前发票无订单数据");
        }
        // jdOrderId receives each item's extOrderNo, in the order the query returned them.
        rspBO.setJdOrderId(actOfflineInvoiceItemPOS.stream().map(FscOfflineInvoiceItemPO::getExtOrderNo).collect(Collectors.toList()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /*
     * 线下发票，调用下个处理环节 mq异步
     */
    private void sendMq(JnFscOfflineInvoiceCommitRspBO jnFscOfflineInvoiceCommitRspBO, String invoiceType){
        //设置mq参数
        JSONObject infoBO = new JSONObject();
        //结算单ID
        infoBO.put("fscOrderId",jnFscOfflineInvoiceCommitRspBO.getFscOrderId());
        //供应商ID
        infoBO.put("supplierId",jnFscOfflineInvoiceCommitRspBO.getSupplierId());
        //任务ID
        infoBO.put("taskId",jnFscOfflineInvoiceCommitRspBO.getTaskId());
        //总数量
        infoBO.put("totalOrderNo",jnFscOfflineInvoiceCommitRspBO.getTotalOrderNo());
        //每次处理数量
        infoBO.put("orderNo",1);
        //发票类型
        infoBO.put("invoiceType", invoiceType);
        // The payload is infoBO's JSON text, so the keys set above are what a consumer reads.
        // taskId is taken from the response object, which dealOfflineInvoice does not set
        // directly.
        fscOfflineIvcMessageProducer.send(
                new ProxyMessage(fscOfflineInvoiceTopic, fscOfflineInvoiceTag, JSON.toJSONString(infoBO)));
    }
}
