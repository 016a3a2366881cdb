/*
 * Reserves and releases finance budget for a settlement order against an external budget ledger,
 * and records every ledger push in a push log. Both public methods load the order's budget item
 * rows, the order, and its finance record, and build ledger entries from them that share the bill,
 * org, business type and date fields. When items have moved to a new budget code, useFinanceBudget
 * first releases what the old codes held, then checks that each new code has enough room, persists
 * the items, and submits the new holds. releaseFinanceBudget gives back the amount currently held
 * by every item, and savePushLog writes one log row per ledger call.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBackBudgetLedgerSaveAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceSubmitLedgerSaveAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveListReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveListReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscFinanceBudgetAtomServiceImpl implements FscFinanceBudgetAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBudgetAtomServiceImpl.class);

    /**
     * Budget type written on every release and submit ledger entry built in this class.
     */
    private static final String BUSI_BUDGET = "0";

    @Resource
    private FscOrderMapper fscOrderMapper;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Resource
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscFinanceSubmitLedgerSaveAbilityService fscFinanceSubmitLedgerSaveAbilityService;

    @Autowired
    private FscFinanceBackBudgetLedgerSaveAbilityService fscFinanceBackBudgetLedgerSaveAbilityService;


    /**
     * Releases the old holds of items whose budget code changed, then re-occupies budget for all
     * items of the order. A non-success answer from either ledger call is returned as code 190000
     * rather than thrown. Missing order data or too little remaining budget throws an
     * FscBusinessException, and in that case no ledger call or item update has happened yet.
     */
    @Override
    public FscFinanceBudgetUseAtomRspBO useFinanceBudget(FscFinanceBudgetUseAtomReqBO reqBO) {
        FscFinanceBudgetUseAtomRspBO rspBO = new FscFinanceBudgetUseAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> budgetList = fscOrderItemMapper.getBudgetItemList(fscOrderItemPO);
        //过滤掉没有发生变化的预算项目名称
        List<FscOrderItemPO> changeBudgetList = budgetList.stream().filter(e-> !e.getBudgetItemCode().equals(e.getBudgetItemCodeLast())).collect(Collectors.toList());
        // The filter above keeps items whose current code differs from the last held code,
        // including items never held before, whose last code is empty. If no item changed, the
        // method returns success without calling either ledger.
        if(CollectionUtils.isEmpty(changeBudgetList)){
            return rspBO;
        }
        //预算剩余额度集合
        Map<String, FscOrderItemPO> budgetLeaveMap = changeBudgetList.stream().collect(Collectors.toMap(FscOrderItemPO::getBudgetItemCode, Function.identity(),(k1,k2)->k1));

        //预算占用额度集合
        Map<String, BigDecimal> budgetMap = changeBudgetList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getBudgetItemCode, Collectors.reducing(BigDecimal.ZERO, FscOrderItemPO::getAmt, BigDecimal::add)));
        //结算单信息
        FscOrderPO fscOrderPOReq = new FscOrderPO();
        fscOrderPOReq.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderPOReq);

        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(financePO);
        // Both the order row and its finance row are needed for the bill code, org, business type
        // and business date on every ledger entry.
        if (Objects.isNull(fscOrderPO) || Objects.isNull(fscOrderFinancePO)){
            throw new FscBusinessException("193011", "未查询到结算单信息！");
        }
        List<FscFinanceBackBudgetLedgerSaveListReqBO> fscFinanceBackBudgetLedgerSaveListReqBOList = new ArrayList<>();
        // The two maps are built only from changed items and keyed by the current budget code.
        // budgetLeaveMap keeps the first item seen per code, and its budgetLeaveAmt serves as that
        // code's remaining room. budgetMap sums amt per code as the amount to be occupied.
        changeBudgetList.forEach(item->{
            //首次预算不需要释放
            if(StringUtils.isEmpty(item.getBudgetItemCodeLast())){
                // An item with no last code holds nothing yet, so it adds no release entry and no
                // credit.
                return;
            }
            FscFinanceBackBudgetLedgerSaveListReqBO submitLedgerSaveListReqBO = new FscFinanceBackBudgetLedgerSaveListReqBO();
            submitLedgerSaveListReqBO.setBillGuid(String.valueOf(reqBO.getFscOrderId()));
            submitLedgerSaveListReqBO.setBillCode(fscOrderPO.getOrderNo());
            submitLedgerSaveListReqBO.setBudgetType(BUSI_BUDGET);
            submitLedgerSaveListReqBO.setOrgId(fscOrderFinancePO.getFinanceOrgId());
            submitLedgerSaveListReqBO.setSubTypeCode(item.getSettleItemCode());//费用子类编码
            submitLedgerSaveListReqBO.setSubTypeName(item.getSettleItemName());//费用子类名称
            submitLedgerSaveListReqBO.setBizSmallTypeCode(fscOrderFinancePO.getBizTypeCode());//业务小类编码
            submitLedgerSaveListReqBO.setBizSmallTypeName(fscOrderFinancePO.getBizTypeName());
            submitLedgerSaveListReqBO.setCostCenterCode(item.getCostCenterCode());
            submitLedgerSaveListReqBO.setCostCenterName(item.getCostCenterName());
            // The release targets the code previously held, not the new one.
            submitLedgerSaveListReqBO.setBudgetItemCode(item.getBudgetItemCodeLast());
            submitLedgerSaveListReqBO.setBudgetItemName(item.getBudgetItemName());
            // budgetItemAmt is the amount held at the last submit, because the submit step below
            // sets it from amt.
            submitLedgerSaveListReqBO.setLocalHoldAmt(item.getBudgetItemAmt());
            submitLedgerSaveListReqBO.setBizDate(DateUtil.dateToStr(fscOrderPO.getCreateTime()));
            submitLedgerSaveListReqBO.setAccountDate(DateUtil.dateToStr(new Date()));
            fscFinanceBackBudgetLedgerSaveListReqBOList.add(submitLedgerSaveListReqBO);
            //拼装释放后的金额
            if(budgetLeaveMap.containsKey(item.getBudgetItemCodeLast())){
                // When a code being released is also a new code in this batch, the released amount
                // is added to that code's remaining room before the check. Example: item A moves
                // from Y to X with amt 100, and item B moves from Z to Y with amt 50 and 30 held
                // on Z. A released 80 from Y, so Y's room becomes its room plus 80 when it is
                // compared with 50.
                budgetLeaveMap.get(item.getBudgetItemCodeLast()).setBudgetLeaveAmt(budgetLeaveMap.get(item.getBudgetItemCodeLast()).getBudgetLeaveAmt().add(item.getBudgetItemAmt()));
            }
        });
        // Every new code must have room at least equal to the summed amt of the changed items
        // moving onto it, otherwise the whole call fails before any ledger push. Example: two
        // items moving to X with amt 60 and 50 need a room of X of at least 110.
        budgetMap.forEach((key, val) -> {
            if(!budgetLeaveMap.containsKey(key)){
                throw new FscBusinessException("193011", "占用预算失败，请联系运维人员！");
            }
            if (budgetLeaveMap.get(key).getBudgetLeaveAmt().compareTo(val) < 0) {
                throw new FscBusinessException("193011", "存在预算额度不足，请核对后重新提交，预算项目名称："+budgetLeaveMap.get(key).getBudgetItemName());
            }
        });
        // pushStatus is shared by the release log and the submit log, and it is only set to FAIL
        // on a non-success response.
        Integer pushStatus = FscConstants.FscPushStatus.SUCCESS;
        // The release is pushed only when at least one changed item had a previous code.
        if(!CollectionUtils.isEmpty(fscFinanceBackBudgetLedgerSaveListReqBOList)){
            FscFinanceBackBudgetLedgerSaveReqBO fscFinanceBackBudgetLedgerSaveReqBO = new FscFinanceBackBudgetLedgerSaveReqBO();
            fscFinanceBackBudgetLedgerSaveReqBO.setBackBudgetLedgerSaveList(fscFinanceBackBudgetLedgerSaveListReqBOList);
            FscFinanceBackBudgetLedgerSaveRspBO fscFinanceBackBudgetLedgerSaveRspBO = fscFinanceBackBudgetLedgerSaveAbilityService.saveBackBudgetLedger(fscFinanceBackBudgetLedgerSaveReqBO);
            // A null response is treated like success, and only a non-null response whose code is
            // not 0000 counts as a failure.
            if(Objects.nonNull(fscFinanceBackBudgetLedgerSaveRspBO) && !"0000".equals(fscFinanceBackBudgetLedgerSaveRspBO.getRespCode())){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("费用预算释放异常：" + fscFinanceBackBudgetLedgerSaveRspBO.getRespDesc());
                pushStatus = FscConstants.FscPushStatus.FAIL;
                //记录日志
                savePushLog(reqBO.getFscOrderId(), FscConstants.FscPurchasePushType.FINANCE_BUDGET_RELEASE, JSON.toJSONString(fscFinanceBackBudgetLedgerSaveReqBO),
                        JSON.toJSONString(fscFinanceBackBudgetLedgerSaveRspBO), pushStatus);
                // Returning here skips the item update and the submit, so the items keep their
                // previous code and amount.
                return rspBO;
            }
            // The successful release is logged before the submit, so a successful call writes two
            // log rows.
            savePushLog(reqBO.getFscOrderId(), FscConstants.FscPurchasePushType.FINANCE_BUDGET_RELEASE, JSON.toJSONString(fscFinanceBackBudgetLedgerSaveReqBO),
                    JSON.toJSONString(fscFinanceBackBudgetLedgerSaveRspBO), pushStatus);
        }

        // Submit entries are built for every item of the order, including items whose code did not
        // change.
        List<FscFinanceSubmitLedgerSaveListReqBO> submitLedgerSaveListReqBOList = new ArrayList<>();
        //准备报文
        budgetList.forEach(item->{
            // Copying amt and the current code into the held fields marks this amount and code as
            // held. The next call then sees the item as unchanged and releases this amount when
            // the code moves again.
            item.setBudgetItemAmt(item.getAmt());
            item.setBudgetItemCodeLast(item.getBudgetItemCode());
            FscFinanceSubmitLedgerSaveListReqBO submitLedgerSaveListReqBO = new FscFinanceSubmitLedgerSaveListReqBO();
            submitLedgerSaveListReqBO.setBillGuid(String.valueOf(reqBO.getFscOrderId()));
            submitLedgerSaveListReqBO.setBillCode(fscOrderPO.getOrderNo());
            submitLedgerSaveListReqBO.setBudgetType(BUSI_BUDGET);
            submitLedgerSaveListReqBO.setOrgId(fscOrderFinancePO.getFinanceOrgId());
            submitLedgerSaveListReqBO.setSubTypeCode(item.getSettleItemCode());//费用子类编码
            submitLedgerSaveListReqBO.setSubTypeName(item.getSettleItemName());//费用子类名称
            submitLedgerSaveListReqBO.setBizSmallTypeCode(fscOrderFinancePO.getBizTypeCode());//业务小类编码
            submitLedgerSaveListReqBO.setBizSmallTypeName(fscOrderFinancePO.getBizTypeName());
            submitLedgerSaveListReqBO.setCostCenterCode(item.getCostCenterCode());
            submitLedgerSaveListReqBO.setCostCenterName(item.getCostCenterName());
            submitLedgerSaveListReqBO.setBudgetItemCode(item.getBudgetItemCode());
            submitLedgerSaveListReqBO.setBudgetItemName(item.getBudgetItemName());
            submitLedgerSaveListReqBO.setLocalHoldAmt(item.getBudgetItemAmt());
            submitLedgerSaveListReqBO.setBizDate(DateUtil.dateToStr(fscOrderPO.getCreateTime()));
            submitLedgerSaveListReqBO.setAccountDate(DateUtil.dateToStr(new Date()));
            submitLedgerSaveListReqBOList.add(submitLedgerSaveListReqBO);
        });
        // The item rows are written before the submit ledger call, so they record the new code and
        // amount whatever that call answers.
        fscOrderItemMapper.updateBatchByList(budgetList);
        FscFinanceSubmitLedgerSaveReqBO fscFinanceSubmitLedgerSaveReqBO = new FscFinanceSubmitLedgerSaveReqBO();
        fscFinanceSubmitLedgerSaveReqBO.setSubmitLedgerSaveList(submitLedgerSaveListReqBOList);
        FscFinanceSubmitLedgerSaveRspBO fscFinanceSubmitLedgerSaveRspBO= fscFinanceSubmitLedgerSaveAbilityService.saveSubmitLedger(fscFinanceSubmitLedgerSaveReqBO);
        // As with the release, a null response counts as success, and a failure is reported
        // through the response code rather than an exception.
        if(Objects.nonNull(fscFinanceSubmitLedgerSaveRspBO) && !"0000".equals(fscFinanceSubmitLedgerSaveRspBO.getRespCode())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("费用预算释放异常：" + fscFinanceSubmitLedgerSaveRspBO.getRespDesc());
            pushStatus = FscConstants.FscPushStatus.FAIL;
        }
        // The submit is logged under the use push type with the same pushStatus, which is SUCCESS
        // unless this submit failed.
        savePushLog(reqBO.getFscOrderId(), FscConstants.FscPurchasePushType.FINANCE_BUDGET_USE, JSON.toJSONString(fscFinanceSubmitLedgerSaveReqBO),
                JSON.toJSONString(fscFinanceSubmitLedgerSaveRspBO), pushStatus);
        return rspBO;
    }

    @Override
    public FscFinanceBudgetReleaseAtomRspBO releaseFinanceBudget(FscFinanceBudgetReleaseAtomReqBO reqBO) {
        FscFinanceBudgetReleaseAtomRspBO rspBO = new FscFinanceBudgetReleaseAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> budgetList = fscOrderItemMapper.getBudgetItemList(fscOrderItemPO);
        // With no budget items there is nothing to release, so success is returned without a
        // ledger call or a log row.
        if(CollectionUtils.isEmpty(budgetList)){
            return rspBO;
        }

        //结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(financePO);
        // The order lookup result overwrites the query object, so a missing order shows up here as
        // null.
        if (Objects.isNull(fscOrderPO) || Objects.isNull(fscOrderFinancePO)){
            throw new FscBusinessException("193011", "未查询到结算单信息！");
        }
        List<FscFinanceBackBudgetLedgerSaveListReqBO> fscFinanceBackBudgetLedgerSaveListReqBOList = new ArrayList<>();

        // Every item is released at its current code, since after useFinanceBudget the current
        // code and the last held code are the same.
        for (FscOrderItemPO item:budgetList){
            FscFinanceBackBudgetLedgerSaveListReqBO submitLedgerSaveListReqBO = new FscFinanceBackBudgetLedgerSaveListReqBO();
            submitLedgerSaveListReqBO.setBillGuid(String.valueOf(reqBO.getFscOrderId()));
            submitLedgerSaveListReqBO.setBillCode(fscOrderPO.getOrderNo());
            submitLedgerSaveListReqBO.setBudgetType(BUSI_BUDGET);
            submitLedgerSaveListReqBO.setOrgId(fscOrderFinancePO.getFinanceOrgId());
            submitLedgerSaveListReqBO.setSubTypeCode(item.getSettleItemCode());//费用子类编码
            submitLedgerSaveListReqBO.setSubTypeName(item.getSettleItemName());//费用子类名称
            submitLedgerSaveListReqBO.setBizSmallTypeCode(fscOrderFinancePO.getBizTypeCode());//业务小类编码
            submitLedgerSaveListReqBO.setBizSmallTypeName(fscOrderFinancePO.getBizTypeName());
            submitLedgerSaveListReqBO.setCostCenterCode(item.getCostCenterCode());
            submitLedgerSaveListReqBO.setCostCenterName(item.getCostCenterName());
            submitLedgerSaveListReqBO.setBudgetItemCode(item.getBudgetItemCode());
            submitLedgerSaveListReqBO.setBudgetItemName(item.getBudgetItemName());
            // The released amount is budgetItemAmt, the amount held at the last submit, not the
            // item's current amt.
            submitLedgerSaveListReqBO.setLocalHoldAmt(item.getBudgetItemAmt());
            submitLedgerSaveListReqBO.setBizDate(DateUtil.dateToStr(fscOrderPO.getCreateTime()));
            submitLedgerSaveListReqBO.setAccountDate(DateUtil.dateToStr(new Date()));
            fscFinanceBackBudgetLedgerSaveListReqBOList.add(submitLedgerSaveListReqBO);
        }
        Integer pushStatus = FscConstants.FscPushStatus.SUCCESS;
        FscFinanceBackBudgetLedgerSaveReqBO fscFinanceBackBudgetLedgerSaveReqBO = new FscFinanceBackBudgetLedgerSaveReqBO();
        fscFinanceBackBudgetLedgerSaveReqBO.setBackBudgetLedgerSaveList(fscFinanceBackBudgetLedgerSaveListReqBOList);
        FscFinanceBackBudgetLedgerSaveRspBO fscFinanceBackBudgetLedgerSaveRspBO = fscFinanceBackBudgetLedgerSaveAbilityService.saveBackBudgetLedger(fscFinanceBackBudgetLedgerSaveReqBO);
        // A null response is treated as success, and a non-null response whose code is not 0000
        // sets 190000 and a FAIL log status.
        if(Objects.nonNull(fscFinanceBackBudgetLedgerSaveRspBO) && !"0000".equals(fscFinanceBackBudgetLedgerSaveRspBO.getRespCode())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("费用预算释放异常：" + fscFinanceBackBudgetLedgerSaveRspBO.getRespDesc());
            pushStatus = FscConstants.FscPushStatus.FAIL;
        }
        // The push is logged whether it succeeded or failed, with the request and the response
        // serialized as JSON.
        savePushLog(reqBO.getFscOrderId(), FscConstants.FscPurchasePushType.FINANCE_BUDGET_RELEASE, JSON.toJSONString(fscFinanceBackBudgetLedgerSaveReqBO),
                JSON.toJSONString(fscFinanceBackBudgetLedgerSaveRspBO), pushStatus);
        return rspBO;
    }

    /**
     * 记录推送日志
     */
    private void savePushLog(Long fscOrderId,Integer pushType, String pushData, String respData, Integer pushStatus){
        // The log row is keyed by the settlement order id and stamped with the current time, and
        // pushType tells release pushes from submit pushes.
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        abilityReqBO.setCreateTime(new Date());
        abilityReqBO.setType(pushType);
        abilityReqBO.setObjectId(fscOrderId);
        abilityReqBO.setPushData(pushData);
        abilityReqBO.setPushStatus(pushStatus);
        abilityReqBO.setRespData(respData);
        fscBillAddPushLogAbilityService.savePurchasePushLog(abilityReqBO);
    }
}
