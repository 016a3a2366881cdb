package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceAuditAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushEngineeringSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceAuditAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceAuditAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringInvoiceAuditBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceAuditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceAuditBusiRspBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceAuditAbilityService")
public class FscEngineeringInvoiceAuditAbilityServiceImpl implements FscEngineeringInvoiceAuditAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscEngineeringInvoiceAuditAbilityServiceImpl.class);
    /**
     * Parsed with Long.valueOf and compared against the caller's stations, so it must hold a value
     * parseable as a long or every request fails with NumberFormatException.
     */
    @Value("${FINANCE_STATION_ID:1060246138443051008}")
    private String financeStationId;

    @Autowired
    private FscEngineeringInvoiceAuditBusiService fscEngineeringInvoiceAuditBusiService;
    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscFinancePushEngineeringSettleAbilityService fscFinancePushEngineeringSettleAbilityService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Prefix joined in front of the relative page path from getDetailUrl to build the link in
     * approval notice text.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    /**
     * Failures reported by the business service are collected into the response, while any
     * exception from validation or signBusi aborts the whole call, so orders later in the list are
     * not processed.
     */
    @Override
    @PostMapping(value = "dealEngineeringInvoiceAudit")
    public FscEngineeringInvoiceAuditAbilityRspBO dealEngineeringInvoiceAudit(@RequestBody FscEngineeringInvoiceAuditAbilityReqBO reqBO) {
        FscEngineeringInvoiceAuditAbilityRspBO abilityRspBO = new FscEngineeringInvoiceAuditAbilityRspBO();
        // Guarantees a non-null request, at least one of orderId or orderIds, and a non-null
        // auditResult, so the unboxing comparisons with 0 below cannot throw.
        val(reqBO);

        // Runs before any order is touched, so a caller with no stations gets no partial
        // processing.
        if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("191019", "当前账号无下一步审批权限");
        }

        // The field checks apply only to an approval (auditResult 0) by a caller holding the
        // finance station. All orders are checked before any is audited, so with orderIds [5, 7]
        // an invalid order 7 stops the call before order 5 is audited.
        if (reqBO.getStationsList().contains(Long.valueOf(financeStationId)) && reqBO.getAuditResult() == 0) {
            if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
                for (Long orderId : reqBO.getOrderIds()) {
                    // checkInput reads the order id from the request, so it has to be written in
                    // before each check.
                    reqBO.setOrderId(orderId);
                    checkInput(reqBO);
                }
            } else {
                checkInput(reqBO);
            }
        }

        // Collects the failure text returned by signBusi. A successful order contributes an empty
        // string, so the buffer stays empty only when every order succeeds.
        StringBuffer errorInfo = new StringBuffer();
        // When orderIds is present it wins: a separately supplied orderId is overwritten by the
        // loop and never audited on its own.
        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            for (Long orderId : reqBO.getOrderIds()) {
                reqBO.setOrderId(orderId);
                FscEngineeringInvoiceAuditBusiRspBO rspBO = signBusi(reqBO);

                errorInfo.append(rspBO.getResult());
                // The sync runs for every order that reaches this line, including ones whose audit
                // the business service rejected.
                sendMq(orderId);
            }
        } else if (reqBO.getOrderId() != null) {
            FscEngineeringInvoiceAuditBusiRspBO rspBO = signBusi(reqBO);

            errorInfo.append(rspBO.getResult());
            sendMq(reqBO.getOrderId());
        }

        // Any collected text turns the whole response into code 190000 with the concatenated
        // messages, e.g. two failures give two "结算单…审批失败，…;" segments in one description.
        if (StringUtils.isNotEmpty(errorInfo)) {
            abilityRspBO.setRespCode("190000");
            abilityRspBO.setRespDesc(errorInfo.toString());
        } else {
            abilityRspBO.setRespCode("0000");
            abilityRspBO.setRespDesc("成功");
        }
        return abilityRspBO;
    }

    /**
     * Checks the order and the caller's permission, delegates the audit, then triggers follow-up
     * notifications. Returns the business response with result set to the failure text, or to an
     * empty string on success.
     */
    private FscEngineeringInvoiceAuditBusiRspBO signBusi(FscEngineeringInvoiceAuditAbilityReqBO reqBO) {
        String result = "";

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The lookup by example object replaces the probe, so fscOrderPO from here on is the
        // stored order.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        if (fscOrderPO.getSignStation() == null) {
            throw new FscBusinessException("191019", "结算主单审批权限异常");
        }
        // A count of zero means no pending audit task matches this order, these stations and this
        // user.
        Integer count = fscOrderMapper.getOrderAuditCount(reqBO.getOrderId(), reqBO.getStationsList(),
                reqBO.getUserId());
        if (count == 0 || CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
        }
        // Only orders still in the BILL_APPLY state may be audited. Any other state is rejected
        // with the state value in the message.
        if (!FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许审批");
        }
        // The JSON round trip copies same-named fields into the business request. The current
        // state and the amount are then taken from the stored order rather than from the caller.
        FscEngineeringInvoiceAuditBusiReqBO fscEngineeringInvoiceAuditBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),
                FscEngineeringInvoiceAuditBusiReqBO.class);
        fscEngineeringInvoiceAuditBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscEngineeringInvoiceAuditBusiReqBO.setPayAmount(fscOrderPO.getTotalCharge());
        FscEngineeringInvoiceAuditBusiRspBO fscEngineeringInvoiceAuditBusiRspBO = fscEngineeringInvoiceAuditBusiService.dealEngineeringInvoiceAudit(fscEngineeringInvoiceAuditBusiReqBO);

        if (!"0000".equals(fscEngineeringInvoiceAuditBusiRspBO.getRespCode())) {
            result = result + "结算单" + fscOrderPO.getOrderNo() + "审批失败，" + fscEngineeringInvoiceAuditBusiRspBO.getRespDesc()
                    + ";";
        } else {
            // The finished flag is a Boolean that is unboxed here. A finished flow notifies the
            // order creator, while an unfinished one sends a wait-for-audit notification for the
            // next step.
            if (fscEngineeringInvoiceAuditBusiRspBO.getFinish()) {
                toSendText(reqBO, fscOrderPO);
            } else {
                // 审批中的时候，发送消息
                FscSyncSendNotificationReqBO reqNotifiyBO = new FscSyncSendNotificationReqBO();
                reqNotifiyBO.setUserId(reqBO.getUserId());
                reqNotifiyBO.setObjId(reqBO.getOrderId());
                reqNotifiyBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.ENG_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(reqNotifiyBO);
            }
            //下发代理通知
            if (!CollectionUtils.isEmpty(fscEngineeringInvoiceAuditBusiRspBO.getAuditNoticeList())) {
                // Entrust notifications are sent only when the business service returned audit
                // notice entries.
                FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
                abilityReqBO.setApproveEntrustType(16);
                abilityReqBO.setAuditNoticeList(fscEngineeringInvoiceAuditBusiRspBO.getAuditNoticeList());
                fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
            }

            // 推送待办
            try {
                FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
                if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
                    todoAbilityServiceReqBO.setBusiCode("1014_JGJF");
                    todoAbilityServiceReqBO.setBusiName("工程服务即挂即付结算审批单");
                } else {
                    todoAbilityServiceReqBO.setBusiCode("1014");
                    todoAbilityServiceReqBO.setBusiName("工程服务结算单");
                }
                todoAbilityServiceReqBO.setObjId(reqBO.getOrderId());
                todoAbilityServiceReqBO.setAuthPermission(reqBO.getAuthPermission());
                todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
                taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
            } catch (Exception e) {
                log.error("dealEngineeringInvoiceAudit|发送待办失败: {}", e.getMessage());
            }

            // 处理推送人数据
            if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())) {
                // Sends approval notices only when the caller supplied notice recipients;
                // sendApprovalNotice repeats this check along with its own.
                sendApprovalNotice(fscOrderPO, reqBO, fscEngineeringInvoiceAuditBusiRspBO);
            }
        }
        if ("0000".equals(fscEngineeringInvoiceAuditBusiRspBO.getRespCode())
                && fscEngineeringInvoiceAuditBusiRspBO.getFinish() && reqBO.getAuditResult() == 0) {
            // Pushes the settlement only after success, a finished flow and an approval. It runs
            // on the common fork-join pool, so the response does not wait for it and its
            // exceptions never reach the caller.
            CompletableFuture.runAsync(() -> {
                log.info("结算单：{}审批完成推送财务共享", reqBO.getOrderId());
                FscFinancePushSettleAbilityReqBO pushReqBPO = new FscFinancePushSettleAbilityReqBO();
                pushReqBPO.setFscOrderId(reqBO.getOrderId());
                fscFinancePushEngineeringSettleAbilityService.pushEngineeringSettle(pushReqBPO);
            });
        }
        // On success result is the empty string set at the top of the method, which the caller
        // treats as no error.
        fscEngineeringInvoiceAuditBusiRspBO.setResult(result);
        fscEngineeringInvoiceAuditBusiRspBO.setTradeMode(fscOrderPO.getTradeMode());
        return fscEngineeringInvoiceAuditBusiRspBO;
    }

    /**
     * Rejects a null request, a request with neither orderId nor a non-empty orderIds, and a
     * missing audit result, each with code 191000.
     */
    private void val(FscEngineeringInvoiceAuditAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId() && CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
        if (Objects.isNull(reqBO.getAuditResult())) {
            throw new FscBusinessException("191000", "入参审批结果不能为空");
        }
    }

    /**
     * Sends an in-site message to the order's creator once the audit flow finishes. The business
     * type of the first relation row is mapped to a display name through the dictionary for the
     * title.
     */
    private void toSendText(FscEngineeringInvoiceAuditAbilityReqBO reqBO, FscOrderPO orderPO) {
        // 查询业务类型
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(relationPO);
        // An order with no relation rows gets no message.
        if (CollectionUtils.isEmpty(relationPOList)) {
            return;
        }
        Integer businessType = relationPOList.get(0).getBusinessType();
        Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
        // The dictionary is keyed by the type code as a string. An unmapped code yields null,
        // which is then concatenated into the title as "null".
        String type = engTypeMap.get(businessType.toString());

        // 推送站内信
        try {
            // Only the send is guarded. Failures in the relation or dictionary lookups above
            // propagate to the caller.
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + "采购结算" + "_" + "_" + type + "款_申请待审批");
            fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderPO.getCreateOperId()));
            // The text is set only for PASS or REFUSE. Any other audit result sends the message
            // without body text.
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例公司】" + "您有确认的采购结算单" + orderPO.getOrderNo() + "已通过审批。");
            }
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例公司】" + "您有确认的采购结算单" + orderPO.getOrderNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("dealEngineeringInvoiceAudit发送站内信失败: {}", e.getMessage());
        }
    }

    /**
     * Validates the cash flow item and the tax fields of the order's settlement items and invoices
     * before a finance approval. It throws on the first rule broken, and the rules run in this
     * order.
     */
    private void checkInput(FscEngineeringInvoiceAuditAbilityReqBO reqBO) {
        // 校验现金流量表项及结算明细、发票明细中的必填项
        log.info("业财审批岗位");
        if (StringUtils.isBlank(reqBO.getCashItemCode()) || StringUtils.isBlank(reqBO.getCashItemName())) {
            throw new FscBusinessException("191000", "入参现金流量表项不能为空");
        }

        // 查询结算单明细、发票明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        // Both settlement items and invoices must exist; an order missing either cannot be
        // approved by the finance station.
        if (CollectionUtils.isEmpty(itemPOList) || CollectionUtils.isEmpty(invoicePOList)) {
            throw new FscBusinessException("191019", "未查询到结算信息，请核对入参！");
        }
        // 校验结算明细、发票明细中数据
        List<FscOrderItemPO> checkItemList = itemPOList.stream()
                .filter(e -> Objects.isNull(e.getIsSimpleTax()) || Objects.isNull(e.getIsInputOut())
                        || (e.getIsInputOut() == 1 && (Objects.isNull(e.getIsInputOutAmt()) || e.getIsInputOutAmt().compareTo(BigDecimal.ZERO) == 0))
                        || StringUtils.isBlank(e.getSettleItemCode()))
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkItemList)) {
            throw new FscBusinessException("191019", "结算明细中是否简易计税/差额征税、是否涉及进项税转出、结算事项必填，涉及进项税转出时进项转出税金额不能为空！");
        }
        // Same flag rules for invoices, which also need a transfer type code when the transfer
        // flag is 1, but not a settlement item code.
        List<FscInvoicePO> checkInvoiceList = invoicePOList.stream()
                .filter(e -> Objects.isNull(e.getIsSimpleTax()) || Objects.isNull(e.getIsInputOut())
                        || (e.getIsInputOut() == 1 && (Objects.isNull(e.getIsInputOutAmt()) || e.getIsInputOutAmt().compareTo(BigDecimal.ZERO) == 0
                        || Objects.isNull(e.getInputOutTypeCode())))
                )
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkInvoiceList)) {
            throw new FscBusinessException("191019", "发票明细中是否简易计税/差额征税、是否涉及进项税转出必填，涉及进项税转出时进项转出税金额、进项税转出类型不能为空！");
        }
        // Checked only when both amounts are present. A tax of 100 with a transfer of 120 is
        // rejected, while 100 with 100 passes.
        List<FscInvoicePO> checkInvoiceTaxList = invoicePOList.stream()
                .filter(e -> Objects.nonNull(e.getTaxAmt()) && Objects.nonNull(e.getIsInputOutAmt())
                        && e.getTaxAmt().compareTo(e.getIsInputOutAmt()) < 0)
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(checkInvoiceTaxList)) {
            throw new FscBusinessException("191019", "发票明细中进项税转出金额不能大于税额！");
        }
        // 若结算明细与发票明细 进项转出的金额不相等  报错提醒：结算明细中的转出进项税金额与发票明细的进项税转出金额必须相等！
        BigDecimal itemAmount = itemPOList.stream().map(FscOrderItemPO::getIsInputOutAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal invoiceAmount = invoicePOList.stream().map(FscInvoicePO::getIsInputOutAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (Objects.nonNull(itemAmount) && Objects.nonNull(invoiceAmount) && itemAmount.compareTo(invoiceAmount) != 0) {
            throw new FscBusinessException("191019", "结算明细中的转出进项税金额与发票明细的进项税转出金额必须相等！");
        }

        // 即挂即付结算单，付款方式为FKFS0001时，付款方账户名称、银行、联行号、银行账号为必填字段
        if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
            reqBO.getFscOrderPayItemBOS().forEach(o -> {
                List<FscFinancePayItemBO> financePayItemBOS = o.getFinanceItemList().stream()
                        .filter(e -> "FKFS0001".equals(e.getFinancePayMethod())
                                && (Objects.isNull(e.getPayerAccountName()) || Objects.isNull(e.getPayerBankName())
                                || Objects.isNull(e.getPayerLinkBankCode()) || Objects.isNull(e.getPayerBankAccountNum()))
                        ).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(financePayItemBOS)) {
                    throw new FscBusinessException("191019", "即挂即付付款明细中的付款方银行不能为空！");
                }
            });
        }
    }

    /**
     * Hands the order to the order-list sync service and then to the invoice-list sync service.
     * Both are called synchronously, so an exception from either reaches the caller.
     */
    private void sendMq(Long orderId) {
        //es同步
        FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
        syncReqBO.setFscOrderId(orderId);
        fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    /**
     * 审批结果通知推送人
     */
    private void sendApprovalNotice(FscOrderPO fscOrderPO, FscEngineeringInvoiceAuditAbilityReqBO reqBO, FscEngineeringInvoiceAuditBusiRspBO busiRspBO) {
        if (CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())) {
            return;
        }
        if (org.springframework.util.StringUtils.isEmpty(reqBO.getObjCode())) {
            return;
        }
        if (CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())
                || org.springframework.util.StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            return;
        }
        String title = "";
        String text = "";
        // Only auditResult 0 counts as passed, and every other value uses the rejection wording.
        // The amount is rounded half-up to two places, so 1234.565 appears as 1234.57.
        if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
            title = fscOrderPO.getOrderNo() + "采购结算_" + fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批通过";
            text = "【示例公司】" + "采购结算单" + fscOrderPO.getOrderNo() + "当前节点已通过审批。";
        } else {
            title = fscOrderPO.getOrderNo() + "采购结算_" + fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
            text = "【示例公司】" + "采购结算单" + fscOrderPO.getOrderNo() + "当前节点被审批驳回。";
        }
        FscOrderFinancePO detailPO = new FscOrderFinancePO();
        detailPO.setFscOrderId(fscOrderPO.getFscOrderId());
        detailPO.setPaySource(reqBO.getPaySource());
        // getDetailUrl reloads the order to get its trade mode and order id for the link.
        String noticeUrl = getDetailUrl(detailPO);
        if (!org.springframework.util.StringUtils.isEmpty(noticeUrl)) {
            // Turns the text into an HTML link by joining the configured host prefix and the
            // detail path.
            text = "<a href=\"" + jumpUrl + noticeUrl
                    + "\">" + text + "</a>";
        }
        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(reqBO.getUserId());
        noticeLogReqBO.setName(reqBO.getName());
        noticeLogReqBO.setUsername(reqBO.getUserName());
        // The notice log is tied to the task id of the first audit notice entry, which the early
        // return guarantees to be non-empty.
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }

    /**
     * Builds a relative page path for the order detail page. paySource 1 selects the pay-approval
     * page, and anything else selects the ordinary approval detail page. For example, order 10
     * with orderId 88, tradeMode 2 and paySource 1 gives
     * "/#/index/engServiceSettlmentPayAppr?id=10&orderId=88&tradeMode=2&isDetail=1&goForm=detail&opType=detail&isApproval=true".
     */
    private String getDetailUrl(FscOrderFinancePO fscOrderFinancePO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderFinancePO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        Integer tradeMode = orderPO.getTradeMode();
        String url = "engServSettleApprDetail";
        if (Integer.valueOf(1).equals(fscOrderFinancePO.getPaySource())) {
            url = "engServiceSettlmentPayAppr";
        }
        return "/#/index/" + url + "?id=" + fscOrderFinancePO.getFscOrderId() + "&orderId=" + orderPO.getOrderId()
                + "&tradeMode=" + tradeMode + "&isDetail=1&goForm=detail&opType=detail&isApproval=true";
    }

}
