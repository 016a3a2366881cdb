/*
 * Wraps two bank sub-account operations, a fund transfer and sub-account creation, as calls to
 * injected supplier services. Each call gets a request serial from PingAnCustIDService, fills a
 * request BO, and calls the remote service inside a try block. An exception becomes return code
 * 000001 with its message. A response copies the bank's code, message and serials into a
 * PingAnResult. The success flag is set to false and not changed in these methods, and both result
 * dates are set to the current time.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.PingAnResult;
import com.zenronix.fsc.supplier.BusiSubAcctManageService;
import com.zenronix.fsc.supplier.BusiSubAcctTransService;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctManageRspBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransReqBO;
import com.zenronix.fsc.supplier.bo.BusiSubAcctTransRspBO;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 平安银行服务
 * 
 */
@Service("pingAnBankService")
public class PingAnBankService {
	private static final Log logger = LogFactory.getLog(PingAnBankService.class);
	/**
	 * Transfer type codes for setTiaozlb; only the sub-to-sub code is used as a default in this
	 * class.
	 */
	private static final String TRANS_TYPE_SUB_TO_SUB = "0";
	private static final String TRANS_TYPE_SUB_TO_MAIN = "1";
	private static final String TRANS_TYPE_MAIN_TO_SUB = "2";
	@Autowired
	private BusiSubAcctTransService busiSubAcctTransService;
	@Autowired
	private BusiSubAcctManageService busiSubAcctManageService;
	@Autowired
	private PingAnCustIDService pingAnCustIDService;

	/**
	 * 子账号和主账号之间转账
	 * 
	 * 子账户资金划转，未指定划转类型时按子账户转子账户处理
	 * 
	 * @param mainAcctNo
	 * @param amount
	 */
	public PingAnResult accountTransfer(String mainAcctNo,String mainAcctName, String transType,
			String fromAcctNo,String fromAcctName, String toAcctNo,String toAcctName, BigDecimal amount,
			String remark) {
		// A null or empty transfer type falls back to the sub-to-sub code "0".
		if (transType == null || transType.length() == 0) {
			transType = TRANS_TYPE_SUB_TO_SUB;
		}
		// A new request serial is taken for each call and logged beside the response serial, so
		// the two can be matched.
		String reqSn = pingAnCustIDService.genReqSn();
		BusiSubAcctTransReqBO reqBO = new BusiSubAcctTransReqBO();
		reqBO.setConsumerSeqNo(reqSn);
		reqBO.setJiaoyije(amount);
		reqBO.setTiaozlb(transType);
		reqBO.setZhaiyao(remark);
		reqBO.setZhuanczh(fromAcctNo);
		reqBO.setZhuanczhmc(fromAcctName);
		reqBO.setZhuanrzh(toAcctNo);
		reqBO.setZhuanrzhmc(toAcctName);
		reqBO.setZhuzhanghao(mainAcctNo);
		reqBO.setZhuzhmc(mainAcctName);
		BusiSubAcctTransRspBO bo = null;
		PingAnResult result = new PingAnResult();
		// The result starts out as a failure, and this method never sets it to true.
		result.setSuccess(false);
		long tick = System.currentTimeMillis();
		// If the call throws, bo stays null, so the exception code and message set in the catch
		// are the ones returned.
		try {
			bo = busiSubAcctTransService.subAcctTransfer(reqBO);
		} catch (Exception e) {
			logger.error("调平安银行子账户资金划转接口Sub account transer error"+e.getMessage(), e);    
			result.setReturnCode("000001");
			result.setReturnMsg("Exception " + e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("ReturnBO:" + bo);
		}
		// A response replaces any code and message and adds the bank's response serial.
		if (bo != null) {
			result.setResSn(bo.getRspSeqNo());// 返回交易流水号
			result.setReturnCode(bo.getRespCode());
			result.setReturnMsg(bo.getRespDesc());
		}
		logger.info("--调平安银行子账号转账Sub account transfer,su:" + result.isSuccess() + " reqSn:" + reqSn + " rspSn:"
				+ result.getResSn() + " mainAcctNo:" + mainAcctNo + " fromAcctNo:" + fromAcctNo + " toAcctNo:"
				+ toAcctNo + " returnCode:" + result.getReturnCode() + " returnMsg:" + result.getReturnMsg()
				+ " timeCost:" + (System.currentTimeMillis() - tick) + "ms");
		// Both dates are the local time when the method returns, not values from the bank.
		result.setAccountDate(new Date());// 交易日期暂取当前时间
		result.setTranDate(new Date());// 交易时间暂取当前时间
		return result;
	}

	/**
	 * 子账号户管理，创建子账号
	 * 
	 * @param mainAcctNo
	 * @param subAcctName
	 * @param allowOverdraft
	 */
	public PingAnResult createSubAccount(String mainAcctNo, String subAcctName, boolean allowOverdraft) {
		// Like the transfer call, this takes its own request serial.
		String reqSn = pingAnCustIDService.genReqSn();
		// The boolean is sent as the flag "1" for true and "0" for false.
		String allowOverdraftFlag = "0";
		if (allowOverdraft) {
			allowOverdraftFlag = "1";
		}
		BusiSubAcctManageReqBO reqBO = new BusiSubAcctManageReqBO();
		reqBO.setConsumerSeqNo(reqSn);
		reqBO.setShoukgnm("A");
		reqBO.setTouzhibz(allowOverdraftFlag);
		reqBO.setZhuzhanghao(mainAcctNo);
		reqBO.setZizhmc(subAcctName);

		// The sub-account number is sent empty, and the number is read from the response below.
		reqBO.setZizhanghao("");
		reqBO.setZizhsxh("");

		reqBO.setJixibj("0");
		reqBO.setJixilv(new BigDecimal("0"));
		reqBO.setJixizq("1QA21E");

		reqBO.setBeizhu1("");
		reqBO.setBeizhu2("");
		reqBO.setBeizhu3("");
		reqBO.setBeizhu4("");
		reqBO.setBeizhu5("");
		reqBO.setBeizhu6("");

		BusiSubAcctManageRspBO bo = null;

		PingAnResult result = new PingAnResult();
		result.setSuccess(false);
		long tick = System.currentTimeMillis();
		try {
			bo = busiSubAcctManageService.subAcctManage(reqBO);
		} catch (Exception e) {
			logger.error("create sub account error" + e.getMessage(), e);
			result.setReturnCode("000001");
			result.setReturnMsg("Exception " + e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("ReturnBO:" + bo);
		}
		// subAcctNo is filled only from a response; after an exception it stays unset and the log
		// shows it as null.
		if (bo != null) {
			result.setReturnCode(bo.getRespCode());
			result.setReturnMsg(bo.getRespDesc());
			result.setSubAcctNo(bo.getZizhanghao());// 子账号
		}
		logger.info("--创建子账号Create sub account,su:" + result.isSuccess() + " reqSn:" + reqSn + " mainAcctNo:"
				+ mainAcctNo + " subAcctNo:[" + result.getSubAcctNo() + "]" + " returnCode:" + result.getReturnCode()
				+ " returnMsg:" + result.getReturnMsg() + " timeCost:" + (System.currentTimeMillis() - tick) + "ms");
		result.setAccountDate(new Date());// 交易日期暂取当前时间
		result.setTranDate(new Date());// 交易时间暂取当前时间
		return result;
	}

}
