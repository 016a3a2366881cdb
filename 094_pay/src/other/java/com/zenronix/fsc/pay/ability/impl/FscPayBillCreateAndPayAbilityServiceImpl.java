/*
 * Exposes an HTTP endpoint that validates a request to create a pay bill and pay it, passes a JSON
 * copy of the request to the business service, and does follow-up work only when that service
 * answers "0000". The follow-up runs in a fixed order: start the approval flow when the response
 * asks for it, resync each affected order to ES, then publish one pay-status message listing the
 * same order ids. validParam must run before the copy is made, because it alters the request and
 * those changes travel into the business request. Every outcome is returned as a JSON copy of the
 * business response.
 */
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
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 创建支付单并且支付Service
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService")
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAndPayAbilityServiceImpl.class);

    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * The message producer is picked by bean name, so a bean named
     * "fscOrderPayStatusSyncServiceProvider" must exist.
     */
    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    /**
     * When the property is not set, the topic and the tag fall back to their own key names as
     * literal strings.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    /**
     * This placeholder has no default after a colon, so the property has to be supplied for the
     * bean to be created.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    @BigDecimalConvert
    @PostMapping("dealPayBillCreateAndPay")
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {

        //数据校验
        this.validParam(abilityReqBO);
        // The copy is made after validParam, so the cleared should-pay list and the header fields
        // stamped onto each should-pay entry reach the business service; only properties whose
        // names match in both types are carried over.
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillCreateAndPayBusiReqBO.class);
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);
        // Any other response code skips the approval flow, the ES sync and the message, and the
        // response is passed straight back.
        if ("0000".equals(busiRspBO.getRespCode())) {
            // The approval flow starts before any sync; if it throws, no order is synced and no
            // message is sent, even though the business call has already returned.
            if (busiRspBO.getIsStartAuditFlow()) {
                //启动审批流程
                FscPayBillCreateAndPayAbilityServiceImpl.this.startAuditFlow(abilityReqBO, busiRspBO.getFscAuditBaseBo());
            }
            // The id list keeps the result ids first, then the single order id; result ids [11,
            // 12] with order id 13 give [11, 12, 13], and nothing is removed as a duplicate.
            List<Long> fscOrderIds = new ArrayList<>();
            if(!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())){
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if(busiRspBO.getFscOrderId() != null){
               fscOrderIds.add(busiRspBO.getFscOrderId());
            }

            // Each order is synced in its own call, and each call gets a fresh timestamp and the
            // name of the runtime class as its sender.
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });

            // The message is still sent when the list is empty, and then busiParam is an empty
            // array.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiParam", fscOrderIds);
            jsonObject.put("createTime", new Date());
            jsonObject.put("sendService", this.getClass().getName());
            fscOrderPayStatusSyncServiceProvider.send(
                    new ProxyMessage(fscOrderPayStatusSyncOrderTopic,fscOrderPayStatusSyncOrderTag,
                            JSON.toJSONString(jsonObject)));
        }
        // A non-"0000" response is copied the same way, so callers must check the response code
        // themselves.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);

    }

    /**
     * Builds the start request by copying same-named fields from the pay request, then overwrites
     * the system code, process key, partition key, variables and business ids from the audit data.
     * The user name is taken from the request's name field.
     */
    private void startAuditFlow(FscPayBillCreateAndPayAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
        //调用流程审批启动
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),EacStartProjectAbilityReqBO.class);
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO =
                eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        // Any code other than "0000" becomes an exception that carries both the returned code and
        // its description.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }


    /**
     * Checks one of two input modes (pay items, or should-pay records with shared header fields),
     * then the fields both modes need. The first failure throws code "191000" and stops the check.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO abilityReqBO){
        // The request is rejected only when both lists are null or empty.
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())){
            throw new FscBusinessException("191000","主单应付明细和应付记录不能同时为空");
        }
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){
            // When items are present, any should-pay list is dropped, so only item mode reaches
            // the business service.
            abilityReqBO.setFscShouldPayBOS(null);
            //明细
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if(fscOrderPayItemBO.getPayAmount() == null){
                    throw new FscBusinessException("191000","付款金额为空");
                }
                if(fscOrderPayItemBO.getShouldPayId() == null){
                    throw new FscBusinessException("191000","应付ID为空");
                }
                // compareTo gives a non-negative result for zero or negative amounts: 0 and -5 are
                // rejected, while 0.01 passes.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
        }else{
            //应付
            if (abilityReqBO.getPayType() == null) {
                throw new FscBusinessException("191000", "付款方式不能为空");
            }
            if (abilityReqBO.getShouldPayType() == null) {
                throw new FscBusinessException("191000", "应付类型不能为空");
            }
            if (abilityReqBO.getPayeeId() == null) {
                throw new FscBusinessException("191000", "收款方ID不能为空");
            }
            if (abilityReqBO.getPayerId() == null) {
                throw new FscBusinessException("191000", "付款方ID不能为空");
            }
            // The header fields are checked before this loop because the loop copies them into
            // every should-pay entry.
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                    throw new FscBusinessException("191000", "入参单据编码为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                    throw new FscBusinessException("191000", "入参应付金额为空！");
                }
                if (null == fscShouldPayBO.getObjectId()) {
                    throw new FscBusinessException("191000", "单据ID为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                    throw new FscBusinessException("191000", "入参单据类型为空！");
                }
                // These setters overwrite any payee, payer, contract, pay type or should-pay type
                // values already held by the entry.
                fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
                fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
                fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
                fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
                fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
                fscShouldPayBO.setPayType(abilityReqBO.getPayType());
                fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
            });
        }
        // These checks run in both modes.
        if (null == abilityReqBO.getPayChannel()) {
            throw new FscBusinessException("191000", "支付渠道不能为空！");
        }
        if (null == abilityReqBO.getPayConfirmFlag()) {
            throw new FscBusinessException("191000", "是否需要确认不能为空！");
        }
        if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
            throw new FscBusinessException("191000", "支付请求描述不能为空！");
        }
        // Attachments are optional, but each one given must have a type, a name and an address.
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())) {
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
