/*
 * Handles a supplier's answer to a reconciliation for one settlement order. It resolves
 * accept-order ids through the relation rows, then loads their check results, failing with
 * "188667" if either lookup is empty. On CONFIRM, every result must already be EQUALS or
 * CONFIRMED, and all of them are then marked CONFIRMED. On every result value, including RE_CHECK,
 * it then moves the order out of RECONCILIATION_TO_BE_CONFIRMED through the status-flow service,
 * and RE_CHECK also passes a redo flag.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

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
 * 确认对账结果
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

    /**
     * Passed as busiName and busiCode on every status-flow request this service makes.
     */
    public static final String BUSI_NAME = "对账待确认";
    public static final String BUSI_CODE = "1015";

    @Override
    public FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO) {
        // 查询结算单关联关系，得到接受单id
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> orderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // With no relation rows the method stops here, before any check result is read or changed.
        if (orderRelationPos.size() == 0) {
            throw new FscBusinessException("188667", reqBO.getOrderId() + ":未查询到对账数据");
        }
        // Ids are collected as-is, so several relation rows with the same accept order give
        // repeated ids in the query list.
        List<Long> accepteOrderIdList = orderRelationPos.stream().map(e -> e.getAcceptOrderId()).collect(Collectors.toList());
        // 查询对账记录
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList);
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            throw new FscBusinessException("188667", "未查询到对账结果数据, 请确认供应商是否已导入");
        }
        // 确认
        if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            // 检查是否符合条件 需要本对账单下所有数据对账状态都一致时才能更新
            boolean allMatch = fscCheckResultPos.stream().allMatch(e ->
                FscConstants.BillCheck.EQUALS.equals(e.getStatus()) || FscConstants.BillCheck.CONFIRMED.equals(e.getStatus()));
            if (!allMatch) {
                throw new FscBusinessException("188667", "结算单[" + reqBO.getOrderId() + "]" + "对账不一致，请重新对账");
            }
            // The ids are taken from the loaded results, so only accept orders that actually have
            // check results are updated.
            List<Long> acceptOrderIds = fscCheckResultPos.stream().map(each -> each.getAcceptOrderId()).collect(Collectors.toList());
            // 更新对账记录数据
            int updated1 = fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptOrderIds, FscConstants.BillCheck.CONFIRMED);
            // Zero updated rows is treated as a database failure and aborts before the status
            // flow.
            if (updated1 < 1) {
                throw new FscBusinessException("188667", "更新数据库错误");
            }
        }
        // 状态流转
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current status is fixed rather than read from the order, so the flow service decides
        // whether the order is really in this state.
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        // 重新对账
        if (FscConstants.ReconciliationCheckFlag.RE_CHECK.equals(reqBO.getResult())) {
            // Only RE_CHECK attaches a param map; CONFIRM and any other result value send the
            // request without one.
            Map<String, Object> paramMap = new HashMap<>(4);
            // 二次对账标识
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.RE_DO);
            flowAtomReqBO.setParamMap(paramMap);
        }
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            // Uses "188666", distinct from the "188667" used for lookup and check failures above,
            // so callers can tell a failed status transition apart.
            throw new FscBusinessException("188666", flowAtomRspBO.getRespDesc());
        }
        return new FscBillSupCheckConfirmBusiRspBO();
    }
}
