/*
 * Records the outcome of a payment sent through the finance sharing side, against either a
 * settlement payment order or, when no order matches, an advance-deposit charge.
 * dealFinanceDealPayResult loads the target and its item rows, walks each result detail to collect
 * success and failure updates into local lists, derives the header state by comparing the summed
 * successful amounts with the outstanding amount, and then writes headers, merged item rows,
 * finance pay items, drafts and should-pay rows in that order. A fully paid order in some flows
 * also gets bill assembly, a reduce-amount write-back and a status-flow push. Welfare orders of
 * one ext type return credit through dealAccountDeduct and writeLog. A contract push runs
 * asynchronously at the end.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDraftInfoDetailBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscSyncFinanceDealPayResultBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRespBO;
import com.zenronix.fsc.common.busi.bo.finance.FscSyncFinanceDealPayResultRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayResultConfirmAbilityService;
import com.zenronix.fsc.pay.atom.api.FscDealPayResultSuccessAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayResultConfirmReqBO;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton. Every instance field is an injected collaborator or a configuration value, so
 * all per-call state lives in local variables of dealFinanceDealPayResult and is passed to the
 * helpers as arguments.
 */
@Service
public class FscSyncFinanceDealPayResultBusiServiceImpl implements FscSyncFinanceDealPayResultBusiService {
  private static final Logger log = LoggerFactory.getLogger(FscSyncFinanceDealPayResultBusiServiceImpl.class);

  @Autowired
  private FscOrderMapper fscOrderMapper;
  @Autowired
  private FscOrderFinanceMapper fscOrderFinanceMapper;
  @Autowired
  private FscOrderPayItemMapper fscOrderPayItemMapper;
  @Autowired
  private FscFinancePayItemMapper fscFinancePayItemMapper;
  @Autowired
  private FscAttachmentMapper fscAttachmentMapper;
  @Autowired
  private FscShouldPayMapper fscShouldPayMapper;
  @Autowired
  private FscAccountChargeMapper fscAccountChargeMapper;
  @Autowired
  private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
  @Autowired
  private FscDealPayResultSuccessAtomService fscDealPayResultSuccessAtomService;
  @Autowired
  private FscPayResultConfirmAbilityService fscPayResultConfirmAbilityService;
  @Autowired
  private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;
  @Autowired
  private FscFinancePayReduceMapper fscFinancePayReduceMapper;
  @Autowired
  private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
  @Autowired
  private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
  @Autowired
  private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
  @Autowired
  private FscOrderExtMapper fscOrderExtMapper;
  @Autowired
  private FscOrderRelationMapper fscOrderRelationMapper;
  @Autowired
  private FscRecvClaimConfirmBusiService fscRecvClaimConfirmBusiService;

  /**
   * Comes from configuration, with a built-in default when the property is absent. It is passed as
   * supId on the credit-return request, and writeLog stores it as the payee of every log row it
   * creates.
   */
  @Value("${OPERATION_ORG_ID:1000000074}")
  private Long operationOrgId;
  @Autowired
  private FscPayLogMapper fscPayLogMapper;
  @Autowired
  private FscAccountMapper fscAccountMapper;
  @Autowired
  private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
  /**
   * Configured tab id. dealAccountDeduct sends it on the inspection list query, with a built-in
   * default when the property is absent.
   */
  @Value("${acceptOrderTabId:80013}")
  private Integer TAB_ID;
  @Autowired
  private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
  /**
   * Fixed flag that writeLog puts on every pay log row it builds for a credit return.
   */
  private static final Integer IS_CREDIT = 1;
  @Autowired
  private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

  /**
   * 共享交易处理付款结果
   */
  @Override
  @FscDuplicateCommitLimit
  public FscSyncFinanceDealPayResultRspBO dealFinanceDealPayResult(FscSyncFinanceDealPayResultRespBO reqBO) {
    // The response carries the resolved target id, which is used as the key for every later
    // finance-side query. It also carries sendPayOrderId or sendChargeId, set only on full
    // payment, and the list of failed detail ids.
    FscSyncFinanceDealPayResultRspBO rspBO = new FscSyncFinanceDealPayResultRspBO();
    log.debug("金融交易同步付款结果入参：" + JSONObject.toJSONString(reqBO));
    //查询付款单
    FscOrderPO queryFscOrderVo = new FscOrderPO();
    // Both the order number and the parsed id must match. Long.valueOf throws
    // NumberFormatException when payOrderId is not numeric, before any query runs.
    queryFscOrderVo.setOrderNo(reqBO.getPayOrderNo());
    queryFscOrderVo.setFscOrderId(Long.valueOf(reqBO.getPayOrderId()));
    FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(queryFscOrderVo);
    //查询预付款单
    FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
    log.debug("金融交易查询到的付款单信息："+JSONObject.toJSONString(fscOrderPO));
    // When no payment order matches, the same number and id are looked up as an advance-deposit
    // charge. When an order is found, fscAccountChargePO stays an empty instance whose chargeId is
    // null, and that null is what every later charge branch tests. From here on, exactly one of
    // fscOrderPO and the charge chargeId drives processing.
    if (Objects.isNull(fscOrderPO)){
      FscAccountChargePO queryFscAccountChargeVo = new FscAccountChargePO();
      queryFscAccountChargeVo.setAdvanceDepositNo(reqBO.getPayOrderNo());
      queryFscAccountChargeVo.setChargeId(Long.valueOf(reqBO.getPayOrderId()));
      fscAccountChargePO = fscAccountChargeMapper.getModelBy(queryFscAccountChargeVo);
      rspBO.setFscOrderId(fscAccountChargePO.getChargeId());
      log.debug("金融交易查询到的预付款单信息："+JSONObject.toJSONString(fscAccountChargePO));
      // The call fails when the resolved charge row has no id.
      if (Objects.isNull(fscAccountChargePO.getChargeId())) {
        throw new FscBusinessException("190000", "未查询到付款单信息或预付款单信息!");
      }
    } else {
      rspBO.setFscOrderId(fscOrderPO.getFscOrderId());
    }
    // A target counts as a voluntary payment unless the order's finance row has the PASSIVITY
    // payment type. Charges never enter the check, so they always count as voluntary. Voluntary
    // details are matched against finance pay items, and passive details against bank statements.
    boolean isVoluntaryPayment = true;
    if (Objects.nonNull(fscOrderPO)){
      FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
      orderFinancePO.setFscOrderId(rspBO.getFscOrderId());
      FscOrderFinancePO orderFinance = fscOrderFinanceMapper.getModelBy(orderFinancePO);
      if(Objects.nonNull(orderFinance.getPaymentType()) && Objects.equals(orderFinance.getPaymentType(), FscConstants.FinancePaymentType.PASSIVITY)){
        isVoluntaryPayment = false;
      }
    }

    // Currency and exchange rate are taken from the first detail only, so the detail list must be
    // non-empty here, because get(0) throws otherwise. Passive orders keep their stored rate.
    if(isVoluntaryPayment){
      //更新币种和汇率
      FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
      fscOrderFinancePO.setFscOrderId(rspBO.getFscOrderId());
      fscOrderFinancePO.setCurrency(reqBO.getDetailList().get(0).getCurrency());
      fscOrderFinancePO.setExchangeRate(reqBO.getDetailList().get(0).getExchangeRate());
      fscOrderFinanceMapper.updateExchangeRate(fscOrderFinancePO);
      log.debug("金融交易更新的财务共享核销表数据："+JSONObject.toJSONString(fscOrderFinancePO));
    }

    //插入凭证
    if (!CollectionUtils.isEmpty(reqBO.getPayCertificate())) {
      List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
      for (String attachmentUrl : reqBO.getPayCertificate()) {
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
        fscAttachmentPO.setFscOrderId(Long.valueOf(reqBO.getPayOrderId()));
        fscAttachmentPO.setAttachmentUrl(attachmentUrl);
        fscAttachmentPO.setCreateTime(new Date());
        fscAttachmentPOList.add(fscAttachmentPO);
      }
      fscAttachmentMapper.insertBatch(fscAttachmentPOList);
      log.debug("金融交易存入支付凭证数据：" + JSONObject.toJSONString(fscAttachmentPOList));
    }

    // Both lists start empty, so on the charge path the order item list stays empty. Later lookups
    // and the passive sync at the end then find nothing.
    List<FscOrderPayItemPO> fscOrderPayItemPOS = new ArrayList<>();
    List<FscAccountChargeDetailPO> fscAccountChargeDetailPOS = new ArrayList<>();
    //查询主单应付明细相关信息
    if (!Objects.isNull(fscOrderPO)) {
      FscOrderPayItemPO payItemPO = new FscOrderPayItemPO();
      payItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
      fscOrderPayItemPOS = fscOrderPayItemMapper.getList(payItemPO);
      log.debug("fscOrderPayItemPOS:{}", JSONObject.toJSONString(fscOrderPayItemPOS));
      if (CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
        throw new FscBusinessException("190000", "未查询到主单应付明细相关信息!");
      }
    }
    //查询主单预付款充值明细相关信息
    if (!Objects.isNull(fscAccountChargePO.getChargeId())) {
      FscAccountChargeDetailPO accountChargeDetailPO = new FscAccountChargeDetailPO();
      accountChargeDetailPO.setChargeId(fscAccountChargePO.getChargeId());
      fscAccountChargeDetailPOS = fscAccountChargeDetailMapper.getListByChargeId(accountChargeDetailPO);
      log.debug("fscAccountChargeDetailPOS:{}", JSONObject.toJSONString(fscAccountChargeDetailPOS));
      if (CollectionUtils.isEmpty(fscAccountChargeDetailPOS)) {
        throw new FscBusinessException("190000", "未查询到主单预付款充值明细相关信息!");
      }
    }

    //查询附表财务共享付款明细相关信息
    FscFinancePayItemPO financePayItemPO = new FscFinancePayItemPO();
    // Which source must exist depends on the payment type. Voluntary targets need finance pay
    // items, and passive targets need bank statements (checked below). The other list may be
    // empty.
    financePayItemPO.setFscOrderId(rspBO.getFscOrderId());
    List<FscFinancePayItemPO> fscFinancePayItemPOS = fscFinancePayItemMapper.getList(financePayItemPO);
    log.debug("fscFinancePayItemPOS:{}", JSONObject.toJSONString(fscFinancePayItemPOS));
    if (CollectionUtils.isEmpty(fscFinancePayItemPOS) && isVoluntaryPayment){
      throw new FscBusinessException("190000","未查询到财务共享付款信息相关信息!");
    }

    FscFinanceBankStatementPO bankStatementPO = new FscFinanceBankStatementPO();
    bankStatementPO.setFscOrderId(rspBO.getFscOrderId());
    List<FscFinanceBankStatementPO> bankStatementPOS = fscFinanceBankStatementMapper.getList(bankStatementPO);
    log.debug("bankStatementPOS:{}", JSONObject.toJSONString(bankStatementPOS));
    if (CollectionUtils.isEmpty(bankStatementPOS) && !isVoluntaryPayment){
      throw new FscBusinessException("190000","未查询到财务共享银行流水相关信息!");
    }

    //查询已付款抵扣金额
    FscFinancePayReducePO financePayReducePO = new FscFinancePayReducePO();
    // These reduce rows are loaded here and consulted later only when a fully paid item is marked
    // as reduced.
    financePayReducePO.setFscOrderId(rspBO.getFscOrderId());
    List<FscFinancePayReducePO> fscFinancePayReducePOS = fscFinancePayReduceMapper.getList(financePayReducePO);
    log.debug("fscFinancePayReducePOS:{}", JSONObject.toJSONString(fscFinancePayReducePOS));

    //查询附表财务共享付款明细关联票据信息
    List<FscFinanceDraftInfoPO> fscFinanceDraftInfoPOS = new ArrayList<>();
    // Stored drafts are loaded only for voluntary payments. updateFscFinancePayItemPO uses them to
    // avoid inserting a draft whose pay item already has one on record.
    if (isVoluntaryPayment) {
      FscFinanceDraftInfoPO fscFinanceDraftInfoPO = new FscFinanceDraftInfoPO();
      fscFinanceDraftInfoPO.setFscOrderId(rspBO.getFscOrderId());
      fscFinanceDraftInfoPOS = fscFinanceDraftInfoMapper.getList(fscFinanceDraftInfoPO);
    }

    //更新应付明细相关信息
    List<FscShouldPayPO> fscShouldPaySuccessfulPOList = new ArrayList<>();
    List<FscShouldPayPO> fscShouldPayfailPOList = new ArrayList<>();
    List<FscFinancePayItemPO> fscFinancePayItemPOList = new ArrayList<>();
    List<FscOrderPayItemPO> fscOrderPayItemPOList = new ArrayList<>();
    List<FscAccountChargeDetailPO> fscAccountChargeDetailPOList = new ArrayList<>();
    List<FscFinanceDraftInfoPO> draftInfoPOList = new ArrayList<>();
    List<String> payFailIdList = new ArrayList<>();

    //计算应付金额
    BigDecimal allShouldPayAmount = BigDecimal.ZERO;
    if (Objects.nonNull(fscOrderPO)) {

      if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())){
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // For these two flows the items are queried again. If that query returns nothing,
        // allShouldPayAmount stays zero.
        List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if(!CollectionUtils.isEmpty(fscOrderPayItemList)){
          BigDecimal reduceAmtTotal = fscOrderPayItemList.stream()
                  .map(item -> Optional.ofNullable(item.getReduceAmt()).orElse(BigDecimal.ZERO))
                  .reduce(BigDecimal.ZERO, BigDecimal::add);

          // A reduce total that is zero or negative is not subtracted, so only positive reductions
          // lower the outstanding amount.
          if(reduceAmtTotal.compareTo(BigDecimal.ZERO) > 0){
            allShouldPayAmount = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getPaidAmount() != null ? fscOrderPO.getPaidAmount() : BigDecimal.ZERO).subtract(reduceAmtTotal);
          }else{
            allShouldPayAmount = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getPaidAmount() != null ? fscOrderPO.getPaidAmount() : BigDecimal.ZERO);
          }
        }
      }else if(FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if(!CollectionUtils.isEmpty(fscOrderPayItemList)){
          BigDecimal reduceAmtTotal = fscOrderPayItemList.stream()
                  .map(item -> Optional.ofNullable(item.getReduceAmt()).orElse(BigDecimal.ZERO))
                  .reduce(BigDecimal.ZERO, BigDecimal::add);

          if(reduceAmtTotal.compareTo(BigDecimal.ZERO) > 0){
            allShouldPayAmount = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getPaidAmount() != null ? fscOrderPO.getPaidAmount() : BigDecimal.ZERO).subtract(reduceAmtTotal);
          }else {
            allShouldPayAmount = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getPaidAmount() != null ? fscOrderPO.getPaidAmount() : BigDecimal.ZERO);
          }
        }
      }else {
        // Any other flow ignores item reductions entirely.
        allShouldPayAmount = fscOrderPO.getTotalCharge().subtract(fscOrderPO.getPaidAmount() != null ? fscOrderPO.getPaidAmount() : BigDecimal.ZERO);
      }
    } else if(Objects.nonNull(fscAccountChargePO.getChargeAmount())){
      allShouldPayAmount = fscAccountChargePO.getChargeAmount().subtract(fscAccountChargePO.getPaidAmount() != null ? fscAccountChargePO.getPaidAmount() : BigDecimal.ZERO);
    }

    //已付款金额
    BigDecimal allPayAmount = BigDecimal.ZERO;
    //已付款分组处理
    Map<Long, BigDecimal> paidAmountMap = new HashMap<>();
    // The map holds one remaining allowance per orderPayItemId. For voluntary targets it is the
    // sum of the finance pay item amounts, and for passive ones the sum of the bank statement
    // occAmt. Example: item 7 with pay items of 300 and 200 starts at 500. Collectors.toMap
    // rejects null values, so every row needs a non-null amount.
    if (!CollectionUtils.isEmpty(fscFinancePayItemPOS) && isVoluntaryPayment){
      paidAmountMap = fscFinancePayItemPOS.stream()
        .collect(Collectors.toMap(
          FscFinancePayItemPO::getOrderPayItemId,  // 按orderPayItemId分组
          FscFinancePayItemPO::getPayAmount,       // 分组后对应的值是payAmount
          BigDecimal::add                          // 合并相同key时执行加法操作
        ));
    }

    if (!CollectionUtils.isEmpty(bankStatementPOS) && !isVoluntaryPayment){
      paidAmountMap = bankStatementPOS.stream()
          .collect(Collectors.toMap(
            // 按key分组
            FscFinanceBankStatementPO::getOrderPayItemId,
            // 取对应的值（occAmt）
            FscFinanceBankStatementPO::getOccAmt,
            // 相同key时，执行加法操作
            BigDecimal::add
          ));
    }
    // Each detail is handled independently. Failures only queue updates, while a successful detail
    // over its allowance aborts the whole call.
    for (FscFinanceDealPayResultDetailBO detailBO : reqBO.getDetailList()) {

      // The detail's payDetailId is matched against financePayItemId, with an empty object as the
      // fallback so later getters return null instead of failing. payDetailId must be numeric. The
      // bank-statement lookup below does the same against statementId.
      FscFinancePayItemPO fscFinancePayItemPO = fscFinancePayItemPOS.stream().filter(item -> Objects.equals(item.getFinancePayItemId(), Long.valueOf(detailBO.getPayDetailId()))).findFirst().orElse(new FscFinancePayItemPO());
      log.debug("fscFinancePayItemPO:{}", JSONObject.toJSONString(fscFinancePayItemPO));

      FscFinanceBankStatementPO fscFinanceBankStatementPO = bankStatementPOS.stream().filter(item -> Objects.equals(item.getStatementId(), Long.valueOf(detailBO.getPayDetailId()))).findFirst().orElse(new FscFinanceBankStatementPO());
      log.debug("fscFinanceBankStatementPO:{}", JSONObject.toJSONString(fscFinanceBankStatementPO));
      // A voluntary detail with no matching pay item is reported back in payFailIdList and
      // otherwise ignored. Passive details skip this check because they resolve through bank
      // statements.
      if (Objects.isNull(fscFinancePayItemPO.getOrderPayItemId()) && isVoluntaryPayment) {
        payFailIdList.add(detailBO.getPayDetailId());
        continue;
      }
      // Only the literal status "0" is a failure. Any other value, including null, takes the
      // success branch.
      if (Objects.equals(detailBO.getPayStatus(), "0")) {
        //付款失败处理更新应付明细
        if (Objects.nonNull(fscFinancePayItemPO.getFinancePayItemId()) && isVoluntaryPayment) {
          FscFinancePayItemPO fsFinancePayItemPO = new FscFinancePayItemPO();
          fsFinancePayItemPO.setFinancePayItemId(Long.valueOf(detailBO.getPayDetailId()));
          fsFinancePayItemPO.setOrderPayItemId(fscFinancePayItemPO.getOrderPayItemId());
          fsFinancePayItemPO.setPaidFailAmount(detailBO.getPayAmt());
          fsFinancePayItemPO.setPaidFailAmountLocal(detailBO.getPayAmt().multiply(detailBO.getExchangeRate()));
          fsFinancePayItemPO.setPayStatus(FscConstants.FscPayOrderState.PAY_FAIL);

          updateFscFinancePayItemPO(rspBO.getFscOrderId(), detailBO, fsFinancePayItemPO, draftInfoPOList, false, fscFinanceDraftInfoPOS);

          fscFinancePayItemPOList.add(fsFinancePayItemPO);
        }
        // Every failed detail id is returned to the caller, whether or not a pay item row was
        // updated for it.
        payFailIdList.add(detailBO.getPayDetailId());
        if (Objects.nonNull(fscOrderPO)) {

          // The failed amount is queued against the should-pay row of the order item named by the
          // pay item. When no item matches, nothing is queued and no error is raised, unlike in
          // the success branch.
          FscOrderPayItemPO orderPayItemPO = fscOrderPayItemPOS.stream().filter((fscOrderPayItemPO1) -> {
            return Objects.equals(fscOrderPayItemPO1.getOrderPayItemId(), fscFinancePayItemPO.getOrderPayItemId());
          }).findFirst().orElse(null);
          if (Objects.nonNull(orderPayItemPO)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(orderPayItemPO.getShouldPayId());
            fscShouldPayPO.setPayAmount(detailBO.getPayAmt());
            fscShouldPayfailPOList.add(fscShouldPayPO);
          }
        }
      } else {
        //计算应付金额
        BigDecimal paidAmount = BigDecimal.ZERO;
        // paidAmount here is the item's remaining allowance from the map, not a sum of past
        // payments. It is zero when the item has no entry.
        if (isVoluntaryPayment && Objects.nonNull(fscFinancePayItemPO.getOrderPayItemId())) {
          paidAmount = paidAmount.add(Objects.nonNull(paidAmountMap.get(fscFinancePayItemPO.getOrderPayItemId())) ? paidAmountMap.get(fscFinancePayItemPO.getOrderPayItemId()) : BigDecimal.ZERO);
        }
         if(!isVoluntaryPayment && Objects.nonNull(fscFinanceBankStatementPO.getOrderPayItemId())){
           paidAmount = paidAmount.add(Objects.nonNull(paidAmountMap.get(fscFinanceBankStatementPO.getOrderPayItemId())) ? paidAmountMap.get(fscFinanceBankStatementPO.getOrderPayItemId()) : BigDecimal.ZERO);

          }
        log.debug("应付款金额：{}", JSONObject.toJSONString(paidAmount));
        if (Objects.nonNull(fscOrderPO)){
          // A detail larger than the remaining allowance aborts the call. Example: allowance 500;
          // a 300 detail passes and leaves 200, so a second 300 detail for the same item throws.
          if (paidAmount.compareTo(detailBO.getPayAmt()) < 0) {
            throw new FscBusinessException("190000", "付款金额小于已付款金额!");
          }
          // The order item update carries only this detail's amount and local amount. Rows for the
          // same item are summed later by the merge before the batch update.
          FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
          //更新主单应付明细支付信息
          if (isVoluntaryPayment){
            fscOrderPayItemPO.setOrderPayItemId(fscFinancePayItemPO.getOrderPayItemId());
          } else {
            fscOrderPayItemPO.setOrderPayItemId(fscFinanceBankStatementPO.getOrderPayItemId());
          }
          fscOrderPayItemPO.setPayAmount(detailBO.getPayAmt());
          fscOrderPayItemPO.setPayAmountLocal(detailBO.getPayAmt().multiply(detailBO.getExchangeRate()));

          // Decrementing the allowance makes later details for the same item see what is left
          // after this one.
          paidAmountMap.put(fscOrderPayItemPO.getOrderPayItemId(), paidAmount.subtract(detailBO.getPayAmt()));
          fscOrderPayItemPOList.add(fscOrderPayItemPO);
        }

        // This is the charge path, using the same allowance rule. The finance pay item's
        // orderPayItemId doubles as the charge detail id in both the map key and setId below.
        if (Objects.nonNull(fscAccountChargePO.getChargeId())) {
          //判断付款金额是否小于已付金额
          if (paidAmount.compareTo(detailBO.getPayAmt()) < 0) {
            throw new FscBusinessException("190000", "充值预付款金额小于已付款金额!");
          }
          //更新主单预付款充值明细支付信息
          paidAmount = paidAmountMap.get(fscFinancePayItemPO.getOrderPayItemId());

          FscAccountChargeDetailPO fscAccountChargeDetailPO = new FscAccountChargeDetailPO();
          fscAccountChargeDetailPO.setId(fscFinancePayItemPO.getOrderPayItemId());
          fscAccountChargeDetailPO.setPaidAmount(detailBO.getPayAmt());
          fscAccountChargeDetailPO.setPaidAmountLocal(detailBO.getPayAmt().multiply(detailBO.getExchangeRate()));

          paidAmountMap.put(fscFinancePayItemPO.getOrderPayItemId(), paidAmount.subtract(detailBO.getPayAmt()));
          fscAccountChargeDetailPOList.add(fscAccountChargeDetailPO);
        }

        //付款成功处理更新应付明细
        if(isVoluntaryPayment) {
            FscFinancePayItemPO fsFinancePayItemPO = new FscFinancePayItemPO();
            fsFinancePayItemPO.setFinancePayItemId(Long.valueOf(detailBO.getPayDetailId()));
            fsFinancePayItemPO.setPaidAmount(detailBO.getPayAmt());
            fsFinancePayItemPO.setPaidAmountLocal(detailBO.getPayAmt().multiply(detailBO.getExchangeRate()));
            fsFinancePayItemPO.setPayStatus(FscConstants.FscPayOrderState.PAIED);

            updateFscFinancePayItemPO(rspBO.getFscOrderId(), detailBO, fsFinancePayItemPO, draftInfoPOList, true, fscFinanceDraftInfoPOS);

            fscFinancePayItemPOList.add(fsFinancePayItemPO);
        }
        //更新主单应付相关信息
        allPayAmount = allPayAmount.add(detailBO.getPayAmt());
        if (Objects.nonNull(fscOrderPO)) {
          FscOrderPayItemPO orderPayItemPO = null;
          // The order item is found through the pay item for voluntary targets and through the
          // bank statement for passive ones. It is the same key that was used for the allowance.
          if(isVoluntaryPayment){
              orderPayItemPO = fscOrderPayItemPOS.stream().filter((item) -> {
                  return Objects.equals(item.getOrderPayItemId(), fscFinancePayItemPO.getOrderPayItemId());
              }).findFirst().orElse(null);
          }else {
              orderPayItemPO = fscOrderPayItemPOS.stream().filter((item) -> {
                  return Objects.equals(item.getOrderPayItemId(), fscFinanceBankStatementPO.getOrderPayItemId());
              }).findFirst().orElse(null);
          }
          log.debug("orderPayItemPO：" + JSONObject.toJSONString(orderPayItemPO));
          // A successful detail must resolve to an order item. Its amount is queued against that
          // item's should-pay row and summed later by shouldPayId.
          if (Objects.nonNull(orderPayItemPO)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(orderPayItemPO.getShouldPayId());
            fscShouldPayPO.setPayAmount(detailBO.getPayAmt());
            fscShouldPaySuccessfulPOList.add(fscShouldPayPO);
            log.debug("shouldPay：" + JSONObject.toJSONString(fscShouldPayPO));
          } else {
            throw new FscBusinessException("190000", "通过付款信息的orderPayItemId无法查询到付款明细，请检查数据!");
          }
        }
      }
    }

    // This flag is set only for a fully paid PAY-flow order. The status flow then runs after the
    // should-pay success rows are written, not before.
    boolean syncOrderFlag = false;
    if (Objects.nonNull(fscOrderPO)) {
      //计算当前付款状态
      fscOrderPO.setPaidAmount(allPayAmount);
      fscOrderPO.setPayTime(DateUtil.strToDateLong(reqBO.getPayTime()));
      // The state is chosen as follows. A total equal to the outstanding amount means PAIED. A
      // total above zero but below it means PART_PAY. A zero total means PAY_FAIL and the call
      // aborts. Example with 750 outstanding: 750 gives PAIED, 300 gives PART_PAY, 0 throws. A
      // total above the outstanding amount matches no branch and leaves the state unchanged.
      if (allShouldPayAmount.compareTo(allPayAmount) == 0){
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
        rspBO.setSendPayOrderId(fscOrderPO.getFscOrderId());
        //处理核销货款并生成货款单
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
          FscPayBillDetailAssemblyAtomReqBO assetAtomReqBO = new FscPayBillDetailAssemblyAtomReqBO();
          assetAtomReqBO.setPayOrderId(fscOrderPO.getFscOrderId());
          assetAtomReqBO.setSettlePlatform(fscOrderPO.getSettlePlatform());
          assetAtomReqBO.setUserId(9999L);
          assetAtomReqBO.setSettleType(fscOrderPO.getSettleType());
          assetAtomReqBO.setFscOrderPayItemBOS(JSON.parseArray(JSONObject.toJSONString(fscOrderPayItemPOS), FscOrderPayItemBO.class));
          if(FscConstants.SettleType.INSPECTION.equals(fscOrderPO.getSettleType())){
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assetAtomReqBO);
          } else {
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssemblyByOrder(assetAtomReqBO);
          }
        }
        // Both flows that subtracted reductions from the outstanding amount write those reductions
        // back once the order is fully paid.
        if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())){
          //处理更新应付明细和主单金额
          updateReduceAmtByOrderId(fscOrderPO.getFscOrderId());
        }
        if(FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())){
          syncOrderFlag = true;
          //处理更新应付明细和主单金额
          updateReduceAmtByOrderId(fscOrderPO.getFscOrderId());
        }
      } else if (allPayAmount.compareTo(allShouldPayAmount) < 0 && allPayAmount.compareTo(BigDecimal.ZERO) > 0) {
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PART_PAY);
      } else if (allPayAmount.compareTo(BigDecimal.ZERO) == 0) {
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAY_FAIL);
        throw new FscBusinessException("190000","付款失败!");
      }

      log.debug("金融交易更新结算主单数据："+JSONObject.toJSONString(fscOrderPO));
      // The cap depends on the source. Source "1" limits the total to payingAmount, and any other
      // source to toPayAmount. Both checks run after the state is chosen but before any header
      // write, so an overpayment aborts without writing anything.
      if ("1".equals(reqBO.getPaySource())) {
        //1 即挂即付
        if (allPayAmount.compareTo(fscOrderPO.getPayingAmount()) > 0){
          throw new FscBusinessException("190000","即挂即付付款金额不能大于付款单付款中金额!");
        }
      } else{
        //业务共享
        if (allPayAmount.compareTo(fscOrderPO.getToPayAmount()) > 0) {
          throw new FscBusinessException("190000","付款金额不能大于付款单未付金额!");
        }
      }
      // The operator account is stored as text through String.valueOf, together with the operator
      // name and the current time.
      fscOrderPO.setPayConfirmId(String.valueOf(reqBO.getOperAccount()));
      fscOrderPO.setPayConfirmName(reqBO.getOperName());
      fscOrderPO.setPayConfirmTime(new Date());

      log.debug("金融交易更新主单数据："+JSONObject.toJSONString(fscOrderPO));
      // A result of zero updated rows aborts the call.
      int fscOrderResult = fscOrderMapper.updatePaidAmountAndToPayAmount(fscOrderPO);
      if (fscOrderResult <= 0) {
        throw new FscBusinessException("190000","金融交易更新主单数据失败!");
      }
      if (!CollectionUtils.isEmpty(fscOrderPayItemPOList)){
        log.debug("金融交易更新主单应付明细数据："+JSONObject.toJSONString(fscOrderPayItemPOList));
        // 根据orderPayItemId分组后更新数据库
        Map<Long, FscOrderPayItemPO> mergedFscOrderPayItemMap = fscOrderPayItemPOList.stream()
                .collect(Collectors.toMap(
                        FscOrderPayItemPO::getOrderPayItemId,
                        po -> {
                          FscOrderPayItemPO newPo = new FscOrderPayItemPO();
                          newPo.setOrderPayItemId(po.getOrderPayItemId());
                          newPo.setPayAmount(po.getPayAmount());
                          newPo.setPayAmountLocal(po.getPayAmountLocal());
                          return newPo;
                        },
                        (po1, po2) -> {
                          // 合并金额, 这里根据业务需求进行加法
                          po1.setPayAmount(po1.getPayAmount().add(po2.getPayAmount()));
                          po1.setPayAmountLocal(po1.getPayAmountLocal().add(po2.getPayAmountLocal()));
                          return po1;
                        }
                ));

        // 将合并后的结果转换成 List
        List<FscOrderPayItemPO> mergedFscOrderPayItemPOList = new ArrayList<>(mergedFscOrderPayItemMap.values());
        for (FscOrderPayItemPO payItemPO : mergedFscOrderPayItemPOList) {
          FscOrderPayItemPO orderPayItemPO = fscOrderPayItemPOS.stream().filter((item) -> {
            return Objects.equals(item.getOrderPayItemId(), payItemPO.getOrderPayItemId());
          }).findFirst().orElse(null);
          // The merged amount is compared with the item's payAmount. Equal means PAIED and smaller
          // means PART_PAY. A merged amount above it, or an unknown item, leaves payStatus unset.
          if (Objects.nonNull(orderPayItemPO) && orderPayItemPO.getPayAmount().compareTo(payItemPO.getPayAmount()) == 0){
            payItemPO.setPayStatus(FscConstants.FscPayOrderState.PAIED);
            if(Objects.equals(payItemPO.getIsReduce(), 1) && !CollectionUtils.isEmpty(fscFinancePayReducePOS)){
              FscFinancePayReducePO fscFinancePayReducePO = fscFinancePayReducePOS.stream().filter(item -> Objects.equals(item.getOrderPayItemId(), payItemPO.getOrderPayItemId())).findFirst().orElse(null);
              if (Objects.nonNull(fscFinancePayReducePO) && !CollectionUtils.isEmpty(fscShouldPaySuccessfulPOList)){
                fscShouldPaySuccessfulPOList.stream().forEach(item -> {
                  if (Objects.equals(item.getShouldPayId(), fscFinancePayReducePO.getShouldPayId())){
                    item.setPayAmount(item.getPayAmount().add(fscFinancePayReducePO.getReduceAmt()));
                  }
                });
              }
            }
          }else if (Objects.nonNull(orderPayItemPO) && orderPayItemPO.getPayAmount().compareTo(payItemPO.getPayAmount()) > 0){
            payItemPO.setPayStatus(FscConstants.FscPayOrderState.PART_PAY);
          }
        }
        log.debug("金融交易更新主单应付明细合并后数据："+JSONObject.toJSONString(mergedFscOrderPayItemPOList));
        // The batch update must touch exactly one row per merged item. Any other count aborts the
        // call.
        int fscOrderPayItemResult = fscOrderPayItemMapper.updatePaidAmountAndPayStatusBatch(mergedFscOrderPayItemPOList);
        if (fscOrderPayItemResult <= 0 || fscOrderPayItemResult != mergedFscOrderPayItemPOList.size()) {
          throw new FscBusinessException("190000","金融交易更新主单应付明细数据失败!");
        }
      }
    }

    // The charge header uses the same state rules as the order. Unlike the order path, the check
    // against chargeAmount runs after the state is chosen.
    if (Objects.nonNull(fscAccountChargePO.getChargeId())) {
      //计算当前付款状态
      fscAccountChargePO.setPaidAmount(allPayAmount);
      fscAccountChargePO.setPayTime(DateUtil.strToDateLong(reqBO.getPayTime()));
      if (allShouldPayAmount.compareTo(allPayAmount) == 0){
        fscAccountChargePO.setAuditStatus(FscConstants.AuditStatus.PAY_SUCCESS);
        rspBO.setSendChargeId(fscAccountChargePO.getChargeId());
      } else if (allPayAmount.compareTo(allShouldPayAmount) < 0 && allPayAmount.compareTo(BigDecimal.ZERO) > 0) {
        fscAccountChargePO.setAuditStatus(FscConstants.AuditStatus.PAY_PART_SUCCESS);
      } else if (allPayAmount.compareTo(BigDecimal.ZERO) == 0) {
        fscAccountChargePO.setAuditStatus(FscConstants.AuditStatus.PAY_FAIL);
        throw new FscBusinessException("190000","付款失败!");
      }
      if (allPayAmount.compareTo(fscAccountChargePO.getChargeAmount()) > 0){
        throw new FscBusinessException("190000","付款金额不能大于充值金额!");
      }

      log.debug("金融交易更新预付款主单数据："+JSONObject.toJSONString(fscAccountChargePO));
      int fscAccountChargeResult = fscAccountChargeMapper.updatePaidAmount(fscAccountChargePO);
      if (fscAccountChargeResult <= 0) {
        throw new FscBusinessException("190000","金融交易更新预付款主单数据失败!");
      }
      if (!CollectionUtils.isEmpty(fscAccountChargeDetailPOList)){
        log.debug("金融交易更新主单应付明细数据："+JSONObject.toJSONString(fscAccountChargeDetailPOList));
        // 根据id分组后更新数据库
        Map<Long, FscAccountChargeDetailPO> mergedFscAccountChargeDetailMap = fscAccountChargeDetailPOList.stream()
                .collect(Collectors.toMap(
                        FscAccountChargeDetailPO::getId,
                        po -> {
                          FscAccountChargeDetailPO newPo = new FscAccountChargeDetailPO();
                          newPo.setId(po.getId());
                          newPo.setPaidAmount(po.getPaidAmount());
                          newPo.setPaidAmountLocal(po.getPaidAmountLocal());
                          return newPo;
                        },
                        (po1, po2) -> {
                          // 合并金额, 这里根据业务需求进行加法
                          po1.setPaidAmount(po1.getPaidAmount().add(po2.getPaidAmount()));
                          po1.setPaidAmountLocal(po1.getPaidAmountLocal().add(po2.getPaidAmountLocal()));
                          return po1;
                        }
                ));

        // 将合并后的结果转换成 List
        List<FscAccountChargeDetailPO> mergedFscAccountChargeDetailPOList = new ArrayList<>(mergedFscAccountChargeDetailMap.values());
        for (FscAccountChargeDetailPO fscAccountChargeDetailPO : mergedFscAccountChargeDetailPOList) {
          FscAccountChargeDetailPO chargeDetailPO = fscAccountChargeDetailPOS.stream().filter((item) -> {
            return Objects.equals(item.getId(), fscAccountChargeDetailPO.getId());
          }).findFirst().orElse(null);
          if (Objects.nonNull(chargeDetailPO) && chargeDetailPO.getChargeAmount().compareTo(fscAccountChargeDetailPO.getPaidAmount()) == 0){
            fscAccountChargeDetailPO.setPayStatus(FscConstants.FscPayOrderState.PAIED);
          }else if (Objects.nonNull(chargeDetailPO) && chargeDetailPO.getChargeAmount().compareTo(fscAccountChargeDetailPO.getPaidAmount()) > 0){
            fscAccountChargeDetailPO.setPayStatus(FscConstants.FscPayOrderState.PART_PAY);
          }
        }
        log.debug("金融交易更新主单应付明细合并后数据："+JSONObject.toJSONString(mergedFscAccountChargeDetailPOList));
        // The row count must equal the number of merged charge details.
        int fscAccountChargeDetailResult = fscAccountChargeDetailMapper.updatePaidAmountAndPayStatusBatch(mergedFscAccountChargeDetailPOList);
        if (fscAccountChargeDetailResult <= 0 || fscAccountChargeDetailResult != mergedFscAccountChargeDetailPOList.size()) {
          throw new FscBusinessException("190000","金融交易更新主单应付明细数据失败!");
        }
      }
    }

    // 更新付款明细付款金额、状态
    if (!CollectionUtils.isEmpty(fscFinancePayItemPOList)){
      log.debug("金融交易更新财务共享付款明细数据："+JSONObject.toJSONString(fscFinancePayItemPOList));
      int fscFinancePayItemResult = fscFinancePayItemMapper.updatePayAmountAndPayStatusBatch(fscFinancePayItemPOList);
      if (fscFinancePayItemResult <= 0 || fscFinancePayItemResult != fscFinancePayItemPOList.size()) {
        throw new FscBusinessException("190000","金融交易更新财务共享付款明细数据失败!");
      }
    }

    // 更新财务共享票据信息
    if (!CollectionUtils.isEmpty(draftInfoPOList)){
      log.debug("金融交易更新财务共享票据信息数据："+JSONObject.toJSONString(draftInfoPOList));
      int fscFinanceDraftInfoResult = fscFinanceDraftInfoMapper.insertBatch(draftInfoPOList);
      if (fscFinanceDraftInfoResult <= 0 || fscFinanceDraftInfoResult != draftInfoPOList.size()) {
        throw new FscBusinessException("190000","金融交易更新财务共享票据信息数据失败!");
      }
    }

    // 更新主单应付成功相关信息
    if(!CollectionUtils.isEmpty(fscShouldPaySuccessfulPOList)){
      log.debug("金融交易更新应付成功信息数据："+JSONObject.toJSONString(fscShouldPaySuccessfulPOList));
      // 根据shouldPayId分组后更新数据库
      Map<Long, FscShouldPayPO> mergedFscShouldPaySuccessfulPOMap = fscShouldPaySuccessfulPOList.stream()
                                                                         .collect(Collectors.toMap(
                                                                                 FscShouldPayPO::getShouldPayId,
                                                                                 po -> {
                                                                                   FscShouldPayPO newPo = new FscShouldPayPO();
                                                                                   newPo.setShouldPayId(po.getShouldPayId());
                                                                                   newPo.setPayAmount(po.getPayAmount());
                                                                                   return newPo;
                                                                                 },
                                                                                 (po1, po2) -> {
                                                                                   // 合并金额, 这里根据业务需求进行加法
                                                                                   po1.setPayAmount(po1.getPayAmount().add(po2.getPayAmount()));
                                                                                   return po1;
                                                                                 }
                                                                         ));

      // 将合并后的结果转换成 List
      List<FscShouldPayPO> mergedFscShouldPaySuccessfulPOList = new ArrayList<>(mergedFscShouldPaySuccessfulPOMap.values());
      log.debug("金融交易更新应付成功信息合并后数据："+JSONObject.toJSONString(mergedFscShouldPaySuccessfulPOList));
      int fscShouldPaySuccessfulResult = fscShouldPayMapper.updateByPaySuccessAndStatus(mergedFscShouldPaySuccessfulPOList);
      if (fscShouldPaySuccessfulResult <= 0 || fscShouldPaySuccessfulResult != mergedFscShouldPaySuccessfulPOList.size()) {
        throw new FscBusinessException("190000","金融交易更新应付成功信息数据失败!");
      }
    }

    // The status flow runs only after the should-pay success rows are written. A failure there
    // aborts the call.
    if(syncOrderFlag){
      //更新同步ES订单状态
      updateOrderState(fscOrderPO, reqBO);
    }

    // 更新主单应付失败相关信息
    if(!CollectionUtils.isEmpty(fscShouldPayfailPOList)){
      log.debug("金融交易更新应付失败信息数据："+JSONObject.toJSONString(fscShouldPayfailPOList));
      // 根据shouldPayId分组后更新数据库
      Map<Long, FscShouldPayPO> mergedFscShouldPayFailPOMap = fscShouldPayfailPOList.stream()
                                                                      .collect(Collectors.toMap(
                                                                              FscShouldPayPO::getShouldPayId,
                                                                              po -> {
                                                                                FscShouldPayPO newPo = new FscShouldPayPO();
                                                                                newPo.setShouldPayId(po.getShouldPayId());
                                                                                newPo.setPayAmount(po.getPayAmount());
                                                                                return newPo;
                                                                              },
                                                                              (po1, po2) -> {
                                                                                // 合并金额, 这里根据业务需求进行加法
                                                                                po1.setPayAmount(po1.getPayAmount().add(po2.getPayAmount()));
                                                                                return po1;
                                                                              }
                                                                      ));

      // 将合并后的结果转换成 List
      List<FscShouldPayPO> mergedFscShouldPayFailPOList = new ArrayList<>(mergedFscShouldPayFailPOMap.values());
      log.debug("金融交易更新应付成功信息合并后数据："+JSONObject.toJSONString(mergedFscShouldPayFailPOList));
      int fscShouldPayFailResult = fscShouldPayMapper.updateByPayFailAndStatus(mergedFscShouldPayFailPOList);
      if (fscShouldPayFailResult <= 0 || fscShouldPayFailResult != mergedFscShouldPayFailPOList.size()) {
        throw new FscBusinessException("190000","金融交易更新应付失败信息数据失败!");
      }
    }
    //定向福利单
    if(fscOrderPO != null && FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscOrderPO.getOrderType())){
      FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
      fscOrderExtPO.setFscOrderId(fscOrderPO.getFscOrderId());
      fscOrderExtPO = fscOrderExtMapper.getModelByPayOrderId(fscOrderExtPO);

      if(fscOrderExtPO != null && "4".equals(fscOrderExtPO.getFscType())){

        String orgCode = fscOrderPO.getBuynerNo();

        //调用企业中心查询企业详情
        UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        abilityReqBO.setOrgCode(orgCode);
        log.info("调用会员中心查询买受人所属机构入参：" + JSONObject.toJSONString(abilityReqBO));
        UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
        log.info("调用会员中心查询买受人所属机构出参：" + JSONObject.toJSONString(abilityRspBO));

        if (!abilityRspBO.getRespCode().equals("0000")) {
          throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
        }
        if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
          throw new FscBusinessException("198888","调用会员中心查询机构信息为空！");
        }

        // The return request holds a single item. Its amount is the order's full totalCharge, not
        // the amount paid in this call.
        FscCreditDeductAtomReqBO atomReqBO = new FscCreditDeductAtomReqBO();
        atomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        atomReqBO.setCreditOrgCode(orgCode);
        atomReqBO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_RETURN);
        atomReqBO.setPayBusiness("4");
        atomReqBO.setName(fscOrderPO.getCreateOperName());
        atomReqBO.setUserId(fscOrderPO.getCreateOperId());
        List<FscCreditDeductAtomBO> atomList = new ArrayList<>();
        FscCreditDeductAtomBO atomBO = new FscCreditDeductAtomBO();
        atomBO.setAmount(fscOrderPO.getTotalCharge());
        atomBO.setObjId(fscOrderPO.getFscOrderId());
        atomBO.setOrderType(fscOrderPO.getOrderType());

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderExtPO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);

        // The accept order id is taken from the first relation row, so at least one relation row
        // must exist.
        atomBO.setAcceptOrderId(relationPOList.get(0).getAcceptOrderId());
        atomList.add(atomBO);
        atomReqBO.setFscCreditDeductAtomBOS(atomList);
        atomReqBO.setSupId(operationOrgId);
        dealAccountDeduct(atomReqBO);
      }
    }
    // This runs for every order target, but only passive orders copy their payable items into
    // finance pay items. On the charge path the item list is empty and nothing happens.
    dealSyncOrderPayItemToFinancePayItem(fscOrderPayItemPOS,rspBO);

    //业财同步付款结果，付款单信息推送合同中心
    log.info("业财同步付款结果，付款单信息推送合同中心-------");
    {
      // The contract push runs on the common fork-join pool after the synchronous work is done.
      // Any exception or non-"0000" reply is only logged, and neither affects the response.
      CompletableFuture.runAsync(() -> {
        try {
          FscPushContractPayAbilityReqBO fscPushContractPayAbilityReqBO = new FscPushContractPayAbilityReqBO();
          fscPushContractPayAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
          FscPushContractPayAbilityRspBO abilityRspBO = fscPushContractApproveAbilityService.dealPushContractPay(fscPushContractPayAbilityReqBO);
          if (Objects.nonNull(abilityRspBO) && !"0000".equals(abilityRspBO.getRespCode())) {
            log.error("业财同步付款结果-付款单信息推送合同中心异常：" + abilityRspBO.getRespDesc());
          }
        } catch (Exception exception) {
          log.error("业财同步付款结果-付款单信息推送合同中心异常：" + exception);
        }
      });
    }
    // A response built here reports success even when some details failed. Those ids are listed in
    // payFailIdList.
    rspBO.setPayFailIdList(payFailIdList);
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("成功");
    return rspBO;
  }

  /**
   * Non-null receiving-bank fields from the detail are copied onto the pay item update. Null
   * fields are left out, so the update keeps the stored values for them. When flag is true, each
   * draft on the detail becomes a new row in the shared draftInfoPOList, which the caller inserts
   * later.
   */
  private static void updateFscFinancePayItemPO(Long fscOrderId, FscFinanceDealPayResultDetailBO detailBO, FscFinancePayItemPO fsFinancePayItemPO, List<FscFinanceDraftInfoPO> draftInfoPOList, boolean flag, List<FscFinanceDraftInfoPO> fscDraftInfoPOList) {
    if (Objects.nonNull(detailBO.getRecvBankAccountName())){
      fsFinancePayItemPO.setRecvBankAccountName(detailBO.getRecvBankAccountName());
    }
    if (Objects.nonNull(detailBO.getRecvBankAccountCode())){
      fsFinancePayItemPO.setRecvBankAccountCode(detailBO.getRecvBankAccountCode());
    }
    if (Objects.nonNull(detailBO.getRecvBankName())){
      fsFinancePayItemPO.setRecvBankName(detailBO.getRecvBankName());
    }
    if (Objects.nonNull(detailBO.getRecvBankCode())){
      fsFinancePayItemPO.setRecvBankCode(detailBO.getRecvBankCode());
    }
    if (Objects.nonNull(detailBO.getRecvBankLinkCode())){
      fsFinancePayItemPO.setRecvBankLinkCode(detailBO.getRecvBankLinkCode());
    }
    if (Objects.nonNull(detailBO.getRecvBankAccount())){
      fsFinancePayItemPO.setRecvBankAccount(detailBO.getRecvBankAccount());
    }
    //组装未入库的票据信息
    if (flag && !CollectionUtils.isEmpty(detailBO.getDraftList())){
      for (FscFinanceDraftInfoDetailBO draftInfo : detailBO.getDraftList()) {
        if (!CollectionUtils.isEmpty(fscDraftInfoPOList)){
          // A draft is skipped when any stored draft already has the same financePayItemId. Stored
          // drafts with a null financePayItemId would fail in this equals call.
          List<FscFinanceDraftInfoPO> draftInfoList = fscDraftInfoPOList.stream().filter(fscDraftInfoPO -> fscDraftInfoPO.getFinancePayItemId().equals(Long.valueOf(draftInfo.getPayDetailId()))).collect(Collectors.toList());
          if (!CollectionUtils.isEmpty(draftInfoList)) continue;
        }
        FscFinanceDraftInfoPO fscFinanceDraftInfoPO = new FscFinanceDraftInfoPO();
        // Properties are copied first, so the ids and timestamp set after it override any
        // same-named values from the detail.
        BeanUtils.copyProperties(draftInfo, fscFinanceDraftInfoPO);
        fscFinanceDraftInfoPO.setFinancePayItemId(Long.valueOf(draftInfo.getPayDetailId()));
        fscFinanceDraftInfoPO.setDraftId(Sequence.getInstance().nextId());
        fscFinanceDraftInfoPO.setFscOrderId(fscOrderId);
        fscFinanceDraftInfoPO.setCreateTime(new Date());
        draftInfoPOList.add(fscFinanceDraftInfoPO);
      }
    }
  }

  //同步订单状态
  private void updateOrderState(FscOrderPO fscOrderPO,FscSyncFinanceDealPayResultRespBO reqBO){
    // Moves the order through the status flow, marked as paid and as coming from this finance
    // path. It then updates the downstream paid amounts with the callback's pay time, and a
    // non-"0000" reply aborts the call.
    log.debug("更新同步ES订单状态开始时间：{}",JSONObject.toJSONString(DateUtil.dateToStrLong(new Date())));
    //更新订单状态为已提交
    FscPayResultConfirmReqBO confirmReqBO = new FscPayResultConfirmReqBO();
    confirmReqBO.setFscOrderIds(Collections.singletonList(fscOrderPO.getFscOrderId()));
    confirmReqBO.setUserName(reqBO.getOperName());
    // operAccount must be numeric here, because Long.valueOf parses it.
    confirmReqBO.setUserId(Long.valueOf(reqBO.getOperAccount()));
    confirmReqBO.setYcPayFlag(true);
    confirmReqBO.setPayFlag(true);
    confirmReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
    invokeFscOrderStatusFlow(confirmReqBO);

    //更新验收单、采购计划单、订单已付金额
    FscDealPayResultSuccessAtomReqBO atomReqBO = new FscDealPayResultSuccessAtomReqBO();
    atomReqBO.setPayFscOrderId(Collections.singletonList(fscOrderPO.getFscOrderId()));
    atomReqBO.setPayTime(DateUtil.strToDateLong(reqBO.getPayTime()));
    // dealPaySuccess receives a one-element list holding only this order's id.
    FscDealPayResultSuccessAtomRspBO atomRspBO = fscDealPayResultSuccessAtomService.dealPaySuccess(atomReqBO);
    if (!atomRspBO.getRespCode().equals("0000")) {
      log.error("处理付款结果及同步订单付款状态信息失败：！{}", atomRspBO.getRespDesc());
      throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
    }

  }
  private void invokeFscOrderStatusFlow(FscPayResultConfirmReqBO busiReqBO) {
    // A JSON round trip copies the same-named fields into the atom request. That single request
    // object is then reused for every order id in the loop.
    FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
    Map<String, Object> paramMap = new HashMap<>();
    // payFlag is unboxed, so it must not be null. true maps to payFlag1 and false to payFlag0. A
    // null ycPayFlag is treated as false, which gives confirmFlag1. As called from
    // updateOrderState, the result is payFlag1 with confirmFlag0.
    if (busiReqBO.getPayFlag()){
      // 处理付款结果的 付款标记 payFlag 是1=成功
      paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
    }else {
      paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
    }

    if (busiReqBO.getYcPayFlag() != null && busiReqBO.getYcPayFlag()){
      paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
    } else {
      paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
    }
    // Each order is moved from the PAIED_TO_COMFIR status with the same paramMap. The first
    // non-"0000" reply aborts, so later ids in the list are not processed.
    busiReqBO.getFscOrderIds().forEach((fscOrderId) -> {
      //付款后修改状态为待确认
      fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
      fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
      fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
      FscOrderStatusFlowAtomRspBO atomRspBO = this.fscOrderStatusFlowAtomService.dealStatusFlowResult(fscOrderStatusFlowAtomReqBO);
      if (!"0000".equals(atomRspBO.getRespCode())) {
        throw new FscBusinessException("193205", atomRspBO.getRespDesc());
      }
    });
  }

  //更新付款中状态为已付款
  private void updateOrderStateSuccess(FscOrderPO fscOrderPO){

    //更新验收单、采购计划单、订单已付金额
    FscDealPayResultSuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPayResultSuccessAtomReqBO();
    // Same downstream update as in updateOrderState, but it stamps the current time instead of the
    // callback's pay time and skips the status flow.
    fscDealPaySuccessAtomReqBO.setPayFscOrderId(Arrays.asList(fscOrderPO.getFscOrderId()));
    fscDealPaySuccessAtomReqBO.setPayTime(new Date());
    FscDealPayResultSuccessAtomRspBO fscDealPayResultSuccessAtomRspBO = fscDealPayResultSuccessAtomService.
            dealPaySuccess(fscDealPaySuccessAtomReqBO);
    if (!fscDealPayResultSuccessAtomRspBO.getRespCode().equals("0000")) {
      log.error("调用流程失败！" + fscDealPayResultSuccessAtomRspBO.getRespDesc());
      throw new FscBusinessException(fscDealPayResultSuccessAtomRspBO.getRespCode(),
              fscDealPayResultSuccessAtomRspBO.getRespDesc());
    }
  }

  //同步主单应付明细到共享付款明细
  private void dealSyncOrderPayItemToFinancePayItem(List<FscOrderPayItemPO> fscOrderPayItemPOS,FscSyncFinanceDealPayResultRspBO rspBO) {

    //如果主单应付明细不存在，则不处理
    if(CollectionUtils.isEmpty(fscOrderPayItemPOS)){
      // An empty item list, as on the charge path, ends the method before any query runs.
      return;
    }

    //查询共享数据
    FscOrderFinancePO qryFscOrderFinance = new FscOrderFinancePO();
    qryFscOrderFinance.setFscOrderId(rspBO.getFscOrderId());
    // The finance row is read again here. Only a PASSIVITY payment type leads to the sync below.
    FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(qryFscOrderFinance);

    if(!ObjectUtil.isEmpty(fscOrderFinancePO) && !ObjectUtil.isEmpty(fscOrderFinancePO.getPaymentType())){
      if (FscConstants.FinancePaymentType.PASSIVITY.equals(fscOrderFinancePO.getPaymentType())){
        //非客户主动付款，则需要将其同步
        List<FscFinancePayItemPO> addBatchFinancePayItemList = new ArrayList<>(1);
        // Each order payable item is copied by JSON round trip into a new finance pay item with a
        // fresh sequence id. payItemNo is mapped to itemNo, and a fixed pay method code is set.
        for (FscOrderPayItemPO fscOrderPayItemPO : fscOrderPayItemPOS) {
          //非客户主动付款插入业务共享库
          FscFinancePayItemPO addFinancePayItem = JSON.parseObject(JSON.toJSONString(fscOrderPayItemPO), FscFinancePayItemPO.class);
          addFinancePayItem.setFinancePayItemId(Sequence.getInstance().nextId());
          addFinancePayItem.setItemNo(fscOrderPayItemPO.getPayItemNo());
          addFinancePayItem.setFinancePayMethod("FKFS0001");
          addBatchFinancePayItemList.add(addFinancePayItem);
        }
        int addBatchFinancePayItemRow = fscFinancePayItemMapper.insertBatch(addBatchFinancePayItemList);
        // The insert count must equal the number of items built.
        if (addBatchFinancePayItemRow <= 0 || addBatchFinancePayItemRow != addBatchFinancePayItemList.size()) {
          log.error("同步主单应付明细到共享付款明细失败");
          throw new FscBusinessException("190000", "同步主单应付明细到共享付款明细失败");
        }
      }
    }
  }

  private void updateReduceAmtByOrderId(Long fscOrderId) {
    //查询订单应付明细，回写抵扣金额
    FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
    fscOrderPayItemPO.setFscOrderId(fscOrderId);
    // Items are read again from the database, so this sees the state after the batch updates
    // earlier in the call.
    List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
    if (!CollectionUtils.isEmpty(fscOrderPayItemPOList)){
      BigDecimal reduceAmtTotal = BigDecimal.ZERO;
      for (FscOrderPayItemPO orderPayItemPO : fscOrderPayItemPOList) {
        // Only positive reduceAmt values count. Each one is added to its item's should-pay row and
        // summed. Example: reductions of 30 and 20 give two should-pay updates and a header update
        // of 50.
        if(orderPayItemPO.getReduceAmt() != null && orderPayItemPO.getReduceAmt().compareTo(BigDecimal.ZERO) > 0){
          // 更新应付申请明细
          fscShouldPayMapper.updateByPaySuccess(orderPayItemPO.getShouldPayId(),orderPayItemPO.getReduceAmt());
          reduceAmtTotal = reduceAmtTotal.add(orderPayItemPO.getReduceAmt());
        }
      }
      // The header is updated only when something was reduced. The last argument is passed as
      // null.
      if(reduceAmtTotal.compareTo(BigDecimal.ZERO) > 0){
        //更新主单金额信息
        fscOrderMapper.updateByPaySuccessFscOrder(fscOrderId,reduceAmtTotal,null);

      }
    }
  }

  /**
   * 定向福利返还单授信返还
   * 根据验收单上的福利类型，工会的返还到工会，公司的返还到公司，并记录流水
   */
  public void dealAccountDeduct(FscCreditDeductAtomReqBO atomReqBO) {
    //查询账户信息
    FscAccountPO fscAccountPo = new FscAccountPO();
    // The account is looked up by org id and business type. A missing account, or a null company
    // or union credit amount, ends the method with only an error log. In that case no credit is
    // returned and no exception is thrown.
    fscAccountPo.setOrgId(atomReqBO.getCreditOrgId());
    fscAccountPo.setBusiType(atomReqBO.getPayBusiness());
    FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPo);
    if (modelBy == null){
      log.error("orgID:"+fscAccountPo.getOrgId()+" 未查询到账户信息");
      return;
    }

    if (modelBy.getCompanyCreditAmount() == null || modelBy.getUnionCreditAmount() == null){
      log.error("账户:"+modelBy.getId()+" 授信额度配置为nul");
      return;
    }

    BigDecimal companyReturnAmt = BigDecimal.ZERO;
    BigDecimal unionReturnAmt = BigDecimal.ZERO;
    //根据验收单Id查询验收单
    List<Long> acceptIds = atomReqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAcceptOrderId).collect(Collectors.toList());
    UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
    uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
    uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(acceptIds);
    uocInspectionDetailsListPageQueryReqBO.setPageSize(10000);

    //不查询售后
    uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);

    log.info("调用订单中心查询验收单信息入参：" + JSONObject.toJSONString(uocInspectionDetailsListPageQueryReqBO));
    UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
    log.info("调用订单中心查询验收单信息出参：" + JSONObject.toJSONString(uocInspectionDetailsListPageQueryRspBO));

    // Three maps are built, all keyed by inspection voucher id as a string, where a later row wins
    // on a duplicate key. The welfare-type map skips rows whose type is empty.
    if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
      //根据验收单id获取福利类型
      Map<String, String> acceptMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().filter(e -> !StringUtils.isEmpty(e.getWelfareType())).collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getWelfareType,(e1,e2)->e2));
      //根据验收单id获取验收单code
      Map<String, String> acceptCodeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getInspectionVoucherCode,(e1,e2)->e2));
      //根据验收单id获取ERP验收单code
      Map<String, String> acceptErpCodeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getErpInspectionVoucherCode,(e1,e2)->e2));
      for (FscCreditDeductAtomBO atomBO : atomReqBO.getFscCreditDeductAtomBOS()) {
        // The welfare type must be numeric, since it is parsed with Integer.parseInt. COMPANY
        // amounts add to the company total and UNION amounts to the union total. Any other type
        // adds nothing but still receives the accept codes.
        if ( acceptMap.containsKey(atomBO.getAcceptOrderId().toString()) && FscConstants.WelfareType.COMPANY.equals(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())))) {
          companyReturnAmt = companyReturnAmt.add(atomBO.getAmount());
          atomBO.setWelfareType(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())));
        } else if(acceptMap.containsKey(atomBO.getAcceptOrderId().toString()) && FscConstants.WelfareType.UNION.equals(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())))) {
          unionReturnAmt = unionReturnAmt.add(atomBO.getAmount());
          atomBO.setWelfareType(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())));
        }
        atomBO.setAcceptCode(acceptCodeMap.get(atomBO.getAcceptOrderId().toString()));
        atomBO.setErpAcceptCode(acceptErpCodeMap.get(atomBO.getAcceptOrderId().toString()));
      }

    } else if(!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())){
      throw new FscBusinessException("194304", uocInspectionDetailsListPageQueryRspBO.getRespDesc());
    }else{
      if(CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())){
        throw new FscBusinessException("194304", "未查询到验收单信息");
      }
    }

    //校验已用返还额度
    if (companyReturnAmt.compareTo(Objects.isNull(modelBy.getCompanyCreditUseAmount())?BigDecimal.ZERO:modelBy.getCompanyCreditUseAmount()) > 0){
      throw new FscBusinessException("194304","orgID:"+fscAccountPo.getOrgId()+" 公司还款金额大于已用授信额度");
    }
    if (unionReturnAmt.compareTo(Objects.isNull(modelBy.getUnionCreditUseAmount())?BigDecimal.ZERO:modelBy.getUnionCreditUseAmount()) > 0){
      throw new FscBusinessException("194304","orgID:"+fscAccountPo.getOrgId()+" 工会还款金额大于已用授信额度");
    }

    // When neither total is positive, nothing is updated or logged.
    if (companyReturnAmt.compareTo(BigDecimal.ZERO) <= 0 && unionReturnAmt.compareTo(BigDecimal.ZERO) <= 0){
      return;
    }

    // A total that is zero or negative is passed as null, so the account update receives only the
    // side that actually has a return.
    if (companyReturnAmt.compareTo(BigDecimal.ZERO) > 0){
      modelBy.setCompanyCreditReturnAmount(companyReturnAmt);
    } else {
      modelBy.setCompanyCreditReturnAmount(null);
    }

    if (unionReturnAmt.compareTo(BigDecimal.ZERO) > 0){
      modelBy.setUnionCreditReturnAmount(unionReturnAmt);
    } else {
      modelBy.setUnionCreditReturnAmount(null);
    }
    int i = fscAccountMapper.updateReturnAmt(modelBy);
    // Only a negative result aborts. A result of zero updated rows continues to the log write.
    if (i < 0){
      throw new FscBusinessException("194304","更新账户表授信还款失败");
    }

    // 写流水
    writeLog(modelBy, atomReqBO, companyReturnAmt, unionReturnAmt);

  }

  // 记录流水
  private void writeLog(FscAccountPO modelBy, FscCreditDeductAtomReqBO atomReqBO, BigDecimal companyReturnAmt, BigDecimal unionReturnAmt) {
    // Balances before the return are credit minus used, with a null used amount read as zero. Each
    // logged item then raises them as a running total. Example: company credit 5000 and used 1200
    // give 3800. A 300 return is logged as 3800 to 4100, and the next company item starts at 4100.
    Date now = new Date();
    List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
    BigDecimal companyBeforeAmt = modelBy.getCompanyCreditAmount().subtract(Objects.isNull(modelBy.getCompanyCreditUseAmount())?BigDecimal.ZERO:modelBy.getCompanyCreditUseAmount());
    BigDecimal unionBeforeAmtl = modelBy.getUnionCreditAmount().subtract(Objects.isNull(modelBy.getUnionCreditUseAmount())?BigDecimal.ZERO:modelBy.getUnionCreditUseAmount());

    for (FscCreditDeductAtomBO fscCreditDeductAtomBO : atomReqBO.getFscCreditDeductAtomBOS()) {
      FscPayLogPO fscPayLogPo = new FscPayLogPO();
      long nextId = Sequence.getInstance().nextId();
      fscPayLogPo.setId(nextId);
      fscPayLogPo.setOrgId(atomReqBO.getCreditOrgId());
      fscPayLogPo.setAccountId(modelBy.getId());
      fscPayLogPo.setUserName(atomReqBO.getName());
      // userId must not be null, because toString is called on it.
      fscPayLogPo.setCreateOperId(atomReqBO.getUserId().toString());
      fscPayLogPo.setBusiTime(now);
      fscPayLogPo.setPayeeId(atomReqBO.getSupId());
      fscPayLogPo.setBusiOrderType(3);
      fscPayLogPo.setCreateTime(now);
      fscPayLogPo.setPayBusiness(atomReqBO.getPayBusiness());
      fscPayLogPo.setOrderType(atomReqBO.getOrderType());
      fscPayLogPo.setOrgCode(atomReqBO.getCreditOrgCode());

      fscPayLogPo.setTradeMode(atomReqBO.getTradeMode());
      fscPayLogPo.setObjId(fscCreditDeductAtomBO.getObjId());
      fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_RETURN);
      fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
      fscPayLogPo.setBusiOrderId(fscCreditDeductAtomBO.getOrderId());
      fscPayLogPo.setIsCredit(IS_CREDIT);
      fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
      fscPayLogPo.setIsBooked(FscConstants.IsBooked.YES);
      fscPayLogPo.setDealType(FscConstants.WelfareDealType.ACCOUNT_RETURN);
      if (fscCreditDeductAtomBO.getAcceptOrderId() != null){
        fscPayLogPo.setAcceptId(fscCreditDeductAtomBO.getAcceptOrderId().toString());
      }
      fscPayLogPo.setAcceptCode(fscCreditDeductAtomBO.getAcceptCode());
      fscPayLogPo.setErpAcceptCode(fscCreditDeductAtomBO.getErpAcceptCode());
      // One row is logged per item whose welfare type matches a positive total. Items of any other
      // type produce no log row.
      if (companyReturnAmt.compareTo(BigDecimal.ZERO) > 0 && FscConstants.WelfareType.COMPANY.equals(fscCreditDeductAtomBO.getWelfareType())){
        fscPayLogPo.setAccountType(FscConstants.WelfareType.COMPANY);
        fscPayLogPo.setBusiBeforeAmount(companyBeforeAmt);
        fscPayLogPo.setBusiAfterAmount(companyBeforeAmt.add(fscCreditDeductAtomBO.getAmount()));
        fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
        FscPayLogPO companyfscPayLogPo = new FscPayLogPO();
        // The company row is stored as a copy, so changes the union branch makes to fscPayLogPo do
        // not alter it.
        BeanUtils.copyProperties(fscPayLogPo,companyfscPayLogPo);
        fscPayLogPos.add(companyfscPayLogPo);
        companyBeforeAmt = companyBeforeAmt.add(fscCreditDeductAtomBO.getAmount());
      }
      if (unionReturnAmt.compareTo(BigDecimal.ZERO) > 0 && FscConstants.WelfareType.UNION.equals(fscCreditDeductAtomBO.getWelfareType())){
        fscPayLogPo.setAccountType(FscConstants.WelfareType.UNION);
        fscPayLogPo.setBusiBeforeAmount(unionBeforeAmtl);
        fscPayLogPo.setBusiAfterAmount(unionBeforeAmtl.add(fscCreditDeductAtomBO.getAmount()));
        fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
        fscPayLogPos.add(fscPayLogPo);
        unionBeforeAmtl = unionBeforeAmtl.add(fscCreditDeductAtomBO.getAmount());
      }

    }
    // All log rows are inserted in one batch after the loop. The insert count is not checked.
    fscPayLogMapper.insertBatch(fscPayLogPos);
  }

}
