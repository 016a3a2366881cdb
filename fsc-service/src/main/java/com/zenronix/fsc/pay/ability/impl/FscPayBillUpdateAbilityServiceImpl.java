/*
 * Handles updates to a payment bill. The request must carry an order ID and pass the draft checks.
 * It is then copied by JSON round trip into the business request and sent to the welfare update
 * service when a welfare type is given, or to the ordinary update service otherwise. On business
 * code "0000", the order is re-synced, and a non-welfare update that returned an order ID is
 * pushed as a message to the unify-pay topic, with a fail-log entry when the send status is not
 * SEND_OK. Unless the request is only a save, wait-audit and entrustment notifications are then
 * sent, and the business response is copied into the ability response whatever its code.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscReleaseFundPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.api.FscPayBillWelfareUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import java.util.ArrayList;
import java.util.Date;
/**
 * 功能描述:付款单修改服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService")
public class FscPayBillUpdateAbilityServiceImpl implements FscPayBillUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillUpdateAbilityServiceImpl.class);

    /**
     * Chosen per request: this ordinary service when payWelfareType is blank, the welfare service
     * below otherwise.
     */
    @Autowired
    private FscPayBillUpdateBusiService fscPayBillUpdateBusiService;

    @Autowired
    private FscPayBillWelfareUpdateBusiService fscPayBillWelfareUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Sends the unify-pay push, a ProxyMessage whose body is an FscPushUnifyPayBillAbilityReqBO
     * serialised to JSON.
     */
    @Resource(name = "fscSyncPushUnifyPayMqServiceProvider")
    private ProxyMessageProducer fscSyncPushUnifyPayMqServiceProvider;

    /**
     * Read from property es.FSC_PUSH_UNIFY_PAY_TOPIC, falling back to the literal
     * FSC_PUSH_UNIFY_PAY_TOPIC when the property is unset; the tag below follows the same rule.
     */
    @Value("${es.FSC_PUSH_UNIFY_PAY_TOPIC:FSC_PUSH_UNIFY_PAY_TOPIC}")
    private String fscPushUnifyPayTopic;

    @Value("${es.FSC_PUSH_UNIFY_PAY_TAG:FSC_PUSH_UNIFY_PAY_TAG}")
    private String fscPushUnifyPayTag;

    /**
     * Receives the order ID of a push whose send status was not SEND_OK.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscReleaseFundPlanAbilityService fscReleaseFundPlanAbilityService;

    /**
     * Used only after a successful update that is not a plain save: this service sends the
     * wait-audit notice, and the entrust service below forwards the audit notices the business
     * layer returned.
     */
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @BigDecimalConvert(2)
    @PostMapping("dealPayBillUpdate")
    public FscPayBillUpdateAbilityRspBO dealPayBillUpdate(@RequestBody FscPayBillUpdateAbilityReqBO abilityReqBO) {

        // The order ID is checked before val and before any service call, so a missing ID fails
        // with code 191000 even when the drafts are also invalid.
        if (abilityReqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000","入参fscOrderId不能为空");
        }
        //参数校验
        val(abilityReqBO);
        // The JSON round trip copies fields whose names match into the business request; fields
        // with no counterpart are dropped.
        FscPayBillUpdateBusiReqBO fscPayBillUpdateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillUpdateBusiReqBO.class);
        FscPayBillUpdateBusiRspBO busiRspBO;
        // With commons-lang, a null, empty or whitespace-only payWelfareType counts as blank, so
        // only a type with visible text selects the welfare service; the same test is repeated
        // below to decide whether to push.
        if (StringUtils.isBlank(abilityReqBO.getPayWelfareType())) {
             busiRspBO = fscPayBillUpdateBusiService.dealPayBillUpdate(fscPayBillUpdateBusiReqBO);
        } else {
            //福利费付款修改
             busiRspBO = fscPayBillWelfareUpdateBusiService.dealPayBillWelfareUpdate(fscPayBillUpdateBusiReqBO);
        }
        // Any other code skips the sync, the push and the notifications, while the business
        // response is still returned.
        if ("0000".equals(busiRspBO.getRespCode())) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The sync uses the request's order ID, while the push below uses the ID returned by
            // the business layer.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            // A null returned ID skips the push but not the notifications.
            if (busiRspBO.getFscOrderId() != null) {
                //通知统一支付中心提交申请单
                if (StringUtils.isBlank(abilityReqBO.getPayWelfareType())) {
                FscPushUnifyPayBillAbilityReqBO unifyPayBillAbilityReqBO = new FscPushUnifyPayBillAbilityReqBO();
                unifyPayBillAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
                    ProxySendResult proxySendResult =
                            fscSyncPushUnifyPayMqServiceProvider
                                    .send(new ProxyMessage(fscPushUnifyPayTopic, fscPushUnifyPayTag, JSONObject.toJSONString(unifyPayBillAbilityReqBO)));
                    // A send status other than the string SEND_OK leads to a fail-log row rather
                    // than an exception, so the update still reports the business code.
                    if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                        writeFailLog(busiRspBO.getFscOrderId());
                    }
                }
            }
            // Notifications run after the push step, including for welfare updates and when the
            // push failed.
            sendDelegationNotify(abilityReqBO, busiRspBO);
        }
        return JSONObject.parseObject(JSON.toJSONString(busiRspBO), FscPayBillUpdateAbilityRspBO.class);
    }

    /**
     * Stores the order ID as text under the FSC_PAY_BILL_CREATE_PUSH_SETTLE_PLAT_FORM_FAIL busi
     * type.
     */
    private void writeFailLog(Long data) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(String.valueOf(data));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_BILL_CREATE_PUSH_SETTLE_PLAT_FORM_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }


    /**
     * Payment method 2 requires at least one draft line. Whenever drafts exist, whatever the
     * method, each draft needs an ID, an amount and a number, and the draft amounts must add up to
     * the pay item amounts.
     */
    private void val(FscPayBillUpdateAbilityReqBO abilityReqBO) {
        if (abilityReqBO.getPaymentMethod() == 2 && CollectionUtils.isEmpty(abilityReqBO.getDraftList())) {
            throw new FscBusinessException("191000", "付款方式为汇票支付时，票据明细不能为空！");
        }
        if (!CollectionUtils.isEmpty(abilityReqBO.getDraftList())) {
            // The first draft missing a field throws from inside forEach, so later drafts are not
            // checked.
            abilityReqBO.getDraftList().forEach(x -> {
                if (x.getDraftId() == null) {
                    throw new FscBusinessException("191000", "汇票明细汇票Id为空！");
                }
                if (x.getDraftAmount() == null) {
                    throw new FscBusinessException("191000", "汇票明细汇票金额为空！");
                }
                if (x.getDraftNumber() == null) {
                    throw new FscBusinessException("191000", "汇票明细电子票号为空！");
                }
            });
            List<BigDecimal> draftList = abilityReqBO.getDraftList().stream().map(x -> new BigDecimal(x.getDraftAmount())).collect(Collectors.toList());
            BigDecimal draftSum = draftList.stream().reduce(BigDecimal.ZERO,BigDecimal::add);
            // Both sums start from BigDecimal.ZERO, so an empty pay item list totals zero and
            // matches only drafts that also sum to zero.
            BigDecimal payAmountSum = abilityReqBO.getFscOrderPayItemBOS().stream().map(x -> x.getPayAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            // compareTo ignores scale. Drafts of 100.00 and 50.5 sum to 150.50, and pay items of
            // 120 and 30.5 sum to 150.5, so they match; a pay total of 150.49 fails with code
            // 198888.
            if (draftSum.compareTo(payAmountSum) != 0) {
                throw new FscBusinessException("198888", "汇票金额和申请付款金额不一致，不允许提交！");
            }
        }
    }

    private void occupyFundsPlan(FscPayBillUpdateBusiReqBO fscPayBillCreateBusiReqBO, Long fscOrderId) {
        if (!CollectionUtils.isEmpty(fscPayBillCreateBusiReqBO.getFscOrderPayItemBOS())) {
            FscReleaseFundPlanAbilityReqBO fundPlanAbilityReqBO = new FscReleaseFundPlanAbilityReqBO();
            fundPlanAbilityReqBO.setFscOrderId(fscOrderId);
            fundPlanAbilityReqBO.setAgentAccount(fscPayBillCreateBusiReqBO.getAgentAccount());
            fundPlanAbilityReqBO.setType(0);
            fscReleaseFundPlanAbilityService.releasePlan(fundPlanAbilityReqBO);
        }
    }

    /**
     * Runs only after a successful update. A saveOrSubmit of "1" returns at once; any other value,
     * including null, sends the wait-audit notice for the request's user and order. Then, when the
     * business response lists audit notices, they are forwarded as an entrustment notification
     * with approve entrust type 18.
     */
    private void sendDelegationNotify(FscPayBillUpdateAbilityReqBO reqBO, FscPayBillUpdateBusiRspBO rspBO) {
        if ("1".equals(reqBO.getSaveOrSubmit())) {
            //保存不触发
            return;
        }
        FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
        notificationReqBO.setUserId(reqBO.getUserId());
        notificationReqBO.setObjId(reqBO.getFscOrderId());
        notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.PAY_WAIT_AUDIT);
        fscSyncSendNotificationService.syncSendNotification(notificationReqBO);

        if (!CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(18);
            abilityReqBO.setAuditNoticeList(rspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Value("${process.sysCode}")
    private String processSysCode;

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    private void serviceFeeSync(FscPayBillUpdateAbilityReqBO abilityReqBO){
        if(!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())){
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList()));
            List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
            if(!CollectionUtils.isEmpty(fscShouldPayPOS)){
                List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPay -> FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPay.getShouldPayType())
                        || FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPay.getShouldPayType())).collect(Collectors.toList());
                for(FscShouldPayPO shouldPayPO : shouldPayPOS){
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(shouldPayPO.getObjectId());
                    fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                    fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                }
            }
        }
    }

    private void startAuditFlow(FscPayBillUpdateAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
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
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }
}
