package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceSignAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The public operation is reached by POST at this class path plus "dealEngineeringInvoiceSign",
 * with a JSON body bound to the request BO.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/" +
        "com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceSignAbilityService")
public class FscEngineeringInvoiceSignAbilityServiceImpl implements FscEngineeringInvoiceSignAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscEngineeringInvoiceSignAbilityServiceImpl.class);

    @Resource
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscEngineeringInvoiceSignBusiService fscEngineeringInvoiceSignBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * These go before and after the order number in the sign-rule error; the "<br>" starts the
     * numbered reasons on a new line when the message is shown as HTML.
     */
    private static final String ERROR_MSG_TITLE_BEGIN = "结算单";

    private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";

    @Override
    @PostMapping("dealEngineeringInvoiceSign")
    public FscEngineeringInvoiceSignAbilityRspBO dealEngineeringInvoiceSign(@RequestBody FscEngineeringInvoiceSignAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // The order is found with a probe PO whose only field set is fscOrderId.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "结算主单不存在");
        }
        // Only BILLED, BILL_REFUSE, FINANCE_BACK and UNBILLED allow a sign request; any other
        // state, null included, is rejected with the current state quoted in the message.
        if (!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState()) && !FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.FINANCE_BACK.equals(fscOrderPO.getOrderState()) && !FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收申请");
        }
        // 验真结果入参校验
        valCmpResult(reqBO);
        // 处理验真结果
        checkCmpResult(reqBO.getInvoiceCmpResult(), fscOrderPO);
        //查询结算单明细根据结算单id
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> itemPOList=fscOrderItemMapper.getFinanceList(fscOrderItemPO);
        // 校验结算事项字段必填
        List<FscOrderItemPO> checkItemList=itemPOList.stream().filter(e->StringUtils.isBlank(e.getSettleItemCode())).collect(Collectors.toList());
        // An empty item list passes, and a single item with a blank settle item code fails the
        // whole request.
        if(!CollectionUtils.isEmpty(checkItemList)){
            throw new FscBusinessException("191019", "结算明细中结算事项必填！");
        }
        // The JSON round trip copies fields with matching names, and checkCfcParam has already
        // rewritten cmpResultStr inside the request's InvoiceCmpResultBO, so the busi service gets
        // the masked string, not the caller's original.
        FscEngineeringInvoiceSignBusiReqBO fscEngineeringInvoiceSignBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscEngineeringInvoiceSignBusiReqBO.class);
        //审核前先判断订单状态
        fscEngineeringInvoiceSignBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        // Both the current status and the pay amount come from the stored order, not from the
        // request.
        fscEngineeringInvoiceSignBusiReqBO.setPayAmount(fscOrderPO.getTotalCharge());
        // 开单提交
        FscEngineeringInvoiceSignBusiRspBO fscEngineeringInvoiceSignBusiRspBO = fscEngineeringInvoiceSignBusiService.dealEngineeringInvoiceSign(fscEngineeringInvoiceSignBusiReqBO);
        if (!"0000".equals(fscEngineeringInvoiceSignBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscEngineeringInvoiceSignBusiRspBO.getRespDesc());
        }
        // 发送通知
        sendText(reqBO, fscEngineeringInvoiceSignBusiRspBO);

        try {
            // 推送提交待办
            FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
            // A paySource of 1 selects busi code "1014_JGJF". Any other value, null included, uses
            // "1014".
            if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
                todoAbilityServiceReqBO.setBusiCode("1014_JGJF");
                todoAbilityServiceReqBO.setBusiName("工程服务即挂即付结算审批单");
            } else {
                todoAbilityServiceReqBO.setBusiCode("1014");
                todoAbilityServiceReqBO.setBusiName("工程服务结算单");
            }
            todoAbilityServiceReqBO.setAuthPermission(reqBO.getAuthPermission());
            todoAbilityServiceReqBO.setObjId(reqBO.getOrderId());
            todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
        } catch (Exception e) {
            log.error("dealEngineeringInvoiceSign|发送待办失败: {}", e.getMessage());
        }

        // 同步es
        sendMq(reqBO);
        // The response is the busi response copied field by field through a JSON round trip.
        return JSON.parseObject(JSON.toJSONString(fscEngineeringInvoiceSignBusiRspBO), FscEngineeringInvoiceSignAbilityRspBO.class);
    }

    /**
     * The ENG_WAIT_AUDIT notification for the order is sent on every call. The entrust
     * notification, with entrust type 16, goes out only when the busi service returned a non-empty
     * audit notice list.
     */
    private void sendText(FscEngineeringInvoiceSignAbilityReqBO reqBO, FscEngineeringInvoiceSignBusiRspBO fscEngineeringInvoiceSignBusiRspBO) {
        // 发送消息
        FscSyncSendNotificationReqBO reqNotifiyBO = new FscSyncSendNotificationReqBO();
        reqNotifiyBO.setUserId(reqBO.getUserId());
        reqNotifiyBO.setObjId(reqBO.getOrderId());
        reqNotifiyBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.ENG_WAIT_AUDIT);
        fscSyncSendNotificationService.syncSendNotification(reqNotifiyBO);
        // 发送委托通知
        if (!CollectionUtils.isEmpty(fscEngineeringInvoiceSignBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(16);
            abilityReqBO.setAuditNoticeList(fscEngineeringInvoiceSignBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * This runs last, after the busi service reported success, and passes only the order id to
     * dealComOrderSyncEs.
     */
    private void sendMq(FscEngineeringInvoiceSignAbilityReqBO reqBO) {
        // 发送es同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * A null request or null orderId fails with 191000. Only a paySource of 1 also requires a
     * non-empty pay item list; other values skip that check.
     */
    private void val(FscEngineeringInvoiceSignAbilityReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
        if (Integer.valueOf(1).equals(reqBO.getPaySource()) && CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            throw new FscBusinessException("191000", "即挂即付付款明细不能为空");
        }
    }

    /**
     * This runs before checkCmpResult so that invoiceCmpResult and cmpResultStr can be read there
     * without null checks. A whitespace-only string counts as blank.
     */
    private void valCmpResult(FscEngineeringInvoiceSignAbilityReqBO reqBO) {
        if (null == reqBO.getInvoiceCmpResult()) {
            throw new FscBusinessException("191000", "入参invoiceCmpResult为空");
        }
        if (StringUtils.isBlank(reqBO.getInvoiceCmpResult().getCmpResultStr())) {
            throw new FscBusinessException("191000", "入参cmpResultStr为空");
        }
    }

    /**
     * Each character of cmpResultStr is one check, and position i maps to the
     * FscInvoiceSignErrorMsgEnum instance with code i+1. Failed checks become numbered reasons in
     * a 191035 exception.
     */
    private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {
        // 查询配置项是否需要校验
        checkCfcParam(invoiceCmpResultBO, 3);
        // The method returns early when the masked string has no NO text and poolCmpResultNum is
        // null or at most zero.
        if (!invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString()) && 
            (Objects.isNull(invoiceCmpResultBO.getPoolCmpResultNum()) || invoiceCmpResultBO.getPoolCmpResultNum() <= 0)) {
            return;
        }
        StringBuffer errorMsg = new StringBuffer();
        errorMsg.append(ERROR_MSG_TITLE_BEGIN);
        errorMsg.append(fscOrderPO.getOrderNo());
        errorMsg.append(ERROR_MSG_TITLE_END);
        int strLen = invoiceCmpResultBO.getCmpResultStr().length();
        int seq = 1;
        // At most the first six positions are read, because the loop breaks after i == 5 even on a
        // longer string. Example: NO characters at indexes 1 and 4 append "1" plus the code-2
        // description, then "2" plus the code-5 description, leaving seq at 3.
        for (int i = 0; i < strLen; i++) {
            if (invoiceCmpResultBO.getCmpResultStr().charAt(i) == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
                errorMsg.append(seq);
                errorMsg.append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
                seq++;
            }
            if (i == 5) {
                break;
            }
        }
        // seq stays 1 when none of the first six positions holds the NO character, for example
        // when only poolCmpResultNum > 0 got past the early return, and then no error is raised.
        if (seq > 1) {
            throw new FscBusinessException("191035", errorMsg.toString());
        }
    }

    /**
     * The param code is "invoice_check_" followed by orderSource. Any response code other than
     * "0000" fails with 191019 before the string is changed.
     */
    private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_" + orderSource);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // setCharAt uses code - 1 as the index, so cmpResultStr must be at least as long as the
        // largest code masked below, or StringIndexOutOfBoundsException is thrown.
        StringBuilder cmpResult = new StringBuilder(invoiceCmpResultBO.getCmpResultStr());
        char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);
        // A flag other than "1", null included, turns the check off. Title and taxpayer-id masking
        // depend on config alone.
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
        }

        // For the FULL invoice category, address, phone, bank and account are always masked,
        // whatever their config flags say.
        boolean categoryFlag = FscConstants.FscInvoiceCategory.FULL.equals(invoiceCmpResultBO.getInvoiceCategory());
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
        }
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck()) || categoryFlag) {
            cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
        }
        // The masked string is written back into the caller's BO, so checkCmpResult and later
        // serialization of the request see it.
        invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());
    }

    //共享采购单位结算单签收，提交之后发送通知
    private void inboxNotify(FscEngineeringInvoiceSignAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        // This does nothing unless the order's settle platform equals FINANCE.
        if(!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())){
            return;
        }
        //业务类型
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String busiTypeStr;
        // Only orderType 2, tradeMode 2, orderSource 3 with settlePlatform 2 gets the fixed label.
        // Otherwise the FSC_ORDER_TYPE dictionary is looked up by orderType as text, and a missing
        // key puts "null" into the title.
        if (fscOrderPO.getOrderType() == 2 && fscOrderPO.getTradeMode() != null &&
                fscOrderPO.getTradeMode() == 2 && fscOrderPO.getOrderSource() == 3 && fscOrderPO.getSettlePlatform() != null &&
                fscOrderPO.getSettlePlatform() == 2) {
            busiTypeStr = "自需采购";
        } else {
            busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderPO.getOrderType()));
        }
        //审批人
        //获取操作id
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        // With no pending audit candidates no notification is sent. Otherwise only the first
        // candidate's taskOperId is used, parsed as the station id.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        // The station lookup is outside the try, so its exceptions propagate. Only building and
        // sending the notification are logged and swallowed.
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);

        try {
            //消息通知
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // Nothing sits between the two underscore literals, so the title reads order number,
            // "采购结算", "__", business type, "_申请待审批".
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "采购结算" +
                    "_"  +
                    "_" + busiTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例单位】您有确认的采购结算单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。");

            // Receivers are the user ids found for the station, with duplicates removed by
            // distinct.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream()
                    .map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购单位结算签收提交|发送共享采购单位结算签收提交通知失败: {}", e.getMessage());
        }
    }
}
