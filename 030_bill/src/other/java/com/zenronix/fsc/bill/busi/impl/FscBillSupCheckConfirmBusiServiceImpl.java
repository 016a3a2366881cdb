/*
 * Handles a supplier's answer for a settlement order that is waiting for reconciliation
 * confirmation. dealSupCheckConfirm requires the order to be in the to-be-confirmed state, then
 * loads its related accept order IDs and their check results. On a confirm answer, every result
 * must be balanced or already confirmed, and then all of them are marked confirmed. flowAtom then
 * passes the order to the status flow service with a redo flag derived from the answer. Each
 * failure throws a business exception with code 193012.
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

/**
 * 对账待确认
 */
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
     * 应用于流程引擎
     */
    public static final String BUSI_NAME = "对账待确认";
    /**
     * Name and code identify this step to the status flow service in flowAtom.
     */
    public static final String BUSI_CODE = "1015";

    @Override
    public FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // The state check comes first, so an order past this step is rejected before any relation
        // or result is read.
        if (!FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("193012", fscOrder.getOrderNo()+" 状态不为对账待确认");
        }
        // 获取结算单关联订单
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> orderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtils.isEmpty(orderRelationPos)) {
            throw new FscBusinessException("193012", fscOrderRelationPo.getFscOrderId() + ":未查询到对账数据");
        }
        // 根据对账单询对账结果
        List<Long> accepteOrderIdList = orderRelationPos.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
        // Results are looked up by the accept order IDs taken from the relations. An empty list
        // means none have been imported yet and stops the call.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList);
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            throw new FscBusinessException("193012", "未查询到对账结果数据, 请确认供应商是否已导入");
        }
        // 供应商确认时, 验证对账状态是否为已对平或已确认
        if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            // Only a confirm answer is validated and updated; for other answers the results stay
            // as they are and only the flow step runs.
            boolean allMatch = fscCheckResultPos.stream().allMatch(fscCheckResultPo -> FscConstants.BillCheck.EQUALS.equals(fscCheckResultPo.getStatus())
                    || FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            if (!allMatch) {
                throw new FscBusinessException("193012", "结算单[" + reqBO.getOrderId() + "]对账不一致，请重新对账");
            }
            // 更新对账结果数据
            List<Long> acceptOrderIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // The update uses accept order IDs from the result rows; fewer than one updated row is
            // treated as failure.
            int updated = fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptOrderIds, FscConstants.BillCheck.CONFIRMED);
            if (updated < 1) {
                throw new FscBusinessException("193012", "更新数据库错误");
            }
        }
        // The flow step runs after validation and the update, so a rejected confirm never advances
        // the order.
        flowAtom(reqBO);
        FscBillSupCheckConfirmBusiRspBO busiRspBO = new FscBillSupCheckConfirmBusiRspBO();
        // The returned order is the one read at the start, so it still shows the to-be-confirmed
        // state.
        busiRspBO.setFscOrderPO(fscOrder);
        busiRspBO.setAccepteOrderIdList(accepteOrderIdList);
        return busiRspBO;
    }

    /**
     * 流程化
     * @param reqBO
     */
    private void flowAtom(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // RE_CHECK maps to RE_DO and CONFIRM to DO; any other answer sends an empty parameter map.
        Map<String, Object> paramMap = new HashMap<>(4);
        if (FscConstants.ReconciliationCheckFlag.RE_CHECK.equals(reqBO.getResult())) {
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.RE_DO);
        } else if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.DO);
        }
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Any code other than 0000 aborts, using the flow service's own description as the
        // message.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }

    }
}
