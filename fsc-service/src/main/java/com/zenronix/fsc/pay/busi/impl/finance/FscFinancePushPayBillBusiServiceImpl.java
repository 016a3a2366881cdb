/*
 * Pushes a payment bill to an external finance service and records the outcome. dealPushPayBill
 * refuses a bill whose finance record already shows a successful push. It forwards the request
 * data, token and pay method to the external service. Unless the flow node is START, response code
 * 0000 moves the order, its pay items and an account charge to paying, and any other code marks
 * the order and finance record failed. Each call that reaches the external service ends by saving
 * a push log with the sent JSON, the raw response and the push status, while updateFailLog
 * separately marks an order and its finance record failed with a caller-supplied remark.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceAddPrintLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushPayBillService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePushPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiRspBO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderFinancePO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinancePushPayBillBusiServiceImpl implements FscFinancePushPayBillBusiService {

	@Autowired
	private FscOrderFinanceMapper fscOrderFinanceMapper;
	@Autowired
	private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
	@Autowired
	private FscFinancePushPayBillService fscFinancePushPayBillService;
	@Autowired
	private FscFinancePayItemMapper fscFinancePayItemMapper;
	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscAccountChargeMapper fscAccountChargeMapper;
	@Autowired
	private FscFinanceAddPrintLogAtomService fscFinanceAddPrintLogAtomService;

	@Override
	public FscFinancePushPayBillBusiRspBO dealPushPayBill(FscFinancePushPayBillBusiReqBO reqBO) {
		FscOrderFinancePO financePO = new FscOrderFinancePO();
		financePO.setFscOrderId(reqBO.getFscOrderId());
		financePO = fscOrderFinanceMapper.getModelBy(financePO);
		// The finance record is looked up by fsc order id, and a SUCCESS push status stops the
		// call with error 198888 before anything is sent; a FAIL or unset status lets the push be
		// tried again.
		if(FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
			throw new FscBusinessException("198888", "当前单据已推送成功,请勿重复推送！");
		}
		FscFinancePushPayBillReqBO payBillReqBO = new FscFinancePushPayBillReqBO();
		payBillReqBO.setReqData(reqBO.getReqData());
		payBillReqBO.setToken(reqBO.getToken());
		payBillReqBO.setShouldPayMethod(reqBO.getShouldPayMethod());
		FscFinancePushPayBillRspBO payBillRspBO = fscFinancePushPayBillService.dealPushPayBill(payBillReqBO);
		FscFinancePushPayBillBusiRspBO rspBO=new FscFinancePushPayBillBusiRspBO();
		// updatePo gathers the external bill id and number returned by the service, plus the push
		// status and remark set below; it is written only on the non-START path.
		FscOrderFinancePO updatePo = new FscOrderFinancePO();
		updatePo.setFscOrderId(reqBO.getFscOrderId());
		updatePo.setExtBillId(payBillRspBO.getExtBillId());
		updatePo.setExtBillNo(payBillRspBO.getExtBillNo());
		// On the START flow node the external response is only mapped into the reply, and no
		// order, pay item, charge or finance record is changed.
		if(!"START".equals(reqBO.getFlowNode())) {
			if("0000".equals(payBillRspBO.getRespCode())) {
				// Response code 0000 means the push succeeded: the order and its pay items both
				// move to PAYING and the account charge audit status moves to PAY_IN.
				fscOrderMapper.updateOrderStatusByFscOrderId(reqBO.getFscOrderId(),FscConstants.FscPayOrderState.PAYING);
				fscFinancePayItemMapper.updatePayStatusByFscOrderId(reqBO.getFscOrderId(),FscConstants.FscPayOrderState.PAYING);
				updateAccountChargeStatus(reqBO.getFscOrderId());
				// A print log is added only when the finance record has no tjzBillId, and its log
				// id and bill type are passed back to the caller.
				if(StringUtils.isEmpty(financePO.getTjzBillId())) {
					FscFinanceAddPrintLogAtomRspBO atomRspBO = savePrintLog(reqBO);
					rspBO.setLogId(atomRspBO.getLogId());
					rspBO.setBillType(atomRspBO.getBillType());
				}
				updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.SUCCESS);
				rspBO.setFscFinanceCmVoucherInfoBO(payBillRspBO.getFscFinanceCmVoucherInfoBO());
				rspBO.setRespCode("0000");
				rspBO.setRespDesc("成功");
			} else {
				fscOrderMapper.updateOrderStatusByFscOrderId(reqBO.getFscOrderId(),FscConstants.FscPayOrderState.PUSH_FAIL);
				updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
				updatePo.setPushFinanceRemark(payBillRspBO.getRespDesc());
				// The failure description is cut to its first 500 characters, so a 620-character
				// description keeps characters 0 to 499; a null description stays null.
				if(updatePo.getPushFinanceRemark() != null && updatePo.getPushFinanceRemark().length()>500) {
					updatePo.setPushFinanceRemark(updatePo.getPushFinanceRemark().substring(0,500));
				}
				// Failures are reported to the caller as code 190000 with the external description
				// rather than thrown, so the push log below is still written.
				rspBO.setRespCode("190000");
				rspBO.setRespDesc(payBillRspBO.getRespDesc());
			}
			fscOrderFinanceMapper.updateById(updatePo);
		} else {
			if("0000".equals(payBillRspBO.getRespCode())) {
				rspBO.setFscFinanceCmVoucherInfoBO(payBillRspBO.getFscFinanceCmVoucherInfoBO());
				rspBO.setRespCode("0000");
				rspBO.setRespDesc("成功");
			} else {
				rspBO.setRespCode("190000");
				rspBO.setRespDesc(payBillRspBO.getRespDesc());
			}
		}
		FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
		abilityReqBO.setCreateTime(new Date());
		abilityReqBO.setType(FscConstants.FscPurchasePushType.PAY);
		abilityReqBO.setObjectId(reqBO.getFscOrderId());
		abilityReqBO.setObjectNo(reqBO.getOrderNo());
		abilityReqBO.setPushData(reqBO.getReqData().toJSONString());
		// On the START path updatePo's push status was never set, so the log records a null status
		// there.
		abilityReqBO.setPushStatus(updatePo.getPushFinanceStatus());
		abilityReqBO.setRespData(payBillRspBO.getRespStr());
		fscBillAddPushLogAbilityService.savePurchasePushLog(abilityReqBO);
		return rspBO;
	}

	private FscFinanceAddPrintLogAtomRspBO savePrintLog(FscFinancePushPayBillBusiReqBO reqBO) {
		FscFinanceAddPrintLogAtomReqBO atomReqBO = new FscFinanceAddPrintLogAtomReqBO();
		atomReqBO.setBillId(reqBO.getFscOrderId());
		atomReqBO.setBillNo(reqBO.getOrderNo());
		// Bill type 0 marks a prepayment; any other pay method, null included, gives type 1.
		if(FscConstants.PaymentMethod.PRE_PAY.equals(reqBO.getShouldPayMethod())) {
			atomReqBO.setBillType(0);
		}else {
			atomReqBO.setBillType(1);
		}
		return fscFinanceAddPrintLogAtomService.addPrintLog(atomReqBO);
	}

	@Override
	public FscFinancePushPayBillBusiRspBO updateFailLog(FscFinancePushPayBillBusiReqBO reqBO) {
		// Remarks longer than 500 characters are truncated to 500; empty or null remarks are
		// stored as given.
		if(!StringUtils.isEmpty(reqBO.getFailRemark()) && reqBO.getFailRemark().length() > 500) {
			reqBO.setFailRemark(reqBO.getFailRemark().substring(0,500));
		}
		fscOrderMapper.updateOrderStatusByFscOrderId(reqBO.getFscOrderId(),FscConstants.FscPayOrderState.PUSH_FAIL);
		FscOrderFinancePO financePO=new FscOrderFinancePO();
		financePO.setFscOrderId(reqBO.getFscOrderId());
		financePO.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
		financePO.setUpdateTime(new Date());
		financePO.setPushFinanceRemark(reqBO.getFailRemark());
		fscOrderFinanceMapper.updateById(financePO);
		FscFinancePushPayBillBusiRspBO rspBO=new FscFinancePushPayBillBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		return rspBO;
	}
	
	/**
	 * Sets the audit status to PAY_IN through a PO that carries only the given id and that status;
	 * dealPushPayBill calls it with the fsc order id.
	 */
	private void updateAccountChargeStatus(Long chargeId) {
		FscAccountChargePO updateFscAccountCharge = new FscAccountChargePO();
		updateFscAccountCharge.setChargeId(chargeId);
		updateFscAccountCharge.setAuditStatus(FscConstants.AuditStatus.PAY_IN);
		fscAccountChargeMapper.update(updateFscAccountCharge);
	}

}
