package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscUocOrderPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscOrderPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscOrderPayBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscOrderPayBusiRspBo;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUocOrderPayAbilityService")
public class FscUocOrderPayAbilityServiceImpl implements FscUocOrderPayAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUocOrderPayAbilityServiceImpl.class);
    @Autowired
    private FscOrderPayBusiService fscOrderPayBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;
    @Resource(name = "fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;
    /**
     * The topic and tag properties fall back to their own names when they are not configured.
     */
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;
    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;
    /**
     * Has no default value, so the property must be defined for this bean to be created; it
     * becomes the system code of every approval flow started here.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    /**
     * 应付单同步付款单状态服务
     */
    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @Override
    @PostMapping("dealOrderPay")
    public FscUocOrderPayAbilityRspBO dealOrderPay(@RequestBody FscUocOrderPayAbilityReqBO reqBO) {
        val(reqBO);
        // The JSON round trip copies fields by matching name, so any request field with no
        // same-named property in the business request is dropped.
        FscOrderPayBusiReqBo fscOrderPayBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPayBusiReqBo.class);
        FscOrderPayBusiRspBo fscOrderPayBusiRspBo = fscOrderPayBusiService.dealOrderPay(fscOrderPayBusiReqBo);
        // A failing business code is raised with that code and its description, so every later
        // step runs only after success.
        if (!"0000".equals(fscOrderPayBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscOrderPayBusiRspBo.getRespCode(), fscOrderPayBusiRspBo.getRespDesc());
        }
        if ("0000".equals(fscOrderPayBusiRspBo.getRespCode())) {
            // The flow is started before the sync and the messages, so a failed start throws and
            // nothing is synced or published for this call.
            if (fscOrderPayBusiRspBo.getIsStartAuditFlow()) {
                startAuditFlow(reqBO, fscOrderPayBusiRspBo.getFscAuditBaseBo());
            }
            syncEs(fscOrderPayBusiRspBo);
            if (null != fscOrderPayBusiRspBo.getFscTodoBO()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newStatus", fscOrderPayBusiRspBo.getFscTodoBO().getNewStatus());
                jsonObject.put("fscOrderId", fscOrderPayBusiRspBo.getFscTodoBO().getFscOrderId());
                fscTodoSyncProvider.send(new ProxyMessage(fscTodoSyncTopic, fscTodoSyncTag, JSON.toJSONString(jsonObject)));
            }
            // The pay-status message body is a JSON array with one order id, for example [123].
            List<Long> fscOrderIds = new ArrayList<>();
            fscOrderIds.add(fscOrderPayBusiRspBo.getFscOrderId());
            fscOrderPayStatusSyncServiceProvider.send(new ProxyMessage(fscOrderPayStatusSyncOrderTopic, fscOrderPayStatusSyncOrderTag, JSON.toJSONString(fscOrderIds)));
        }
        // The response is built by the same name-matching JSON copy as the request.
        return JSON.parseObject(JSON.toJSONString(fscOrderPayBusiRspBo), FscUocOrderPayAbilityRspBO.class);
    }

    /**
     * Builds a list of at most one id, so a null order id makes no sync call at all and a present
     * one makes exactly one.
     */
    private void syncEs(FscOrderPayBusiRspBo fscOrderPayBusiRspBo) {
        List<Long> fscOrderIds = new ArrayList<>();
        if (fscOrderPayBusiRspBo.getFscOrderId() != null) {
            fscOrderIds.add(fscOrderPayBusiRspBo.getFscOrderId());
        }
        fscOrderIds.forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
    }

    /**
     * Builds the flow-start request. Fields shared with the caller's request are copied by JSON
     * first, then the system code, flow key, partition key, variables and business ids are set
     * explicitly, which overwrites any same-named values taken from the caller.
     */
    private void startAuditFlow(FscUocOrderPayAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        // Any code other than "0000" from the flow service is thrown, which also stops
        // dealOrderPay before its sync and messages.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }

    /**
     * 入参校验
     */
    private void val(FscUocOrderPayAbilityReqBO abilityReqBO) {
        // Checks run in order and the first missing value throws, every time with code "191000".
        // StringUtils.isEmpty treats null and "" as empty, so a value of only spaces passes.
        if (null == abilityReqBO) {
            throw new FscBusinessException("191000", "入参对象不能为空");
        }
        if (null == abilityReqBO.getShouldPayId()) {
            throw new FscBusinessException("191000", "应付ID不能为空");
        }
        if (null == abilityReqBO.getPayAmount()) {
            throw new FscBusinessException("191000", "应付金额不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBO.getPayMethod())) {
            throw new FscBusinessException("191000", "付款方式不能为空");
        }
        if (StringUtils.isEmpty(abilityReqBO.getPayChannel())) {
            throw new FscBusinessException("191000", "付款渠道不能为空");
        }
        // 线下支付需校验付款凭证
        if ("3".equals(abilityReqBO.getPayChannel())) {
            // For pay channel "3" the attachment list must be non-empty, and each attachment needs
            // a type, a name and a URL; the first attachment missing one of these stops the loop
            // with an exception.
            if (CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())) {
                throw new FscBusinessException("191000", "线下支付，付款凭证不能为空");
            }
            abilityReqBO.getFscAttachmentBOS().forEach(attachmentBO -> {
                if (null == attachmentBO.getAttachmentType()) {
                    throw new FscBusinessException("191000", "附件类型不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentName())) {
                    throw new FscBusinessException("191000", "附件名称不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentUrl())) {
                    throw new FscBusinessException("191000", "附件地址不能为空！");
                }
            });
        }
    }
}
