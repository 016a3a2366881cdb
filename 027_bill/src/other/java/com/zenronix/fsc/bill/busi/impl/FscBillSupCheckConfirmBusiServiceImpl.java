/*
 * Confirms a supplier's reconciliation result for one settlement order. dealSupCheckConfirm loads
 * the order and requires it to be waiting for reconciliation confirmation. It then collects the
 * linked accept order ids and their check results, and throws if either list comes back empty. For
 * a confirm result it requires every check result to match and marks them all confirmed. It then
 * advances the order's status through the status-flow atom service and returns the loaded order
 * with the accept order ids. createShouldPay packs should-pay entries with the request's user,
 * company and org fields into one create call.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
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
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Both constants are sent with every status-flow request built in flowAtom to label the
     * transition being recorded.
     */
    public static final String BUSI_NAME = "对账待确认";
    public static final String BUSI_CODE = "1015";


    /**
     * Every failed check throws FscBusinessException before flowAtom runs, so the status moves
     * only when all lookups and any confirm update succeed. The returned order PO is read before
     * the transition, so it still carries the old state.
     */
    @Override
    public FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup uses both order id and tenant id. Its state must equal
        // RECONCILIATION_TO_BE_CONFIRMED, so calls against orders in any other state are rejected
        // before anything is written.
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        if (!FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("193012", fscOrder.getOrderNo() + " 状态不为对账待确认");
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
        // These relation rows link the settlement order to its accept orders, and their accept
        // order ids drive the check-result lookup below.
        List<FscOrderRelationPO> orderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtils.isEmpty(orderRelationPos)) {
            throw new FscBusinessException("193012", fscOrderRelationPo.getFscOrderId() + ":未查询到对账数据");
        }
        // This list is kept unchanged for the response, including any repeated ids, because
        // Collectors.toList does not deduplicate.
        List<Long> accepteOrderIdList = orderRelationPos.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
        List<FscCheckResultPO> fscCheckResultPos =
                fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList,reqBO.getSysTenantId());
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            throw new FscBusinessException("193012", "未查询到对账结果数据, 请确认供应商是否已导入");
        }
        // 确认对账结果
        if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            // 判断是否所有数据都一致
            boolean allMatch = fscCheckResultPos.stream()
                    .allMatch(fscCheckResultPo -> FscConstants.BillCheck.EQUALS.equals(fscCheckResultPo.getStatus()) ||
                            FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            // A single result with any status other than EQUALS or CONFIRMED blocks confirmation.
            // For example, results [EQUALS, CONFIRMED, other] make allMatch false and throw.
            if(!allMatch){
                throw new FscBusinessException("193012", "结算单[" + reqBO.getOrderId() + "]对账不一致，请重新对账");
            }
            // The ids are taken from the check results rather than the relations, so only accept
            // orders that actually have results are updated.
            List<Long> acceptOrderIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // The mapper returns an affected-row count, and zero is treated as a failed write.
            int updated = fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptOrderIds, FscConstants.BillCheck.CONFIRMED,reqBO.getSysTenantId());
            if (updated < 1) {
                throw new FscBusinessException("193012", "更新数据库错误");
            }
        }
        if (reqBO.getCreateShouldPayFlag()) {

        }
        // 状态流转
        flowAtom(reqBO);

        FscBillSupCheckConfirmBusiRspBO busiRspBO = new FscBillSupCheckConfirmBusiRspBO();
        busiRspBO.setFscOrderPO(fscOrder);
        busiRspBO.setAccepteOrderIdList(accepteOrderIdList);
        return busiRspBO;
    }




    /**
     * The request always declares RECONCILIATION_TO_BE_CONFIRMED as the current status, matching
     * the state verified in dealSupCheckConfirm.
     */
    private void flowAtom(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        // 重新对账特殊处理
        if (FscConstants.ReconciliationCheckFlag.RE_CHECK.equals(reqBO.getResult())) {
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.RE_DO);
            flowAtomReqBO.setParamMap(paramMap);
        } else {
            // Any result other than RE_CHECK, including CONFIRM, sends a redoFlag of -1, so the
            // flow service can tell a re-check apart from everything else.
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("redoFlag", -1);
            flowAtomReqBO.setParamMap(paramMap);
        }
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);

        // Any response code other than "0000" aborts with the flow service's own description as
        // the message.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }

    /**
     * A null or empty list returns early without calling the create service, because
     * CollectionUtils.isEmpty treats both cases as empty.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillSupCheckConfirmBusiReqBO reqBO) {
        if(CollectionUtils.isEmpty(fscShouldPayBOS)){
            return;
        }
        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
        fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
        fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
        fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
        fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
        fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
        fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
        fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
        fscPayShouldPayCreateAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
        // This failure uses code "193011", unlike the "193012" thrown everywhere else in this
        // class.
        if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
        }
    }
}
