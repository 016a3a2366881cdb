/*
 * Records that a settlement order's invoice has been signed, then runs the follow-up steps in a
 * fixed order. dealOrderInvoiceSign writes the signer and sign time to the order's invoice record
 * and, if the request carries one, stores an invoice comparison result. When the request's flags
 * ask for it, it also creates should-pay records and runs a stock operation. Last, it moves the
 * order through the status flow and marks the order relation as signed. Each step stops the run
 * with a business exception when a called service answers with anything but "0000", so later steps
 * do not run.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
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
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCheckResultPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
     * Sent as the business name of the status-flow request.
     */
    private static final String BUSI_NAME = "发票签收";

    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    @Override
    public FscBillOrderInvoiceSignBusiRspBO dealOrderInvoiceSign(FscBillOrderInvoiceSignBusiReqBO reqBO) {

        // 设置发票签收信息
        FscOrderInvoicePO fscOrderInvoicePoSet = new FscOrderInvoicePO();
        // The signer id is set only when a user id is given, and is stored as that id's string
        // form.
        if (null != reqBO.getUserId()) {
            fscOrderInvoicePoSet.setSignOperId(reqBO.getUserId().toString());
        }
        fscOrderInvoicePoSet.setSignOperName(reqBO.getName());
        fscOrderInvoicePoSet.setSignTime(new Date());
        // Sign time and sign start time both get the current time, as two separate Date objects.
        fscOrderInvoicePoSet.setSignTimeStart(new Date());

        // 设置查询条件
        FscOrderInvoicePO fscOrderInvoicePowhere = new FscOrderInvoicePO();
        // The only condition set is the settlement order id. The update count that updateBy
        // returns is not checked.
        fscOrderInvoicePowhere.setFscOrderId(reqBO.getOrderId());
		fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);
        // 保存发票对比结果
        if (null != reqBO.getInvoiceCmpResult()){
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

        // 按标识生成应付
        if (reqBO.getCreateShouldPayFlag()) {
            createShouldPay(reqBO.getFscShouldPayBOS(), reqBO);
        }

        // 发票签收入库
        if (reqBO.getNeedOperStockEnable()) {
            inStock(reqBO.getOrderId(), reqBO.getStockFlag());
        }

        // 走用户流程
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        // The purchaser type goes to the status-flow service under the key "extFlag".
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("extFlag", reqBO.getPurchaserType());
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(
                fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000" becomes error 193011 with the service's own
        // description. All three service checks in this class use the same code, so the code alone
        // does not show which step failed.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        // 同步订单状态
        syncOrderStatus(reqBO.getOrderId());

        // Success is shown by returning without an exception. The response carries no fields.
        return new FscBillOrderInvoiceSignBusiRspBO();
    }

    /**
     * Sets the order's relation state to SIGN, with the operation type FSC_ORDER.
     */
    private void syncOrderStatus(Long fscOrderId) {
        // 关系同步
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);

    }

    /**
     * Copies the operator, company and organisation details from the sign request onto the
     * should-pay request, and passes the list through as it is.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderInvoiceSignBusiReqBO reqBO) {
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();

            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());

            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(
                    fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * stockFlag is passed through as the operation type, so the caller decides which stock
     * operation runs.
     */
    private void inStock(Long fscOrderId, Integer stockFlag) {
        FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
        fscStockOperAtomReqBO.setOperType(stockFlag);
        fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);

        if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
        }
    }

}
