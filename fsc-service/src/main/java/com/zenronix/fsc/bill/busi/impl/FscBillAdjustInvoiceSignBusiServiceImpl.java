/*
 * Marks one goods deduction adjustment, selected by adjustment id and tenant, as INVOICE_SIGN,
 * stamping the signer and the current time, and returns an empty response. The private helpers
 * each wrap one atom service: moving an order relation to SIGN state, creating should-pay records,
 * and running a stock operation for an order. The should-pay and stock helpers turn any response
 * code other than "0000" into FscBusinessException code 193011, carrying the service's own
 * description.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillAdjustInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillAdjustInvoiceSignBusiServiceImpl implements FscBillAdjustInvoiceSignBusiService {
	private static final Logger log = LoggerFactory.getLogger(FscBillAdjustInvoiceSignBusiServiceImpl.class);

	@Autowired
	private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

	@Autowired
	private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

	@Autowired
	private FscStockOperAtomService fscStockOperAtomService;

	@Autowired
	private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;

	@Override
	public FscBillOrderInvoiceSignBusiRspBO dealAdjustInvoiceSign(FscBillAdjustInvoiceSignBusiReqBO reqBO) {

		// This object holds only the new column values; the filter lives in a separate object
		// built below.
		FscGoodsDeductionAdjustPO fscOrderInvoicePoSet = new FscGoodsDeductionAdjustPO();
		// 修改收单信息
		if (null != reqBO.getUserId()) {
			// The signer id is copied only when present, while the name is copied even if null.
			fscOrderInvoicePoSet.setInvoiceSignUserId(reqBO.getUserId());
		}
		fscOrderInvoicePoSet.setInvoiceSignUserName(reqBO.getName());
		// The sign date is the server clock at the time of the call, not a value from the request.
		fscOrderInvoicePoSet.setSignDate(new Date());
		fscOrderInvoicePoSet.setStatus(FscConstants.GoodsAdjustStatus.INVOICE_SIGN);

		FscGoodsDeductionAdjustPO fscOrderInvoicePowhere = new FscGoodsDeductionAdjustPO();
		fscOrderInvoicePowhere.setFscAdjustId(reqBO.getFscAdjustId());
		fscOrderInvoicePowhere.setSysTenantId(reqBO.getSysTenantId());
		// updateBy takes the values first and the filter second; swapping them would write the id
		// and tenant as values instead.
		fscGoodsDeductionAdjustMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);

		// The response is returned empty whatever the update affected.
		return new FscBillOrderInvoiceSignBusiRspBO();
	}

	/**
	 * Asks the relation update service to set the order's relation state to SIGN, with the
	 * operation type marking the id as a fsc order id.
	 */
	private void syncOrderStatus(Long fscOrderId, Long sysTenantId) {
		FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
		fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
		fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
		fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
		fscUocOrderRelUpdateAtomReqBO.setSysTenantId(sysTenantId);
		fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
	}

	/**
	 * Does nothing for a null or empty list; otherwise the request's user, company and
	 * organization fields are copied so the created records carry the operator.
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
			fscPayShouldPayCreateAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
			FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
			// Constant-first equals also covers a null response code, which then throws as well.
			if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
				throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
			}
		}

	}

	/**
	 * The stock flag is passed through unchanged as the stock service's operation type.
	 */
	private void inStock(Long fscOrderId, Integer stockFlag, Long sysTenantId) {
		FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
		fscStockOperAtomReqBO.setOperType(stockFlag);
		fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
		fscStockOperAtomReqBO.setSysTenantId(sysTenantId);
		FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
		if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
			throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
		}
	}

}
