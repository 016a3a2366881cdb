/*
 * Builds export data for a summary entry document identified by applyNo. The summary record
 * supplies the company id and documentation date, and each entry under that applyNo becomes a row
 * carrying the invoices found by the entry's notification number. Running not-tax and tax totals
 * are accumulated over every invoice of every entry and returned as formatted grand totals.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiExportReceiptDetailInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportListReceiptInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportReceiptDetailInfoRsqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRowReceiptDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayInvoiceInfoRowVO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.EntryTotalInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.dao.po.EntryTotalInfoPO;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.EntryTotalInfoVO;
import com.zenronix.fsc.settle.utils.AmountUtils;
import com.zenronix.fsc.settle.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 导出入库单明细信息服务<br/>
 */
@Service
public class BusiExportReceiptDetailInfoServiceImpl implements BusiExportReceiptDetailInfoService {
	private static final Logger logger = LoggerFactory.getLogger(BusiExportReceiptDetailInfoServiceImpl.class);
	@Autowired
	private EntryInfoMapper entryInfoMapper;
	@Autowired
	private EntryTotalInfoMapper entryTotalInfoMapper;
	@Autowired
	private PayInvoiceInfoMapper payInvoiceInfoMapper;
	@Override
	public BusiExportReceiptDetailInfoRsqBO exportReceiptDetailInfo(BusiExportListReceiptInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("导出入库单服务入参：" + reqBO);
		}
		
		BusiExportReceiptDetailInfoRsqBO rspBO =new BusiExportReceiptDetailInfoRsqBO();
		
		// Only applyNo is validated; it drives the summary lookup, the entry query and, through
		// the entries, every invoice lookup.
		if (reqBO.getApplyNo() == null) {
			throw new BusinessException("0001", "汇总单号不能为空");
		}

		//根据申请编号查询汇总单
		EntryTotalInfoVO entryTotalInfoVO = new EntryTotalInfoVO();
		entryTotalInfoVO.setApplyNo(reqBO.getApplyNo());
		EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(entryTotalInfoVO);
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		//不含税金额汇总
		BigDecimal notTaxAmtSum = BigDecimal.ZERO;
		//增值税汇总
		BigDecimal taxAmtSum = BigDecimal.ZERO;
		
		// Rows keep the order in which getList returns entries. An entry with no invoices still
		// adds a row, with an empty invoice list.
		List <BusiExportRowReceiptDetailInfoRspBO> rows =new LinkedList <BusiExportRowReceiptDetailInfoRspBO>();
		EntryInfoPO entryInfoPO=new EntryInfoPO();
		entryInfoPO.setApplyNo(reqBO.getApplyNo());
		//根据汇总单查询入库单
		List <EntryInfoPO> entryInfoList=entryInfoMapper.getList(entryInfoPO);
		for (EntryInfoPO entryInfo : entryInfoList) {
			BusiExportRowReceiptDetailInfoRspBO row =new BusiExportRowReceiptDetailInfoRspBO();
			row.setEntryNo(entryInfo.getEntryNo());
			//查询入库单中的通知单号
			String notificationNo = entryInfo.getNotificationNo();
			//根据通知单号查询发票信息
			List <PayInvoiceInfo> payInvoiceInfoList = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
			//封装出参数据
			List<PayInvoiceInfoRowVO> InvoiceInfoList = new ArrayList<PayInvoiceInfoRowVO>();
			// Each invoice goes both into its row as formatted text and into the document totals,
			// so the totals equal the sum over all rows' invoices.
			for (PayInvoiceInfo payInvoiceInfo : payInvoiceInfoList){
				PayInvoiceInfoRowVO payInvoiceInfoVO = new PayInvoiceInfoRowVO();
				payInvoiceInfoVO.setInvoiceNo(payInvoiceInfo.getInvoiceNo());
				payInvoiceInfoVO.setNotTaxAmt(AmountUtils.format(payInvoiceInfo.getNotTaxAmt()));
				payInvoiceInfoVO.setTaxAmt(AmountUtils.format(payInvoiceInfo.getTaxAmt()));
				InvoiceInfoList.add(payInvoiceInfoVO);
				// The totals are not reset per entry, so they span the whole document: entries
				// with not-tax invoices of 100 and 50 end with notTaxAmtSum 150.
				notTaxAmtSum =  notTaxAmtSum.add(payInvoiceInfo.getNotTaxAmt());
				taxAmtSum = taxAmtSum.add(payInvoiceInfo.getTaxAmt());
			}
		
			row.setInvoiceInfoList(InvoiceInfoList);
			
			//空转默认值
			BeanUtils.null2DefaultValue(row);
			
			rows.add(row);
		}
		
		// Header fields come from the summary record read before the loop; the documentation date
		// is formatted as yyyy-MM-dd.
		rspBO.setCompanyId(entryTotalInfoPO.getCompanyId());//业务公司编码
		rspBO.setRows(rows);//入库单及其发票信息
		//设置制单日期
		rspBO.setDocumentationDate(sdf.format(entryTotalInfoPO.getDocumentationDate()));
		
		// Totals are formatted once, after all entries, from the BigDecimal sums rather than from
		// the per-invoice strings.
		rspBO.setNotTaxAmtSum(AmountUtils.format(notTaxAmtSum));
		rspBO.setTaxAmtSum(AmountUtils.format(taxAmtSum));
		
		return rspBO;
	}
}
