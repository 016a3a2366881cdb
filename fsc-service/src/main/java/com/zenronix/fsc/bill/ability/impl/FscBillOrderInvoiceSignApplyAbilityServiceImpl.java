/*
 * Handles an HTTP POST that asks to sign for the invoice of a settlement order. It loads the
 * order, requires a billed or bill-refused state, and for invoice-flow orders that need rule
 * checks it filters the caller's invoice comparison result through per-order-source config and
 * rejects any mismatch with a numbered message. It then checks for unpaid prepayments where
 * required and validates the extra up_a/up_b fields. It hands a copied request, enriched with
 * order attributes, to the business service, then sends notifications and an ES sync only after
 * that service reports "0000". The two static tolerance fields are set by checkCfcParam and read
 * by checkCmpResult, so both run under one class-level lock.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApplyAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiRspBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendPurFscOrderToYCService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceSignErrorMsgEnum;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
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
@RequestMapping(
    "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApplyAbilityService")
public class FscBillOrderInvoiceSignApplyAbilityServiceImpl
  implements FscBillOrderInvoiceSignApplyAbilityService {

  private static final Logger log =
      LoggerFactory.getLogger(FscBillOrderInvoiceSignApplyAbilityServiceImpl.class);

  @Autowired private FscOrderMapper fscOrderMapper;

  @Autowired private FscShouldPayMapper fscShouldPayMapper;

  @Autowired
  private FscBillOrderInvoiceSignApplyBusiService fscBillOrderInvoiceSignApplyBusiService;

  /**
   * Tolerances for the tax and untaxed-amount margins, shared by every request because they are
   * static; checkCfcParam resets them to zero and may set them from config, then checkCmpResult
   * reads them, which is why the two run inside one synchronized block.
   */
  private static BigDecimal TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;
  private static BigDecimal TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;

  /**
   * Placeholders inside the error-message enum texts: REPLACE_KEY is replaced with the actual
   * margin, REPLACE_LIMIT_AMT with the configured tolerance; the title strings wrap the order
   * number at the head of the error message.
   */
  private static final String REPLACE_KEY = "#replace#";
  private static final String REPLACE_LIMIT_AMT = "##";
  private static final String ERROR_MSG_TITLE_BEGIN = "结算单";
  private static final String ERROR_MSG_TITLE_END = "不符合签收规则，原因如下：<br>";


    @Autowired
  private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

  @Autowired private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

  @Autowired private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

  @Autowired
  private FscCfcUniteParamQryListDetailExternalService
      fscCfcUniteParamQryListDetailExternalService;

  @Autowired private FscOrderItemMapper fscOrderItemMapper;

  @Autowired private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

  @Autowired private FscInvoiceMapper fscInvoiceMapper;

  @Autowired private FscInvoicePoolMapper fscInvoicePoolMapper;

  @Autowired private FscOrderRelationMapper fscOrderRelationMapper;

  /**
   * Payer id used when looking for open should-pay records in checkPrePay; falls back to the shown
   * default when the property is absent.
   */
  @Value("${OPERATION_ORG_ID:1000000074}")
  private Long operationOrgId;

  @Autowired private FscBillTaxSendPurFscOrderToYCService fscBillTaxSendPurFscOrderToYCService;

  @Autowired
  private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

  @Autowired private FscPayVerificationAbilityService fscPayVerificationAbilityService;

  @Autowired private FscSyncSendNotificationService fscSyncSendNotificationService;

  @Autowired
  private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

  private static final Integer IN = 1;

  private static final Integer OUT = 2;

  @Value("${OPER_ORG_ID}")
  private String operOrgId;
  @Value("${OPER_ORG_NAME}")
  private String operOrgName;

  /**
   * Runs the steps in a fixed order: input check, order load, state check, rule check, prepayment
   * check, up field check, business call, then notices and ES sync. Every failure is thrown as
   * FscBusinessException, so a rejected request never reaches the business service or the notices.
   */
  @FscDuplicateCommitLimit
  @PostMapping("dealOrderInvoiceSignApply")
  public FscBillOrderInvoiceSignApplyAbilityRspBO dealOrderInvoiceSignApply(
      @RequestBody FscBillOrderInvoiceSignApplyAbilityReqBO reqBO) {
    // 入参校验
    val(reqBO);
    // Looks the order up by id alone; a null result means no such settlement order.
    FscOrderPO fscOrderPO = new FscOrderPO();
    fscOrderPO.setFscOrderId(reqBO.getOrderId());
    fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
    // 查结算单主数据不存在
    if (null == fscOrderPO) {
      throw new FscBusinessException("191019", "结算主单不存在");
    }
    // Only BILLED and BILL_REFUSE orders can be signed; any other state, including null, is
    // rejected with the state shown in the message.
    if (!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())
        && !FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(fscOrderPO.getOrderState())) {
      throw new FscBusinessException(
          "191019", "当前状态[" + fscOrderPO.getOrderState() + "]不允许签收申请");
    }
    // 校验签收规则
    // 自动签收和S单不校验签收规则
    if (!"0".equals(reqBO.getAutoSignFlag())
        && FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
      // Field presence is checked outside the lock so a bad request fails without waiting for
      // other signers.
      valCmpResult(reqBO);
      // The lock keeps the reset and setting of the static tolerances in checkCfcParam and their
      // reads in checkCmpResult together, so concurrent requests cannot see each other's
      // thresholds.
      synchronized (FscBillOrderInvoiceSignApplyAbilityServiceImpl.class) {
        checkCmpResult(reqBO.getInvoiceCmpResult(), fscOrderPO);
      }
    }
    // 非INVOICE流程或签收来源不是up_a时校验预付款
      if (!FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())
              || !"up_a".equals(reqBO.getSignSource())) {
          checkPrePay(fscOrderPO);
      }
    // 业务处理层处理
    FscBillOrderInvoiceSignApplyBusiReqBO fscBillOrderInvoiceSignBusiReqBO =
        JSON.parseObject(
            JSON.toJSONString(reqBO), FscBillOrderInvoiceSignApplyBusiReqBO.class);
    fscBillOrderInvoiceSignBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
    // UP 入参
    if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())
        && ("up_a".equals(reqBO.getSignSource()) || "up_b".equals(reqBO.getSignSource()))) {
      // The up fields are required for INVOICE-flow orders signed from either "up_a" or "up_b".
      valUp(reqBO);
    }
    // A null settle platform is passed on as 0; the other order attributes are passed as they are,
    // nulls included.
    fscBillOrderInvoiceSignBusiReqBO.setSettlePlatform(Objects.isNull(fscOrderPO.getSettlePlatform()) ? 0 : fscOrderPO.getSettlePlatform());
    fscBillOrderInvoiceSignBusiReqBO.setTradeMode(fscOrderPO.getTradeMode());
    fscBillOrderInvoiceSignBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
    fscBillOrderInvoiceSignBusiReqBO.setSettleType(fscOrderPO.getSettleType());
    FscBillOrderInvoiceSignApplyBusiRspBO fscBillOrderInvoiceSignApplyBusiRspBO =
        fscBillOrderInvoiceSignApplyBusiService.dealOrderInvoiceSignApply(
            fscBillOrderInvoiceSignBusiReqBO);
    // Any code other than "0000" is thrown as an error with the service's own description.
    if (!"0000".equals(fscBillOrderInvoiceSignApplyBusiRspBO.getRespCode())) {
      throw new FscBusinessException("191019", fscBillOrderInvoiceSignApplyBusiRspBO.getRespDesc());
    }
    //发消息通知
    sendNotice(fscBillOrderInvoiceSignApplyBusiRspBO, reqBO);
    // 发送ES
    sendMq(reqBO);
    FscBillOrderInvoiceSignApplyAbilityRspBO rspBO = new FscBillOrderInvoiceSignApplyAbilityRspBO();
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("成功");
    return rspBO;
  }

  /**
   * Sends one PUR_WAIT_AUDIT notification per id in noticeOrderIds, each attributed to the
   * requesting user, then forwards the whole auditNoticeList in one entrust-notification call.
   * Either step is skipped when its list is null or empty.
   */
  private void sendNotice(FscBillOrderInvoiceSignApplyBusiRspBO fscBillOrderInvoiceSignApplyBusiRspBO, FscBillOrderInvoiceSignApplyAbilityReqBO reqBO) {
    //发消息通知
      if (!CollectionUtils.isEmpty(fscBillOrderInvoiceSignApplyBusiRspBO.getNoticeOrderIds())) {
          for (Long noticeOrderId : fscBillOrderInvoiceSignApplyBusiRspBO.getNoticeOrderIds()) {
              FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
              notificationReqBO.setUserId(reqBO.getUserId());
              notificationReqBO.setObjId(noticeOrderId);
              notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.PUR_WAIT_AUDIT);
              fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
          }
      }
      //调用消息侧提供能力进行待审批信息通知触发
      if (!CollectionUtils.isEmpty(fscBillOrderInvoiceSignApplyBusiRspBO.getAuditNoticeList())) {
          FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
          abilityReqBO.setApproveEntrustType(2);
          abilityReqBO.setAuditNoticeList(fscBillOrderInvoiceSignApplyBusiRspBO.getAuditNoticeList());
          fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
      }
  }

    /**
   * 校验预付款应付主单
   *
   * @param fscOrderPo
   */
  private void checkPrePay(FscOrderPO fscOrderPo) {
    FscOrderRelationPO relationPo = new FscOrderRelationPO();
    relationPo.setFscOrderId(fscOrderPo.getFscOrderId());
    List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getList(relationPo);
    List<Long> orderIds =
        relationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
    FscShouldPayPO queryVo = new FscShouldPayPO();
    queryVo.setOrderIds(orderIds);
    queryVo.setPayerId(operationOrgId);
    List<Integer> shouldPayTypes = new ArrayList<>(2);
    shouldPayTypes.add(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY);
    shouldPayTypes.add(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
    shouldPayTypes.add(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY);
    shouldPayTypes.add(FscConstants.ShouldPayType.ADVANCE_PAY);
    queryVo.setShouldPayTypes(shouldPayTypes);
    List<Integer> shouldPayStatus = new ArrayList<>();
    shouldPayStatus.add(FscConstants.ShouldPayStatus.TO_PAY);
    shouldPayStatus.add(FscConstants.ShouldPayStatus.PART_PAY);
    queryVo.setShouldPayStatusList(shouldPayStatus);
    List<FscShouldPayPO> list = fscShouldPayMapper.getList(queryVo);
    // Any matching record blocks signing; object numbers are put into a set, so a number shared by
    // several records appears once in the comma-joined message.
    if (!CollectionUtils.isEmpty(list)) {
      Set<String> orderNoList =
          list.stream().map(FscShouldPayPO::getObjectNo).collect(Collectors.toSet());
      String orderNOStr = String.join(",", orderNoList);
      throw new FscBusinessException(
          "198888",
          "该结算单下订单" + orderNOStr + "未完成预付款，请完成预付款后，在进行签收发票");
    }
  }

  /**
   * @param invoiceCmpResultBO <p>校验签收规则
   */
  private void checkCmpResult(InvoiceCmpResultBO invoiceCmpResultBO, FscOrderPO fscOrderPO) {
    checkCfcParam(invoiceCmpResultBO, fscOrderPO.getOrderSource());

    // Logged after checkCfcParam, so the log shows the result with disabled checks already forced
    // to pass.
    log.debug("校验结果：" + JSON.toJSONString(invoiceCmpResultBO));
    // 校验结果不为空，有不符合才提示错误
    if (invoiceCmpResultBO.getCmpResultStr().contains(FscConstants.FscInvoiceVerifyResult.NO.toString())
        || invoiceCmpResultBO.getPoolCmpResultNum()
                .intValue()
            > 0) {
      StringBuffer errorMsg = new StringBuffer();
      errorMsg.append(ERROR_MSG_TITLE_BEGIN);
      errorMsg.append(fscOrderPO.getOrderNo());
      errorMsg.append(ERROR_MSG_TITLE_END);

      int strLen = invoiceCmpResultBO.getCmpResultStr().length();
      int seq = 1;
      // Position i of cmpResultStr maps to the error enum code i + 1, and each NO character adds a
      // numbered reason.
      for (int i = 0; i < strLen; i++) {
        if (invoiceCmpResultBO.getCmpResultStr().charAt(i)
            == FscConstants.FscInvoiceVerifyResult.NO.toString().charAt(0)) {
          errorMsg
              .append(seq)
              .append(FscInvoiceSignErrorMsgEnum.getInstance(i + 1).getDescr());
          seq++;
        }
        // Only the first six positions (indexes 0 to 5) have messages; a NO beyond them opens this
        // block but adds no line.
        if (i == 5) {
          // 已遍历完字段
          break;
        }
      }

      // 总金额
      if (invoiceCmpResultBO
              .getAmountMargin()
              .compareTo(BigDecimal.ZERO)
          != 0) {
        errorMsg
            .append(seq)
            .append(
                FscInvoiceSignErrorMsgEnum.AMT
                    .getDescr()
                    .replace(REPLACE_KEY, invoiceCmpResultBO.getAmountMargin().toString()));
        seq++;
      }

      // 不含税金额
      if (invoiceCmpResultBO
              .getUntaxAmtMargin()
              .compareTo(TOTAL_AMOUNT_EX_OTHER_CHECK)
          > 0) {
        errorMsg
            .append(seq)
            .append(
                FscInvoiceSignErrorMsgEnum.UNTAX_AMT
                    .getDescr()
                    .replace(REPLACE_KEY, invoiceCmpResultBO.getUntaxAmtMargin().toString())
                    .replace(REPLACE_LIMIT_AMT, TOTAL_AMOUNT_EX_OTHER_CHECK.toString()));
        seq++;
      }
      // 税额
      if (invoiceCmpResultBO
              .getTaxMargin()
              .compareTo(TAX_AMOUNT_OTHER_CHECK)
          > 0) {
        errorMsg
            .append(seq)
            .append(
                FscInvoiceSignErrorMsgEnum.TAX_AMT
                    .getDescr()
                    .replace(REPLACE_KEY, invoiceCmpResultBO.getTaxMargin().toString())
                    .replace(REPLACE_LIMIT_AMT, TAX_AMOUNT_OTHER_CHECK.toString()));
        seq++;
      }

      // 明细数量
      if (invoiceCmpResultBO
              .getItemNumMargin()
              .compareTo(BigDecimal.ZERO)
          != 0) {
        errorMsg
            .append(seq)
            .append(
                FscInvoiceSignErrorMsgEnum.ITEM
                    .getDescr()
                    .replace(REPLACE_KEY, invoiceCmpResultBO.getItemNumMargin().toString()));
        seq++;
      }

      // 结算单下还有未匹配的发票池明细
      if (invoiceCmpResultBO.getPoolCmpResultNum().intValue() > 0) {
        errorMsg
            .append(seq)
            .append(
                "、进项发票明细总计有"
                    + invoiceCmpResultBO.getPoolCmpResultNum()
                    + "项无法匹配；<br>");
        seq++;
      }

      // When the block was entered only because of a NO character past index 5, seq stays 1 and
      // the request passes.
      if (seq > 1) {
        throw new FscBusinessException("191035",errorMsg.toString());
      }
    }
  }

  /**
   * @param reqBO
   *     <p>签收处理--入参校验
   */
  private void val(FscBillOrderInvoiceSignApplyAbilityReqBO reqBO) {
    if (null == reqBO) {
      throw new FscBusinessException("191000", "入参对象为空");
    }
    if (null == reqBO.getOrderId()) {
      throw new FscBusinessException("191000", "入参orderId为空");
    }
  }

  /**
   * @param reqBO
   *     <p>签收处理--入参校验
   */
  private void valCmpResult(FscBillOrderInvoiceSignApplyAbilityReqBO reqBO) {
    if (null == reqBO.getInvoiceCmpResult()) {
      throw new FscBusinessException("191000", "入参invoiceCmpResult为空");
    }
    if (null == reqBO.getInvoiceCmpResult().getUntaxAmtMargin()) {
      throw new FscBusinessException("191000", "入参untaxAmtMargin为空");
    }
    if (null == reqBO.getInvoiceCmpResult().getTaxMargin()) {
      throw new FscBusinessException("191000", "入参taxMargin为空");
    }
    if (null == reqBO.getInvoiceCmpResult().getAmountMargin()) {
      throw new FscBusinessException("191000", "入参amountMargin为空");
    }
    if (StringUtils.isBlank(reqBO.getInvoiceCmpResult().getCmpResultStr())) {
      throw new FscBusinessException("191000", "入参cmpResultStr为空");
    }
  }

  /**
   * @param reqBO
   *     <p>签收处理--入参校验
   */
  private void valUp(FscBillOrderInvoiceSignApplyAbilityReqBO reqBO) {
    if (StringUtils.isEmpty(reqBO.getDeptId())) {
      throw new FscBusinessException("191000", "入参[deptId]为空");
    }
    if (StringUtils.isEmpty(reqBO.getDeptName())) {
      throw new FscBusinessException("191000", "入参[deptName]为空");
    }
    if (StringUtils.isEmpty(reqBO.getPersonId())) {
      throw new FscBusinessException("191000", "入参[personId]为空");
    }
    if (StringUtils.isEmpty(reqBO.getPersonName())) {
      throw new FscBusinessException("191000", "入参[personName]为空");
    }

    if (null == reqBO.getYcUserId()) {
      throw new FscBusinessException("191000", "入参[ycUserId]为空");
    }

    if (!CollectionUtils.isEmpty(reqBO.getPurWriteOffAmountList())) {
      for (FscBillSendPurFscOrderToYCAbilityBO purBO : reqBO.getPurWriteOffAmountList()) {
        if (null == purBO.getPayOrderId()) {
          throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[payOrderId]为空");
        }
        if (null == purBO.getWriteOffAmount() || purBO.getWriteOffAmount().compareTo(new BigDecimal(0)) <= 0) {
          throw new FscBusinessException("191000", "入参[purWriteOffAmount]的[writeOffAmount]为空");
        }
      }
    }
  }

  /**
   * 调用公共能力层
   *
   * @param invoiceCmpResultBO 校验结果
   * @param orderSource        订单来源
   */
  private void checkCfcParam(InvoiceCmpResultBO invoiceCmpResultBO, Integer orderSource) {
    // Reset on every call so an enabled check with a blank tolerance, or a disabled one, leaves
    // the limit at zero instead of a value from an earlier request.
    TOTAL_AMOUNT_EX_OTHER_CHECK = BigDecimal.ZERO;
    TAX_AMOUNT_OTHER_CHECK = BigDecimal.ZERO;

    FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO =
        new FscCfcUniteParamQryListDetailExternalReqBO();

    fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(
        "invoice_check_" + orderSource);

    FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO =
        fscCfcUniteParamQryListDetailExternalService.qryListDetail(
            fscCfcUniteParamQryListDetailExternalReqBO);
    if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
      throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
    }

    // 处理多条件校验
    StringBuffer cmpResult = new StringBuffer(invoiceCmpResultBO.getCmpResultStr());
    char resultYesChar = FscConstants.FscInvoiceVerifyResult.YES.toString().charAt(0);

    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceTitleCheck())) {
      // 直接返回通过
      cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BUY_NAME.getCode() - 1, resultYesChar);
    }
    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxpayerIdCheck())) {
      // 直接返回通过
      cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.TAX_NO.getCode() - 1, resultYesChar);
    }

    // Full-category invoices always pass the address, phone, bank and account checks, whatever the
    // config says.
    Boolean categoryFlag =
        FscConstants.FscInvoiceCategory.FULL.equals(invoiceCmpResultBO.getInvoiceCategory());

    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAddressCheck()) || categoryFlag) {
      // 直接返回通过
      cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ADDRESS.getCode() - 1, resultYesChar);
    }
    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getPhoneCheck()) || categoryFlag) {
      // 直接返回通过
      cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.PHONE.getCode() - 1, resultYesChar);
    }
    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getBankCheck()) || categoryFlag) {
      // 直接返回通过
      cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.BANK.getCode() - 1, resultYesChar);
    }
    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAccountCheck()) || categoryFlag) {
      // 直接返回通过
      cmpResult.setCharAt(FscInvoiceSignErrorMsgEnum.ACCOUNT.getCode() - 1, resultYesChar);
    }
    // Written back before the amount steps so checkCmpResult reads the adjusted string.
    invoiceCmpResultBO.setCmpResultStr(cmpResult.toString());

    // Zeroing a margin makes the matching check in checkCmpResult pass, since it fails only on
    // non-zero values or values above the tolerance.
    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())) {
      // 直接返回0
      invoiceCmpResultBO.setAmountMargin(BigDecimal.ZERO);
    }

    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())) {
      // 直接返回0
      invoiceCmpResultBO.setUntaxAmtMargin(BigDecimal.ZERO);
    } else if (!StringUtils.isBlank(
        fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())) {
      // The configured text is divided by 100 to two decimals with rounding mode 4 (half up); for
      // example "150" gives 1.50 and "5" gives 0.05. Text that is not a number makes the
      // BigDecimal constructor throw.
      BigDecimal diffUntaxAmt =
          new BigDecimal(
              fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
      TOTAL_AMOUNT_EX_OTHER_CHECK = diffUntaxAmt.divide(BigDecimal.valueOf(100), 2, 4);
    }

    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())) {
      // 直接返回0
      invoiceCmpResultBO.setTaxMargin(BigDecimal.ZERO);
    } else if (!StringUtils.isBlank(
        fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())) {
      // Same conversion as the untaxed tolerance; the tax tolerance stays zero when the check is
      // on but the config value is blank.
      BigDecimal diffTaxAmt =
          new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
      TAX_AMOUNT_OTHER_CHECK = diffTaxAmt.divide(BigDecimal.valueOf(100), 2, 4);
    }
    // When the item-detail check is off the item margin is zeroed, so differing item counts pass.
    if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getInvoiceDetailCheck())) {
      // 直接返回0
      invoiceCmpResultBO.setItemNumMargin(BigDecimal.ZERO);
    }
  }


  /**
   * Asks the common order sync service to refresh the ES copy of this settlement order by id; it
   * runs last, after the notices.
   */
  private void sendMq(FscBillOrderInvoiceSignApplyAbilityReqBO reqBO) {
    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
    fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
  }
}
