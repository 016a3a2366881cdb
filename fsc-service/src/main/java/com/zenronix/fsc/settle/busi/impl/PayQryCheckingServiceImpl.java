/*
 * Answers a paged query of individual reconciliation results for one company. The query can be
 * narrowed by a yyyy-MM-dd date range, a supplier, an inquiry number and a reconciliation result.
 * The filter record goes to InquiryCheckingMapper.queryListPage together with a Page. Each
 * returned row is copied into a PayCheckingVO and given the supplier name and readable
 * descriptions of its pay-pass, payment and transfer states. Unlike the daily and monthly queries,
 * it sets no check type on the filter.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.PayQryCheckingService;
import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayCheckingVO;
import com.zenronix.fsc.settle.dao.InquiryCheckingMapper;
import com.zenronix.fsc.settle.dao.po.PayCheckingRst;
import com.zenronix.fsc.settle.dao.vo.PayCheckingRstVO;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.InquiryTransState;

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
public class PayQryCheckingServiceImpl implements PayQryCheckingService {

	private static final Logger logger = LoggerFactory.getLogger(PayQryCheckingServiceImpl.class);
	
	@Autowired
	private InquiryCheckingMapper inquiryCheckingMapper;
	
	@Autowired
	private OrganizationInfoService organizationInfoService;
	
	@Autowired
	private EnumsService enumsService;
	
	@Override
	public PayQryCheckingRspBO<PayCheckingVO> queryChecking(PayQryCheckingReqBO reqBO) {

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
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Strict parsing rejects impossible dates such as day 32 instead of shifting them into the
		// next month.
		sdf.setLenient(false);
		// A null or empty bound leaves that end of the range unset on the record.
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
		
		// Both bounds must be present before they are compared, because a missing one is still
		// null on the record.
		if (null != reqBO.getStartDate() && !"".equals(reqBO.getStartDate()) 
				&& null != reqBO.getEndDate() && !"".equals(reqBO.getEndDate())) {
			if (record.getStartDate().after(record.getEndDate())) {
				throw new BusinessException("0001", "结束日期不能小于起始日期!");
			}
		}
		
		record.setOperUnitNo(reqBO.getCompanyId());
		// These filters are copied from the request as given, with no checks here.
		record.setSupplierId(reqBO.getSupplierId());
		record.setInquiryNo(reqBO.getInquiryNo());
		record.setCheckingRst(reqBO.getCheckingRst());
		
		PayQryCheckingRspBO<PayCheckingVO> payQryCheckingRspBO = new PayQryCheckingRspBO<PayCheckingVO>();
		List<PayCheckingVO> rspBOs = new LinkedList<PayCheckingVO>();
		Page<Map<String,Object>> page = new Page<Map<String,Object>>(reqBO.getPageNo(), reqBO.getPageSize());
		List<PayCheckingRst> payCheckingResultInfos = inquiryCheckingMapper.queryListPage(record, page);
		// Each row costs one supplier-name lookup and three enum description lookups.
		for (PayCheckingRst po : payCheckingResultInfos) {
			PayCheckingVO vo = new PayCheckingVO();
			BeanUtils.copyProperties(po, vo);
			
			String supplierName = organizationInfoService.querySupplierName(po.getSupplierId());
			vo.setSupplierName(supplierName);
			// Each raw status code is turned into its enum instance first, and EnumsService
			// supplies the description text.
			vo.setPayPassDesc(enumsService.getDescr(InquiryPayPass.getInstance(po.getPayPass())));
			vo.setPaymentStatusDesc(enumsService.getDescr(
					InquiryPaymentStatus.getInstance(po.getPaymentStatus())));
			vo.setTransStateDesc(enumsService.getDescr(
					InquiryTransState.getInstance(po.getTransState())));
			
			rspBOs.add(vo);
		}
		payQryCheckingRspBO.setRows(rspBOs);
		// Totals and page number come from the Page object after the mapper has run with it.
		payQryCheckingRspBO.setRecordsTotal(page.getTotalCount());
		payQryCheckingRspBO.setTotal(page.getTotalPages());
		payQryCheckingRspBO.setPageNo(page.getPageNo());
		
		return payQryCheckingRspBO;
	}

}
