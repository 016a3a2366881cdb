/*
 * Applies this round's reduction amounts to the items of one actual-payment ledger and settles the
 * resulting states. For each item, it updates the relation row, applies the reduction to the
 * linked payable, re-reads that payable to pick its state, and builds a log row. It then updates
 * the ledger's reduction and pay state. If the paid amount plus all reductions equals the applied
 * amount, it marks every payable of the ledger as paid. The ledger snapshot carried in the request
 * is the source for the totals and the bill state throughout. It is read, never refreshed. Log
 * rows are inserted in one batch at the end.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateRelPayNeedRelationListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateRelPayNeedRelationListBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationLogMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import com.zenronix.fsc.po.RelPayNeedRelationLogPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 修改台账明细
 */
@Service
public class FscLianDongUpdateRelPayNeedRelationListBusiServiceImpl implements FscLianDongUpdateRelPayNeedRelationListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateRelPayNeedRelationListBusiServiceImpl.class);
    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;
    @Autowired
    private RelPayNeedRelationLogMapper relPayNeedRelationLogMapper;
    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;
    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    /**
     * Written as operType on every log row this class creates.
     */
    public static final Integer UPDATE = 2;

    /**
     * The order matters. The per-item state chosen in updateFscNeedPay can be overwritten
     * afterwards by updateNeedPayState for all payables of the ledger.
     */
    @Override
    public FscLianDongUpdateRelPayNeedRelationListBusiRspBo updateRelPayNeedRelationList(FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo) {
        //校验
        check(busiReqBo);

        //修改实付台账减免金额
        FscRelPayInfoPO fscRelPayInfoPo = busiReqBo.getFscRelPayInfoPo();

        // Adds the paid total, the reduction already applied and this round's reduction. For
        // example, 600 + 100 + 300 = 1000, which counts as fully settled when applyMoney is 1000.
        // A null in any term throws a NullPointerException.
        BigDecimal payedReductionMoneySum = fscRelPayInfoPo.getApplyPayedTotalMoney()
                //已减免金额
                .add(fscRelPayInfoPo.getApplyReductionPayMoney())
                //+本次减免
                .add(busiReqBo.getApplyItemReductionMoneyThisSum());

        //生成的log入参
        List<RelPayNeedRelationLogPO> relPayNeedRelationLogPos = new ArrayList<>(busiReqBo.getFscRelPayNeedRelationBos().size());

        //修改台账关联应付表
        for (FscRelPayNeedRelationBo each : busiReqBo.getFscRelPayNeedRelationBos()) {
            // Each step throws an FscBusinessException on failure, so an error on one item stops
            // the items that follow.
            updateRelPayNeedRelation(each);
            //修改应付单
            updateFscNeedPay(each, busiReqBo);
            // A JSON round trip copies the fields whose names match from the item into a log row.
            RelPayNeedRelationLogPO relPayNeedRelationLogPo = JSONObject.parseObject(JSONObject.toJSONString(each),RelPayNeedRelationLogPO.class);
            relPayNeedRelationLogPo.setOperType(UPDATE);
            // Each log row gets a fresh id from the shared Sequence.
            relPayNeedRelationLogPo.setLogId(Sequence.getInstance().nextId());
            relPayNeedRelationLogPos.add(relPayNeedRelationLogPo);
        }
        //修改实付台账金额
        updateByApplyItemReductionMoneyThis(busiReqBo, fscRelPayInfoPo, payedReductionMoneySum);

        //如果已付加减免金额等于申请总金额 , 修改应付单为已完结
        updateNeedPayState(busiReqBo, fscRelPayInfoPo, payedReductionMoneySum);
         //生成日志
        if (!CollectionUtils.isEmpty(relPayNeedRelationLogPos)){
            // The list is empty only when the request has no items, and then no insert is made.
            relPayNeedRelationLogMapper.insertBatch(relPayNeedRelationLogPos);
        }

        FscLianDongUpdateRelPayNeedRelationListBusiRspBo rspBo = new FscLianDongUpdateRelPayNeedRelationListBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * An exact match with applyMoney sets PAID. A positive paid total with a smaller sum sets
     * PARTIAL_PAYMENT. In any other case no state is set. For example, paid 0 with reduction 200
     * against applyMoney 1000 matches neither branch.
     */
    private void updateByApplyItemReductionMoneyThis(FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo, FscRelPayInfoPO fscRelPayInfoPo, BigDecimal payedReductionMoneySum) {
        FscRelPayInfoPO updateFscRelPayInfoPo = new FscRelPayInfoPO();
        updateFscRelPayInfoPo.setApplyItemReductionMoneyThis(busiReqBo.getApplyItemReductionMoneyThisSum());
        //已付加减免总金额等于申请总金额
        if (payedReductionMoneySum.compareTo(fscRelPayInfoPo.getApplyMoney()) == 0) {
            //已付完
            updateFscRelPayInfoPo.setApplyPayState(FscConstants.RelApplyPayState.PAID);
        } else if (fscRelPayInfoPo.getApplyPayedTotalMoney().compareTo(BigDecimal.ZERO) > 0
                && payedReductionMoneySum.compareTo(fscRelPayInfoPo.getApplyMoney()) < 0) {
            //已付款总金额大于0, 且小于申请总金额 =>部分付款
            updateFscRelPayInfoPo.setApplyPayState(FscConstants.RelApplyPayState.PARTIAL_PAYMENT);
        }
        updateFscRelPayInfoPo.setRelPayId(busiReqBo.getRelPayId());
        updateFscRelPayInfoPo.setUpdateTime(new Date());
        updateFscRelPayInfoPo.setUpdateOperId(busiReqBo.getUserId());
        updateFscRelPayInfoPo.setUpdateOperName(busiReqBo.getName());
        // Any mapper exception is logged and rethrown as an FscBusinessException with a fixed
        // message.
        try {
            fscRelPayInfoMapper.updateByApplyItemReductionMoneyThis(updateFscRelPayInfoPo);
        } catch (Exception e) {
            log.error("修改实付台账表减免金额失败{}", e.getMessage());
            throw new FscBusinessException("190000", "修改实付台账表减免金额失败");
        }
    }

    /**
     * Uses the same exact-equality test as the ledger update. For example, 999.99 against 1000
     * leaves the payables unchanged.
     */
    private void updateNeedPayState(FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo, FscRelPayInfoPO fscRelPayInfoPo, BigDecimal payedReductionMoneySum) {
        // 如果 对应到 应付的金额达到 实付的金额
        if (payedReductionMoneySum.compareTo(fscRelPayInfoPo.getApplyMoney()) == 0) {
            // The paid state depends on whether the ledger's bill state is INVOICED.
            FscNeedPayPO fscNeedPaySetPo = new FscNeedPayPO();
            //已开票完结
            if (FscConstants.RelBillSstate.INVOICED.equals(fscRelPayInfoPo.getBillState())) {
                fscNeedPaySetPo.setNeedPayState(FscConstants.FscNeedPayStateNew.PAID_AND_INVOICED);
            } else {
                //待开票完结
                fscNeedPaySetPo.setNeedPayState(FscConstants.FscNeedPayStateNew.PAID_OUTSTANDING_BILLS);
            }
            fscNeedPaySetPo.setUpdateOperId(busiReqBo.getUserId());
            fscNeedPaySetPo.setUpdateTime(new Date());
            //修改付款中状态
            FscNeedPayPO fscNeedPayWherePo = new FscNeedPayPO();
            // Matches every payable tied to the ledger, not only the items in this request.
            fscNeedPayWherePo.setRelPayId(busiReqBo.getRelPayId());
            fscNeedPayMapper.updateBy(fscNeedPaySetPo, fscNeedPayWherePo);
        }
    }

    /**
     * Only the ledger id is checked here. Item ids are checked per item in updateFscNeedPay.
     */
    private static void check(FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo) {
        if (busiReqBo.getRelPayId() == null) {
            throw new FscBusinessException("190000", "入参【实付台账ID】不能为空");
        }
    }

    /**
     * 修改应付单
     *
     * @param each
     */
    private void updateFscNeedPay(FscRelPayNeedRelationBo each, FscLianDongUpdateRelPayNeedRelationListBusiReqBo busiReqBo) {
        // A missing payable id stops processing at this item. The relation row for this item has
        // already been updated by then.
        if (each.getNeedPayId() == null) {
            throw new FscBusinessException("190000", "入参【应付台账ID】不能为空");
        }
        FscRelPayInfoPO fscRelPayInfoPo = busiReqBo.getFscRelPayInfoPo();
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setNeedPayId(each.getNeedPayId());
        fscNeedPayPo.setApplyReductionPayMoney(each.getApplyItemReductionMoneyThis());
        fscNeedPayPo.setUpdateTime(new Date());
        fscNeedPayPo.setUpdateOperId(busiReqBo.getUserId());
        try {
            // The item's reduction is handed to a dedicated mapper statement. How that statement
            // combines it with stored amounts depends on its mapping.
            fscNeedPayMapper.updateApplyReductionPayMoney(fscNeedPayPo);
        } catch (Exception e) {
            log.error("修改应付单失败，{}", e.getMessage());
            throw new FscBusinessException("190000", "修改应付单失败");
        }

        //查询应付单, 按金额修改应付单状态
        FscNeedPayPO qryFscNeedPayPo = new FscNeedPayPO();
        // The payable is re-read after the reduction so that the state decision sees the amounts
        // after this update.
        qryFscNeedPayPo.setNeedPayId(each.getNeedPayId());
        FscNeedPayPO modelBy = fscNeedPayMapper.getModelBy(qryFscNeedPayPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "应付单查询为空");
        }
        // If both the self-pay amount and the amount waiting to be paid are zero, the payable is
        // paid, and it is marked invoiced or awaiting invoice by the ledger's bill state. If an
        // amount is still waiting and the ledger is invoiced, the state becomes NEED_PAY_INVOICE.
        // Otherwise no state is set.
        FscNeedPayPO fscNeedPaySetPo = new FscNeedPayPO();
        // 如果待付款金额 可付自助付款金额全为0 (已经全部付款完成了)
        if (modelBy.getApplyCanPaymentAmount().compareTo(BigDecimal.ZERO) == 0
                && modelBy.getWaitPayMoney().compareTo(BigDecimal.ZERO) == 0) {
            //如果是已开票到票
            if (FscConstants.RelBillSstate.INVOICED.equals(fscRelPayInfoPo.getBillState())) {
                //已付款并开票
                fscNeedPaySetPo.setNeedPayState(FscConstants.FscNeedPayStateNew.PAID_AND_INVOICED);
            } else {
                //修改付款中状态 => 已付待开票
                fscNeedPaySetPo.setNeedPayState(FscConstants.FscNeedPayStateNew.PAID_OUTSTANDING_BILLS);
            }
        } else if (modelBy.getWaitPayMoney().compareTo(BigDecimal.ZERO) != 0) {
            //如果已开票到票
            if (FscConstants.RelBillSstate.INVOICED.equals(fscRelPayInfoPo.getBillState())) {
                // 修改付款中 => 待付款已开票
                fscNeedPaySetPo.setNeedPayState(FscConstants.FscNeedPayStateNew.NEED_PAY_INVOICE);
            }
        }
        FscNeedPayPO fscNeedPayWherePo = new FscNeedPayPO();
        fscNeedPayWherePo.setNeedPayId(each.getNeedPayId());
        // The where clause targets the single payable by its id.
        fscNeedPayMapper.updateBy(fscNeedPaySetPo, fscNeedPayWherePo);
    }

    //修改台账关联应付
    private void updateRelPayNeedRelation(FscRelPayNeedRelationBo each) {
        // Copies this round's reduction and extend1 from the item onto its relation row.
        RelPayNeedRelationPO setPo = new RelPayNeedRelationPO();
        setPo.setApplyItemReductionMoneyThis(each.getApplyItemReductionMoneyThis());
        setPo.setUpdateTime(new Date());
        setPo.setExtend1(each.getExtend1());

        RelPayNeedRelationPO wherePo = new RelPayNeedRelationPO();
        // The relation row is matched by relNeedPayId alone.
        wherePo.setRelNeedPayId(each.getRelNeedPayId());

        try {
            // A failure is logged and rethrown, which stops processing of the remaining items.
            relPayNeedRelationMapper.updateBy(setPo, wherePo);
        } catch (Exception e) {
            log.error("批量修改台账明细失败{}", e.getMessage());
            throw new FscBusinessException("190000", "批量修改台账明细失败");
        }
    }


}
