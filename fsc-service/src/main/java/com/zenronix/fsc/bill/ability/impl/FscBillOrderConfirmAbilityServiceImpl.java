/*
 * Handles a batch confirm or reject of settlement orders. After checking the input,
 * dealBillOrderConfirm loads every requested order and acts only on those waiting for confirmation
 * or rejected in approval. For each of these it calls the single-order business service and
 * resyncs the order to the search index. When the confirm succeeds, dealWaitDone settles the
 * related to-do item. Failures of single orders are collected as messages rather than stopping the
 * loop. The method returns "190000" with the joined messages if any order failed, and "0000"
 * otherwise.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderConfirmBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderConfirmAbilityService")
public class FscBillOrderConfirmAbilityServiceImpl implements FscBillOrderConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderConfirmAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderConfirmBusiService fscBillOrderConfirmBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    /**
     * Both the duplicate-commit annotation and the mapping apply to this endpoint.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealBillOrderConfirm")
    public FscBillOrderConfirmAbilityRspBO dealBillOrderConfirm(@RequestBody FscBillOrderConfirmAbilityReqBO reqBO){
        // 校验入参
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds()))     throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空");
        // The null check must come before the equals call on the next line, which would otherwise
        // throw a NullPointerException.
        if(reqBO.getConfirmResult() == null)                    throw new FscBusinessException("198888", "入参[confirmResult]不能为空");
        // A reject reason is required only when the result is NOT_CONFIRM; a confirm may leave it
        // empty.
        if(reqBO.getConfirmResult().equals(FscConstants.FscConfirmResult.NOT_CONFIRM)
            && StringUtils.isEmpty(reqBO.getRejectReason()))    throw new FscBusinessException("198888", "入参[rejectReason]不能为空");
        // 查询结算单
        FscBillOrderConfirmAbilityRspBO abilityRspBO = new FscBillOrderConfirmAbilityRspBO();
        // The query filters only on the id list, so ids with no matching row are skipped without
        // any error.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(reqBO.getFscOrderIds());
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        // A HashSet drops identical messages and does not keep insertion order, so joined errors
        // may come out in any order.
        Set<String> result = new HashSet<>();
        // 仅处理待确认或审批不通过的结算单
        for(FscOrderPO fscOrderPO : orderList){
            // Orders in any other state are skipped silently and do not count as failures, so a
            // batch of only such orders still returns "0000".
            if(fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED)
                    || fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.APPROVAL_REJECT)){
                // 入参赋值
                FscBillOrderConfirmBusiReqBO confirmReqBO = new FscBillOrderConfirmBusiReqBO();
                // copyProperties copies every same-named property, including user fields, before
                // the per-order id and result are set.
                BeanUtils.copyProperties(reqBO,confirmReqBO);
                confirmReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                confirmReqBO.setConfirmResult(reqBO.getConfirmResult());
                // 调用单个结算单响应服务
                FscBillOrderConfirmBusiRspBO confirmRspBO = fscBillOrderConfirmBusiService.dealBillOrderConfirm(confirmReqBO);
                // A failed order is recorded and the loop continues, so one failure does not stop
                // the others from being confirmed.
                if(!confirmRspBO.getRespCode().equals("0000")){
                    result.add("结算单号" + fscOrderPO.getOrderNo() + "确认失败！" + confirmRspBO.getRespDesc());
                }

                //同步修改结算单es
                FscComOrderListSyncAbilityReqBO syncReqBo = new FscComOrderListSyncAbilityReqBO();
                // The sync runs whether or not the confirm succeeded, so the index is refreshed
                // for failed orders too.
                syncReqBo.setFscOrderId(fscOrderPO.getFscOrderId());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(syncReqBo);

                // Errors from to-do handling are only logged, so they never turn a successful
                // confirm into a failure response.
                try {
                    if(confirmRspBO.getRespCode().equals("0000")){
                        dealWaitDone(reqBO,fscOrderPO);
                    }
                }catch (Exception e){
                    log.error("结算单回退取消待办{}",e.getMessage());
                }
            }
        }
        // 存在确认失败的结算单，返回错误信息
        if(!CollectionUtils.isEmpty(result)){
            // Orders that did succeed stay confirmed even though the whole call reports "190000".
            abilityRspBO.setRespCode("190000");
            abilityRspBO.setRespDesc(String.join(",", result));
            return abilityRspBO;
        }
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("成功");
        return abilityRspBO;
    }

    /**
     * fscOrderPO still holds the state loaded before the confirm, so the check below sees the
     * order's earlier state, not its new one.
     */
    private void dealWaitDone(FscBillOrderConfirmAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        //仅待确认时处理待办
        if(fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED)){
            FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
            // Order type "0" takes busi code "1034"; otherwise order source "1" takes "1035"; any
            // other order returns without touching a to-do. Both fields are read with toString, so
            // a null type or source throws, which the caller's catch logs.
            if("0".equals(fscOrderPO.getOrderType().toString())){
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1034");
            }else if("1".equals(fscOrderPO.getOrderSource().toString())){
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1035");
            }else{
                return;
            }
            //处理人
            fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
            //处理人名称
            fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
            //待办处理人
            fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
            //对象id
            fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(fscOrderPO.getFscOrderId()));
            fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
        }
    }
}
