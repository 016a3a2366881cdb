/*
 * Builds export data for one entry document. The entry is looked up by entryNo and operating
 * companyId, and its fields plus the company, supplier and operator names form the head. Rows come
 * from a second query by entryNo: rows with zero quantity are dropped, and the rest get a not-tax
 * unit price derived from amount and quantity. A supplier record, when present, supplies the
 * head's notification number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiExportReceiptInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportHeadReceiptInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportReceiptInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportReceiptInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRowReceiptInfoRspBO;
import com.zenronix.fsc.settle.dao.ExportEntryInfoMapper;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.dao.po.ReceiptInfoPO;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.dao.vo.EntryInfoVO;
import com.zenronix.fsc.settle.utils.AmountUtils;
import com.zenronix.fsc.settle.utils.BeanUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 导出入库单服务<br/>
 */
@Service
public class BusiExportReceiptInfoServiceImpl implements BusiExportReceiptInfoService {
	private static final Logger logger = LoggerFactory.getLogger(BusiExportReceiptInfoServiceImpl.class);
	@Autowired
	private OrganizationInfoService orgService;
	@Autowired
	private ExportEntryInfoMapper exportEntryInfoMapper;
	@Autowired
	private SupplierInfoMapper supplierInfoMapper;
	@Autowired
	private UserInfoService userInfoService;
	@Override
	public BusiExportReceiptInfoRspBO exportReceiptInfo(BusiExportReceiptInfoReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("导出入库单服务入参：" + reqBO);
		}
		
		BusiExportReceiptInfoRspBO rspBO =new BusiExportReceiptInfoRspBO();
		
		if (reqBO == null) {
			throw new BusinessException("0001", "入参不能为空");
		}
		if (reqBO.getEntryNo() == null) {
			throw new BusinessException("0001", "入库单号[entryNo]不能为空");
		}
		// All three checks run before any query; companyId limits the head lookup to entries of
		// that operating company.
		if (reqBO.getCompanyId() == null) {
			throw new BusinessException("0001", "专业公司编号[companyId]不能为空");
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 以下组织PDF主要信息出参数据
		BusiExportHeadReceiptInfoRspBO head =new BusiExportHeadReceiptInfoRspBO(); 
		//查询入库单信息
		EntryInfoVO entryInfoVO = new EntryInfoVO();
		entryInfoVO.setEntryNo(reqBO.getEntryNo());
		entryInfoVO.setOprCompanyId(reqBO.getCompanyId());
		// A null result means the entry does not exist for this company.
		EntryInfoPO entryInfoPO = exportEntryInfoMapper.selectSelective(entryInfoVO );
		if (entryInfoPO == null) {
			throw new BusinessException("0001", "入库单[entryNo]不存在");
		}
		//根据公司ID查询公司名称
		head.setCompanyName(orgService.queryOrgName(entryInfoPO.getOprCompanyId()));
		head.setEntryDate(sdf.format(entryInfoPO.getEntryDate()));//入库日期
		head.setEntryNo(entryInfoPO.getEntryNo());//入库单编码
		head.setPurchaseName(orgService.querySupplierName(entryInfoPO.getPurchaseId()));//供应商名称
		head.setCreateUserName(userInfoService.queryUserNameByUserId(entryInfoPO.getCreateUser()));//操作员名称
		//“订单来源”取自“入库单据”中的订单来源字段
		head.setSource(entryInfoPO.getSource());
		head.setApplyNo(entryInfoPO.getApplyNo());
		//根据供应商Id查询供应商信息
		SupplierInfo supplierInfo = supplierInfoMapper.selectByPrimaryKey(entryInfoPO.getPurchaseId());
	
		//如果供应商信息或其编号为空放入空串
		if(supplierInfo == null || supplierInfo.getEffectContactNo() == null){
			head.setNotificationNo("");
		}else{
			head.setNotificationNo(supplierInfo.getEffectContactNo());
		}
		
		// Head totals are the entry's own stored amounts, not sums over the exported rows, so
		// skipped zero-quantity rows do not change them.
		head.setSumNotTaxAmt(AmountUtils.format(entryInfoPO.getNotTaxAmt()));//合计不含税金额总计
		head.setSumTaxAmt(AmountUtils.format(entryInfoPO.getTax()));//合计增值税总计金额
		head.setSum(AmountUtils.format(entryInfoPO.getAmt()));//合计总计金额
		
		//空转默认值
		BeanUtils.null2DefaultValue(head);
		rspBO.setHead(head);
		//主要信息组织完毕
				
				
		//以下组织入库单行数据
		List <BusiExportRowReceiptInfoRspBO> rows =new LinkedList <BusiExportRowReceiptInfoRspBO>();
		// The row lookup passes only entryNo; companyId is not part of this query.
		List<ReceiptInfoPO> list=exportEntryInfoMapper.selectByConditions(reqBO.getEntryNo());
		for (ReceiptInfoPO poList : list) {
			//如果入库数量为0不导出
			if (poList.getQuantity().compareTo(BigDecimal.ZERO)==0) {
				continue;
			}
			BusiExportRowReceiptInfoRspBO row =new BusiExportRowReceiptInfoRspBO();
			// Properties with matching names are copied first; the setters below then set the
			// price and amount text fields explicitly.
			org.springframework.beans.BeanUtils.copyProperties(poList, row);
			// Unit price is notTaxAmt / quantity at scale 2 with rounding mode 4, which is
			// BigDecimal.ROUND_HALF_UP. For example, 100.00 over quantity 6 gives 16.67.
			row.setPurchaseUnitPrice(AmountUtils.format(poList.getNotTaxAmt().divide(poList.getQuantity(),2,4)));//采购单价（不含税）
			row.setNotTaxAmt(AmountUtils.format(poList.getNotTaxAmt()));//不含税总计
			row.setTaxAmt(AmountUtils.format(poList.getTaxAmt()));//增值税总计
			
			//空转默认值
			BeanUtils.null2DefaultValue(row);
			
			rows.add(row);
		}
		rspBO.setRows(rows);
		return rspBO;
	}
}
