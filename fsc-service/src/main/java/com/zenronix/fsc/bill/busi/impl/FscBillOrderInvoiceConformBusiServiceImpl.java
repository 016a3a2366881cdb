/*
 * Confirms receipt of an invoice for a settlement order. It loads the order by the request's order
 * id and requires the order to exist and to be in state STATE_22. Only when the audit result is
 * PASS does it build one payable record from the order and send it to the payable-creation atom
 * service. It then calls the status-flow atom service with the order's current state and the audit
 * result, for any audit result. A response code other than "0000" from either service is rethrown
 * as an exception carrying that service's description.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceConformBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceConformBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceConformBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 收票确认
 *
 */
@Service
public class FscBillOrderInvoiceConformBusiServiceImpl implements FscBillOrderInvoiceConformBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Passed to the status-flow service as the business name of this step.
     */
    private static final String BUSI_NAME = "收票确认";

    @Override
    public FscBillOrderInvoiceConformBusiRspBO dealOrderInvoiceConform(FscBillOrderInvoiceConformBusiReqBO busiReqBO) {
        FscBillOrderInvoiceConformBusiRspBO rsp = new FscBillOrderInvoiceConformBusiRspBO();

        //查询主单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
        // The lookup result replaces the probe object, so every later read of state, type, amount
        // and parties uses the stored order.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        if (null == fscOrderPO) {
            throw new FscBusinessException("193028", "结算主单不存在");
        }

        //判断结算单状态
        if (!FscConstants.BewgFscInvoiceOrderState.STATE_22.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("193028", "当前状态[" + fscOrderPO.getOrderState() + "]不允许收票确认");
        }
        //生成应付单
        if (FscConstants.AuditResultStatus.PASS.equals(busiReqBO.getAuditResult())) {
            this.createShouldPay(fscOrderPO, busiReqBO);
        }

        //状态变更
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
        // The state read from the stored order, which is STATE_22 after the check above, is the
        // starting point handed to the flow service together with the audit result in the
        // parameter map.
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditResult", busiReqBO.getAuditResult());
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

        fscOrderStatusFlowAtomReqBO.setUserId(busiReqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(busiReqBO.getUserName());

        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

        // The flow service reports failure through its response code rather than by throwing, so
        // any code other than "0000" is turned into an exception here.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193028", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("收票确认成功！");
        return rsp;
    }

    /**
     * 生成应付单
     */
    private void createShouldPay(FscOrderPO fscOrderPO, FscBillOrderInvoiceConformBusiReqBO busiReqBO) {
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        // The constant is the receiver of equals, so a null order type falls to the else branch:
        // STATE_0 gives PAYMENT_DAY_PAY and any other value, null included, gives ADVANCE_PAY.
        if (FscConstants.OrderType.STATE_0.equals(fscOrderPO.getOrderType())) {
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        } else {
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.ADVANCE_PAY);
        }
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
        // The amount is the order's total charge and the due date is its repayment time; payee and
        // payer are copied from the order unchanged.
        fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
        fscShouldPayBO.setShouldPayDate(fscOrderPO.getRepaymentTime());
        // The list always holds exactly this one record.
        fscShouldPayBOS.add(fscShouldPayBO);

        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
        fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        // Operator, company and organisation details come from the request, not from the order.
        fscPayShouldPayCreateAtomReqBO.setUserId(busiReqBO.getUserId());
        fscPayShouldPayCreateAtomReqBO.setName(busiReqBO.getName());
        fscPayShouldPayCreateAtomReqBO.setUserName(busiReqBO.getUserName());
        fscPayShouldPayCreateAtomReqBO.setCompanyId(busiReqBO.getCompanyId());
        fscPayShouldPayCreateAtomReqBO.setCompanyName(busiReqBO.getCompanyName());
        fscPayShouldPayCreateAtomReqBO.setOrgId(busiReqBO.getOrgId());
        fscPayShouldPayCreateAtomReqBO.setOrgName(busiReqBO.getOrgName());
        FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);

        // As with the status flow, a code other than "0000" is rethrown, which aborts the
        // confirmation before the state change.
        if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193028", fscPayShouldPayCreateAtomRspBO.getRespDesc());
        }
    }
}
