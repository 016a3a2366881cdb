/*
 * Validates a payment-bill creation request, copies it through JSON into the business-layer
 * request and hands creation to the business service. On a "0000" result it may start an approval
 * workflow, then requests an order sync for the new bill and for any returned service orders, and
 * publishes a pay-status message carrying the new bill id. The response is copied from the
 * business result whatever its code. To-do handling then runs once per pay item through the lazily
 * injected self-reference. Validation must come first because it rewrites the request that is
 * later serialized.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款单据创建（接口）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAbilityService")
public class FscPayBillCreateAbilityServiceImpl implements FscPayBillCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAbilityServiceImpl.class);
    
    @Autowired
    private FscPayBillCreateBusiService fscPayBillCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Resource(name="fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;
    /**
     * Producer for the pay-status message sent after a successful creation; the topic and tag
     * below fall back to their own property names when the properties are absent.
     */
    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    /**
     * Passed as sysCode on every workflow start request; unlike the message settings it has no
     * fallback value.
     */
    @Value("${process.sysCode}")
    private String processSysCode;


    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    @Lazy
    @Autowired
    private FscPayBillCreateAbilityService fscPayBillCreateAbilityService;

    @BigDecimalConvert
    @PostMapping("dealPayBillCreate")
    public FscPayBillCreateAbilityRspBO dealPayBillCreate(@RequestBody  FscPayBillCreateAbilityReqBO abilityReqBO) {
        // Runs before the JSON copy because it nulls the should-pay list in pay-item mode and
        // stamps header fields onto each should-pay record, and the copy must carry those changes.
        validParam(abilityReqBO);
        // The JSON round trip maps properties by matching names, so request fields the business BO
        // does not declare are dropped.
        FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO = JSONObject.parseObject(
                JSONObject.toJSONString(abilityReqBO), FscPayBillCreateBusiReqBO.class);
        FscPayBillCreateBusiRspBO busiRspBO = fscPayBillCreateBusiService.dealPayBillCreate(fscPayBillCreateBusiReqBO);
        // Only "0000" triggers the workflow, sync and message steps; any other code skips them but
        // is still returned to the caller.
        if("0000".equals(busiRspBO.getRespCode())){
            // A rejected workflow start throws from startAuditFlow, so the sync, message and to-do
            // steps below are skipped and the exception reaches the caller.
            if(busiRspBO.getIsStartAuditFlow()) {
                //调动审批能力，发起审批
                startAuditFlow(abilityReqBO, busiRspBO.getFscAuditBaseBo());
            }
            // Requests a list sync of the created bill through dealComOrderSyncEs, stamped with
            // the current time and this class name as sender.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            // Service orders returned by the business layer are synced one by one with the same
            // request shape as the main bill.
            if(!CollectionUtils.isEmpty(busiRspBO.getServiceFscOrderIds())) {
                for (Long serviceFscOrderId : busiRspBO.getServiceFscOrderIds()) {
                    syncServiceEs(serviceFscOrderId);
                }
            }
            //发送消息服务
            List<Long> fscOrderIds = new ArrayList<>();
            // Payload example for bill 1001:
            // {"busiParam":[1001],"createTime":<now>,"sendService":"<this class name>"}; the id is
            // wrapped in a list even though only one is sent.
            fscOrderIds.add(busiRspBO.getFscOrderId());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiParam", fscOrderIds);
            jsonObject.put("createTime", new Date());
            jsonObject.put("sendService", this.getClass().getName());
            fscOrderPayStatusSyncServiceProvider.send(new ProxyMessage(fscOrderPayStatusSyncOrderTopic, fscOrderPayStatusSyncOrderTag, JSON.toJSONString(jsonObject)));
        }
        // 复制属性返回
        FscPayBillCreateAbilityRspBO abilityRspBO = new FscPayBillCreateAbilityRspBO();
        // Copies same-named properties, so the respCode and respDesc of a failed business call
        // reach the caller unchanged.
        BeanUtils.copyProperties(busiRspBO,abilityRspBO);
        // 处理代办信息
        dealTodo(abilityReqBO);
        return abilityRspBO;
    }

    /**
     * Sends one to-do request per pay item, carrying that item's shouldPayId and the requesting
     * userId.
     */
    private void dealTodo(FscPayBillCreateAbilityReqBO abilityReqBO) {
        try {
            for (FscOrderPayItemBO bo : abilityReqBO.getFscOrderPayItemBOS()) {
                JSONObject req = new JSONObject();
                req.put("shouldPayId", bo.getShouldPayId());
                req.put("userId", abilityReqBO.getUserId());
                // Goes through the proxied self-reference rather than this, so the call is made on
                // the Spring bean.
                fscPayBillCreateAbilityService.dealPayBillCreateToDo(req);
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so to-do handling can never change the returned
            // response.
            log.error("处理代办异常：", e);
        }
    }

    @Override
    @PostMapping("dealPayBillCreateToDo")
    public JSONObject dealPayBillCreateToDo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }

    /**
     * Builds the same sync request as the main bill, for one service order id.
     */
    private void syncServiceEs(Long serviceFscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(serviceFscOrderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Starts the approval workflow for the bill the business layer just created, using the audit
     * data it returned.
     */
    private void startAuditFlow( FscPayBillCreateAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {

        //调用审批能力发起流程
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);
        // The JSON copy fills whatever request properties share names with the workflow BO; the
        // workflow-specific fields are then set explicitly from the audit data and the configured
        // system code.
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        //待办的流程标识
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        //审批数据存放的快
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        //submitObjList的id属性列表(单据ID列表)
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        // The workflow user name comes from the request's name field, not from any field of the
        // audit data.
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));

        // Any code other than "0000" becomes a ZTBusinessException whose message includes the
        // returned code and description.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }
    /**
     * Accepts two modes: pay-item mode when pay items are present, otherwise should-pay mode; both
     * lists empty is rejected with code 191000.
     */
    private void validParam(FscPayBillCreateAbilityReqBO abilityReqBO) {
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())){
            throw new FscBusinessException("191000","主单应付明细和应付记录不能同时为空");
        }
        // In pay-item mode any should-pay records are discarded, and each item needs a non-null
        // amount, a non-null shouldPayId and an amount above zero.
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO->{
                if(null==fscOrderPayItemBO.getPayAmount()){
                    throw new FscBusinessException("191000","付款金额为空");
                }
                if(null==fscOrderPayItemBO.getShouldPayId()){
                    throw new FscBusinessException("191000","应付ID为空");
                }
                // The null check above must run first or compareTo would fail; an amount of 0
                // gives compareTo 0, which is rejected, while 0.01 gives -1 and passes.
                if(BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0){
                    throw new FscBusinessException("191000","付款金额必须大于O!");
                }
            });
        }else {
            // Should-pay mode needs payment method, should-pay type, payee id and payer id at
            // header level before any record is checked.
            if(null==abilityReqBO.getPayType()){
                throw new FscBusinessException("191000","付款方式不能为空");
            }
            if(null==abilityReqBO.getShouldPayType()){
                throw new FscBusinessException("191000","应付类型不能为空");
            }
            if(null==abilityReqBO.getPayeeId()){
                throw new FscBusinessException("191000","收款方ID不能为空");
            }
            if(null==abilityReqBO.getPayerId()){
                throw new FscBusinessException("191000","付款方ID不能为空");
            }
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                // Each record must carry an object number, should-pay amount, object id and object
                // type; the first failing record stops the loop, so records before it have already
                // been stamped.
                if(StringUtils.isEmpty(fscShouldPayBO.getObjectNo())){
                    throw new FscBusinessException("191000", "入参单据编码为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                    throw new FscBusinessException("191000", "入参应付金额为空！");
                }
                if(null==fscShouldPayBO.getObjectId()){
                    throw new FscBusinessException("191000", "单据ID为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                    throw new FscBusinessException("191000", "入参单据类型为空！");
                }
                // Header payee, payer, contract number and types are copied onto every record, so
                // the business layer reads them per record.
                fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
                fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
                fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
                fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
                fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
                fscShouldPayBO.setPayType(abilityReqBO.getPayType());
                fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());

            });

        }


    }
}
