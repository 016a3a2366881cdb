/*
 * Confirms or sends back a supplier's reconciliation for one bill order, then advances the order
 * through the status-flow service. dealSupCheckConfirm loads the order and checks its state. It
 * then gathers the accept orders linked to the order and their check results. On a confirm request
 * it first rewrites item figures from any unequal results through updateFscOrderAmtAndItem, then
 * marks the results confirmed. flowAtom runs last and turns the request's result flag into a redo
 * flag. createShouldPay wraps the should-pay creation service with the caller's user, company and
 * organisation details.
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
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
/**
 * @description: 对账待确认ServiceImpl
 */
@Service
public class FscBillSupCheckConfirmBusiServiceImpl implements FscBillSupCheckConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupCheckConfirmBusiServiceImpl.class);
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /************************************** 业务参数 *******************************************/
    public final static String BUSI_NAME = "对账待确认";
    /**
     * BUSI_NAME and BUSI_CODE go into the status-flow request that flowAtom builds.
     */
    public final static String BUSI_CODE = "1015";

    @Override
    public FscBillSupCheckConfirmBusiRspBO dealSupCheckConfirm(FscBillSupCheckConfirmBusiReqBO reqBO) {

        // 1.查询单据信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order is looked up by id alone; its orderState decides below whether the request may
        // go on.
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);

        // Two states are accepted: awaiting reconciliation confirmation and rejected. Any other
        // state ends the call with error 193012 before anything is written.
        if (!FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode().equals(fscOrder.getOrderState())
                && !FscBillStatus.REJECT.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("193012", fscOrder.getOrderNo() + " 状态不为对账待确认");
        }

        // 2.根据订单id查询关系表, 获取交付单数据
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        // Each relation row links this bill order to one accept order. Their accept-order ids
        // drive the check-result lookup below and are also returned to the caller.
        List<FscOrderRelationPO> orderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtils.isEmpty(orderRelationPos)) {
            throw new FscBusinessException("193012", fscOrderRelationPo.getFscOrderId() + ":未查询到对账数据");
        }

        // 批量查询交付单对账结果
        List<Long> accepteOrderIdList = orderRelationPos.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
        // One batch query fetches check results for all linked accept orders. An empty result ends
        // the call with the message asking whether the supplier has imported data.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(accepteOrderIdList);

        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            throw new FscBusinessException("193012", "未查询到对账结果数据, 请确认供应商是否已导入");
        }
        // 对对账结果校验, 查询结果中的所有对账结果是否都是相等
        if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult())) {
            // b is true when every result is equal or already confirmed. For example, statuses
            // [EQUALS, CONFIRMED] need no rewrite, while [EQUALS, NOT_EQUALS] sends the NOT_EQUALS
            // result on to the item update.
            boolean b = fscCheckResultPos.stream().allMatch(fscCheckResultPo -> FscConstants.BillCheck.EQUALS.equals(fscCheckResultPo.getStatus())
                    || FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            if (!b) {
                // 对账结果不相等时, 按对账结果更新订单明细和总金额
                List<FscCheckResultPO> notEqualList = fscCheckResultPos.stream().filter(checkResultPO -> checkResultPO.getStatus().equals(FscConstants.BillCheck.NOT_EQUALS)).collect(Collectors.toList());
                // Items and the order total are rewritten before the statuses change, so by the
                // time the results read confirmed, the order holds the supplier's figures.
                updateFscOrderAmtAndItem(reqBO.getOrderId(), notEqualList);
            }
            List<Long> acceptOrderIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Every fetched result is set to confirmed in one update, including those already
            // equal or confirmed; zero affected rows raises 193012.
            int updated = fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptOrderIds, FscConstants.BillCheck.CONFIRMED);
            if (updated < 1) {
                throw new FscBusinessException("193012", "更新数据库错误");
            }
        }
        // 3.调订单状态流转原子服务，对账待确认。
        flowAtom(reqBO);


        FscBillSupCheckConfirmBusiRspBO busiRspBO = new FscBillSupCheckConfirmBusiRspBO();
        // The response carries the order as it was loaded before the status flow ran, plus the
        // accept-order ids taken from the relation rows.
        busiRspBO.setFscOrderPO(fscOrder);
        busiRspBO.setAccepteOrderIdList(accepteOrderIdList);
        busiRspBO.setRespCode("0000");

        return busiRspBO;
    }

    /**
     * Sends the bill order to the status-flow service with the current status fixed to awaiting
     * reconciliation confirmation. The redo flag comes from the request's result: re-check maps to
     * RE_DO and confirm maps to CONFIRM. Any other result throws 193012. The confirm branch above
     * writes only for a confirm result, so such a request fails without writing anything.
     */
    private void flowAtom(FscBillSupCheckConfirmBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // 流程流转
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>(4);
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
        // Any response code other than "0000" becomes error 193012, carrying the service's
        // description.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }

    /**
     * Rewrites this bill order's items for the given accept orders using the quantity and price
     * from the check result items. It then sets the order's total charge from the item amounts. It
     * returns without changes when those accept orders have no check result items.
     */
    private void updateFscOrderAmtAndItem(Long fscOrderId, List<FscCheckResultPO> fscCheckResultPOS) {

        List<Long> acceptIds = fscCheckResultPOS.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
        // 更新订单子项信息
        FscOrderItemPO fscItemPO = new FscOrderItemPO();
        fscItemPO.setAcceptOrderIds(acceptIds);
        fscItemPO.setFscOrderId(fscOrderId);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscItemPO);
        // Maps each item id to its tax rate; Collectors.toMap throws IllegalStateException if the
        // same item id appears twice.
        Map<Long, BigDecimal> rateMap = fscOrderItemPOList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, FscOrderItemPO::getTaxRate));
        // 批量查询对账结果item中other_num字段、price字段、和交付物行ID
        FscCheckResultItemPO fscCheckResultItemPO = new FscCheckResultItemPO();
        fscCheckResultItemPO.setAcceptOrderIds(acceptIds);
        List<FscCheckResultItemPO> fscCheckResultItemPOS = fscCheckResultItemMapper.getList(fscCheckResultItemPO);

        if (CollectionUtils.isEmpty(fscCheckResultItemPOS)) {
            return;
        }
        // 更新订单子项的数量，金额，税
        List<FscOrderItemPO> fscOrderItemPOS = fscCheckResultItemPOS.stream().map(e -> {
            FscOrderItemPO fscOrderItemPO1 = new FscOrderItemPO();
            fscOrderItemPO1.setNum(e.getOtherNum());

            // The amount is otherNum times price, e.g. 3 × 10.00 = 30.00. The tax amount comes
            // from TaxUtils.calTaxAmt, using the rate found in rateMap under the result item's
            // accept-order item id. The untaxed amount is what remains: 30.00 minus that tax.
            fscOrderItemPO1.setAmt(e.getOtherNum().multiply(e.getPrice()));
            fscOrderItemPO1.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO1.getAmt(), rateMap.get(e.getAcceptOrderItemId())));
            fscOrderItemPO1.setUntaxAmt(fscOrderItemPO1.getAmt().subtract(fscOrderItemPO1.getTaxAmt()));

            fscOrderItemPO1.setFscOrderId(fscOrderId);
            // Each update row carries the bill order id and the accept-order item id alongside its
            // new quantity and amounts.
            fscOrderItemPO1.setOrderItemId(e.getAcceptOrderItemId());
            return fscOrderItemPO1;
        }).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
            fscOrderItemMapper.batchUpdate(fscOrderItemPOS);
        }
        // 更新订单的总金额
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderId);
        // The amtSum of the returned row becomes the order's total charge; a null result leaves
        // the total unchanged.
        FscOrderItemPO fscOrderItemResult = fscOrderItemMapper.getAmtByFscOrder(fscOrderItemPO);
        if (!Objects.isNull(fscOrderItemResult)) {
            FscOrderPO set = new FscOrderPO();
            set.setTotalCharge(fscOrderItemResult.getAmtSum());

            FscOrderPO where = new FscOrderPO();
            where.setFscOrderId(fscOrderId);

            // Only totalCharge is set, on the order selected by id.
            fscOrderMapper.updateBy(set,where);

        }
    }

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Passes the given should-pay records to the should-pay creation service along with the
     * request's user, company, organisation and tenant details. An empty or null list returns
     * without a call, and a response code other than "0000" throws 193011.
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
        if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
        }
    }
}
