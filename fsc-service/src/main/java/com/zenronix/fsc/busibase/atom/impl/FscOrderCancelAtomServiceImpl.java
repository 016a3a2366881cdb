/*
 * Cancels a settlement order. The flow instance is ended first, then the order state is set to
 * cancelled. For orders whose source is "3", the reconciliation results built from the order's
 * accepted documents are deleted, and the order centre is told each document is unchecked again.
 * Last, the order's relation rows are copied to the history table and then deleted. A failed
 * order-centre sync is logged rather than thrown, but a failed log insert aborts with a business
 * exception.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOsworkflowRuntimeProcInstHandleAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationHisMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationHisPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import java.util.HashMap;
import java.util.Map;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStopAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomRspBO;
/**
 * @Description : 订单取消ATOM服务
 */
@Service
public class FscOrderCancelAtomServiceImpl implements FscOrderCancelAtomService {


    private static final Logger log = LoggerFactory.getLogger(FscOrderCancelAtomServiceImpl.class);
    public static final String BUSI_NAME = "主单取消";
    public static final String BUSI_CODE = "1099";


    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOsworkflowRuntimeProcInstHandleAtomService fscOsworkflowRuntimeProcInstHandleAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Order state written on cancel; it has the same value as BUSI_CODE.
     */
    public static final Integer CANCEL = 1099;

    @Autowired
    private FscOrderRelationHisMapper fscOrderRelationHisMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Steps run in a fixed order: flow, order state, reconciliation cleanup, history copy,
     * relation delete. reqBO's order id is used as the settlement order id at each step. reqBO's
     * order source must be non-null, because toString is called on it.
     */
    @Override
    public FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO reqBO) {

        // 结束流程
        stopFlow(reqBO);
        // 取消主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderState(CANCEL);
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // Only the id and the new state are set on the PO passed to updateById.
        fscOrderMapper.updateById(fscOrderPO);
        // Source is compared as text, so an Integer 3 and a String "3" both match.
        if ("3".equals(reqBO.getOrderSource().toString())) {
            // 删除生成的对账结果
            FscOrderRelationPO fscOrderRelQryPO = new FscOrderRelationPO();
            fscOrderRelQryPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelQryPO);
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                // Example: two relation rows with accept ids 11 and 12 give the list [11, 12].
                // Result items and result headers for both ids are then removed, items before
                // headers.
                List<Long> acceptOrdIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                fscCheckResultItemMapper.deleteByAcceptOrderId(acceptOrdIds);
                fscCheckResultMapper.deleteByAcceptIdList(acceptOrdIds);
            }

            // 循环调用明细接口，同步对账状态为未对账
            for (FscOrderRelationPO po : fscOrderRelationPOS) {
                FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(po.getAcceptOrderId());
                uocOrderSyncCheckStatusReqBO.setOrderId(po.getOrderId());
                uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
                FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                // "0000" is treated as the success code. Any other code is logged and the loop
                // goes on to the next relation.
                if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                  writeFailLog(uocOrderSyncCheckStatusRspBO, po.getOrderId(), po.getOrderNo());
                }

            }

        }

        // 迁移关联单据到历史表
        FscOrderRelationHisPO fscOrderRelationHisPO = new FscOrderRelationHisPO();
        fscOrderRelationHisPO.setFscOrderId(reqBO.getOrderId());
        // Copies history by this order id. The delete below then removes the same order's
        // relations, so the copy runs first.
        fscOrderRelationHisMapper.insertSelect(fscOrderRelationHisPO);
        // 删除关联单据
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationMapper.deleteBy(fscOrderRelationPO);

        // Returns a success response once all steps finish without an exception.
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscOrderCancelAtomRspBO.class);
    }


    /**
     * 结束流程
     *
     * @param reqBO
     */
    private void stopFlow(FscOrderCancelAtomReqBO reqBO) {
        // Ends the workflow process bound to this settlement order. It is called before the state
        // change, so a failure here stops the cancel before the order is touched.
        FscOsworkflowRuntimeProcInstHandleAtomReqBo fscOsworkflowRuntimeProcInstHandleAtomReqBo = new FscOsworkflowRuntimeProcInstHandleAtomReqBo();
        fscOsworkflowRuntimeProcInstHandleAtomReqBo.setFscOrderId(reqBO.getOrderId());
        fscOsworkflowRuntimeProcInstHandleAtomService.deleteBusiProcess(fscOsworkflowRuntimeProcInstHandleAtomReqBo);
    }


    /**
     * 同步异常日志记录接口
     *
     * @param rspBO
     * @param orderId
     * @param orderCode
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO rspBO, Long orderId, String orderCode) {
        FscOrderFailLogUpdateAtomReqBO logUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        // The log row gets a fresh id from the sequence generator, not from the database.
        long id = Sequence.getInstance().nextId();
        logUpdateAtomReqBO.setId(id);
        logUpdateAtomReqBO.setObjId(orderId);
        logUpdateAtomReqBO.setObjNo(orderCode);
        // Business type marks the entry as a failed check-status sync, and the order centre's
        // response description is kept as the failure text.
        logUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        logUpdateAtomReqBO.setBusiFailDesc(rspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(logUpdateAtomReqBO);
        // If the log itself cannot be stored, the failure is raised as code 193013. This stops the
        // remaining sync calls and the history and relation steps that follow.
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193013", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }

    }

    @Autowired
    private FscOrderStatusStopAtomService fscOrderStatusStopAtomService;
}
