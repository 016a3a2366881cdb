/*
 * Applies a payment sent back by the cost system for one contract to that contract's
 * advance-deposit row and, when order ids are sent, to those orders. With no order list, costOrder
 * only adds the payment to the deposit row, creating the row if it is absent. With orders,
 * delMoney first spends the payment on them in list order, and any leftover is added to the
 * deposit. If nothing is left, the deposit balance is spent on the same orders and its spent total
 * is updated. delMoney also changes the in-memory order rows, so the second pass sees what the
 * first one paid.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCostOrderMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscCostOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscCostOrderAtomBO;
import com.zenronix.fsc.pay.atom.bo.FscCostOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscCostOrderReqBO;
import com.zenronix.fsc.po.FscCostOrderPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 成本系统回调Atom层处理实现类
 */
@Service
public class FscCostOrderAtomServiceImpl implements FscCostOrderAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscCostOrderAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscCostOrderMapper fscCostOrderMapper;

    @Override
    public FscCostOrderAtomRspBO costOrder(FscCostOrderReqBO reqBO) {
        log.debug("成本系统回调atom进入");
        // One timestamp is shared by every create and update time written during this call.
        Date now = new Date();
        //查询需要处理的预存款信息
        FscCostOrderPO fscCostOrderPo = new FscCostOrderPO();
        // The probe carries only the contract number; when no deposit row exists, this same object
        // is later filled in and inserted, so the new row keeps this contract number.
        fscCostOrderPo.setContractNo(reqBO.getContractNo());
        log.debug("成本系统查询预存款数据入参{}", fscCostOrderPo);
        // Null means the contract has no deposit row yet, and this decides between insert and
        // update in both branches.
        FscCostOrderPO modelBy = fscCostOrderMapper.getModelBy(fscCostOrderPo);
        //预存款情况
        if (CollectionUtils.isEmpty(reqBO.getFscOrderList())) {
            log.debug("成本系统回调预存款");
            //处理成本系统回填预存款情况
            // 预存款为空新增对应数据（将reqBO推送金额存入预存款的过渡表中）
            if (modelBy == null) {
                log.debug("成本系统回调预存款为空新增");
                dealCostHaveNot(reqBO, now, fscCostOrderPo);
            } else {
                log.debug("成本系统回调预存款不为空更新");
                dealCostHave(reqBO, now, modelBy);
            }
        } else {
            //核算单情况
            log.debug("成本系统回调对账单");
            // Throws before any write if the lookup does not return one row per requested order.
            List<FscOrderPO> fscOrderPoList = getFscOrderPoS(reqBO);
            //开始支付 将金额一批一批分给付款信息表
            BigDecimal money = reqBO.getThisPay();
            log.debug("本次回传金额{}", money);
            if (modelBy == null) {
                log.debug("预存款没有值，先使用本次付款金额付款，如果有余额新增预存款信息再存入预存款中");
                // With no deposit, only the incoming payment can pay the orders.
                money = delMoney(money, fscOrderPoList);
                log.debug("付款后剩余金额{}", money);
                // delMoney returns a positive amount only when the loop ran to the end without the
                // money reaching zero, so every unpaid order was settled and the rest can seed a
                // new deposit row.
                if (money.compareTo(BigDecimal.ZERO) > 0) {
                    log.debug("如果本次付款后还有剩余则存入预存款");
                    dealCostHaveNotComPareToZeroBig(now, fscCostOrderPo, money);
                }
            } else {
                log.debug("存在预存款，先用本次支付金额，再用预存款，如果已经填满，则存入预存款中");
                //获取剩余预存款金额
                BigDecimal advance = modelBy.getTotalPay().subtract(modelBy.getRebateMoney());
                log.debug("预存款剩余金额{}", advance);
                log.debug("存在预存款，开始使用本次付款金额付款");
                //如果有未付款完的欠费，将金额从本次回传金额里扣掉，如果本次小于欠费则全部充当欠费减免，如果本次大于欠费则抵消欠费
                money = delMoney(money, fscOrderPoList);
                log.debug("存在预存款，付款后剩余金额{}", money);
                // A positive leftover means the payment alone settled the orders, so the deposit
                // is not drawn on and only grows by the leftover.
                if (money.compareTo(BigDecimal.ZERO) > 0) {
                    //add并更新
                    log.debug("存在预存款，付款后剩余金额大于0{}", money);
                    dealCostHaveComPareToZeroLow(now, modelBy, money);
                } else {
                    // Otherwise the payment ran out with orders still owing, so the deposit
                    // balance pays them, starting from the states the first pass left in the list.
                    log.debug("存在预存款，付款后剩余金额等于0{}", money);
                    //开始扣除预存款
                    dealCostHaveComPareToZeroBig(now, modelBy, fscOrderPoList, advance);
                }
            }

        }
        FscCostOrderAtomRspBO rspBO = new FscCostOrderAtomRspBO();
        // Every path that returns reports success with this fixed code; a missing order ends the
        // call with an exception instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("对账成功");
        return rspBO;
    }

    /**
     * @param reqBO          成本系统回调
     * @param now            时间类
     * @param fscCostOrderPo 预存款信息
     */
    private void dealCostHaveNot(FscCostOrderReqBO reqBO, Date now, FscCostOrderPO fscCostOrderPo) {
        // A fresh deposit starts with nothing spent, so its whole total is available balance.
        fscCostOrderPo.setRebateMoney(BigDecimal.ZERO);
        fscCostOrderPo.setTotalPay(reqBO.getThisPay());
        fscCostOrderPo.setUpdateTime(now);
        fscCostOrderPo.setCreateTime(now);
        log.debug("成本系统回调预存款为空新增入参{}", fscCostOrderPo);
        fscCostOrderMapper.insert(fscCostOrderPo);
    }

    /**
     * Raises the stored total by thisPay; rebateMoney is not set on the update object.
     */
    private void dealCostHave(FscCostOrderReqBO reqBO, Date now, FscCostOrderPO modelBy) {
        FscCostOrderPO update = new FscCostOrderPO();
        update.setId(modelBy.getId());
        update.setUpdateTime(now);
        update.setTotalPay(reqBO.getThisPay().add(modelBy.getTotalPay()));
        log.debug("成本系统回调预存款不为空更新入参{}", update);
        fscCostOrderMapper.updateById(update);
    }

    /**
     * Looks up the requested orders by id, limited to the request's contract number, and requires
     * as many rows as requested ids.
     */
    private List<FscOrderPO> getFscOrderPoS(FscCostOrderReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        //核算单id集合
        List<Long> fscOrderIds = reqBO.getFscOrderList().stream().map(FscCostOrderAtomBO::getFscOrderId)
                .collect(Collectors.toList());
        fscOrderPo.setFscOrderIds(fscOrderIds);
        fscOrderPo.setContractNo(reqBO.getContractNo());
        log.debug("成本系统回调对账单查询入参{}", fscOrderPo);
        List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
        log.debug("成本系统回调对账单查询出参{}", fscOrderPoList);
        // A count mismatch fails the whole callback with code 190000 before any balance or order
        // is written.
        if (fscOrderPoList.size() != fscOrderIds.size()) {
            log.debug("成本系统回调对账单查询出参不一致{}", fscOrderPoList);
            throw new FscBusinessException("190000", "对账单集合中存在有对账单未找到");
        }
        return fscOrderPoList;
    }

    /**
     * Creates the deposit row from the payment's leftover rather than from the full thisPay, with
     * nothing spent yet.
     */
    private void dealCostHaveNotComPareToZeroBig(Date now, FscCostOrderPO fscCostOrderPo, BigDecimal money) {
        fscCostOrderPo.setRebateMoney(BigDecimal.ZERO);
        fscCostOrderPo.setTotalPay(money);
        fscCostOrderPo.setUpdateTime(now);
        fscCostOrderPo.setCreateTime(now);
        log.debug("预存款没有值，新增预存款信息{}", fscCostOrderPo);
        fscCostOrderMapper.insert(fscCostOrderPo);
    }

    /**
     * Adds the leftover to the deposit total; the spent amount is not set, because the deposit
     * paid nothing in this case.
     */
    private void dealCostHaveComPareToZeroLow(Date now, FscCostOrderPO modelBy, BigDecimal money) {
        FscCostOrderPO update = new FscCostOrderPO();
        update.setId(modelBy.getId());
        update.setUpdateTime(now);
        update.setTotalPay(money.add(modelBy.getTotalPay()));
        log.debug("预存款未用完更新已扣金额和总金额入参{}", update);
        fscCostOrderMapper.updateById(update);
    }

    /**
     * Spends the deposit balance on the orders and stores the new spent total, which is the stored
     * total minus whatever balance remains.
     */
    private void dealCostHaveComPareToZeroBig(Date now, FscCostOrderPO modelBy, List<FscOrderPO> fscOrderPoList, BigDecimal advance) {
        log.debug("存在预存款，付款后剩余金额等于0,并且预存款金额大于0，使用预存款付款");
        advance = delMoney(advance, fscOrderPoList);
        log.debug("存在预存款，付款后剩余金额等于0,并且预存款金额大于0，使用预存款付款后剩余金额{}", advance);
        //计算预存款已扣减金额
        FscCostOrderPO update = new FscCostOrderPO();
        update.setId(modelBy.getId());
        update.setUpdateTime(now);
        // Example: a total of 1000 with 300 spent gives an advance of 700; if the orders take 500,
        // then 200 remains and the spent total becomes 1000 - 200 = 800.
        BigDecimal rebateMoney = modelBy.getTotalPay().subtract(advance);
        log.debug("扣减金额值{}", rebateMoney);
        if (advance.compareTo(BigDecimal.ZERO) > 0) {
            //预存款未用完，更新已扣减金额
            log.debug("预存款未用完更新已扣金额");
        } else {
            //预存款已用完，更新已扣减金额
            log.debug("预存款已使用完更新已扣金额和总金额");
        }
        update.setRebateMoney(rebateMoney);
        log.debug("预存款未用完更新已扣金额和总金额入参{}", update);
        fscCostOrderMapper.updateById(update);
    }

    /**
     * 扣减本次付款金额
     *
     * @param money         本次回传金额
     * @param fscOrderPOList 核算单集合
     * @return 本次回传金额还有剩余金额
     */
    private BigDecimal delMoney(BigDecimal money, List<FscOrderPO> fscOrderPOList) {
        log.debug("开始更新成本系统付款数据");
        // Walks the orders in list order and pays each unpaid one up to its total charge; the
        // returned amount is whatever the orders did not absorb.
        for (FscOrderPO orderPo : fscOrderPOList) {
            log.debug("开始更新成本系统付款数据循环开始{}", orderPo);
            // Orders already fully paid take none of the money.
            if (FscConstants.CostPayState.PAYED.equals(orderPo.getCostPayState())) {
                continue;
            }
            FscOrderPO orderPoSet = new FscOrderPO();
            orderPoSet.setFscOrderId(orderPo.getFscOrderId());
            if (FscConstants.CostPayState.PAYED.equals(orderPo.getCostPayState())) {
                continue;
            }
            //total>money+pay  已支付>总金额 =总金额  否则已支付=paymoney+money
            if (money.add(orderPo.getPayMoney()).compareTo(orderPo.getTotalCharge()) >= 0) {
                orderPoSet.setCostPayState(FscConstants.CostPayState.PAYED);
                orderPoSet.setPayMoney(orderPo.getTotalCharge());
                money = money.add(orderPo.getPayMoney()).subtract(orderPo.getTotalCharge());
            } else {

                // The money cannot cover the rest of the charge, so all of it goes to this order:
                // with money 100 and 150 paid against 300, the paid amount becomes 250 and nothing
                // is left.
                orderPoSet.setCostPayState(FscConstants.CostPayState.PART_PAY);
                //这里的money是剩余未付款的金额
                orderPoSet.setPayMoney(money.add(orderPo.getPayMoney()));
                money = BigDecimal.ZERO;
            }
            // The in-memory row is updated too, so a second delMoney over the same list skips
            // orders that are now PAYED and starts from their new pay amount.
            orderPo.setCostPayState(orderPoSet.getCostPayState());
            orderPo.setPayMoney(orderPoSet.getPayMoney());
            log.debug("开始更新成本系统付款数据入参{}", orderPoSet);
            // Only id, state and pay amount are set on the update object.
            fscOrderMapper.updateById(orderPoSet);
            // The loop stops once the money is used up, leaving later orders untouched; this also
            // happens when an order takes the money exactly.
            if (money.compareTo(BigDecimal.ZERO) == 0) {
                break;
            }
        }
        return money;
    }
}
