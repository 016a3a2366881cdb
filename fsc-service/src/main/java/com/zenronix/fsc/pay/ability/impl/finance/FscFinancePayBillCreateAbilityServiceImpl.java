/*
 * Creates a finance payment bill and, when the created bill is submitted, sends the related
 * notices. When a temp id is given, items and attachments are first loaded from the saved temp
 * record. Required fields are then checked, and the configured business item and biz type are
 * filled in when the payment method is SHOULD_PAY. The local-currency amounts are checked unless
 * saveOrSubmit is "1", and creation is delegated to the busi service. When an order id comes back,
 * the order is synced to ES, and a submission also triggers the inbox, to-do, per-order and
 * entrust notices, whose exceptions are caught and logged so they never fail the returned
 * response.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinancePayTempQryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateRspBO;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayBillCreateBusiService;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayBillCreateAbilityService")
public class FscFinancePayBillCreateAbilityServiceImpl implements FscFinancePayBillCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayBillCreateAbilityServiceImpl.class);
    @Autowired
    private FscFinancePayBillCreateBusiService fscFinancePayBillCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscFinancePayTempQryAtomService fscFinancePayTempQryAtomService;
    /**
     * These defaults are injected from the named properties and used only by validParam, which
     * copies them onto requests whose payment method is SHOULD_PAY and overwrites any values the
     * caller sent.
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
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;


    @FscDuplicateCommitLimit
    @PostMapping("dealFinancePayBillCreate")
    public FscFinancePayBillCreateRspBO dealFinancePayBillCreate(@RequestBody FscFinancePayBillCreateReqBO reqBO) {
        // The temp query must run before validParam, because it replaces the item list that
        // validParam requires. A non-"0000" temp response throws and stops the request before
        // anything is created.
        if(reqBO.getTempId() != null){
            qryTempInfo(reqBO);
        }
        //入参校验
        validParam(reqBO);
        // "1" is treated as a plain save, so the local-amount check and the later notices run only
        // for other values, including null.
        if(!"1".equals(reqBO.getSaveOrSubmit())){
            //校验本币金额
            FscFinancePayCheckUtil.checkLocalAmountApply(reqBO.getFscOrderPayItemBOS(),reqBO.getExchangeRate(),reqBO.getCurrency());
        }
        FscFinancePayBillCreateRspBO createRspBO = fscFinancePayBillCreateBusiService.dealFinancePayBillCreate(reqBO);
        // A null order id skips the ES sync and all notices, and the busi response is returned
        // unchanged.
        if(createRspBO.getFscOrderId() != null){
            //同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(createRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //如果提交
            if(!"1".equals(reqBO.getSaveOrSubmit())){
                //同步待办
                sendTodoNotice(reqBO, createRspBO);
            }
        }
        return createRspBO;
    }

    private void sendTodoNotice(FscFinancePayBillCreateReqBO reqBO, FscFinancePayBillCreateRspBO rspBO) {
        try {
            //通知
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(rspBO.getFscOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // 通知待办
            inboxNotify(fscOrderPO);
            todoNotify(reqBO, fscOrderPO);
            sendDelegationNotify(reqBO, rspBO);
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * One notification of type FINANCE_PAY is sent per id in getFscOrderIds, with the requesting
     * user as sender, whatever the settle platform. The entrust sync runs only when the busi
     * response carries audit notices, and entrust type 15 is passed through as is.
     */
    private void sendDelegationNotify(FscFinancePayBillCreateReqBO reqBO, FscFinancePayBillCreateRspBO rspBO) {
        //同步发送消息
        for (Long fscOrderId : rspBO.getFscOrderIds()) {
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(fscOrderId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PAY);
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }
        //同步委托
        if (!CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(15);
            abilityReqBO.setAuditNoticeList(rspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * This runs only for the FINANCE settle platform. The request is copied into the push BO by a
     * JSON round trip, so only fields with matching names carry over. Busi code 1311 and the order
     * id are then set on top of the copy.
     */
    private void todoNotify(FscFinancePayBillCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        //财务共享
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscPushTodoAbilityServiceReqBO.class);
            fscPushTodoAbilityServiceReqBO.setBusiCode("1311");
            fscPushTodoAbilityServiceReqBO.setBusiName("采购付款审批(财务共享)");
            fscPushTodoAbilityServiceReqBO.setObjId(fscOrderPO.getFscOrderId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            // A non-"0000" push result is turned into an exception that the local catch only logs,
            // so a failed to-do push does not stop sendDelegationNotify.
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())){
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(),fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享采购付款申请提交|发送财务共享采购付款申请提交待办失败: {}",e.getMessage());

        }
    }

    /**
     * This runs only for the FINANCE settle platform and returns silently when the order has no
     * pending audit post. Only the first pending entry's taskOperId is used, parsed as the station
     * id whose users receive the message. These lookups sit outside the try, so their failures
     * propagate to sendTodoNotice.
     */
    private void inboxNotify(FscOrderPO fscOrderPO) {
        //财务共享
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        //查询待审批岗位ID
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }
        //查询待审批人
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);

        //查询订单类型
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // Dictionary keys are strings, so the order type is looked up by its string form; for
        // example, orderType 2 is looked up with the key "2".
        String orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType() + "");

        // 发送收件箱通知
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(fscOrderPO.getCreateOperId());
            // The title joins the literal parts directly. For example, order FK01 with type text X
            // gives "FK01付款申请单__X_申请待审批", with a double underscore.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单_" + "_" + orderTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例单位】您有待审批的付款申请单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
            // Receivers are the station's users, with duplicate user ids removed. The sender id is
            // the order's creator, not the approver.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购付款申请|发送财务共享采购付款申请通知失败: {}",e.getMessage());

        }
    }

    /**
     * The temp record is queried by tempId and paymentType. Its item list and attachments
     * overwrite the request's values unconditionally, even when the temp response leaves them
     * null.
     */
    private void qryTempInfo(FscFinancePayBillCreateReqBO abilityReqBO) {
        FscFinancePayTempQryAtomReqBO atomReqBO = new FscFinancePayTempQryAtomReqBO();
        atomReqBO.setTempId(abilityReqBO.getTempId());
        atomReqBO.setPaymentType(abilityReqBO.getPaymentType());
        FscFinancePayTempQryAtomRspBO atomRspBO = fscFinancePayTempQryAtomService.qryPayTemp(atomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(),"查询付款临时信息失败："+atomRspBO.getRespDesc());
        }
        abilityReqBO.setFscOrderPayItemBOS(atomRspBO.getFscOrderPayItemBOS());
        abilityReqBO.setAttachmentList(atomRspBO.getAttachmentList());
    }

    /**
     * Every failed check throws code 191000 with the missing field's name. The SHOULD_PAY defaults
     * are applied before the business item checks, so such requests pass those checks even when
     * the caller omitted the fields.
     */
    private void validParam(FscFinancePayBillCreateReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getFinanceDeptId())){
            throw new FscBusinessException("191000","入参[financeDeptId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFinanceDeptName())){
            throw new FscBusinessException("191000","入参[financeDeptName]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCwOrgId())){
            throw new FscBusinessException("191000","入参核算实体[cwOrgId]不能为空！");
        }
        //付款方式为应付时，业务事项取配置值（默认1003000300080001/其他采购付款）
        if (FscConstants.PaymentMethod.SHOULD_PAY.equals(reqBO.getShouldPayMethod())){

            reqBO.setBusinessItemCode(businessCode);
            reqBO.setBusinessItemName(businessName);
            reqBO.setBizTypeCode(bizTypeCode);
            reqBO.setBizTypeName(bizTypeName);
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemCode())){
            throw new FscBusinessException("191000","入参[businessItemCode]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemName())){
            throw new FscBusinessException("191000","入参[businessItemName]不能为空！");
        }
        if (reqBO.getExchangeRate() == null){
            throw new FscBusinessException("191000","入参[exchangeRate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCurrency())){
            throw new FscBusinessException("191000","入参[currency]不能为空！");
        }
        if (reqBO.getPayDate() == null){
            throw new FscBusinessException("191000","入参[payDate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getNote())){
            throw new FscBusinessException("191000","入参[note]不能为空！");
        }
        // The commons-collections class is fully qualified here because the Spring CollectionUtils
        // is already imported. Each item must then carry a shouldPayId, and the first item without
        // one fails the whole request.
        if(org.apache.commons.collections.CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())){
            throw new FscBusinessException("191000","入参[fscOrderPayItemBOS]不能为空！");
        }

        for (FscOrderPayItemBO itemBO : reqBO.getFscOrderPayItemBOS()) {
            if (itemBO.getShouldPayId() == null){
                throw new FscBusinessException("191000","入参[fscOrderPayItemBOS.shouldPayId]不能为空！");
            }
        }
    }

}
