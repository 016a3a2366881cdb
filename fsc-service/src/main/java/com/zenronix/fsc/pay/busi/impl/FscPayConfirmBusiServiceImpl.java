/*
 * Confirms whether payment went through for a set of settlement orders, picking one of two flows
 * by the isNewPay setting. Both flows first stamp the confirming user, name and time on every
 * requested order. The new flow then loads the orders' pay records, marks them paid or failed,
 * updates cashier-down pay items on failure, stamps the pay-item update time and finally advances
 * each order's status flow. The other flow advances the status flow first and, when paid, passes
 * the resulting flow parameters to the pay-success atom service. A non-0000 response from any
 * called service becomes a FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.api.FscUpdateCashierDownPayItemStateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import org.springframework.beans.BeanUtils;
@Slf4j
@Service
public class FscPayConfirmBusiServiceImpl implements FscPayConfirmBusiService {

    /**
     * Runs the pay-success handling; called only by the older flow when the pay flag is true.
     */
    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Advances each order's status; both flows call it through invokeFscOrderStatusFlow.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    /**
     * Called only when the new flow confirms that payment did not go through.
     */
    @Autowired
    private FscUpdateCashierDownPayItemStateBusiService fscUpdateCashierDownPayItemStateBusiService;


    /**
     * Read from the isNewPay property, defaulting to false when unset; it chooses the branch in
     * dealPayConfirm on every call.
     */
    @Value("${isNewPay:false}")
    private Boolean isNewPay;

    /**
     * 在途（登记）付款单的付款确认。登记生成的付款单与普通付款单走同一确认流程（写确认人和确认时间、
     * 更新付款记录状态、推进单据状态流转）；确认流程未给出应答码时按成功返回 0000。
     */
    @Override
    public FscPayConfirmBusiRspBO dealPayRegisterConfirm(FscPayConfirmBusiReqBO busiReqBO) {
        FscPayConfirmBusiRspBO busiRspBO = dealPayConfirm(busiReqBO);
        if (busiRspBO.getRespCode() == null) {
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("付款确认成功");
        }
        return busiRspBO;
    }

    /**
     * A true pay flag means paid and false means not paid. The result holds the requested ids
     * plus, on the older flow when paid, any ids and callback entries the pay-success service
     * reports, always with code 0000; failures surface as exceptions, not as response codes.
     */
    @Override
    public FscPayConfirmBusiRspBO dealPayConfirm(FscPayConfirmBusiReqBO busiReqBO) {
        if (isNewPay) {
            // One timestamp is reused for the order confirm time, the pay record update and the
            // pay item update, so all three carry the same instant.
            Date date = new Date();
            List<Long> resultFscOrderIds = new ArrayList<>();
            //修改订单集合 的确认付款人 确认付款时间
            FscOrderPO set = new FscOrderPO();
            set.setPayConfirmId(busiReqBO.getUserName());
            set.setPayConfirmName(busiReqBO.getName());
            set.setPayConfirmTime(date);
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderIds(busiReqBO.getFscOrderIds());
            // Updates every order whose id is in the request list; set holds the new confirm
            // values and where holds the id filter.
            fscOrderMapper.updateBy(set, where);
            // 根据入参查询当前的付款单，步骤后面更改状态的时候以此为依据
            List<FscPayInfoPO> payInfoPOS = getFscPayInfoPoS(busiReqBO);
            // No matching pay record fails the whole call with 190000, after the confirmer stamp
            // above has already been issued.
            if (CollectionUtils.isEmpty(payInfoPOS)) {
                log.debug("查询确认支付对账单对应的付款单据出参为空{}", payInfoPOS);
                throw new FscBusinessException("190000", "支付确认失败");
            }
            log.debug("查询确认支付对账单对应的付款单据出参不为空{}", payInfoPOS);
            // The updates that follow address pay records by their own pay order ids, not by the
            // settlement order ids.
            List<Long> payOrderIds = payInfoPOS.stream().map(FscPayInfoPO::getPayOrderId).collect(Collectors.toList());
            // 判断付款 或者未付款
            if (busiReqBO.getPayFlag()) {
                log.debug("支付确认为已付款开始");
                // Marks the loaded pay records PAYED; updatePayInfo throws if no row changes.
                updatePayInfo(payOrderIds, date, FscConstants.NewPayState.PAYED);
            } else {
                log.debug("支付确认为未付款开始");
                updatePayInfo(payOrderIds, date, FscConstants.NewPayState.PAY_FAIL);
                // On non-payment the cashier-down pay items are also updated, keyed by the
                // settlement order ids passed as pay object ids.
                FscUpdateCashierDownPayItemStateBusiReqBO fscUpdateCashierDownPayItemStateBusiReqBo = new FscUpdateCashierDownPayItemStateBusiReqBO();
                fscUpdateCashierDownPayItemStateBusiReqBo.setPayObjectIds(busiReqBO.getFscOrderIds());
                log.debug("更新付款单明细状态入参{}", fscUpdateCashierDownPayItemStateBusiReqBo);
                FscUpdateCashierDownPayItemStateBusiRspBO fscUpdateCashierDownPayItemStateBusiRspBO = fscUpdateCashierDownPayItemStateBusiService.updateCashierDownPayItemState(fscUpdateCashierDownPayItemStateBusiReqBo);
                log.debug("更新付款单明细状态出参{}", fscUpdateCashierDownPayItemStateBusiRspBO);
                // Any code other than 0000 aborts the confirmation with that service's own code
                // and description.
                if (!"0000".equals(fscUpdateCashierDownPayItemStateBusiRspBO.getRespCode())) {
                    throw new FscBusinessException(fscUpdateCashierDownPayItemStateBusiRspBO.getRespCode(), fscUpdateCashierDownPayItemStateBusiRspBO.getRespDesc());
                }
            }
            //更新付款明细表的时间
            updatePayItem(date, payOrderIds);

            //传流程 确认付款完成  包含单据是否是付款成功
            invokeFscOrderStatusFlow(busiReqBO);
            //集合单据
            resultFscOrderIds.addAll(busiReqBO.getFscOrderIds());
            // This branch returns only the request's ids and leaves the pay-success callback list
            // unset.
            FscPayConfirmBusiRspBO busiRspBO = new FscPayConfirmBusiRspBO();
            busiRspBO.setResultFscOrderIds(resultFscOrderIds);
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("付款确认成功");
            return busiRspBO;
        }
        // Older flow: stamps the confirmer, advances the status flow, then for paid orders runs
        // the pay-success handling with the same flow parameters.
        List<Long> resultFscOrderIds = new ArrayList<>();
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList = new ArrayList<>();
        //修改订单确认付款人
        FscOrderPO set = new FscOrderPO();
        set.setPayConfirmId(busiReqBO.getUserName());
        set.setPayConfirmName(busiReqBO.getName());
        set.setPayConfirmTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(busiReqBO.getFscOrderIds());
        fscOrderMapper.updateBy(set, where);
        //传流程 确认付款完成  包含单据是否是付款成功
        Map<String, Object> paramMap = invokeFscOrderStatusFlow(busiReqBO);

        if (busiReqBO.getPayFlag()) {
            //处理付款成功
            FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
            fscDealPaySuccessAtomReqBO.setPayFscOrderId(busiReqBO.getFscOrderIds());
            // The map from invokeFscOrderStatusFlow holds the payFlag entry and is passed on
            // unchanged.
            fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
            fscDealPaySuccessAtomReqBO.setUserId(busiReqBO.getUserId());
            fscDealPaySuccessAtomReqBO.setUserName(busiReqBO.getUserName());
            FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
            // A failed pay-success step is reported under the fixed code 193205 with the service's
            // description.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
            // Either list from the atom service may be null or empty; only non-empty ones are
            // merged.
            if(!org.springframework.util.CollectionUtils.isEmpty(atomRspBO.getResultFscOrderIds())) {
                resultFscOrderIds.addAll(atomRspBO.getResultFscOrderIds());
            }
            if(!org.springframework.util.CollectionUtils.isEmpty(atomRspBO.getFscPaySuccessCallBackOrderBOList())){
                fscPaySuccessCallBackOrderBOList.addAll(atomRspBO.getFscPaySuccessCallBackOrderBOList());
            }
        }
        // Request ids are appended after those returned by the pay-success service, without
        // removing duplicates; request [7] with service result [7, 9] gives [7, 9, 7].
        resultFscOrderIds.addAll(busiReqBO.getFscOrderIds());
        FscPayConfirmBusiRspBO busiRspBO = new FscPayConfirmBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBOList);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("付款确认成功");
        return busiRspBO;
    }

    /**
     * Filters pay records by the request's order ids as pay object ids and by the PAYED state
     * through getListByPayObjectIdsPaying; the caller treats an empty result as a failure.
     */
    private List<FscPayInfoPO> getFscPayInfoPoS(FscPayConfirmBusiReqBO busiReqBO) {
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayObjectIds(busiReqBO.getFscOrderIds());
        fscPayInfoPo.setPayState(FscConstants.NewPayState.PAYED);
        log.debug("查询确认支付对账单对应的付款单据入参{}", fscPayInfoPo);
        List<FscPayInfoPO> payInfoPOS = fscPayInfoMapper.getListByPayObjectIdsPaying(fscPayInfoPo);
        log.debug("查询确认支付对账单对应的付款单据出参{}", payInfoPOS);
        return payInfoPOS;
    }

    /**
     * 更新支付明细表的时间
     *
     * @param date
     * @param payOrderIds
     */
    private void updatePayItem(Date date, List<Long> payOrderIds) {
        // Only the update time is set, on every item row of the given pay order ids; unlike
        // updatePayInfo, the affected row count is not checked.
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
     * 传流程 确认付款完成
     *
     * @param busiReqBO
     * @return
     */
    private Map<String, Object> invokeFscOrderStatusFlow(FscPayConfirmBusiReqBO busiReqBO) {
        // The JSON round trip copies the request's same-named properties into a new flow request,
        // which is then reused and overwritten for each order.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // One parameter map holding only payFlag is shared by every order and returned to the
        // caller; getPayFlag must not be null because it is unboxed below.
        Map<String, Object> paramMap = new HashMap<>();
        //设置付款标识
        if (busiReqBO.getPayFlag()) {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
        } else {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
        }
        // Orders are advanced one at a time from PAIED_TO_COMFIR; the first non-0000 response
        // throws 193205 and stops the loop, so orders earlier in the list have already been
        // advanced.
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
        });
        return paramMap;
    }

    /**
     * @param payOrderIds 付款单编号
     * @param date        时间
     * @param payState    更改的状态
     */
    private void updatePayInfo(List<Long> payOrderIds, Date date, Integer payState) {
        // Sets state and update time on every pay record whose pay order id is listed; fewer than
        // one updated row raises 190000, so an empty match fails the confirmation.
        log.debug("修改付款单状态情开始");
        FscPayInfoPO fscPayInfoWherePo = new FscPayInfoPO();
        fscPayInfoWherePo.setPayOrderIds(payOrderIds);
        FscPayInfoPO fscPayInfoSetPo = new FscPayInfoPO();
        fscPayInfoSetPo.setPayUpdateTime(date);
        fscPayInfoSetPo.setPayState(payState);
        log.debug("修改付款单状态入参where{}", fscPayInfoWherePo);
        log.debug("修改付款单状态入参Set{}", fscPayInfoSetPo);
        int update = fscPayInfoMapper.updateBy(fscPayInfoSetPo, fscPayInfoWherePo);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款状态失败");
        }
    }

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * 调用流程接口
     */
    private Map<String, Object> invokeFscOrderStatusFlow(FscPayConfirmBusiReqBO busiReqBO, List<Long> fscOrderIds) {
        // Works like the single-argument version but advances the given order ids instead of the
        // request's; the request still supplies the other flow fields and the pay flag.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<String, Object>();
        if (busiReqBO.getPayFlag()) {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
        } else {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
        }
        //逐个订单流转状态
        fscOrderIds.forEach(
                fscOrderId -> {
                    fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
                    fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                    FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                    if (!"0000".equals(atomRspBO.getRespCode())) {
                        throw new FscBusinessException("193205", atomRspBO.getRespDesc());
                    }
                }
        );
        return paramMap;
    }

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Attaches every request attachment to each requested order and to each order the mapper
     * relates to them, one row per order and attachment pair: 2 requested ids, 1 related id and 3
     * attachments give 9 rows.
     */
    private void insertFscAttachment(FscPayConfirmBusiReqBO busiReqBO){
        List<Long> fscOrderIds=fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());
        // A null or empty related list is replaced by a new list so the requested ids can still be
        // appended.
        if(CollectionUtils.isEmpty(fscOrderIds)){
            fscOrderIds=new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());
        List<FscAttachmentPO> fscAttachmentPOS=new ArrayList<>();
        fscOrderIds.forEach(fscOrderId-> busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO->{
            FscAttachmentPO po=new FscAttachmentPO();
            // Each row gets a fresh id from the sequence, so an attachment repeated across orders
            // is stored as separate rows.
            po.setAttachmentId(Sequence.getInstance().nextId());
            po.setAttachmentName(fscAttachmentBO.getAttachmentName());
            po.setAttachmentType(fscAttachmentBO.getAttachmentType());
            po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
            // Rows are typed as order attachments, with the order id written both as the object id
            // and as the order id.
            po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
            po.setObjId(fscOrderId);
            po.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(po);
        }));
        // All rows are written in a single batch call.
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }
}
