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
import java.util.Date;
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
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUocOrderPayAbilityService")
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
     * Without the property, the topic and tag default to their own key text; the same applies to
     * the status-sync topic and tag below.
     */
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;
    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;

    /**
     * This placeholder has no default, so the property must be configured for the bean to be
     * created.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @PostMapping(value = "dealOrderPay")
    @Override
    public FscUocOrderPayAbilityRspBO dealOrderPay(@RequestBody FscUocOrderPayAbilityReqBO reqBO) {
        val(reqBO);
        // Serializing and re-parsing copies the fields whose names match between the two types;
        // fields the target lacks are dropped.
        FscOrderPayBusiReqBo fscOrderPayBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPayBusiReqBo.class);
        fscOrderPayBusiReqBo.setDetailName("订单支付");
        FscOrderPayBusiRspBo fscOrderPayBusiRspBo = fscOrderPayBusiService.dealOrderPay(fscOrderPayBusiReqBo);

        //非成功报错
        if (!"0000".equals(fscOrderPayBusiRspBo.getRespCode())) {
            // This throws before the approval flow, the ES sync and both messages, so a failed
            // payment has no side effects here.
            throw new FscBusinessException(fscOrderPayBusiRspBo.getRespCode(), fscOrderPayBusiRspBo.getRespDesc());
        }

        // Past the check above, the code is always "0000" here, so this block runs for every reply
        // that is returned.
        if ("0000".equals(fscOrderPayBusiRspBo.getRespCode())) {
            if (fscOrderPayBusiRspBo.getIsStartAuditFlow()) {
                // The approval flow starts before the ES sync and the messages. If the start
                // fails, startAuditFlow throws and none of them run.
                startAuditFlow(reqBO, fscOrderPayBusiRspBo.getFscAuditBaseBo());
            }

            // 单据同步ES
            syncEs(fscOrderPayBusiRspBo);

            if (null != fscOrderPayBusiRspBo.getFscTodoBO()) {
                //发送待办任务中心信息 异步
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newStatus", fscOrderPayBusiRspBo.getFscTodoBO().getNewStatus());
                jsonObject.put("fscOrderId", fscOrderPayBusiRspBo.getFscTodoBO().getFscOrderId());
                jsonObject.put("createTime", new Date());
                jsonObject.put("sendService", getClass().getName());
                fscTodoSyncProvider.send(new ProxyMessage(fscTodoSyncTopic, fscTodoSyncTag, JSON.toJSONString(jsonObject)));
            }

            //发送订单支付状态同步消息
            List<Long> fscOrderIds = new ArrayList<>();
            // The status message wraps the single order id in a list under "busiParam", for
            // example [123] for order 123.
            fscOrderIds.add(fscOrderPayBusiRspBo.getFscOrderId());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiParam", fscOrderIds);
            jsonObject.put("createTime", new Date());
            jsonObject.put("sendService", getClass().getName());
            fscOrderPayStatusSyncServiceProvider.send(new ProxyMessage(fscOrderPayStatusSyncOrderTopic, fscOrderPayStatusSyncOrderTag, JSON.toJSONString(jsonObject)));
        }

        // The reply is converted to the ability response by the same JSON round trip, so only
        // fields with matching names reach the caller.
        return JSON.parseObject(JSON.toJSONString(fscOrderPayBusiRspBo), FscUocOrderPayAbilityRspBO.class);
    }

    /**
     * Builds a list of at most one order id, so a null order id results in no sync call. Otherwise
     * it makes exactly one dealComOrderSyncEs call, stamped with the current time and this class
     * name.
     */
    private void syncEs(FscOrderPayBusiRspBo fscOrderPayBusiRspBo) {
        List<Long> fscOrderIds = new ArrayList<>();
        if (fscOrderPayBusiRspBo.getFscOrderId() != null) {
            fscOrderIds.add(fscOrderPayBusiRspBo.getFscOrderId());
        }
        fscOrderIds.forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
    }

    private void startAuditFlow(FscUocOrderPayAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
        // The flow request starts as a JSON copy of the original payment request. The system code,
        // process definition, partition, variables and business ids then come from config and the
        // business reply's audit data.
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        // The approval flow's user name is taken from the request's name field, not from the
        // business reply.
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        // A non-"0000" start result throws a ZTBusinessException whose message includes the flow's
        // code and description, not an FscBusinessException.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Checks run in order and the first missing field throws with code "191000". The required
     * fields are payable id, amount, payment method and channel, then the attachments for channel
     * "3".
     */
    private void val(FscUocOrderPayAbilityReqBO abilityReqBO) {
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
        // According to the error text, channel "3" is offline payment, which needs at least one
        // payment voucher attachment. Other channels skip the attachment checks entirely.
        if ("3".equals(abilityReqBO.getPayChannel())) {
            if (CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())) {
                throw new FscBusinessException("191000", "线下支付，付款凭证不能为空");
            } else {
                // Each attachment needs a type, a name and a URL. The first incomplete one throws
                // from inside the lambda, and the exception propagates out of forEach and stops
                // validation.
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
}
