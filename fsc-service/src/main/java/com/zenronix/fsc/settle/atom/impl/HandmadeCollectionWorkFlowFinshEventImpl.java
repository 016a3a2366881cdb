/*
 * When an approval workflow finishes for a manual collection bill, loads the advance-receive row
 * and chooses an accounting business type from two inputs: the receiving sub-account's service
 * type and the receive type. Unless the sub-account's source is OrderSource.ELECTRIC_AREA, it then
 * posts the transaction amount through the accountant engine. It writes the first returned
 * transaction number back onto that row, with the not-confirmed status. Every path that returns
 * reports success with code "0000". Errors from the mapper, sub-account or engine calls surface
 * only as exceptions.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.AccountantEngineService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: HandmadeCollectionWorkFlowFinshEventImpl</p>
 * <p>Description: 手工收款单工作流通过后事件</p>
 */
@Service("handmadeCollectionWorkFlowFinshEventImpl")
public class HandmadeCollectionWorkFlowFinshEventImpl implements WorkFlowFinishEvent {
	private static final Logger logger = LoggerFactory.getLogger(HandmadeCollectionWorkFlowFinshEventImpl.class);
	
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;
	
	@Autowired
	private SubAccountService subAccountService;
	@Autowired
	private AccountantEngineService accountantEngineService;
	
	
	@Override
	public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
		if(logger.isDebugEnabled()) {
			logger.debug("手工收款单工作流完成后处理服务入参，workFlowDataInfo="+workFlowDataInfo+";billType="+billType+";billNo="+billNo);
		}
		AccountantEngineReqBO accountantEngineReqBO = new AccountantEngineReqBO();
		// The key is the bill number on workFlowDataInfo, parsed as a long, so a non-numeric bill
		// number makes Long.valueOf throw NumberFormatException before anything is read.
		AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(Long.valueOf(workFlowDataInfo.getBillNo()));
		SubAcctInfoExt subAcctInfoExt = subAccountService.getWithMainAccount(advanceReceive.getRecSubAcct());
		// The four branches cover the default and distribute-business service types, each crossed
		// with bank and bill receive. Any other combination leaves the business type unset on the
		// request.
		if(SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
			accountantEngineReqBO.setBusinessType(BusinessType.MANUAL_RECEIVE.getCode());
		} else if(SubAccountServiceType.DEFAULT.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BILL_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
			accountantEngineReqBO.setBusinessType(BusinessType.BILL_RECEIVE.getCode());
		} else if(SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BANK_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
			accountantEngineReqBO.setBusinessType(BusinessType.XBJ_DISTRIBUTE_FEE_MANUAL_RECEIVE.getCode());
		} else if(SubAccountServiceType.DISTRIBUTE_BUSINESS.getCode().equals(subAcctInfoExt.getServiceType()) && ReceiveType.BILL_RECEIVE.getCode().equals(advanceReceive.getRecType())) {
			accountantEngineReqBO.setBusinessType(BusinessType.XBJ_DISTRIBUTE_FEE_MANUAL_BILL_RECEIVE.getCode());
		}
		// Electric-area sub-accounts skip both the posting and the status update, so their row
		// keeps its current status and gets no transaction number.
		if(!OrderSource.ELECTRIC_AREA.getCode().equals(subAcctInfoExt.getSource())){
			// The engine takes a list of amounts; here it is a single element holding the whole
			// transaction amount of the receive.
			List<BigDecimal> amounts = new ArrayList<>();
			amounts.add(advanceReceive.getTranAmt());
			accountantEngineReqBO.setAmounts(amounts);
			accountantEngineReqBO.setClientAcctNo(advanceReceive.getRecSubAcct());
			accountantEngineReqBO.setSource(subAcctInfoExt.getSource());
			accountantEngineReqBO.setOperUnit(advanceReceive.getRecOrgId());
			accountantEngineReqBO.setRemark(advanceReceive.getTranRemark());
			// Only the first returned transaction number is stored, and an empty list from the
			// engine would make get(0) throw IndexOutOfBoundsException.
			List<Long> txnNo = accountantEngineService.executeAccountantEngine(accountantEngineReqBO);
			// A fresh object carrying only seq, txnNo and status, so the selective update writes
			// just those columns and leaves the rest of the loaded row as it was.
			AdvanceReceive advanceReceive1 = new AdvanceReceive();
			advanceReceive1.setSeq(advanceReceive.getSeq());
			advanceReceive1.setTxnNo(String.valueOf(txnNo.get(0)));
			advanceReceive1.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
			advanceReceiveMapper.updateByPrimaryKeySelective(advanceReceive1);
		}
		WFEventResult eventResult = new WFEventResult();
		eventResult.setSuccess(true);
		eventResult.setRespCode("0000");
		eventResult.setRespDesc("手工收款单审批完成后处理成功");
		return eventResult;
	}
	
}
