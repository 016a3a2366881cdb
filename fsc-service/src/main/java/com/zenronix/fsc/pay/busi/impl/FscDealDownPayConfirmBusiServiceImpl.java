/*
 * Confirms or rejects offline payment for a batch of statement orders given by fscOrderIds. Every
 * requested id must exist and be in PAYING state. The confirming user and time are then written to
 * those orders. Next their pay orders are found and set to PAYED or PAY_FAIL according to payFlag.
 * On rejection, the cashier pay item state service is also called with the order ids. Then the pay
 * items' update time is stamped, each order's status flow is driven from PAYING with a payFlag
 * parameter, and a non-blank remark is written to attachment rows. The single Date taken at the
 * start serves as every timestamp, and each failure throws FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDealDownPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.api.FscUpdateCashierDownPayItemStateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealDownPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealDownPayConfirmBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @className com.zenronix.fsc.pay.busi.impl.FscDealDownPayConfirmBusiServiceImpl
 * @description 线下付款确认业务Service实现
 **/
@Service
public class FscDealDownPayConfirmBusiServiceImpl implements FscDealDownPayConfirmBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDealDownPayConfirmBusiServiceImpl.class);

    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscUpdateCashierDownPayItemStateBusiService fscUpdateCashierDownPayItemStateBusiService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    @Override
    public FscDealDownPayConfirmBusiRspBO dealDownPayConfirm(FscDealDownPayConfirmBusiReqBO busiReqBO) {
        // One timestamp is shared by the confirm time, the pay order update time and the pay item
        // update time, so all three match.
        Date date = new Date();
        // Throws only if no requested id matches; partial matches are caught by the loop below.
        List<FscOrderPO> fscOrderPOS = getIntegerListMap(busiReqBO);
        //判断输入的id，是否都存在
        Map<Long, List<FscOrderPO>> fscOrderMap =
                fscOrderPOS.stream().collect(Collectors.groupingBy(FscOrderPO::getFscOrderId));
        //校验订单状态
        for (Long fscOrderId : busiReqBO.getFscOrderIds()) {
            // Ids absent from the query result map to null, e.g. ids [1, 2] with only order 1
            // found fails on id 2.
            if (fscOrderMap.get(fscOrderId) == null) {
                log.debug("对账单id为{}没有查询到对账单相关信息", fscOrderId);
                throw new FscBusinessException("190000", "没有查询到对账单相关信息");
            } else {
                // groupingBy yields a list per id, and only its first element is checked.
                FscOrderPO fscOrderPo = fscOrderMap.get(fscOrderId).get(0);
                // Any state other than PAYING is reported as already confirmed.
                if (!FscConstants.FscServiceOrderState.PAYING.equals(fscOrderPo.getOrderState())) {
                    log.debug("对账单单id为:{}不处于待确认付款的状态", fscOrderId);
                    throw new FscBusinessException("190000", "对账单号为:" + fscOrderPo.getOrderNo() + "已经确认付款");
                }
            }
        }
        //修改结算单，更新确认付款的人
        FscOrderPO set = new FscOrderPO();
        // The request's userName is stored as the confirmer id and its name as the confirmer name.
        set.setPayConfirmId(busiReqBO.getUserName());
        set.setPayConfirmName(busiReqBO.getName());
        set.setPayConfirmTime(date);
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(busiReqBO.getFscOrderIds());
        // The order update runs before the pay orders are looked up, so it precedes the
        // empty-lookup error below.
        fscOrderMapper.updateBy(set, where);
        //找到确认支付对账单对应的付款单
        List<FscPayInfoPO> paying = getFscPayInfoPoS(busiReqBO);
        if (CollectionUtils.isEmpty(paying)) {
            log.debug("查询确认支付对账单对应的付款单据出参为空{}", paying);
            throw new FscBusinessException("190000", "查询确认支付对账单对应的付款单据为空");
        } else {
            log.debug("查询确认支付对账单对应的付款单据出参不为空{}", paying);
            // These pay order ids drive both the pay order state update and the pay item update.
            List<Long> payOrderIds = paying.stream().map(FscPayInfoPO::getPayOrderId).collect(Collectors.toList());

            if (busiReqBO.getPayFlag()) {
                log.debug("支付确认为已付款开始");
                //付款单状态改为已付款
                updatePayInfo(payOrderIds, date, FscConstants.NewPayState.PAYED);

            } else {
                log.debug("支付确认为未付款开始");
                //付款单状态改为付款失败
                updatePayInfo(payOrderIds, date, FscConstants.NewPayState.PAY_FAIL);
                // The item state service receives the statement order ids as payObjectIds, not the
                // pay order ids.
                FscUpdateCashierDownPayItemStateBusiReqBO fscUpdateCashierDownPayItemStateBusiReqBo = new FscUpdateCashierDownPayItemStateBusiReqBO();
                fscUpdateCashierDownPayItemStateBusiReqBo.setPayObjectIds(busiReqBO.getFscOrderIds());
                log.debug("更新付款单明细状态入参{}", fscUpdateCashierDownPayItemStateBusiReqBo);
                FscUpdateCashierDownPayItemStateBusiRspBO fscUpdateCashierDownPayItemStateBusiRspBO =
                        fscUpdateCashierDownPayItemStateBusiService.updateCashierDownPayItemState(fscUpdateCashierDownPayItemStateBusiReqBo);
                log.debug("更新付款单明细状态出参{}", fscUpdateCashierDownPayItemStateBusiRspBO);
                // A response code other than "0000" aborts with that service's own code and
                // description.
                if (!("0000".equals(fscUpdateCashierDownPayItemStateBusiRspBO.getRespCode()))) {
                    throw new FscBusinessException(fscUpdateCashierDownPayItemStateBusiRspBO.getRespCode(),
                            fscUpdateCashierDownPayItemStateBusiRspBO.getRespDesc());
                }
            }
            //更新付款明细修改时间，并流转对账单状态
            updatePayItem(date, payOrderIds);
            // The status flow runs for each order only after the pay orders have been updated.
            invokeFscOrderStatusFlow(busiReqBO);

            // A null, empty or whitespace-only remark skips the attachment update.
            if (StringUtils.isNotBlank(busiReqBO.getRemark())) {
                updateRemark(busiReqBO);
            }
        }
        FscDealDownPayConfirmBusiRspBO fscDealDownPayConfirmBusiRspBO = new FscDealDownPayConfirmBusiRspBO();
        fscDealDownPayConfirmBusiRspBO.setRespCode("0000");
        fscDealDownPayConfirmBusiRspBO.setRespDesc("成功");
        return fscDealDownPayConfirmBusiRspBO;
    }

    /**
     * Writes the remark onto attachment rows whose payOrderId equals the first id in fscOrderIds;
     * the other ids in the request are not used here.
     */
    private void updateRemark(FscDealDownPayConfirmBusiReqBO busiReqBO) {
        log.debug("修改附件表中的备注开始");
        FscPayAttachmentPO fscPayAttachmentSet = new FscPayAttachmentPO();
        fscPayAttachmentSet.setRemark(busiReqBO.getRemark());
        FscPayAttachmentPO fscPayAttachmentWhere = new FscPayAttachmentPO();
        fscPayAttachmentWhere.setPayOrderId(busiReqBO.getFscOrderIds().get(0));
        log.debug("修改附件表中的备注开始入参where{}", fscPayAttachmentWhere);
        log.debug("修改附件表中的备注开始入参Set{}", fscPayAttachmentSet);
        try {
            fscPayAttachmentMapper.updateBy(fscPayAttachmentSet, fscPayAttachmentWhere);
        } catch (Exception e) {
            // Only the exception message is logged, and the error is rethrown with code 194202.
            log.error("修改附近表中的备注失败：{}", e.getMessage());
            throw new FscBusinessException("194202", "保存备注信息失败");
        }
    }

    /**
     * One request object and one paramMap are reused for every order, and each pass overwrites
     * orderId before the call.
     */
    private void invokeFscOrderStatusFlow(FscDealDownPayConfirmBusiReqBO busiReqBO) {
        log.debug("流转状态开始");
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        // payFlag maps true to payFlag1 and false to payFlag0 for the flow's parameter map.
        if (busiReqBO.getPayFlag()) {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
        } else {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
        }
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscOrderId);
            // every bill was checked above to be paying (awaiting the payment's confirmation)
            fscOrderStatusFlowAtomReqBo.setCurStatus(FscConstants.FscServiceOrderState.PAYING);
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            log.debug("流转状态入参{}", fscOrderStatusFlowAtomReqBo);
            FscOrderStatusFlowAtomRspBO atomRspBO =
                    fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            log.debug("流转状态出参{}", atomRspBO);
            // The first non-"0000" response stops the loop, and orders earlier in the list have
            // already been flowed.
            if (!("0000".equals(atomRspBO.getRespCode()))) {
                log.debug("流转状态失败");
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * Pay orders are selected by payObjectIds, which holds the statement order ids.
     */
    private List<FscPayInfoPO> getFscPayInfoPoS(FscDealDownPayConfirmBusiReqBO busiReqBO) {
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayObjectIds(busiReqBO.getFscOrderIds());
        // This log runs before payState is set, so the logged object does not show the state
        // filter.
        log.debug("查询确认支付对账单对应的付款单据入参{}", fscPayInfoPo);
        // The state filter passed to the query is PAYED.
        fscPayInfoPo.setPayState(FscConstants.NewPayState.PAYED);
        List<FscPayInfoPO> paying = fscPayInfoMapper.getListByPayObjectIdsPaying(fscPayInfoPo);
        log.debug("查询确认支付对账单对应的付款单据出参{}", paying);
        return paying;
    }

    /**
     * Only payItemUpdateTime is changed, on items whose payOrderId is in payOrderIds.
     */
    private void updatePayItem(Date date, List<Long> payOrderIds) {
        //修改付款明细表中的修改时间
        log.debug("更新支付明细表开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemPoWhere = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPoWhere.setPayOrderIds(payOrderIds);
        FscPayOrderInfoItemPO fscPayOrderInfoItemPoSet = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPoSet.setPayItemUpdateTime(date);
        log.debug("更新支付明细表开始入参where{}", fscPayOrderInfoItemPoWhere);
        log.debug("更新支付明细表开始入参Set{}", fscPayOrderInfoItemPoSet);
        fscPayOrderInfoItemMapper.updateBy(fscPayOrderInfoItemPoSet, fscPayOrderInfoItemPoWhere);
    }

    /**
     * 通过对账单id查询对账单信息
     */
    private List<FscOrderPO> getIntegerListMap(FscDealDownPayConfirmBusiReqBO busiReqBO) {
        //查询对账单表
        FscOrderPO fscOrderPo = new FscOrderPO();
        //获取单id列表
        fscOrderPo.setFscOrderIds(busiReqBO.getFscOrderIds());
        // Orders are queried by the whole id list, so duplicate ids in the request return one row
        // each.
        List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(fscOrderPoList)) {
            log.debug("没有查询到对账单相关信息");
            throw new FscBusinessException("190000", "没有查询到对账单相关信息");
        }
        return fscOrderPoList;
    }


    /**
     * 修改支付单状态
     */
    private void updatePayInfo(List<Long> payOrderIds, Date date, Integer payState) {
        log.debug("修改付款单状态情开始");
        FscPayInfoPO fscPayInfoWherePo = new FscPayInfoPO();
        fscPayInfoWherePo.setPayOrderIds(payOrderIds);
        FscPayInfoPO fscPayInfoSetPo = new FscPayInfoPO();
        fscPayInfoSetPo.setPayUpdateTime(date);
        fscPayInfoSetPo.setPayState(payState);
        log.debug("修改付款单状态入参where{}", fscPayInfoWherePo);
        log.debug("修改付款单状态入参Set{}", fscPayInfoSetPo);
        // The count of updated rows is checked; below 1 means no pay order matched, e.g. two
        // matched pay orders give 2 and pass.
        int update = fscPayInfoMapper.updateBy(fscPayInfoSetPo, fscPayInfoWherePo);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款状态失败");
        }
    }
}
