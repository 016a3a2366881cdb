/*
 * Recomputes, for one organization, how each prepaid-account log entry splits its amount between
 * the prepaid balance and the credit line, then writes the recalculated entries back in one batch.
 * The first method replays freezes, payments and refunds in business-time order. It keeps a
 * running prepaid balance and a running available credit, and applies recharges dated before each
 * entry as it goes. Freeze results are kept in a map by order number so that later payments and
 * refunds can be matched to them. The second method only re-splits payment entries, walking each
 * order's payments in time order from its freeze entry's before-amounts. Both set code 0000 on
 * success; the first returns 190000 without writing anything when a payment or refund has no
 * matching freeze.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscAccountPayLogRefreshBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountPayLogRefreshBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountPayLogRefreshBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 重跑账户日志
 */
@Service
public class FscAccountPayLogRefreshBusiServiceImpl implements FscAccountPayLogRefreshBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscAccountPayLogRefreshBusiServiceImpl.class);
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Supplies the organization's recharges, which the replay consumes with a single forward
     * index, so it relies on them arriving in ascending claim-date order.
     */
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    /**
     * Replays every freeze, refund and payment log of the organization from the start, recomputing
     * before/after amounts, split amounts and pay type on each entry in place, then batch-updates
     * the whole list.
     */
    @Override
    public FscAccountPayLogRefreshBusiRspBO dealAdvanceRefresh(FscAccountPayLogRefreshBusiReqBO reqBO) {

        FscAccountPayLogRefreshBusiRspBO rspBO = new FscAccountPayLogRefreshBusiRspBO();

        //查询备付金 授信额度
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(reqBO.getOrgIdWeb());
        fscAccountPO = fscAccountMapper.getModelBy(fscAccountPO);
        // overdraft is the fixed credit limit; availableOverdraft starts at the full limit, so the
        // replay assumes no credit was in use before the first entry, and overdraft minus
        // availableOverdraft is the credit currently in use.
        BigDecimal overdraft = fscAccountPO.getOverdraft();
        BigDecimal availableOverdraft = fscAccountPO.getOverdraft();

        List<FscAccountChargePO> chargePOList = fscAccountChargeMapper.qryChargeAmountByDate(reqBO.getOrgIdWeb());
        int maxIndex = chargePOList.size();
        int index = 0;
        // Running prepaid balance, built only from recharges and refunds beyond the used credit,
        // and starting at zero.
        BigDecimal chargeAmount = BigDecimal.ZERO;
        // Stays null when there are no recharges; it is never dereferenced then because maxIndex
        // is 0 and the while condition fails first.
        FscAccountChargePO fscAccountChargePO = chargePOList.isEmpty() ? null : chargePOList.get(index);

        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        List<Integer> busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_REFUND);
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
        fscPayLogPO.setOrderBy("busi_time");
        // Entries are mutated in place below, and this same list is what gets written back at the
        // end.
        List<FscPayLogPO> list = fscPayLogMapper.getList(fscPayLogPO);
        // Per order number, a summary copy of the freeze split that suffixed payments draw down
        // and refunds adjust.
        Map<String, FscPayLogPO> freezeMap = new HashMap<>();
        for (FscPayLogPO po: list) {
            //chargeAmount 已经充值金额
            while (index < maxIndex && fscAccountChargePO.getClaimDate().compareTo(po.getBusiTime()) < 0){
                // A recharge first repays used credit and only the excess reaches the prepaid
                // balance, e.g. limit 1000, available 700, used 300, recharge 500 gives available
                // 1000 and balance plus 200.
                BigDecimal overdraftAmount = overdraft.subtract(availableOverdraft);
                if (fscAccountChargePO.getChargeAmount().compareTo(overdraftAmount) < 0) {
                    availableOverdraft  = availableOverdraft.add(fscAccountChargePO.getChargeAmount());
                } else if(overdraftAmount.compareTo(BigDecimal.ZERO) >= 0) {
                    availableOverdraft = overdraft;
                    chargeAmount = chargeAmount.add(fscAccountChargePO.getChargeAmount().subtract(overdraftAmount));
                }else {
                    chargeAmount = chargeAmount.add(fscAccountChargePO.getChargeAmount());
                }
                index++;
                // Advances the current recharge only while one remains; at the end the index
                // equals maxIndex and the loop condition stops.
                if (index < maxIndex)
                    fscAccountChargePO = chargePOList.get(index);
            }

            // A freeze takes from the prepaid balance first and puts any shortfall on credit.
            if (FscConstants.FscBusiCategory.ADVANCE_FREEZE.equals(po.getBusiCategory())){
                BigDecimal busiAmount = po.getBusiAmount();
                // With no positive balance the whole freeze is charged to credit.
                if (chargeAmount.compareTo(BigDecimal.ZERO) <= 0){
                    po.setOverdraftBeforeAmount(availableOverdraft);
                    availableOverdraft = availableOverdraft.subtract(busiAmount);
                    po.setOverdraftAfterAmount(availableOverdraft);
                    po.setAdvanceBeforeAmount(chargeAmount);
                    po.setAdvanceAfterAmount(chargeAmount);
                    po.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                    po.setAdvanceAmt(BigDecimal.ZERO);
                    po.setOverdraftAmt(busiAmount);

                }else if (chargeAmount.compareTo(busiAmount) >= 0){
                    po.setAdvanceBeforeAmount(chargeAmount);
                    chargeAmount = chargeAmount.subtract(busiAmount);
                    po.setAdvanceAfterAmount(chargeAmount);
                    po.setOverdraftBeforeAmount(availableOverdraft);
                    po.setOverdraftAfterAmount(availableOverdraft);
                    po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                    po.setAdvanceAmt(busiAmount);
                    po.setOverdraftAmt(BigDecimal.ZERO);

                }else {
                    // Partial case, e.g. balance 200 and freeze 500 give advanceAmt 200,
                    // overdraftAmt 300, available credit lowered by 300 and balance 0.
                    po.setAdvanceBeforeAmount(chargeAmount);
                    po.setAdvanceAmt(chargeAmount);
                    po.setOverdraftAmt(busiAmount.subtract(chargeAmount));
                    po.setOverdraftBeforeAmount(availableOverdraft);
                    availableOverdraft = availableOverdraft.add(chargeAmount).subtract(busiAmount);
                    chargeAmount = BigDecimal.ZERO;
                    po.setAdvanceAfterAmount(chargeAmount);
                    po.setOverdraftAfterAmount(availableOverdraft);
                    po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                }

                // A separate copy is stored so that payments drawing it down do not change the
                // freeze entry being written back; a later freeze with the same order number
                // replaces it.
                FscPayLogPO poMap = new FscPayLogPO();
                poMap.setBusiOrderNo(po.getBusiOrderNo());
                poMap.setAdvanceAmt(po.getAdvanceAmt());
                poMap.setOverdraftAmt(po.getOverdraftAmt());
                poMap.setAdvancePayType(po.getAdvancePayType());
                freezeMap.put(poMap.getBusiOrderNo(), poMap);
                continue;
            }else if (FscConstants.FscBusiCategory.ADVANCE_PAY.equals(po.getBusiCategory())){
                String busiOrderNo = po.getBusiOrderNo();
                FscPayLogPO freeze = freezeMap.get(busiOrderNo);
                // Fallback lookup: drop the suffix after the last "-" and, failing that, also
                // rewrite the prefix.
                if (freeze == null && busiOrderNo.contains("-")){
                    busiOrderNo = po.getBusiOrderNo().substring(0, po.getBusiOrderNo().lastIndexOf("-"));
                    freeze = freezeMap.get(busiOrderNo);
                    if (freeze == null){
                        busiOrderNo = busiOrderNo.replace("DTWZ", "DTGFWZB");
                        freeze = freezeMap.get(busiOrderNo);
                    }
                }
                // Returning here skips the batch update, so nothing from this run is persisted.
                if (freeze == null){
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc(busiOrderNo + "不存在冻结数据");
                    return rspBO;
                }
                po.setAdvanceBeforeAmount(chargeAmount);
                po.setAdvanceAfterAmount(chargeAmount);
                po.setOverdraftBeforeAmount(availableOverdraft);
                po.setOverdraftAfterAmount(availableOverdraft);
                // Matched through a parent number, the payment draws on the freeze's remaining
                // prepaid part, e.g. remainder 300 and payments 200 then 250 give advance 200,
                // then advance 100 with overdraft 150.
                if (!po.getBusiOrderNo().equals(busiOrderNo)){
                    if (freeze.getAdvanceAmt().compareTo(BigDecimal.ZERO) > 0){
                        if (freeze.getAdvanceAmt().compareTo(po.getBusiAmount()) >= 0){
                            po.setAdvanceAmt(po.getBusiAmount());
                            po.setOverdraftAmt(BigDecimal.ZERO);
                            po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());

                        }else {
                            po.setAdvanceAmt(freeze.getAdvanceAmt());
                            po.setOverdraftAmt(po.getBusiAmount().subtract(freeze.getAdvanceAmt()));
                            po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                        }

                    }else {
                        po.setAdvanceAmt(BigDecimal.ZERO);
                        po.setOverdraftAmt(po.getBusiAmount());
                        po.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                    }
                    // The remainder can fall below zero, so any further payment for that order
                    // lands in the overdraft-only branch.
                    freeze.setAdvanceAmt(freeze.getAdvanceAmt().subtract(po.getBusiAmount()));
                    freezeMap.put(busiOrderNo, freeze);
                }else {
                    // Matched on its own full number, the payment copies the freeze's split
                    // unchanged.
                    po.setAdvanceAmt(freeze.getAdvanceAmt());
                    po.setOverdraftAmt(freeze.getOverdraftAmt());
                    po.setAdvancePayType(freeze.getAdvancePayType());
                }
                continue;
            }

            // The remaining queried category, refund, returns money: it repays used credit first
            // and then tops up the prepaid balance, and its split amounts are stored as negatives.
            BigDecimal overdraftAmount = overdraft.subtract(availableOverdraft);
            BigDecimal busiAmount = po.getBusiAmount();
            // The refund may be recorded with either sign, so its absolute value is used.
            if (busiAmount.compareTo(BigDecimal.ZERO) < 0){
                busiAmount = busiAmount.multiply(new BigDecimal(-1));
            }

            if (overdraftAmount.compareTo(BigDecimal.ZERO) <= 0){
                po.setAdvanceBeforeAmount(chargeAmount);
                chargeAmount = chargeAmount.add(busiAmount);
                po.setAdvanceAfterAmount(chargeAmount);
                po.setOverdraftBeforeAmount(availableOverdraft);
                po.setOverdraftAfterAmount(availableOverdraft);
                po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                po.setAdvanceAmt(busiAmount.multiply(new BigDecimal(-1)));
                po.setOverdraftAmt(BigDecimal.ZERO);
            }else if(busiAmount.compareTo(overdraftAmount) < 0){
                po.setOverdraftBeforeAmount(availableOverdraft);
                availableOverdraft = availableOverdraft.add(busiAmount);
                po.setOverdraftAfterAmount(availableOverdraft);
                po.setAdvanceBeforeAmount(chargeAmount);
                po.setAdvanceAfterAmount(chargeAmount);
                po.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                po.setOverdraftAmt(busiAmount.multiply(new BigDecimal(-1)));
                po.setAdvanceAmt(BigDecimal.ZERO);
            } else {
                // Example: limit 1000, available 800, refund 500 give available 1000, balance plus
                // 300, overdraftAmt -200 and advanceAmt -300.
                po.setOverdraftBeforeAmount(availableOverdraft);
                availableOverdraft = overdraft;
                po.setOverdraftAfterAmount(availableOverdraft);
                po.setAdvanceBeforeAmount(chargeAmount);
                chargeAmount = chargeAmount.add(busiAmount.subtract(overdraftAmount));
                po.setAdvanceAfterAmount(chargeAmount);
                po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                po.setOverdraftAmt(overdraftAmount.multiply(new BigDecimal(-1)));
                po.setAdvanceAmt( busiAmount .subtract(overdraftAmount) .multiply(new BigDecimal(-1)));
            }
            // The full order number is looked up first; the retry below drops the suffix after
            // the last "-", and then applies the prefix rewrite.
            String busiOrderNo = po.getBusiOrderNo();
            FscPayLogPO freeze = freezeMap.get(busiOrderNo);
            if (freeze == null && busiOrderNo.contains("-")){
                busiOrderNo = po.getBusiOrderNo().substring(0, po.getBusiOrderNo().lastIndexOf("-"));
                freeze = freezeMap.get(busiOrderNo);
                if (freeze == null){
                    busiOrderNo = busiOrderNo.replace("DTWZ", "DTGFWZB");
                    freeze = freezeMap.get(busiOrderNo);
                }
            }
            if (freeze == null){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc(busiOrderNo + "不存在冻结数据");
                return rspBO;
            }
            // Adding the negative refund amounts lowers the freeze totals, and the summary is also
            // stored under the refund's own number so later entries with exactly that number copy
            // these reduced totals.
            freeze.setAdvanceAmt(freeze.getAdvanceAmt().add(po.getAdvanceAmt()));
            freeze.setOverdraftAmt(freeze.getOverdraftAmt().add(po.getOverdraftAmt()));
            freezeMap.put(po.getBusiOrderNo(), freeze);
        }

        // One batch write for the whole list; it is reached only if every payment and refund found
        // its freeze.
        fscPayLogMapper.updateAdvanceBatch(list);
        rspBO.setRespCode("0000");

        return rspBO;
    }

    /**
     * Re-splits only payment logs, using each order's freeze entry as the starting balances, and
     * reports order numbers without freeze data in the response description.
     */
    @Override
    public FscAccountPayLogRefreshBusiRspBO dealAdvancePayRefresh(FscAccountPayLogRefreshBusiReqBO reqBO) {
        FscAccountPayLogRefreshBusiRspBO busiRspBO = new FscAccountPayLogRefreshBusiRspBO();

        //查询 结算日志 按 时间升序
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        List<Integer> busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        fscPayLogPO.setOrgId( reqBO.getOrgIdWeb());
        fscPayLogPO.setOrderBy("busi_time asc");
        List<FscPayLogPO> list = fscPayLogMapper.getList(fscPayLogPO);
        //查询 分解的订单编号
        for (FscPayLogPO po: list) {
            // The parent order number is everything before the last "-", e.g. "A-1-2" gives "A-1";
            // a number without "-" is its own parent.
            if (po.getBusiOrderNo().contains("-")){
                po.setBusiParentOrderNo(po.getBusiOrderNo().substring(0, po.getBusiOrderNo().lastIndexOf("-")));
            }else {
                po.setBusiParentOrderNo(po.getBusiOrderNo());
            }
        }

        // Holds one element per payment, so an order with several payments appears more than once.
        List<String> orderCodeList = list.stream().map(FscPayLogPO::getBusiParentOrderNo).collect(Collectors.toList());
        // groupingBy keeps encounter order, so each order's payments stay in ascending business
        // time.
        Map<String, List<FscPayLogPO>> listMap = list.stream().collect(Collectors.groupingBy(FscPayLogPO::getBusiParentOrderNo));

        //查询 冻结明细
        busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
        busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_REFUND);
        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        // Reuses the query object, keeping the organization filter and ordering, but now asks for
        // freeze and refund entries whose numbers equal the parent numbers.
        fscPayLogPO.setBusiOrderNoList(orderCodeList);

        List<FscPayLogPO> freezeList = fscPayLogMapper.getList(fscPayLogPO);
        Map<String, FscPayLogPO> freezeMap = new HashMap<>();

        for (String orderCode: orderCodeList) {
            // Freeze and refund entries are matched by exact equality with the parent number, with
            // no suffix or prefix fallback.
            List<FscPayLogPO> orderFreezeList = freezeList.stream().filter(po -> orderCode.equals(po.getBusiOrderNo())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(orderFreezeList)){
                FscPayLogPO fscPayLogPo = null;
                BigDecimal busiAmount = BigDecimal.ZERO, advanceAmount = BigDecimal.ZERO, overdraftAmount = BigDecimal.ZERO;
                // Freeze and refund amounts for an order are summed; the freeze log itself, if
                // present, carries the totals. A refund alone yields no entry, so the order is
                // reported as lacking freeze data.
                for (FscPayLogPO po: orderFreezeList) {
                    busiAmount = busiAmount.add(po.getBusiAmount());
                    advanceAmount = advanceAmount.add(po.getAdvanceAmt());
                    overdraftAmount = overdraftAmount.add(po.getOverdraftAmt());
                    if (FscConstants.FscBusiCategory.ADVANCE_FREEZE.equals(po.getBusiCategory())){
                        fscPayLogPo = po;
                    }
                }
                if (fscPayLogPo == null){
                    continue;
                }
                // These totals are set on the freeze object in memory only; freeze entries never
                // enter updateList, and below only their before-amounts are read.
                fscPayLogPo.setBusiAmount(busiAmount);
                fscPayLogPo.setAdvanceAmt(advanceAmount);
                fscPayLogPo.setOverdraftAmt(overdraftAmount);
                fscPayLogPo.setAdvanceAfterAmount(fscPayLogPo.getAdvanceBeforeAmount().subtract(advanceAmount));
                fscPayLogPo.setOverdraftAmt(fscPayLogPo.getOverdraftAfterAmount().subtract(overdraftAmount));
                freezeMap.put(orderCode, fscPayLogPo);
            }
        }

        StringBuilder desc = new StringBuilder();
        List<FscPayLogPO> updateList = new ArrayList<>();
        for (String orderCode: orderCodeList) {
            FscPayLogPO freezePo = freezeMap.get(orderCode);
            // Orders without freeze data are listed in the description and their payments are
            // neither recalculated nor written; the response code is still 0000.
            if (freezePo == null){
                desc.append(orderCode).append(",");
                continue;
            }
            // The freeze's before-amounts become the running prepaid balance and running credit
            // for this order's payments.
            BigDecimal advanceBeforeAmount = freezePo.getAdvanceBeforeAmount();
            BigDecimal overdraftBeforeAmount = freezePo.getOverdraftBeforeAmount();
            List<FscPayLogPO> payList = listMap.get(orderCode);
            for (FscPayLogPO po: payList) {
                BigDecimal busiAmount = po.getBusiAmount();
                // The test is strictly greater, so a balance equal to the payment falls to the
                // split branch, e.g. balance 500 and payment 500 give advance 500, overdraft 0,
                // deposit pay type and balance 0.
                if (advanceBeforeAmount.compareTo(busiAmount) > 0){
                    po.setAdvanceBeforeAmount(advanceBeforeAmount);
                    advanceBeforeAmount = advanceBeforeAmount.subtract(busiAmount);
                    po.setAdvanceAfterAmount(advanceBeforeAmount);
                    po.setOverdraftBeforeAmount(overdraftBeforeAmount);
                    po.setOverdraftAfterAmount(overdraftBeforeAmount);
                    po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                    po.setAdvanceAmt(busiAmount);
                    po.setOverdraftAmt(BigDecimal.ZERO);
                }else if(advanceBeforeAmount.compareTo(BigDecimal.ZERO) <= 0){
                    po.setOverdraftBeforeAmount(overdraftBeforeAmount);
                    overdraftBeforeAmount = overdraftBeforeAmount.subtract(busiAmount);
                    po.setOverdraftAfterAmount(overdraftBeforeAmount);
                    po.setAdvanceBeforeAmount(advanceBeforeAmount);
                    po.setAdvanceAfterAmount(advanceBeforeAmount);
                    po.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                    po.setAdvanceAmt(BigDecimal.ZERO);
                    po.setOverdraftAmt(busiAmount);
                }else {
                    // Split case, e.g. balance 100 and payment 250 give advance 100, overdraft
                    // 150, running credit lowered by 150 and balance 0.
                    po.setAdvanceBeforeAmount(advanceBeforeAmount);
                    po.setOverdraftBeforeAmount(overdraftBeforeAmount);
                    po.setAdvanceAmt(advanceBeforeAmount);
                    po.setOverdraftAmt(busiAmount.subtract(advanceBeforeAmount));
                    overdraftBeforeAmount = overdraftBeforeAmount.subtract(busiAmount.subtract(advanceBeforeAmount));
                    advanceBeforeAmount = BigDecimal.ZERO;
                    po.setAdvanceAfterAmount(advanceBeforeAmount);
                    po.setOverdraftAfterAmount(overdraftBeforeAmount);
                    po.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                }
            }
            updateList.addAll(payList);
        }
        // One batch write of all recalculated payments; the description holds the missing order
        // numbers, each followed by a comma.
        fscPayLogMapper.updateAdvanceBatch(updateList);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc(desc.toString());

        return busiRspBO;
    }
}
