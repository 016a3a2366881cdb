/*
 * Records the signing of a settlement order's invoices, then runs the follow-up steps in a fixed
 * order. It stamps signer data on the order's invoice rows and optionally stores an invoice
 * comparison result. It may then create payables and call the stock operation, then moves the
 * order status and finally syncs the order relation state to SIGN. Each atom call whose response
 * code is not "0000" throws FscBusinessException with code "188888", so no later step runs after a
 * failed one.
 */
package com.zenronix.fsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.po.FscInvoiceCheckResultPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderInvoiceSignBusiServiceImpl implements FscBillOrderInvoiceSignBusiService {
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceCheckResultMapper fscInvoiceCheckResultMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Label passed as busiName to the status-flow service, so the flow knows which business action
     * triggered it.
     */
    private static final String BUSI_NAME = "发票签收";

    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    /**
     * PO单 执行发票签收
     */
    @Override
    public FscBillOrderInvoiceSignBusiRspBO dealOrderInvoiceSign(FscBillOrderInvoiceSignBusiReqBO reqBO) {
        //设置 签收人信息
        FscOrderInvoicePO fscOrderInvoicePoSet = new FscOrderInvoicePO();
        // reqBO.getUserId() must not be null, or toString() throws a NullPointerException before
        // anything is written.
        fscOrderInvoicePoSet.setSignOperId(reqBO.getUserId().toString());
        fscOrderInvoicePoSet.setSignOperName(reqBO.getName());
        fscOrderInvoicePoSet.setSignTime(new Date());
        fscOrderInvoicePoSet.setSignTimeStart(new Date());
        fscOrderInvoicePoSet.setSignOperId(reqBO.getUserId().toString());
        // The where object carries only the order id, so the signer fields set above are applied
        // by order id rather than by a single invoice id.
        FscOrderInvoicePO fscOrderInvoicePowhere = new FscOrderInvoicePO();
        fscOrderInvoicePowhere.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);
        //保存发票校验结果数据
        if (null != reqBO.getInvoiceCmpResult()) {
            // The check result row gets a fresh id from Sequence and copies the five margin/result
            // values from the request; the whole block is skipped when no comparison result was
            // sent.
            FscInvoiceCheckResultPO fscInvoiceCheckResultPO = new FscInvoiceCheckResultPO();
            fscInvoiceCheckResultPO.setAmountMargin(reqBO.getInvoiceCmpResult().getAmountMargin());
            fscInvoiceCheckResultPO.setCmpResult(reqBO.getInvoiceCmpResult().getCmpResultStr());
            fscInvoiceCheckResultPO.setIteNumMargin(reqBO.getInvoiceCmpResult().getItemNumMargin());
            fscInvoiceCheckResultPO.setUntaxAmtMargin(reqBO.getInvoiceCmpResult().getUntaxAmtMargin());
            fscInvoiceCheckResultPO.setTaxMargin(reqBO.getInvoiceCmpResult().getTaxMargin());
            fscInvoiceCheckResultPO.setCreateOperId(reqBO.getUserId());
            fscInvoiceCheckResultPO.setCreateOperName(reqBO.getName());
            fscInvoiceCheckResultPO.setCreateTime(new Date());
            fscInvoiceCheckResultPO.setId(Sequence.getInstance().nextId());
            fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
            fscInvoiceCheckResultMapper.insert(fscInvoiceCheckResultPO);
        }
        //是否需要生成应付
        if (reqBO.getCreateShouldPayFlag()) {
            // createShouldPay does nothing when the list is null or empty, so a true flag with no
            // payables is not an error.
            createShouldPay(reqBO.getFscShouldPayBOS());
        }
        //是否需要调用履约入库
        if (reqBO.getNeedOperStockEnable()) {
            // stockFlag is forwarded as the operType of the stock request; the stock service
            // decides what each value means.
            inStock(reqBO.getOrderId(), reqBO.getStockFlag());
        }
        //订单状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // The current status comes from the caller, so it must match the order's real status for
        // the flow service to accept the transition.
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        //订单关系同步
        syncOrderStatus(reqBO.getOrderId());
        return new FscBillOrderInvoiceSignBusiRspBO();
    }

    /**
     * 更新同步订单/应收单状态
     */
    private void syncOrderStatus(Long fscOrderId) {
        // Marks the relation of this settlement order with state SIGN, using operType FSC_ORDER to
        // select the settlement-order side of the relation.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * Sends all payables in one request, so they are created together by one atom call; an empty
     * or null list makes no call at all.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS) {
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("188888", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * 调用履约入库履接口
     */
    private void inStock(Long fscOrderId, Integer stockFlag) {
        // Builds a stock request for the whole settlement order; a response code other than "0000"
        // becomes a "188888" business exception carrying the service's description.
        FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
        fscStockOperAtomReqBO.setOperType(stockFlag);
        fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
        if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscStockOperAtomRspBO.getRespDesc());
        }
    }

}
