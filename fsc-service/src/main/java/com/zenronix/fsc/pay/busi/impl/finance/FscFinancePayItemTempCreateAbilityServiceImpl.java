/*
 * Stages the temporary payment records for one or more contracts in a single call. valid runs
 * first and rejects the whole request on the first missing or non-positive field.
 * dealFinancePayTempCreateBatch then turns each contract's six kinds of sub-list into persistence
 * objects through a JSON round trip, gives every row a fresh sequence ID, copies in the contract
 * and temp identifiers, and gathers the rows into one list per table. The lists are then written
 * by their mappers in a fixed order, and each write must report exactly as many rows as were
 * supplied.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceBankStatementTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDraftInfoTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscPayItemTempDetailBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempCreateAbilityService;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscFinancePayItemTempCreateAbilityServiceImpl
    implements FscFinancePayItemTempCreateAbilityService {
  private static final Logger log =
      LoggerFactory.getLogger(FscFinancePayItemTempCreateAbilityServiceImpl.class);
  /**
   * Each mapper serves one temporary table and is used only through insertBatch, whose returned
   * count is checked against the size of the list passed in.
   */
  @Autowired private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
  @Autowired private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
  @Autowired private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
  @Autowired private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
  @Autowired private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
  @Autowired private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

  /**
   * Returns a response only after every batch has been written; any validation or insert failure
   * surfaces as a FscBusinessException instead of a failure response.
   */
  @Override
  @FscDuplicateCommitLimit
  public FscFinancePayItemTempCreateRspBO dealFinancePayTempCreateBatch(
      FscFinancePayItemTempCreateReqBO reqBO) {
    // The request is logged before validation, so rejected requests also appear in the debug log.
    log.debug("应付款-多合同新增入参：{}", JSONObject.toJSONString(reqBO));
    // 入参校验
    this.valid(reqBO);
    // 批量新增付款明细临时信息
    List<FscOrderPayItemTempPO> fscOrderPayItemTempPOAddList = new ArrayList<>();
    // 批量新增付款信息临时信息
    List<FscFinancePayItemTempPO> fscFinancePayItemTempPOAddList = new ArrayList<>();
    // 批量新增核减明细临时信息
    List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOAddList = new ArrayList<>();
    // 批量新增关联资金计划临时信息
    List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOAddList = new ArrayList<>();
    // 批量新增银行流水临时信息
    List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOAddList = new ArrayList<>();
    // 批量新增票据台账临时信息
    List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOAddList = new ArrayList<>();
    // Rows from all contracts go into the same six lists, so each table gets one insertBatch call
    // however many contracts are sent. For example, two contracts with three payment-detail rows
    // each give a payment-detail list of six, and insertBatch must then return 6.
    for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
      // Serialising the BO list and parsing it back as the PO class copies properties by matching
      // JSON names; properties the PO lacks are dropped and PO fields absent from the BO stay
      // unset.
      String orderPayItemTempString =
          JSONObject.toJSONString(detailBO.getOrderPayItemList());
      List<FscOrderPayItemTempPO> fscOrderPayItemTempPOList =
          JSONObject.parseArray(orderPayItemTempString, FscOrderPayItemTempPO.class);

      // valid already requires a non-empty payment-detail list, so this fails only if the round
      // trip yields nothing; the code 198888 marks processing failures, as opposed to 191000 for
      // input errors.
      if (CollectionUtils.isEmpty(fscOrderPayItemTempPOList)) {
        throw new FscBusinessException("198888", "转义付款明细临时信息失败！");
      }
      // IDs are drawn one per row from Sequence, so rows of the same contract get distinct IDs in
      // list order.
      fscOrderPayItemTempPOList.stream()
          .forEach(
              fscOrderPayItemTempPO -> {
                // 设置ID，合同信息
                fscOrderPayItemTempPO.setOrderPayItemTempId(Sequence.getInstance().nextId());
                // Contract ID, number and name and the temp ID come from the parent contract entry
                // and overwrite any values carried in the item JSON.
                fscOrderPayItemTempPO.setContractId(detailBO.getContractId());
                fscOrderPayItemTempPO.setContractNo(detailBO.getContractNo());
                fscOrderPayItemTempPO.setContractName(detailBO.getContractName());
                fscOrderPayItemTempPO.setTempId(detailBO.getTempId());
                // The creation moment is stored in ext1 as a formatted string produced by
                // DateUtil.dateToStrLong, not as a Date field.
                fscOrderPayItemTempPO.setExt1(DateUtil.dateToStrLong(new Date()));
              });
      // Appending happens only after the IDs and contract fields are set, so every row in the
      // batch list is complete.
      fscOrderPayItemTempPOAddList.addAll(fscOrderPayItemTempPOList);

      // The five remaining sub-lists are optional: CollectionUtils.isEmpty treats a null or empty
      // parse result as absent, and that contract simply adds no rows of that kind.
      String payItemTempString =
          JSONObject.toJSONString(detailBO.getFinancePayItemList());
      List<FscFinancePayItemTempPO> fscFinancePayItemTempPOList =
          JSONObject.parseArray(payItemTempString, FscFinancePayItemTempPO.class);
      if (!CollectionUtils.isEmpty(fscFinancePayItemTempPOList)) {
        fscFinancePayItemTempPOList.stream()
            .forEach(
                fscFinancePayItemTempPO -> {
                  // Payment-info rows get only the temp ID and contract ID from the parent, not
                  // the contract number or name.
                  fscFinancePayItemTempPO.setFinancePayItemTempId(
                      Sequence.getInstance().nextId());
                  fscFinancePayItemTempPO.setTempId(detailBO.getTempId());
                  fscFinancePayItemTempPO.setContractId(detailBO.getContractId());
                });
        fscFinancePayItemTempPOAddList.addAll(fscFinancePayItemTempPOList);
      }
      // Reduction rows carry the full contract identity: ID, number and name, plus the temp ID.
      String payReduceTempString =
          JSONObject.toJSONString(detailBO.getPayReduceTempList());
      List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOList =
          JSONObject.parseArray(payReduceTempString, FscFinancePayReduceTempPO.class);
      if (!CollectionUtils.isEmpty(fscFinancePayReduceTempPOList)) {
        fscFinancePayReduceTempPOList.stream()
            .forEach(
                fscFinancePayReduceTempPO -> {
                  fscFinancePayReduceTempPO.setFinancePayReduceTempId(
                      Sequence.getInstance().nextId());
                  fscFinancePayReduceTempPO.setTempId(detailBO.getTempId());
                  // A contract number or name already present in the reduction JSON is replaced
                  // here by the parent contract's value.
                  fscFinancePayReduceTempPO.setContractNo(detailBO.getContractNo());
                  fscFinancePayReduceTempPO.setContractId(detailBO.getContractId());
                  fscFinancePayReduceTempPO.setContractName(detailBO.getContractName());
                });
        fscFinancePayReduceTempPOAddList.addAll(fscFinancePayReduceTempPOList);
      }
      // Capital-plan rows are stamped the same way as reduction rows: temp ID plus contract
      // number, ID and name.
      String capitalPlanTempString =
          JSONObject.toJSONString(detailBO.getCapitalPlanTempList());
      List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList =
          JSONObject.parseArray(capitalPlanTempString, FscFinanceCapitalPlanTempPO.class);
      if (!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOList)) {
        fscFinanceCapitalPlanTempPOList.stream()
            .forEach(
                fscFinanceCapitalPlanTempPO -> {
                  // The new sequence ID for a capital-plan row is written into its
                  // financePayItemId field.
                  fscFinanceCapitalPlanTempPO.setFinancePayItemId(
                      Sequence.getInstance().nextId());
                  fscFinanceCapitalPlanTempPO.setTempId(detailBO.getTempId());
                  fscFinanceCapitalPlanTempPO.setContractNo(detailBO.getContractNo());
                  fscFinanceCapitalPlanTempPO.setContractId(detailBO.getContractId());
                  fscFinanceCapitalPlanTempPO.setContractName(detailBO.getContractName());
                });
        fscFinanceCapitalPlanTempPOAddList.addAll(fscFinanceCapitalPlanTempPOList);
      }
      // Bank-statement and draft rows take the temp ID and contract ID and a createTime Date,
      // unlike the other row kinds.
      String financeBankStatementTempString =
          JSONObject.toJSONString(detailBO.getFinanceBankStatementList());
      List<FscFinanceBankStatementTempPO> financeBankStatementTempPOList =
          JSONObject.parseArray(
              financeBankStatementTempString, FscFinanceBankStatementTempPO.class);
      if (!CollectionUtils.isEmpty(financeBankStatementTempPOList)) {
        financeBankStatementTempPOList.stream()
            .forEach(
                fscFinanceBankStatementTempPO -> {
                  fscFinanceBankStatementTempPO.setStatementTempId(
                      Sequence.getInstance().nextId());
                  fscFinanceBankStatementTempPO.setTempId(detailBO.getTempId());
                  fscFinanceBankStatementTempPO.setContractId(detailBO.getContractId());
                  // A new Date is built per row, so rows in one request can differ by a few
                  // milliseconds.
                  fscFinanceBankStatementTempPO.setCreateTime(new Date());
                });
        fscFinanceBankStatementTempPOAddList.addAll(financeBankStatementTempPOList);
      }
      // Draft rows are validated on ext1, fscOrderId, payItemNo and financePayItemId before they
      // reach this point.
      String financeDraftInfoTempString =
          JSONObject.toJSONString(detailBO.getFinanceDraftInfoList());
      List<FscFinanceDraftInfoTempPO> financeDraftInfoTempPOList =
          JSONObject.parseArray(financeDraftInfoTempString, FscFinanceDraftInfoTempPO.class);
      if (!CollectionUtils.isEmpty(financeDraftInfoTempPOList)) {
        financeDraftInfoTempPOList.stream()
            .forEach(
                fscFinanceDraftInfoTempPO -> {
                  fscFinanceDraftInfoTempPO.setFinanceDraftTempId(
                      Sequence.getInstance().nextId());
                  fscFinanceDraftInfoTempPO.setTempId(detailBO.getTempId());
                  fscFinanceDraftInfoTempPO.setContractId(detailBO.getContractId());
                  // Same stamping as bank-statement rows: temp ID, contract ID and a per-row
                  // createTime.
                  fscFinanceDraftInfoTempPO.setCreateTime(new Date());
                });
        fscFinanceDraftInfoTempPOAddList.addAll(financeDraftInfoTempPOList);
      }
    }
    // 是否存在付款明细临时信息
    if (!CollectionUtils.isEmpty(fscOrderPayItemTempPOAddList)) {
      // Batches are written in this order: payment details, payment info, reductions, capital
      // plans, bank statements, drafts. A count mismatch throws at once, and later batches are not
      // attempted.
      log.debug(
          "应付款-付款明细临时信息入库数据：{}", JSONObject.toJSONString(fscOrderPayItemTempPOAddList));
      // 批量新增应付单付款明细临时信息
      int orderPayItemTempResult =
          fscOrderPayItemTempMapper.insertBatch(fscOrderPayItemTempPOAddList);
      // insertBatch returns the affected-row count; anything other than the list size, for example
      // 5 rows for a list of 6, is treated as a failed insert.
      if (orderPayItemTempResult != fscOrderPayItemTempPOAddList.size()) {
        throw new FscBusinessException("198888", "插入付款明细临时信息失败！");
      }
    }
    // 是否存在付款信息临时信息
    if (!CollectionUtils.isEmpty(fscFinancePayItemTempPOAddList)) {
      log.debug(
          "应付款-付款信息临时信息入库数据：{}", JSONObject.toJSONString(fscFinancePayItemTempPOAddList));
      // 批量新增应付单付款信息临时信息
      int payItemTempResult =
          fscFinancePayItemTempMapper.insertBatch(fscFinancePayItemTempPOAddList);
      // Same count check for the payment-info batch; this block runs only when at least one
      // contract supplied payment-info rows.
      if (payItemTempResult != fscFinancePayItemTempPOAddList.size()) {
        throw new FscBusinessException("198888", "插入付款信息临时信息失败！");
      }
    }
    // 存在“核减”
    if (!CollectionUtils.isEmpty(fscFinancePayReduceTempPOAddList)) {
      log.debug(
          "应付款-核减明细临时信息入库数据：{}", JSONObject.toJSONString(fscFinancePayReduceTempPOAddList));
      // 批量新增暂存明细核减
      int payReduceResult =
          fscFinancePayReduceTempMapper.insertBatch(fscFinancePayReduceTempPOAddList);
      if (payReduceResult != fscFinancePayReduceTempPOAddList.size()) {
        throw new FscBusinessException("198888", "插入核减明细临时信息失败！");
      }
    }
    // 存在“选择资金计划”
    if (!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOAddList)) {
      log.debug(
          "应付款-关联资金计划临时信息入库数据：{}",
          JSONObject.toJSONString(fscFinanceCapitalPlanTempPOAddList));
      // 批量新增暂存资金计划信息
      int capitalPlanResult =
          fscFinanceCapitalPlanTempMapper.insertBatch(fscFinanceCapitalPlanTempPOAddList);
      if (capitalPlanResult != fscFinanceCapitalPlanTempPOAddList.size()) {
        throw new FscBusinessException("198888", "插入关联资金计划临时信息失败！");
      }
    }

    // The bank-statement rows are logged only when the list is non-empty.
    if (!CollectionUtils.isEmpty(fscFinanceBankStatementTempPOAddList)) {
      log.debug(
          "应付款-银行流水临时信息入库数据：{}",
          JSONObject.toJSONString(fscFinanceBankStatementTempPOAddList));
    }
    // 批量新增暂存银行流水信息
    int bankStatementResult =
        fscFinanceBankStatementTempMapper.insertBatch(fscFinanceBankStatementTempPOAddList);
    if (bankStatementResult != fscFinanceBankStatementTempPOAddList.size()) {
      throw new FscBusinessException("198888", "插入银行流水临时信息失败！");
    }

    if (!CollectionUtils.isEmpty(fscFinanceDraftInfoTempPOAddList)) {
      log.debug(
          "应付款-票据台账临时信息入库数据：{}",
          JSONObject.toJSONString(fscFinanceDraftInfoTempPOAddList));
      // 批量新增暂存票据台账
      int draftInfoResult =
          fscFinanceDraftInfoTempMapper.insertBatch(fscFinanceDraftInfoTempPOAddList);
      if (draftInfoResult != fscFinanceDraftInfoTempPOAddList.size()) {
        throw new FscBusinessException("198888", "插入票据台账临时信息失败！");
      }
    }

    // Code 0000 with the description 成功 is the only response this method builds; every other
    // outcome is an exception.
    FscFinancePayItemTempCreateRspBO rspBO = new FscFinancePayItemTempCreateRspBO();
    rspBO.setRespCode("0000");
    rspBO.setRespDesc("成功");
    return rspBO;
  }

  /**
   * Checks every contract entry in order and stops at the first problem. Each exception carries
   * code 191000 and names the offending field. Nothing is written before this method returns.
   */
  private void valid(FscFinancePayItemTempCreateReqBO reqBO) {
    // 入参合同集合不能为空
    if (CollectionUtils.isEmpty(reqBO.getDetailBOList())) {
      throw new FscBusinessException("191000", "入参数据集合[detailBOList]不能为空！");
    }
    // The per-contract checks here guarantee that the stamping code in the caller never copies a
    // null temp ID or contract ID, or a blank contract number or name.
    for (FscPayItemTempDetailBO detailBO : reqBO.getDetailBOList()) {
      // 入参付款明细集合不能为空
      if (CollectionUtils.isEmpty(detailBO.getOrderPayItemList())) {
        throw new FscBusinessException("191000", "入参付款明细集合[orderPayItemTempList]不能为空！");
      }
      // 入参临时ID
      if (Objects.isNull(detailBO.getTempId())) {
        throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
      }
      // 入参合同编号
      if (StringUtils.isEmpty(detailBO.getContractNo())) {
        throw new FscBusinessException("191000", "入参合同编号[contractNo]不能为空！");
      }
      // 入参合同ID
      if (Objects.isNull(detailBO.getContractId())) {
        throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
      }
      // 入参合同名称
      if (StringUtils.isEmpty(detailBO.getContractName())) {
        throw new FscBusinessException("191000", "入参合同名称[contractName]不能为空！");
      }
      // Every payment-detail row needs an itemNo, a shouldPayId and an isReduce flag. The flag is
      // checked only for presence, not for its value.
      for (FscOrderPayItemTempDetailBO orderPayItemTempDetailBO :
          detailBO.getOrderPayItemList()) {
        // 入参付款行号
        if (StringUtils.isEmpty(orderPayItemTempDetailBO.getItemNo())) {
          throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
        }
        // 入参应付ID
        if (Objects.isNull(orderPayItemTempDetailBO.getShouldPayId())) {
          throw new FscBusinessException("191000", "入参应付ID[shouldPayId]不能为空！");
        }
        // 入参是否核减
        if (Objects.isNull(orderPayItemTempDetailBO.getIsReduce())) {
          throw new FscBusinessException("191000", "入参是否核减[isReduce]不能为空！");
        }
      }
      // Optional lists are checked only when present; each row must then be complete, or the whole
      // request is rejected.
      if (!CollectionUtils.isEmpty(detailBO.getFinancePayItemList())) {
        for (FscFinancePayItemTempDetailBO financePayItemTempDetailBO :
            detailBO.getFinancePayItemList()) {
          if (StringUtils.isEmpty(financePayItemTempDetailBO.getItemNo())) {
            throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
          }
          // 付款方式
          if (StringUtils.isEmpty(financePayItemTempDetailBO.getFinancePayMethod())) {
            throw new FscBusinessException("191000", "入参付款方式[financePayMethod]不能为空！");
          }
          // 申请付款金额（原币）
          if (Objects.isNull(financePayItemTempDetailBO.getFinancePayAmount())
              || financePayItemTempDetailBO
                      .getFinancePayAmount()
                      .compareTo(BigDecimal.ZERO)
                  <= 0) {
            // Amounts are compared with compareTo, so scale is ignored: 0.00 counts as zero and is
            // rejected, as is -5, while 0.01 passes. A null amount is rejected before compareTo is
            // reached, so it cannot throw a NullPointerException.
            throw new FscBusinessException("191000", "入参申请付款金额(原币)[financePayAmount]不能为空或者小于等于0！");
          }
          // 收款方开户行名称
          if (StringUtils.isEmpty(financePayItemTempDetailBO.getRecvBankName())) {
            throw new FscBusinessException("191000", "入参收款方开户行名称[recvBankName]不能为空！");
          }
          // 收款方银行账号
          if (StringUtils.isEmpty(financePayItemTempDetailBO.getRecvBankAccount())) {
            throw new FscBusinessException("191000", "入参收款方银行账号[recvBankAccount]不能为空！");
          }
          // 收款方账户名称
          if (StringUtils.isEmpty(financePayItemTempDetailBO.getRecvBankAccountName())) {
            throw new FscBusinessException("191000", "入参收款方账户名称[recvBankAccountName]不能为空！");
          }
        }
      }
      // Each reduction row needs an item number, an item name, a business code and a strictly
      // positive reduction amount.
      if (!CollectionUtils.isEmpty(detailBO.getPayReduceTempList())) {
        for (FscFinancePayReduceTempDetailBO financePayReduceTempDetailBO :
            detailBO.getPayReduceTempList()) {
          // 付款行号
          if (StringUtils.isEmpty(financePayReduceTempDetailBO.getItemNo())) {
            throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
          }
          // 核减项名称
          if (StringUtils.isEmpty(financePayReduceTempDetailBO.getReduceItemName())) {
            throw new FscBusinessException("191000", "入参核减项名称[reduceItemName]不能为空！");
          }
          // 核减业务事项编码
          if (StringUtils.isEmpty(financePayReduceTempDetailBO.getReduceItemCode())) {
            throw new FscBusinessException("191000", "入参核减业务事项编码[reduceItemCode]不能为空！");
          }
          // 核减金额
          if (Objects.isNull(financePayReduceTempDetailBO.getReduceAmt())
              || financePayReduceTempDetailBO.getReduceAmt().compareTo(BigDecimal.ZERO) <= 0) {
            // The same positive-amount rule as the payment amount applies: reduceAmt must compare
            // above BigDecimal.ZERO.
            throw new FscBusinessException("191000", "入参核减金额[reduceAmt]不能为空或者小于等于0！");
          }
        }
      }
      // Each capital-plan row must name its payment line (itemNo), its payment-info number
      // (payItemNo) and the plan's ID and name.
      if (!CollectionUtils.isEmpty(detailBO.getCapitalPlanTempList())) {
        for (FscFinanceCapitalPlanTempDetailBO capitalPlanTempDetailBO :
            detailBO.getCapitalPlanTempList()) {
          if (StringUtils.isEmpty(capitalPlanTempDetailBO.getItemNo())) {
            throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
          }
          if (StringUtils.isEmpty(capitalPlanTempDetailBO.getPayItemNo())) {
            throw new FscBusinessException("191000", "入参付款信息编号[payItemNo]不能为空！");
          }
          // 资金计划ID
          if (Objects.isNull(capitalPlanTempDetailBO.getCapitalPlanId())) {
            throw new FscBusinessException("191000", "入参资金计划ID[capitalPlanId]不能为空！");
          }
          // 资金计划名称
          if (StringUtils.isEmpty(capitalPlanTempDetailBO.getCapitalPlanName())) {
            throw new FscBusinessException("191000", "入参资金计划名称[capitalPlanName]不能为空！");
          }
          // 本次占用金额
          if (Objects.isNull(capitalPlanTempDetailBO.getOccAmount())
              || capitalPlanTempDetailBO.getOccAmount().compareTo(BigDecimal.ZERO) <= 0) {
            // occAmount must be non-null and compare above zero; a value of 0 or any negative
            // value is rejected.
            throw new FscBusinessException("191000", "入参本次占用金额[occAmount]不能为空或者小于等于0！");
          }
        }
      }
      // Bank-statement rows need itemNo, fscOrderId and orderPayItemId; all three are checked with
      // Objects.isNull, so only null values are rejected here.
      if (!CollectionUtils.isEmpty(detailBO.getFinanceBankStatementList())) {
        for (FscFinanceBankStatementTempDetailBO financeBankStatementTempDetailBO :
            detailBO.getFinanceBankStatementList()) {
          if (Objects.isNull(financeBankStatementTempDetailBO.getItemNo())) {
            throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
          }
          if (Objects.isNull(financeBankStatementTempDetailBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参付款单ID[fscOrderId]不能为空！");
          }
          if (Objects.isNull(financeBankStatementTempDetailBO.getOrderPayItemId())) {
            throw new FscBusinessException("191000", "入参付款明细ID[orderPayItemId]不能为空！");
          }
        }
      }
      // Draft rows are checked on ext1, fscOrderId, payItemNo and financePayItemId. The message
      // for ext1 calls it the payment line number, and payItemNo must also be non-empty, not just
      // non-null.
      if (!CollectionUtils.isEmpty(detailBO.getFinanceDraftInfoList())) {
        for (FscFinanceDraftInfoTempDetailBO draftInfoTempDetailBO :
            detailBO.getFinanceDraftInfoList()) {
          if (Objects.isNull(draftInfoTempDetailBO.getExt1())) {
            throw new FscBusinessException("191000", "入参付款行号[ext1]不能为空！");
          }
          if (Objects.isNull(draftInfoTempDetailBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参付款单ID[fscOrderId]不能为空！");
          }
          if (StringUtils.isEmpty(draftInfoTempDetailBO.getPayItemNo())) {
            throw new FscBusinessException("191000", "入参付款明细行号[payItemNo]不能为空！");
          }
          if (Objects.isNull(draftInfoTempDetailBO.getFinancePayItemId())) {
            throw new FscBusinessException("191000", "入参付款明细ID[financePayItemId]不能为空！");
          }
        }
      }
    }
  }
}
