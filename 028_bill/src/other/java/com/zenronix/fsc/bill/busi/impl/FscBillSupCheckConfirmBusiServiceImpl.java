/*
 * Confirms or sends back a supplier's reconciliation of one settlement order. dealSupCheckConfirm
 * loads the order and requires the "reconciliation to be confirmed" state. It then gathers the
 * order's accept-order relations and their check results, and rejects the request if either is
 * empty. On CONFIRM it requires every check result to be EQUALS or CONFIRMED and marks them all
 * CONFIRMED. flowAtom then moves the order through the status flow, and the response returns the
 * loaded order, the accept-order ids and the order-to-accept-order map.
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
     * Business name and code sent with every status-flow request built by flowAtom.
     */
    public static final String BUSI_NAME = "对账待确认";
    public static final String BUSI_CODE = "1015";

    @Override
    public FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        if (!FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("193012", fscOrder.getOrderNo() + " 状态不为对账待确认");
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> orderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtils.isEmpty(orderRelationPos)) {
            // The message uses the order id taken from the request.
            throw new FscBusinessException("193012", fscOrderRelationPo.getFscOrderId() + ":未查询到对账数据");
        }
        //验收单ids
        List<Long> accepteOrderIdList = orderRelationPos.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
        //订单id与验收单id的对应关系
        HashMap<Long, Long> orderIdAndAccptId = new HashMap<>();
        // A later relation with the same order id overwrites an earlier one; for example,
        // relations (order 7, accept 11) and (order 7, accept 12) leave 7→12 in the map.
        orderRelationPos.forEach(orderRelationPo -> {
            Long l = orderIdAndAccptId.put(orderRelationPo.getOrderId(), orderRelationPo.getAcceptOrderId());
        });
        // Check results are looked up by accept-order id, so they cover every relation found for
        // this order.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList);
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            throw new FscBusinessException("193012","未查询到对账结果数据, 请确认供应商是否已导入");
        }
        // Only CONFIRM checks and updates results; RE_CHECK goes straight to flowAtom, and any
        // other value is rejected there.
        if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            // The list is known to be non-empty here, so allMatch only passes when each result
            // really is EQUALS or CONFIRMED.
            boolean allMatch = fscCheckResultPos.stream()
                    .allMatch(fscCheckResultPo -> FscConstants.BillCheck.EQUALS.equals(fscCheckResultPo.getStatus()) || FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            if (!allMatch) {
                throw new FscBusinessException("193012", "结算单[" + reqBO.getOrderId() + "]对账不一致，请重新对账");
            }
            List<Long> acceptOrderIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Success needs at least one updated row, not one row per id.
            int updated = fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptOrderIds, FscConstants.BillCheck.CONFIRMED);
            if (updated < 1) {
                throw new FscBusinessException("193012", "更新数据库错误");
            }

        }
        // Runs after the result update, so on CONFIRM the flow advances only once all results are
        // CONFIRMED.
        flowAtom(reqBO);

        FscBillSupCheckConfirmBusiRspBO busiRspBO = new FscBillSupCheckConfirmBusiRspBO();
        busiRspBO.setFscOrderPO(fscOrder);
        busiRspBO.setAccepteOrderIdList(accepteOrderIdList);
        busiRspBO.setOrderIdAndAccptId(orderIdAndAccptId);

        return busiRspBO;

    }

    /**
     * 功能说明：流程更新
     */
    private void flowAtom(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // Only the redo flag is put in this map.
        Map<String, Object> paramMap = new HashMap<>(4);
        // RE_CHECK maps to redo flag RE_DO and CONFIRM maps to CONFIRM. Any other result value is
        // rejected.
        if (FscConstants.ReconciliationCheckFlag.RE_CHECK.equals(reqBO.getResult())) {
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.RE_DO);
        } else if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.CONFIRM);
        } else {
            throw new FscBusinessException("193012", "对账结果参数不正确");
        }
        flowAtomReqBO.setParamMap(paramMap);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // "0000" is the success code; any other code is rethrown with the flow service's
        // description.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }
}
