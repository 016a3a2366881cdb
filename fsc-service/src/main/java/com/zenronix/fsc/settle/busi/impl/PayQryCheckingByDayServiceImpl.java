/*
 * Answers a paged daily reconciliation query for one company. It validates the request and turns
 * its optional yyyy-MM-dd bounds into a filter record tagged with check type Day, then asks
 * InquiryCheckingMapper for one page of settlement rows. Each row is copied into a
 * PayCheckingColVO and given three Y/N flags: whether the counts agree, whether the amounts agree,
 * and whether the pay total matches the bank receipt total that queryBankRec loads for that row's
 * settlement date. The bank lookup first reads the company's receiving sub-account from
 * OrgPayConfigMapper and then fetches the receipt total through AdvanceReceiveMapper.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.PayQryCheckingByDayService;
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
import com.zenronix.fsc.settle.utils.DatesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
public class PayQryCheckingByDayServiceImpl implements PayQryCheckingByDayService {

	private static final Logger logger = LoggerFactory.getLogger(PayQryCheckingServiceImpl.class);
	
	/**
	 * Supplies the paged reconciliation rows; the other two mappers and EnumsService are used only
	 * for the bank-receipt side.
	 */
	@Autowired
	private InquiryCheckingMapper inquiryCheckingMapper;
	
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;
	
	@Autowired
	private OrgPayConfigMapper orgPayConfigMapper;
	
	@Autowired
	private EnumsService enumsService;
	
	@Override
	public PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByDay(PayQryCheckingColReqBO reqBO) {
		
		if (logger.isDebugEnabled()) {
			logger.debug("查询对账信息服务入参：" + reqBO);
		}

		if (null == reqBO) {
			throw new BusinessException("0001", "入参不能为空!");
		}

		if (null == reqBO.getCompanyId()) {
			throw new BusinessException("0001", "入参专业公司Id[companyId]不能为空!");
		}
		
		PayCheckingRstVO record = new PayCheckingRstVO();
		// 对账频度：日
		record.setCheckType("Day");
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Strict parsing rejects out-of-range fields, such as month 13 or day 30 in February,
		// instead of rolling them into the next month.
		sdf.setLenient(false);
		// A null or empty bound leaves that date unset on the record, so that side of the range is
		// not given to the query.
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate())) {
			try {
				Date startDate = sdf.parse(reqBO.getStartDate());
				record.setStartDate(startDate);
			} catch (Exception e) {
				logger.error("入参起始日期类型转换错误!", e);
				throw new BusinessException("0001", "入参起始日期格式错误!");
			}
		}
		
		if (null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			try {
				Date endDate = sdf.parse(reqBO.getEndDate());
				record.setEndDate(endDate);
			} catch (Exception e) {
				logger.error("入参结束日期类型转换错误!", e);
				throw new BusinessException("0001", "入参结束日期格式错误!");
			}
		}
		
		// Checked only when both bounds were given, because otherwise one record date is still
		// null; equal dates pass.
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate()) 
				&& null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			if (record.getStartDate().after(record.getEndDate())) {
				throw new BusinessException("0001", "结束日期不能小于起始日期!");
			}
		}
		
		record.setOperUnitNo(reqBO.getCompanyId());
		
		PayQryCheckingColRspBO<PayCheckingColVO> payQryCheckingColRspBO = new PayQryCheckingColRspBO<PayCheckingColVO>();
		List<PayCheckingColVO> rspBOs = new LinkedList<PayCheckingColVO>();
		// The totals read at the end are taken from this object after it has been handed to the
		// mapper.
		Page<Map<String, Object>> page = new Page<Map<String, Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		List<PayCheckingRst> payCheckingRsts = inquiryCheckingMapper.queryListPage(record, page);
		if (null != payCheckingRsts && !payCheckingRsts.isEmpty()) {
			for (PayCheckingRst po : payCheckingRsts) {
				PayCheckingColVO vo = new PayCheckingColVO();
				BeanUtils.copyProperties(po, vo);
				
				// Y only when all three counts match; for example, 10 orders, 10 payments and 9
				// matching ones give N.
				if (vo.getOrderCount().compareTo(vo.getPayCount()) == 0 
						&& vo.getPayCount().compareTo(vo.getOrderPaySameCount()) == 0) { // 订单笔数=支付笔数=对账金额相同的笔数
					vo.setOrderPayCountRst('Y');
				} else {
					vo.setOrderPayCountRst('N');
				}
				
				// Any null amount yields N rather than reaching a comparison.
				if (null != vo.getOrderTotalAmt() && null != vo.getPayTotalAmt() && null != vo.getOrderPaySameAmt() 
						&& vo.getOrderTotalAmt().compareTo(vo.getPayTotalAmt()) == 0 
						&& vo.getPayTotalAmt().compareTo(vo.getOrderPaySameAmt()) == 0) { // 订单总金额=支付总金额=对账金额相同的总金额 
					vo.setOrderPayTotalAmtRst('Y');
				} else {
					vo.setOrderPayTotalAmtRst('N');
				}
				
				// Runs once per row and repeats the configuration lookup each time; if the company
				// has no receiving sub-account it throws, failing the whole query whenever any row
				// is returned.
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
					// No bank record, or one without a total, counts as a mismatch.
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

	/**
	 * Builds the bank-receipt filter for one settlement date. The window opens at the date
	 * DatesUtils.dateBefore returns for offset 1 and closes at 23:59:59 on that same calendar day.
	 * It is limited to the company's receiving sub-account and to the transfer account name that
	 * EnumsService supplies.
	 */
	private CheckingAccRec queryBankRec(Long companyId,String companyName,Date settleDate) {
		OrgPayConfigPO orgPayConfigPO=orgPayConfigMapper.queryConByOrgId(companyId);
		if(orgPayConfigPO==null || orgPayConfigPO.getSubAcctNo()==null){
			throw new BusinessException("18001","未配置"+companyName+"对应第三方银行收款账户信息");
		}
		String recSubAcct=orgPayConfigPO.getSubAcctNo();
		CheckingAccRec checkingAccRec=new CheckingAccRec();
		Date startD=DatesUtils.dateBefore(settleDate, 1);
		Date endD=null;
		try {
			// Formatting to yyyy-MM-dd drops the time of day, and appending 23:59:59 makes the
			// window cover the whole of that day.
			endD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(new SimpleDateFormat("yyyy-MM-dd").format(startD)+" 23:59:59");
		} catch (ParseException e) {
			throw new BusinessException("18005","银行收款结束日期转换错误");
		}
		checkingAccRec.setStartDate(startD);
		checkingAccRec.setEndDate(endD);
		checkingAccRec.setRecSubAcct(recSubAcct);
		checkingAccRec.setTransferAcctName(enumsService.queryLikeSupplierPayTransferAcctName());//供应商支付日志表中的户名
		return advanceReceiveMapper.select4Checking(checkingAccRec);
	}
}
