/*
 * Creates a payment bill from sale-side orders behind a REST endpoint, by checking and enriching
 * the request and then handing it to the business service that persists the bill. The request
 * flows through an optional template load, parameter validation (org lookup, capital-plan balance
 * and per-order amount checks), a settlement-status check and an advance-pay guard. It is then
 * converted to the business request by a JSON round trip. On a "0000" result the code sends to-do
 * and notification messages, syncs the bill to the search index, and may publish an MQ message,
 * recording a fail log if the send is not accepted. The validation step writes fields back into
 * the same request object that is later converted, so it must run before the conversion.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSettleCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinancePayTempQryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateBySaleAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.pay.atom.api.FscPayByOrderCheckAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayByOrderCheckAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayByOrderCheckAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBySaleBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 主单付款新增接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateBySaleAbilityService")
public class FscPayBillCreateBySaleAbilityServiceImpl implements FscPayBillCreateBySaleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBySaleAbilityServiceImpl.class);

    @Autowired
    private FscPayBillCreateBySaleBusiService fscPayBillCreateBySaleBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillOrderSettleCheckAbilityService fscBillOrderSettleCheckAbilityService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;

    @Autowired
    private FscGetContractCapitalPlanListAbilityService fscGetContractCapitalPlanListAbilityService;

    /**
     * MQ producer used only to publish the unified-pay push; the topic and tag below come from
     * configuration, falling back to the literal defaults after the colon.
     */
    @Resource(name = "fscSyncPushUnifyPayMqServiceProvider")
    private ProxyMessageProducer fscSyncPushUnifyPayMqServiceProvider;

    @Value("${es.FSC_PUSH_UNIFY_PAY_TOPIC:FSC_PUSH_UNIFY_PAY_TOPIC}")
    private String fscPushUnifyPayTopic;

    @Value("${es.FSC_PUSH_UNIFY_PAY_TAG:FSC_PUSH_UNIFY_PAY_TAG}")
    private String fscPushUnifyPayTag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscFinancePayTempQryAtomService fscFinancePayTempQryAtomService;

    /**
     * Business item and biz type code/name defaults; validParam writes all four into the request
     * only when the payment method is SHOULD_PAY, overwriting whatever the caller sent.
     */
    @Value("${fsc.finance.pay.business.code:1003000300080001}")
    private String businessCode;

    @Value("${fsc.finance.pay.business.name:其他采购付款}")
    private String businessName;

    @Value("${fsc.finance.pay.biz.type.code:100300030008}")
    private String bizTypeCode;

    @Value("${fsc.finance.pay.biz.type.name:其他采购付款}")
    private String bizTypeName;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Autowired
    private FscPayByOrderCheckAtomService fscPayByOrderCheckAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * 进行付款单创建
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPayBillCreateBySale")
    public FscPayBillCreateAbilityRspBO dealPayBillCreateBySale(@RequestBody FscPayBillCreateAbilityReqBO abilityReqBO) {
        FscPayBillCreateAbilityRspBO abilityRspBO = new FscPayBillCreateAbilityRspBO();

        // Loading a template replaces the request's pay items and attachments, so the validation
        // below runs on the loaded items rather than the submitted ones.
        if (abilityReqBO.getTempId() != null) {
            qryTempInfo(abilityReqBO);
        }

        //入参校验
        validParam(abilityReqBO);

        //saveOrSubmit不为1且财务组织不为空时，校验本币申请金额
        if (!"1".equals(abilityReqBO.getSaveOrSubmit()) && !StringUtils.isEmpty(abilityReqBO.getFinanceOrgId())) {
            FscFinancePayCheckUtil.checkLocalAmountApply(abilityReqBO.getFscOrderPayItemBOS(), abilityReqBO.getExchangeRate(), abilityReqBO.getCurrency());
        }

        //订单结算状态校验
        FscBillOrderSettleCheckAbilityReqBO checkAbilityReqBO = new FscBillOrderSettleCheckAbilityReqBO();
        // Order ids may repeat when several pay items reference the same order; the list is passed
        // as is.
        List<Long> orderIds = abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getOrderId).collect(Collectors.toList());
        checkAbilityReqBO.setOrderIds(orderIds);
        checkAbilityReqBO.setSettleType(abilityReqBO.getSettleType());
        // isprofess "0" maps to the PRO user type; any other value, including null or empty, maps
        // to PUR.
        checkAbilityReqBO.setUserType(!StringUtils.isEmpty(abilityReqBO.getIsprofess()) && "0".equals(abilityReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
        FscBillOrderSettleCheckAbilityRspBO checkAbilityRspBO = fscBillOrderSettleCheckAbilityService.dealOrderSettleCheck(checkAbilityReqBO);
        // Any code other than "0000" aborts creation and reuses the check service's code and
        // description.
        if (!checkAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(checkAbilityRspBO.getRespCode(), checkAbilityRspBO.getRespDesc());
        }

        // Advance payment is refused once any listed order already has a settlement detail row of
        // the matching relation type; the type is chosen the same way as the user type above.
        if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(abilityReqBO.getShouldPayMethod())) {
            //是否已发起过应付款
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            fscOrderPayDetailPO.setRelType("0".equals(abilityReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
            fscOrderPayDetailPO.setOrderIdList(abilityReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getOrderId).collect(Collectors.toList()));
            int count = fscOrderPayDetailMapper.getSettleCountByOrderIds(fscOrderPayDetailPO);
            if (count > 0) {
                throw new FscBusinessException("191000", "订单已发起过应付款，不允许再发起预付款");
            }
        }

        // A JSON serialize/parse round trip copies every same-named field into the business
        // request, including the fields written during validation.
        FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayBillCreateBusiReqBO.class);
        FscPayBillCreateBusiRspBO busiRspBO = fscPayBillCreateBySaleBusiService.dealPayBillBySaleCreate(fscPayBillCreateBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            // To-do and notification sending happens only when the business result sets the push
            // flag; failures there are caught and logged inside sendTodoNotice, so they never fail
            // the creation.
            if(busiRspBO.getPushFlag()) {
                //通知待办
                sendTodoNotice(abilityReqBO, busiRspBO);
            }

            //数据同步至ES表
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The index sync runs for every successful creation, independent of the push flag.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

            // The dock flag equals 1 only when validParam found the org docked to the settlement
            // platform, or when the caller sent 1 directly.
            if (abilityReqBO.getDockPaySettlePlatFormYn() != null && abilityReqBO.getDockPaySettlePlatFormYn() == 1 && busiRspBO.getFscOrderId() != null) {
                FscPushUnifyPayBillAbilityReqBO unifyPayBillAbilityReqBO = new FscPushUnifyPayBillAbilityReqBO();
                unifyPayBillAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
                //发送mq推送
                ProxySendResult proxySendResult = fscSyncPushUnifyPayMqServiceProvider.send(new ProxyMessage(fscPushUnifyPayTopic, fscPushUnifyPayTag, JSONObject.toJSONString(unifyPayBillAbilityReqBO)));
                // A send status other than "SEND_OK" records a fail log keyed by the new bill id
                // instead of throwing, so the caller still gets the success response.
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    writeFailLog(busiRspBO.getFscOrderId());
                }
            }

        }
        // Properties are copied even on a non-"0000" result, so failure codes and descriptions
        // from the business service reach the caller unchanged.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Fetches stored payment data by template id and payment type and overwrites the request's pay
     * items and attachments; a non-"0000" reply throws with the reply code and a prefixed
     * description.
     */
    private void qryTempInfo(FscPayBillCreateAbilityReqBO abilityReqBO) {
        FscFinancePayTempQryAtomReqBO atomReqBO = new FscFinancePayTempQryAtomReqBO();
        atomReqBO.setTempId(abilityReqBO.getTempId());
        atomReqBO.setPaymentType(abilityReqBO.getPaymentType());
        FscFinancePayTempQryAtomRspBO atomRspBO = fscFinancePayTempQryAtomService.qryPayTemp(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "查询付款临时信息失败：" + atomRspBO.getRespDesc());
        }
        abilityReqBO.setFscOrderPayItemBOS(atomRspBO.getFscOrderPayItemBOS());
        abilityReqBO.setAttachmentList(atomRspBO.getAttachmentList());
    }

    /**
     * Throws on the first failing rule. It also builds per-order payable totals and, for docked
     * orgs, checks capital plan balances before calling the order amount check.
     */
    private void validParam(FscPayBillCreateAbilityReqBO abilityReqBO) {
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            throw new FscBusinessException("191000", "主单应付明细不能为空");
        }

        if (abilityReqBO.getOrgId() == null) {
            throw new FscBusinessException("191000", "机构ID为空");
        }

        if (StringUtils.isEmpty(abilityReqBO.getCwOrgId())) {
            throw new FscBusinessException("191000", "核算实体ID为空");
        }

        // Only the SHOULD_PAY method gets the configured business item and biz type values.
        if (FscConstants.PaymentMethod.SHOULD_PAY.equals(abilityReqBO.getShouldPayMethod())) {
            abilityReqBO.setBusinessItemCode(businessCode);
            abilityReqBO.setBusinessItemName(businessName);
            abilityReqBO.setBizTypeCode(bizTypeCode);
            abilityReqBO.setBizTypeName(bizTypeName);
        }

        Boolean IsDock = false;
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
        // The org-detail lookup runs only when isprofess is "1"; otherwise docking stays false and
        // no plan validation happens.
        if ("1".equals(abilityReqBO.getIsprofess())) {
            //查询是否对接结算平台
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(abilityReqBO.getOrgId());
            umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if (!"0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) ||
                    umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                throw new FscBusinessException("191000", "用户机构查询失败");
            }

            // A null dock flag counts as not docked; only the value 1 enables the capital-plan
            // checks and the later MQ push.
            if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() == 1) {
                IsDock = true;
                abilityReqBO.setDockPaySettlePlatFormYn(1);
            }
        }
        // The lambda below needs an effectively final copy of the dock flag.
        Boolean finalIsDock = IsDock;
        // Maps "orderId-billOrderId" to the summed pay plus reduction amount for that pair.
        Map<String, BigDecimal> fscOrderMap = new HashMap<>();

        List<Long> orderIds = new ArrayList<>();
        Set<String> fscOrderIdSet = new HashSet<>();

        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // Any caller-supplied should-pay list is dropped, so only the pay items drive this
            // bill.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if (Objects.isNull(fscOrderPayItemBO.getOrderId())) {
                    throw new FscBusinessException("191000", "订单编号不能为空");
                }
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额不能为空");
                }
                if (fscOrderPayItemBO.getOrderId() == null) {
                    throw new FscBusinessException("191000", "订单id不能为空");
                }

                // Only items with a non-empty bill order id holding no comma feed the amount map
                // and id collections; multi-id or blank items are skipped here but still validated
                // below.
                if (!StringUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderId()) && !fscOrderPayItemBO.getFscBillOrderId().contains(",")) {
                    orderIds.add(fscOrderPayItemBO.getOrderId());
                    fscOrderIdSet.add(fscOrderPayItemBO.getFscBillOrderId());
                    // Example: two items for order 7 and bill order "55", paying 100 with
                    // reduction 10 and paying 50 with no reduction, give the key "7-55" a total of
                    // 160.
                    BigDecimal payAmount = fscOrderPayItemBO.getPayAmount();
                    //付款金额加上减免金额
                    if (fscOrderPayItemBO.getReduceAmt() != null) {
                        payAmount = payAmount.add(fscOrderPayItemBO.getReduceAmt());
                    }
                    String key = fscOrderPayItemBO.getOrderId() + "-" + fscOrderPayItemBO.getFscBillOrderId();
                    if (fscOrderMap.containsKey(key)) {
                        payAmount = payAmount.add(fscOrderMap.get(key));
                    }
                    fscOrderMap.put(key, payAmount);
                }

                // The positivity check uses the pay amount alone, so a zero pay with a positive
                // reduction is still rejected.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }

                // Docked orgs must name at least one capital plan per item, each with an id and an
                // occupied amount, because the balance check below reads both without null checks.
                if (finalIsDock) {
                    if (CollectionUtils.isEmpty(fscOrderPayItemBO.getPlanItemBOs())) {
                        throw new FscBusinessException("191000", "资金计划为空");
                    }

                    for (FscContractPlanItemBO itemBO1 : fscOrderPayItemBO.getPlanItemBOs()) {
                        if (itemBO1.getContractCapitalPlanId() == null) {
                            throw new FscBusinessException("191000", "资金计划ID为空");
                        }
                        if (itemBO1.getOccAmount() == null) {
                            throw new FscBusinessException("191000", "资金计划占用金额为空");
                        }
                    }
                }
            });

        } else {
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
            return;
        }

        //对接结算平台
        if (finalIsDock) {
            // Plan ids are gathered from all items and may repeat when several items use the same
            // plan.
            List<Long> contractCapitalPlanIds = new ArrayList<>();
            for (FscOrderPayItemBO itemBO : abilityReqBO.getFscOrderPayItemBOS()) {
                List<Long> planIds = itemBO.getPlanItemBOs().stream().map(e -> e.getContractCapitalPlanId()).collect(Collectors.toList());
                contractCapitalPlanIds.addAll(planIds);
            }

            FscContractCapitalPlanPo contractCapitalPlanQryPo = new FscContractCapitalPlanPo();
            contractCapitalPlanQryPo.setIds(contractCapitalPlanIds);
            // The local plan table only has to return some rows; the remote list below is what is
            // matched by id.
            List<FscContractCapitalPlanPo> contractCapitalPlanPos = fscContractCapitalPlanMapper.getList(contractCapitalPlanQryPo);

            if (CollectionUtils.isEmpty(contractCapitalPlanPos)) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }

            FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO = new FscGetContractCapitalPlanListAbilityReqBO();
            fscGetContractCapitalPlanListAbilityReqBO.setContractCapitalPlanIds(contractCapitalPlanIds);
            fscGetContractCapitalPlanListAbilityReqBO.setAgentAccount(abilityReqBO.getAgentAccount());
            FscGetContractCapitalPlanListAbilityRspBO contractCapitalPlanList = fscGetContractCapitalPlanListAbilityService.getContractCapitalPlanList(fscGetContractCapitalPlanListAbilityReqBO);
            if (CollectionUtils.isEmpty(contractCapitalPlanList.getRows())) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }

            // Collectors.toMap throws IllegalStateException if the remote rows contain the same id
            // twice.
            Map<Long, FscGetContractCapitalPlanListBo> capitalPlanPoMap = contractCapitalPlanList.getRows().stream().collect(Collectors.toMap(e -> e.getId(), Function.identity()));

            Map<Long, BigDecimal> planOccMap = new HashMap<>();
            for (FscOrderPayItemBO itemBO : abilityReqBO.getFscOrderPayItemBOS()) {
                for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                    if (!capitalPlanPoMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        throw new FscBusinessException("191000", "未查询到资金计划");
                    }
                    // The contract number is written onto the request's plan item, so it reaches
                    // the business service through the JSON conversion.
                    planItemBO.setContractNum(capitalPlanPoMap.get(planItemBO.getContractCapitalPlanId()).getContractNum());

                    // Occupied amounts are summed per plan across all items. Example: plan 3 used
                    // for 40 and 70 totals 110.
                    if (planOccMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        BigDecimal occAmt = planOccMap.get(planItemBO.getContractCapitalPlanId());
                        occAmt = occAmt.add(planItemBO.getOccAmount());
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), occAmt);
                    } else {
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), planItemBO.getOccAmount());
                    }
                }
            }

            //校验资金计划余额
            for (FscGetContractCapitalPlanListBo capitalPlanPo : contractCapitalPlanList.getRows()) {
                // A summed occupation above the plan's amount fails. With the 110 example and a
                // plan amount of 100 this throws; plans not referenced are ignored.
                if (planOccMap.containsKey(capitalPlanPo.getId()) && planOccMap.get(capitalPlanPo.getId()).compareTo(capitalPlanPo.getAmount()) > 0) {
                    throw new FscBusinessException("191000", "资金计划余额不足");
                }
            }
        }

        //校验订单付款金额
        if (!StringUtils.isEmpty(abilityReqBO.getFinanceOrgId()) && !CollectionUtils.isEmpty(fscOrderMap)) {
            FscPayByOrderCheckAtomReqBO atomReqBO = new FscPayByOrderCheckAtomReqBO();
            atomReqBO.setFscOrderMap(fscOrderMap);
            atomReqBO.setOrderIds(orderIds);
            atomReqBO.setFscOrderIdSet(fscOrderIdSet);
            FscPayByOrderCheckAtomRspBO atomRspBO = fscPayByOrderCheckAtomService.checkPayAmt(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Records a retry entry for a failed settlement-platform push, storing the bill id as a string
     * object number.
     */
    private void writeFailLog(Long data) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(String.valueOf(data));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_BILL_CREATE_PUSH_SETTLE_PLAT_FORM_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 发送初始待办
     */
    private void sendTodoNotice(FscPayBillCreateAbilityReqBO reqBO, FscPayBillCreateBusiRspBO rspBO) {
        // The bill is reloaded from the database so the notifiers can read its settlement
        // platform, order type, number and creator. Any exception, including one from the reload,
        // is only logged with its message.
        try {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(rspBO.getFscOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

            //通知待审批人员
            inboxNotify(fscOrderPO);
            //推送待审核待办
            todoNotify(reqBO, fscOrderPO);
            //系统通知
            sendDelegationNotify(reqBO, rspBO);
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 系统通知
     */
    private void sendDelegationNotify(FscPayBillCreateAbilityReqBO reqBO, FscPayBillCreateBusiRspBO rspBO) {
        // Sends one public notification per bill id in the business result, all attributed to the
        // requesting user.
        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            // 发送公共通知
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(fscOrderId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PAY);
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }

        //同步授权通知
        if (!CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(15);
            abilityReqBO.setAuditNoticeList(rspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * 推送待审核待办
     */
    private void todoNotify(FscPayBillCreateAbilityReqBO reqBO, FscOrderPO fscOrderPO) {

        // Only bills whose settlement platform is FINANCE get a to-do; all others return silently.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }

        try {
            // The to-do request starts as a JSON copy of the creation request, then gets its busi
            // code, name, object id and submit operator type overwritten.
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPushTodoAbilityServiceReqBO.class);

            fscPushTodoAbilityServiceReqBO.setBusiCode("1311");
            fscPushTodoAbilityServiceReqBO.setBusiName("采购付款审批(财务共享)");
            fscPushTodoAbilityServiceReqBO.setObjId(fscOrderPO.getFscOrderId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);

            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            // The throw on a non-"0000" reply is caught by the surrounding catch, so a failed
            // to-do push is only logged.
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享依据订单付款申请提交|发送财务共享依据订单付款申请提交待办失败: {}", e.getMessage());
        }

    }

    /**
     * 向待审批岗位的人员发送付款申请通知
     */
    private void inboxNotify(FscOrderPO fscOrderPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }

        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        // No pending audit posts means nobody to notify, so the method returns without calling
        // anything else.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }

        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        // Only the first pending post is used; its operator id is parsed as a long, and a
        // non-numeric value throws NumberFormatException outside this method's try, which
        // sendTodoNotice then catches.
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);

        // The order type is shown by its dictionary label; an unknown type makes the label null,
        // which then appears as "null" in the title.
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType() + "");

        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(fscOrderPO.getCreateOperId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单_" + "_" + orderTypeStr + "_" + "申请待审批");

            fscSendNotificationExtAtomReqBO.setText(
                    "【示例企业】您有待审批的付款申请单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。");

            // Receivers are the distinct user ids of the post's members, and the creator is passed
            // as the sending user.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享依据订单付款申请|发送财务共享依据订单付款申请通知失败: {}", e.getMessage());
        }

    }
}
