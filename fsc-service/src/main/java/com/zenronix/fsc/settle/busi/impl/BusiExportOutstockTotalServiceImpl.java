/*
 * Assembles the data for exporting one outstock total as a revenue sheet, a cost sheet and a
 * header. The method first checks the request and loads the total to find the target source. It
 * then walks every outstock record under the total: each record gives one revenue row, and each of
 * its detail lines gives one cost row, while tax, untaxed, receivable and product-cost sums build
 * up. Next it loads the total again, filtered by company, and adds organisation, operator,
 * approver names and the sums to the header. A lookup that finds no required data throws
 * BusinessException 18001, and the call then returns no partial result.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.QueryDictKeyValueService;
import com.zenronix.fsc.settle.atom.SourceMappingService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiExportOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.FscQryAuditDetailBusiService;
import com.zenronix.fsc.settle.busi.api.bo.AuditLogDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportCostRowOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportHeadOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportRevRowOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockDetailMapper;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.StocksDetailMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.OutstockDetail;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.StocksDetail;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.OutstockInfoVO;
import com.zenronix.fsc.settle.dao.vo.OutstockTotalVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.YuanGuangType;
import com.zenronix.fsc.settle.utils.AmountUtils;
import com.zenronix.fsc.settle.utils.BeanUtils;
import com.zenronix.fsc.settle.utils.ContactUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 导出出库汇总单
 */

@Service
public class BusiExportOutstockTotalServiceImpl implements BusiExportOutstockTotalService {
	
	private static final Logger logger = LoggerFactory.getLogger(BusiExportOutstockTotalServiceImpl.class);
	
	@Autowired
	private OutstockTotalMapper outstockTotalMapper;
	
	@Autowired
	private OrganizationInfoService orgService;
	
	@Autowired
	private OutstockInfoMapper outstockInfoMapper;
	
	@Autowired
	private OutstockDetailMapper outstockDetailMapper;
	
	@Autowired
	private StocksDetailMapper stocksDetailMapper;
	
	@Autowired
	private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
	
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	
	/**
	 * Returns a map keyed by Chinese labels for a given source and sheet type; the method reads
	 * the business-matter, product-category and warehouse entries from it.
	 */
	@Autowired
	private QueryDictKeyValueService queryDictKeyValueService;

	@Autowired
	private SaleItemInfoMapper saleItemInfoMapper;
	
	@Autowired
	private WorkFlowDataMapper workFlowDataMapper;
	
	@Autowired
	private UserInfoService userInfoService;
	
	@Autowired
	private FscQryAuditDetailBusiService fscQryAuditDetailBusiService;
	
	@Autowired
	private OrganizationInfoService organizationInfoService;
	
	@Autowired
	private EnumsService enumsService;
	
	@Autowired(required = false)
	private SourceMappingService sourceMappingService;

	/**
	 * 导出出库汇总单
	 * 1、导出出库汇总单
	 * @param reqBO 
	 * 		totalNo 出库汇总单编号
	 *      companyId 专业公司ID
	 * @return 导出结果
	 */
	@Override
	public BusiExportOutstockTotalRspBO exportOutstockTotal(BusiExportOutstockTotalReqBO reqBO) {
		//打印入参数
		if (logger.isDebugEnabled()) {
			// The request is concatenated into the message only when debug logging is enabled, so
			// the string building is skipped otherwise.
			logger.debug("导出出库汇总单服务入参：" + reqBO);
		}
		
		// The response is created up front but stays empty until the header is attached at the
		// end.
		BusiExportOutstockTotalRspBO rspBO = new BusiExportOutstockTotalRspBO();
		
		//非空校验
		if(reqBO ==null) {
			throw new BusinessException("0001", "入参不能为空");
		}
		if(reqBO.getTotalNo() == null) {
			throw new BusinessException("0001", "出库汇总单号[totalNo]不能为空");
		}
		// companyId is not used by the row loop; it only narrows the second total lookup that
		// feeds the header.
		if(reqBO.getCompanyId() == null) {
			throw new BusinessException("0001", "专业公司编号[companyId]不能为空");
		}
		// 根据汇总单编号查询获取appCode来源平台配置
		OutstockTotal outstockTotal1 = outstockTotalMapper.selectByPrimaryKey(reqBO.getTotalNo());
		// The target source comes from the total's own source and picks the dictionary entries
		// used for every row. A missing total fails here with 18001, before the later null check.
		// The service is injected with required = false; when no bean exists the export fails
		// with 18001.
		if(outstockTotal1 == null) {
			logger.error("根据出库汇总单号：" + reqBO.getTotalNo() + "在出库汇总表中查不到数据！");
			throw new BusinessException("18001", "根据出库汇总单号：" + reqBO.getTotalNo() + "在出库汇总表中查不到数据！");
		}
		if(sourceMappingService == null) {
			logger.error("来源平台映射服务不可用，无法导出出库汇总单：" + reqBO.getTotalNo());
			throw new BusinessException("18001", "来源平台映射服务不可用，无法导出出库汇总单：" + reqBO.getTotalNo());
		}
		String targetSource = sourceMappingService.queryYuanguangTargetSource(outstockTotal1.getSource());

		// SimpleDateFormat is not thread-safe, so a new instance is made for each call instead of
		// being shared across requests on this singleton service. It is used only for the header
		// creation date.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		//合计金额
		BigDecimal sumTaxAmt = BigDecimal.ZERO;
		BigDecimal sumUntaxAmt = BigDecimal.ZERO;
		BigDecimal sumAmt = BigDecimal.ZERO;
		
		//合计产品成本
		BigDecimal sumProductCost = BigDecimal.ZERO;
		
		// Rows are appended in the order the mappers return them, and the two lists are not linked
		// by index: one outstock record can add several cost rows.
		List<BusiExportRevRowOutstockTotalRspBO> revRows = new LinkedList<>();
		List<BusiExportCostRowOutstockTotalRspBO> costRows = new LinkedList<>();
		
		OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
		outstockInfoVO.setTotalNo(reqBO.getTotalNo());
		//根据出库汇总编号获取出库汇总下对应的所有出库单信息
		List<OutstockInfo> list = outstockInfoMapper.selectByCondition(outstockInfoVO);
		// Each outstock record yields exactly one revenue row. It must also yield at least one
		// cost row, otherwise the whole export stops with 18001.
		for(OutstockInfo outstockInfo : list) {
			BusiExportRevRowOutstockTotalRspBO revRow = new BusiExportRevRowOutstockTotalRspBO();
			
			revRow.setTaxAmt(AmountUtils.format(outstockInfo.getTaxAmt()));
			revRow.setUntaxAmt(AmountUtils.format(outstockInfo.getUntaxAmt()));
			
			//获取采购项目账套(purchaseProjectId)对应的父账套
			Long projectId = organizationInfoService.queryParentAccountId(outstockInfo.getPurchaseProjectId());
			//根据父级账套查询采购单位信息
			PurchaseUnitInfo purchaseUnitInfo = purchaseUnitInfoMapper.selectByPrimaryKey(projectId);
			String companyName = "";
			if(purchaseUnitInfo != null) {
				companyName = purchaseUnitInfo.getPurchaseProjectName();
			} else {
				companyName = organizationInfoService.queryProjectName(projectId).getAccountName();
			}
			
			String xshth = "";
			BigDecimal amt = null;
			// For electric-market records, the receivable amount is forced to zero and the full
			// amount moves to the advance field. For example, amount 1000 gives amt 0 and
			// advanceAccount 1000. This path also needs a configured purchase unit, since the
			// contract number comes from it.
			if(OrderSource.ELECTRIC_MARKET.getCode().equals(outstockInfo.getSource())) {
				if(purchaseUnitInfo == null ) {
					String projectName = organizationInfoService.queryProjectName(outstockInfo.getPurchaseProjectId()).getAccountName();
					logger.error("根据采购单位账套[账套ID=" + outstockInfo.getPurchaseProjectId()  + "，账套名称=" + projectName + "]或其父账套查不到远光财务采购单位信息，请配置");
					throw new BusinessException("18001", "根据采购单位账套[账套ID=" + outstockInfo.getPurchaseProjectId() + "，账套名称=" + projectName + "]或其父账套查不到远光财务采购单位信息，请配置");
				}
				
				amt = BigDecimal.ZERO;
				revRow.setAmt(AmountUtils.format(amt));
				
				xshth = purchaseUnitInfo.getSaleContactNo();
				revRow.setContractCode(xshth);
				//换电直采预付款金额
				revRow.setAdvanceAccount(AmountUtils.format(outstockInfo.getAmount()));
			}else {
				// For other sources, the receivable is the amount minus the write-off. For
				// example, 1000 − 300 = 700. The advance field is set to zero.
				amt = outstockInfo.getAmount().subtract(outstockInfo.getWriteoffAmt());
				revRow.setAmt(AmountUtils.format(amt));
				SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
				//根据申请ID查询销售明细
				saleItemInfoVO.setApplyNo(outstockInfo.getApplyNo());
				List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
				
				// The contract number comes from the order code of the first sale item under the
				// apply number, so that list must hold at least one entry.
				xshth = ContactUtils.obtainXshthDlzq(saleItemInfoList.get(0).getSaleOrderCode());
				revRow.setContractCode(xshth);
				
				revRow.setAdvanceAccount(AmountUtils.format(BigDecimal.ZERO));
			}
			
			revRow.setContent("应收" + companyName + "《销售合同》" + revRow.getContractCode() + "物资款");
			revRow.setUnit(companyName);
			
			//收票相关信息
			BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(outstockInfo.getApplyNo());
			revRow.setBankName(billApplyInfo.getBankName());
			revRow.setBankAcctNo(billApplyInfo.getBankAcctNo());
			revRow.setTaxNo(billApplyInfo.getTaxNo());
			revRow.setAddr(billApplyInfo.getAddr());
			
			//收入单字典项查询
			Map<String, String> map = queryDictKeyValueService.queryDictKeyValue(targetSource,YuanGuangType.OUT_REVENUE_SHEET.getCode());
			revRow.setBusinessMatters(map.get("业务事项"));
			
			//默认设置税率
			revRow.setTaxPercent(enumsService.queryDefaultTaxRate());
			
			//默认0
			revRow.setPreAccountBalance(AmountUtils.format(BigDecimal.ZERO));
			revRow.setMarginDeduction(AmountUtils.format(BigDecimal.ZERO));
			
			//合计金额
			sumTaxAmt = sumTaxAmt.add(outstockInfo.getTaxAmt());
			sumUntaxAmt = sumUntaxAmt.add(outstockInfo.getUntaxAmt());
			// sumAmt adds the computed receivable, so electric-market records add nothing to it
			// even though their tax and untaxed amounts are counted.
			sumAmt = sumAmt.add(amt);
			
			//根据出库单号获取出库详情
			List<OutstockDetail> list1 = outstockDetailMapper.selectByCondition(outstockInfo.getOutstockNo());
			if(list1 != null && !list1.isEmpty()) {
				for(OutstockDetail outstockDetail : list1) {
					BusiExportCostRowOutstockTotalRspBO costRow = new BusiExportCostRowOutstockTotalRspBO();
					
					//查询入库单详情
					StocksDetail stocksDetail = stocksDetailMapper.selectByConditions(outstockDetail.getInspectionId(), outstockDetail.getPurchaseItemNo());
					if(stocksDetail != null && stocksDetail.getUntaxAmt()!=null) {
						BigDecimal costAmount = stocksDetail.getUntaxAmt();
						//出库申请类型为明细，金额需要计算
						if(ApplyType.APPLY_TYPE_ITEM.getCode().equals(billApplyInfo.getApplyType())) {
							SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
							//根据明细ID、品项和申请ID查询销售明细
							saleItemInfoVO.setInspectionId(outstockDetail.getInspectionId());
							saleItemInfoVO.setItemNo(outstockDetail.getItemNo());
							saleItemInfoVO.setApplyNo(outstockInfo.getApplyNo());
							List<SaleItemInfo> itemInfoList = saleItemInfoMapper.getListContainsItemApplyInfo(saleItemInfoVO);
							if (!CollectionUtils.isEmpty(itemInfoList)) {
								SaleItemInfo saleItemInfo = itemInfoList.get(0);
								costAmount = costAmount.multiply(outstockDetail.getQuantity()).divide(saleItemInfo.getQuantity(), 2, BigDecimal.ROUND_HALF_UP);
							}
						}
						
						costRow.setProductCost(AmountUtils.format(costAmount));
						
						//合计产品成本
						sumProductCost = sumProductCost.add(costAmount);
					}
					
					costRow.setUnit(outstockDetail.getUnitName());
					costRow.setQuantity(AmountUtils.format(outstockDetail.getQuantity()));
					// Unit cost is the detail's untaxed amount divided by its quantity, rounded
					// half-up to 2 places; for example, 100 ÷ 3 = 33.33. A zero quantity makes
					// BigDecimal.divide throw ArithmeticException.
					costRow.setPerunitCost(AmountUtils.format(outstockDetail.getUntaxAmt().divide(outstockDetail.getQuantity(),2, BigDecimal.ROUND_HALF_UP)));
					// The contract number here is the value chosen for the parent outstock record,
					// so all cost rows of one record share it.
					costRow.setContent("结转" + companyName + "《销售合同》" + xshth + "物资成本");
					
					// The map variable is reused for the inventory-statement dictionary; the
					// revenue row already read its value from the earlier map.
					map = queryDictKeyValueService.queryDictKeyValue(targetSource,YuanGuangType.OUT_INVENTORY_STATEMENT.getCode());
					costRow.setProductCategories(map.get("商品种类"));
					costRow.setStorehouse(map.get("仓库"));
					costRow.setBusinessMatters(map.get("业务事项"));
					
					// Null fields on the cost row are replaced with defaults before it is added,
					// including the product cost that was skipped when no stock-in amount was
					// found.
					BeanUtils.null2DefaultValue(costRow);
					
					costRows.add(costRow);
				}
			}else {
				logger.info("根据出库单号：" + outstockInfo.getOutstockNo() + "查询出库明细信息为空");
				// An outstock record without detail lines aborts the whole export, even when
				// earlier records were already processed.
				throw new BusinessException("18001", "根据出库单号：" + outstockInfo.getOutstockNo() + "查询出库明细信息为空");
			}
			
			BeanUtils.null2DefaultValue(revRow);
			revRows.add(revRow);
		}
		
		rspBO.setRevRows(revRows);
		rspBO.setCostRows(costRows);
		
		BusiExportHeadOutstockTotalRspBO head = new BusiExportHeadOutstockTotalRspBO();
		//查询汇总单信息
		OutstockTotalVO outstockTotalVO = new OutstockTotalVO();
		outstockTotalVO.setTotalNo(reqBO.getTotalNo());
		outstockTotalVO.setOrgId(reqBO.getCompanyId());
		// This second lookup also filters by orgId. A total that exists but belongs to another
		// company therefore passes the check at the start and fails only here, after all rows have
		// been built.
		OutstockTotal outstockTotal = outstockTotalMapper.selectSelective(outstockTotalVO);
		if(outstockTotal == null) {
			logger.error("根据出库汇总单号：" + reqBO.getTotalNo() + "，和专业公司编号：" + reqBO.getCompanyId() + "在出库汇总表中查不到数据！");
			throw new BusinessException("18001", "根据出库汇总单号：" + reqBO.getTotalNo() + "，和专业公司编号：" + reqBO.getCompanyId() + "在出库汇总表中查不到数据！");
		}
		head.setOrgName(orgService.queryOrgName(outstockTotal.getOrgId()));
		head.setCreateDate(sdf.format(outstockTotal.getCreateDate()));
		head.setTotalNo(reqBO.getTotalNo());
		
		//序号暂为空
		head.setNum("");
		
		head.setBusiOperators(userInfoService.queryUserNameByUserId(outstockTotal.getUserId()));
		//查询审批人
		WorkFlowDataInfo workFlowDataInfo1 = new WorkFlowDataInfo();
		workFlowDataInfo1.setBillNo(reqBO.getTotalNo());
		// The workflow record is found by using the total number as the bill number. Its process
		// instance id is the key for the audit history.
		WorkFlowDataInfo workFlowDataInfo = workFlowDataMapper.getModelBy(workFlowDataInfo1);
		if(workFlowDataInfo == null) {
			logger.error("根据单据编号" + reqBO.getTotalNo() + "在审批流数据表中查不到数据！");
			throw new BusinessException("18001", "根据单据编号" + reqBO.getTotalNo() + "在审批流数据表中查不到数据！");
		}
		
		FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO = new FscQryAuditDetailBusiReqBO();
		qryAuditDetailBusiReqBO.setProcInstId(workFlowDataInfo.getProcInstId());
		//审批流详情
		FscQryAuditDetailBusiRspBO qryAuditDetailBusiRspBO = fscQryAuditDetailBusiService.qryAuditDetail(qryAuditDetailBusiReqBO);
		List<AuditLogDetailBO> wfList = qryAuditDetailBusiRspBO.getRows();
		// Approvers are taken by position in the audit log. When the log has fewer entries, the
		// missing names become empty strings instead of causing an index error.
		int size = wfList.size();
		//返回的第二条是项目经理审批人
		head.setProManager(size >= 2 ? wfList.get(1).getOperName():"");
		//返回的第三条是营销保障代表审批人
		head.setManagement(size >= 3 ? wfList.get(2).getOperName():"");
		
		head.setSumTaxAmt(AmountUtils.format(sumTaxAmt));
		head.setSumUntaxAmt(AmountUtils.format(sumUntaxAmt));
		head.setSumAmt(AmountUtils.format(sumAmt));
		head.setSumProductCost(AmountUtils.format(sumProductCost));
		// The header carries the product-cost total twice: once formatted and once through
		// AmountUtils.upper.
		head.setUpSumProductCost(AmountUtils.upper(sumProductCost));
		//把appCode写到表头上
		head.setSource(outstockTotal.getSource());
		
		// Null header fields are filled with defaults so that every header field is set before the
		// response is returned.
		BeanUtils.null2DefaultValue(head);
		
		
		rspBO.setHead(head);
		
		return rspBO;
	}

}
