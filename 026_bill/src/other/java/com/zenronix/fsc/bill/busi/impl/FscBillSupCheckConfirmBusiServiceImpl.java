/*
 * Checks a supplier's reconciliation of a settlement order and moves the order on to its next
 * state. It loads the order and requires it to be awaiting reconciliation confirmation. It then
 * goes from the order's relation rows to their acceptance-order ids, and from those ids to the
 * imported check results. On a confirm request every result must already match or be confirmed,
 * and all of them are then marked confirmed. Whatever the result, the status-flow atom is then
 * run, with a redo flag chosen from the request. The caller gets back the loaded order and the
 * acceptance-order ids.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillSupCheckConfirmBusiServiceImpl implements FscBillSupCheckConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupCheckConfirmBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Name and code passed to the status-flow atom so it can label the transition it records.
     */
    public static final String BUSI_NAME = "对账待确认";   // 单据流程业务描述
    public static final String BUSI_CODE = "1015";       // 单据流程业务编码

    @Override
    public FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO) {

        // 根据结算单id查询结算单
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());

        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // State gate: only an order still awaiting reconciliation confirmation may be confirmed or
        // sent back, which also keeps a repeated call from flowing the order twice.
        if (!FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("193012", fscOrder.getOrderNo() + " 状态不为对账待确认");
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        // Relation rows link this settlement order to its acceptance orders; without any there is
        // nothing to reconcile.
        List<FscOrderRelationPO> orderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtils.isEmpty(orderRelationPos)) {
            throw new FscBusinessException("193012", reqBO.getOrderId() + ":未查询到对账数据");
        }

        // 根据供应商订单id查询关联对账结果数据, 判断对账结果是否都已核对完成
        List<Long> accepteOrderIdList = orderRelationPos.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList);
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            throw new FscBusinessException("193012", "未查询到对账结果数据, 请确认供应商是否已导入");
        }

        // Only CONFIRM triggers the consistency check and the bulk update. Any other result goes
        // straight to the flow, where only RE_CHECK picks the redo path.
        if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            // Each result must be EQUALS or CONFIRMED. One row in any other status rejects the
            // whole order, so a partial confirmation is never written.
            boolean allMatch = fscCheckResultPos.stream()
                    .allMatch(fscCheckResultPo -> FscConstants.BillCheck.EQUALS.equals(fscCheckResultPo.getStatus()) ||
                            FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            if (!allMatch) {
                throw new FscBusinessException("193012", "结算单[" + reqBO.getOrderId() + "]对账不一致，请重新对账");
            }

            // 更新此订单下的所有待处理数据为已确认状态
            List<Long> acceptOrderIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // The ids come from the result rows, so an acceptance order with several results
            // appears more than once. The update fails only when zero rows change, and any
            // positive count is accepted.
            int updated = fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptOrderIds, FscConstants.BillCheck.CONFIRMED);
            if (updated < 1) {
                throw new FscBusinessException("193012", "更新数据库错误");
            }
        }

        // 状态流转原子
        flowAtom(reqBO);

        // 返回
        FscBillSupCheckConfirmBusiRspBO busiRspBO = new FscBillSupCheckConfirmBusiRspBO();
        // This is the order as read before the flow ran, so its state field still holds the
        // awaiting-confirmation value.
        busiRspBO.setFscOrderPO(fscOrder);
        busiRspBO.setAccepteOrderIdList(accepteOrderIdList);
        return busiRspBO;
    }

    /**
     * 状态流转原子
     *
     * @param reqBO
     */
    private void flowAtom(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current status matches the state checked in dealSupCheckConfirm, so the atom
        // transitions from that known state.
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>(4);

        // RE_CHECK sends the order back for redo; every other result, including CONFIRM, takes the
        // go-to-invoice path.
        if (FscConstants.ReconciliationCheckFlag.RE_CHECK.equals(reqBO.getResult())) {
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.RE_DO);
        } else {
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.GO_INVOICE);
        }
        flowAtomReqBO.setParamMap(paramMap);

        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Any response code other than "0000" is rethrown with the atom's own description, so the
        // caller sees why the transition was refused.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }
}
