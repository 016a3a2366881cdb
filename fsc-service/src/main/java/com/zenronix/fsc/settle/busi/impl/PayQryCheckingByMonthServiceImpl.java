/*
 * Answers a paged monthly reconciliation query for one company, following the daily flow but with
 * yyyy-MM bounds and check type Month. The start bound becomes day 1 of its month and the end
 * bound the last day of its month, and the mapper returns one page of monthly rows. Each row's
 * settlement date is cut back to day 1 of its month before the count, amount and bank-receipt
 * flags are set. queryBankRec reads the company's receiving sub-account and fetches receipts for a
 * window running from day 2 of the settlement month to the end of day 1 of the following month.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.PayQryCheckingByMonthService;
import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingColReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingColRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayCheckingColVO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.InquiryCheckingMapper;
import com.zenronix.fsc.settle.dao.OrgPayConfigMapper;
import com.zenronix.fsc.settle.dao.po.CheckingAccRec;
import com.zenronix.fsc.settle.dao.po.OrgPayConfigPO;
import com.zenronix.fsc.settle.dao.po.PayCheckingRst;
import com.zenronix.fsc.settle.dao.vo.PayCheckingRstVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayQryCheckingByMonthServiceImpl implements PayQryCheckingByMonthService {

	private static final Logger logger = LoggerFactory.getLogger(PayQryCheckingServiceImpl.class);
	
	@Autowired
	private InquiryCheckingMapper inquiryCheckingMapper;
	
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;
	
	@Autowired
	private OrgPayConfigMapper orgPayConfigMapper;
	
	@Autowired
	private EnumsService enumsService;
	
	@Override
	public PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByMonth(PayQryCheckingColReqBO reqBO) {
		
		if (logger.isDebugEnabled()) {
			logger.debug("查询对账信息服务入参：" + reqBO);
		}

		if (null == reqBO) {
			throw new BusinessException("0001", "入参不能为空!");
		}
		
		if (null == reqBO.getCompanyId()) {
			throw new BusinessException("0001", "入参专业公司编号[companyId]不能为空!");
		}
		
		PayCheckingRstVO record = new PayCheckingRstVO();
		// 对账频度：月
		record.setCheckType("Month");
		
		// Non-lenient parsing rejects a value such as month 13; a valid yyyy-MM value parses to
		// midnight on day 1 of that month.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		sdf.setLenient(false);
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())) {
			Calendar startDate = Calendar.getInstance();
			try {
				startDate.setTime(sdf.parse(reqBO.getStartDate()));
				// 响应开始日期为当月1号
				startDate.set(Calendar.DATE, 1);
				record.setStartDate(startDate.getTime());
			} catch (Exception e) {
				logger.error("入参起始日期类型转换错误!", e);
				throw new BusinessException("0001", "入参起始日期格式错误!");
			}
		}
		if (null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			Calendar endDate = Calendar.getInstance();
			try {
				endDate.setTime(sdf.parse(reqBO.getEndDate()));
				// 响应结束日期为当月末
				endDate.add(Calendar.MONTH, 1); 
		        endDate.add(Calendar.DATE, -1);
		        record.setEndDate(endDate.getTime());
			} catch (Exception e) {
				logger.error("入参结束日期类型转换错误!", e);
				throw new BusinessException("0001", "入参结束日期格式错误!");
			}
		}
		
		// Only compared when both bounds were given, since a missing one leaves its record date
		// null; the same month on both sides passes.
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate()) 
				&& null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			if (record.getStartDate().after(record.getEndDate())) {
				throw new BusinessException("0001", "结束日期不能小于起始日期!");
			}
		}
		
		record.setOperUnitNo(reqBO.getCompanyId());
		
		PayQryCheckingColRspBO<PayCheckingColVO> payQryCheckingColRspBO = new PayQryCheckingColRspBO<PayCheckingColVO>();
		List<PayCheckingColVO> rspBOs = new LinkedList<PayCheckingColVO>();
		// Page totals for the response are read back from this object after the mapper call.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		List<PayCheckingRst> payCheckingRsts = inquiryCheckingMapper.queryListPage(record, page);
		if (null != payCheckingRsts && !payCheckingRsts.isEmpty()) {
			for (PayCheckingRst po : payCheckingRsts) {
				PayCheckingColVO vo = new PayCheckingColVO();
				BeanUtils.copyProperties(po, vo);
				
				// 结算日期截断到月
				Date settleDate = null;
				try {
					// Formatting to yyyy-MM and parsing back truncates the settlement date to
					// midnight on day 1 of its month, so the returned rows carry only their month.
					settleDate = sdf.parse(sdf.format(vo.getSettleDate()));
				} catch (ParseException e) {
					logger.error("[payDate]日期类型转换错误!", e);
			        throw new BusinessException("18000", "[payDate]日期类型转换错误!");
				}
				vo.setSettleDate(settleDate);
				
				// Y only when orders, payments and matching payments are equal; for example, 5, 5
				// and 4 gives N.
				if (vo.getOrderCount().compareTo(vo.getPayCount()) == 0 
						&& vo.getPayCount().compareTo(vo.getOrderPaySameCount()) == 0) { // 订单笔数=支付笔数=对账相同节点的笔数 
					vo.setOrderPayCountRst('Y');
				} else {
					vo.setOrderPayCountRst('N');
				}
				
				// A null in any of the three amounts gives N.
				if (null != vo.getOrderTotalAmt() && null != vo.getPayTotalAmt() && null != vo.getOrderPaySameAmt() 
						&& vo.getOrderTotalAmt().compareTo(vo.getPayTotalAmt()) == 0 
						&& vo.getPayTotalAmt().compareTo(vo.getOrderPaySameAmt()) == 0) { // 订单总金额=支付总金额=对账相同节点的总金额 
					vo.setOrderPayTotalAmtRst('Y');
				} else {
					vo.setOrderPayTotalAmtRst('N');
				}

				// Passes the row's untruncated settlement date; queryBankRec overwrites its day of
				// month but keeps its time of day for the window start.
				CheckingAccRec accRec = this.queryBankRec(reqBO.getCompanyId(),reqBO.getCompanyName(),po.getSettleDate());
				if( null!=accRec  && null!=accRec.getTotalAmt()) {
					vo.setBankRecAmt(accRec.getTotalAmt());
					if (null != vo.getBankRecAmt() && null != vo.getPayTotalAmt() 
							&& vo.getBankRecAmt().compareTo(vo.getPayTotalAmt()) == 0) { // 支付总金额 = 银行收款金额
						vo.setPayBankAmtResult('Y');
					}else {
						vo.setPayBankAmtResult('N');
					}
				}else{
					// Missing bank data is reported as a mismatch.
					vo.setPayBankAmtResult('N');
				}
				rspBOs.add(vo);
			}
		}
		payQryCheckingColRspBO.setRows(rspBOs);
		payQryCheckingColRspBO.setRecordsTotal(page.getTotalCount());
		payQryCheckingColRspBO.setTotal(page.getTotalPages());
		payQryCheckingColRspBO.setPageNo(page.getPageNo());
		
		return payQryCheckingColRspBO;
	}

	private CheckingAccRec queryBankRec(Long companyId,String companyName,Date settleDate) {
		OrgPayConfigPO orgPayConfigPO=orgPayConfigMapper.queryConByOrgId(companyId);
		// Throws for each row whose company has no receiving sub-account configured, so no partial
		// page is returned.
		if(orgPayConfigPO==null || orgPayConfigPO.getSubAcctNo()==null){
			throw new BusinessException("18001","未配置"+companyName+"对应第三方银行收款账户信息");
		}
		String recSubAcct=orgPayConfigPO.getSubAcctNo();
		CheckingAccRec checkingAccRec=new CheckingAccRec();
		Calendar startD=Calendar.getInstance();
		startD.setTime(settleDate);
		// The window starts on day 2 of the settlement month, at the time of day carried by
		// settleDate.
		startD.set(Calendar.DATE, 2);// 银行收款起始日期为结算月2号
		checkingAccRec.setStartDate(startD.getTime());
		Calendar endD=Calendar.getInstance();
		endD.setTime(startD.getTime());
		// Day 2 plus one month, minus one day, lands on day 1 of the next month; for a settlement
		// date in March the window ends on April 1.
		endD.add(Calendar.MONTH, 1); 
		endD.add(Calendar.DATE, -1);
		Date endDa=null;
		try {
			// Replacing the time with 23:59:59 brings that whole last day into the window.
			endDa = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(new SimpleDateFormat("yyyy-MM-dd").format(endD.getTime())+" 23:59:59");
		} catch (ParseException e) {
			throw new BusinessException("18005","银行收款结束日期转换错误");
		}
		checkingAccRec.setEndDate(endDa);
		checkingAccRec.setRecSubAcct(recSubAcct);
		checkingAccRec.setTransferAcctName(enumsService.queryLikeSupplierPayTransferAcctName());//供应商支付日志表中的户名
		return advanceReceiveMapper.select4Checking(checkingAccRec);
	}
	
}
