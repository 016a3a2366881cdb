/*
 * Validates a sub-account adjustment request, builds a TranDetail moving the amount from the
 * outgoing to the incoming sub-account, and hands it to TransactionService.transfer. The
 * adjustment type picks the business type, a remark suffix, whether the bank is informed and an
 * extra data map. It comes from the request or is forced by a keyword in the remark. The
 * transfer's response code is reduced to a plain success or failure answer.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.TransactionService;
import com.zenronix.fsc.settle.busi.api.BusiSubAccountAdjustService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountAdjustReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountAdjustRspBO;
import com.zenronix.fsc.settle.dao.po.TranDetail;
import com.zenronix.fsc.settle.enums.BusinessType;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiSubAccountAdjustServiceImpl implements BusiSubAccountAdjustService {

	private static final Logger logger = LoggerFactory.getLogger(BusiSubAccountAdjustServiceImpl.class);
	@Autowired
	private TransactionService transactionService;

	public BusiSubAccountAdjustRspBO adjustSubAccount(BusiSubAccountAdjustReqBO reqBO) {
		BusiSubAccountAdjustRspBO resp = new BusiSubAccountAdjustRspBO();
		if (logger.isDebugEnabled()){
			logger.debug("调账服务入参："+reqBO);
		}
		// Line breaks become spaces and a missing remark becomes an empty string, so the
		// byte-length check and the suffix concatenation below never see null.
		if (!StringUtils.isEmpty(reqBO.getRemark())){
			reqBO.setRemark(reqBO.getRemark().replaceAll("\r\n"," "));
		}else{
			reqBO.setRemark("");
		}
		String source = reqBO.getSource();
		// Only null is rejected; an empty source string passes.
		if (source == null){
			throw new BusinessException("0001","来源必须输入");
		}
		
		//调账类型:0确认变更,1商城单边,2银行单边
		Integer adjustType = reqBO.getAdjustType();
		String remark = reqBO.getRemark();
		// If both keywords appear, "[onlypa]" wins because it is tested first.
		if (StringUtils.hasText(remark)){//如果有使用到这些关键字，则忽略页面来源的调账类型
			if (remark.indexOf("[onlypa]") != -1){
				adjustType = 2;
			}else if (remark.indexOf("[onlyshop]") != -1){
				adjustType = 1;
			}
		}		
		// This default, and any value other than 1 or 2, takes the plain adjustment path with
		// informBank true and no data map.
		if (adjustType == null){
			adjustType = 0;
		}
		if (!StringUtils.hasText(reqBO.getFromSubAcctNo())){
			throw new BusinessException("0001","调出账号必须输入");
		}
		if (!StringUtils.hasText(reqBO.getToSubAcctNo())){
			throw new BusinessException("0001","调入账号必须输入");
		}
		if (reqBO.getFromSubAcctNo().equals(reqBO.getToSubAcctNo())){
			throw new BusinessException("0001","调入和调出账号不允许相同");
		}
		// Zero and negative amounts such as -5 are rejected.
		if (reqBO.getAmount() == null || reqBO.getAmount().compareTo(BigDecimal.ZERO) <= 0){
			throw new BusinessException("0001","转出金额必须大于0");
		}
		try {
			// The limit is in UTF-8 bytes, not characters: 86 Chinese characters at 3 bytes each
			// give 258 bytes and fail. The suffix appended further down is not counted.
			if (reqBO.getRemark().getBytes("UTF-8").length > 256){
				throw new BusinessException("0001","备注字数太长");
			}	
		} catch (UnsupportedEncodingException e) {
			logger.error("获取备注字节数失败",e);
		}
		Long orgId = reqBO.getOrgId();
		TranDetail tranDetail = new TranDetail();
		tranDetail.setRecvAcctNo(reqBO.getToSubAcctNo());
		tranDetail.setPayAcctNo(reqBO.getFromSubAcctNo());
		tranDetail.setTranAmt(reqBO.getAmount());
		tranDetail.setBusinessType(BusinessType.ACCOUNT_REGULATION.getCode());//账务调整
		tranDetail.setRemark(reqBO.getRemark());
		tranDetail.setLoginId(reqBO.getUserId());
		tranDetail.setOrgId(orgId);
		boolean informBank = true;
		Map<String,Object> data = null;
		// Type 1 posts with informBank false. Type 2 keeps informBank true but passes the
		// NOT_CHANGE_SUB_ACCT flag in the data map.
		if (adjustType == 1){//商城单边处理的，不通知银行处理
			informBank = false;
			tranDetail.setBusinessType(BusinessType.MALL_RECONCILIATION.getCode());//商城对账差异处理
			tranDetail.setRemark(tranDetail.getRemark() + "(商城单边)");
		}else if (adjustType == 2){
			data = new HashMap<String, Object>();
			data.put("NOT_CHANGE_SUB_ACCT", "Y");
			tranDetail.setBusinessType(BusinessType.BANK_RECONCILIATION.getCode());//银行对账差异处理
			tranDetail.setRemark(tranDetail.getRemark() + "(银行单边)");
		}
		TranDetail transfer = transactionService.transfer(tranDetail,false,informBank,data);
		// Any code other than "0000" is reported as "18000"; the transfer's own code and
		// description are not passed on.
		if (!"0000".equals(transfer.getRespCode())){
			resp.setRespCode("18000");
			resp.setRespDesc("失败");
			return resp;
		}
		resp.setRespCode("0000");
		resp.setRespDesc("成功");
		return resp;
	}
	
}
