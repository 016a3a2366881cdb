/*
 * Builds the reconciliation-balance view for a fund sub-account: its name, the purchasing unit
 * name, the invoiceable balance and one page of invoice applications. The sub-account found by
 * number supplies the project id and the superior org id, which scope both the balance and the
 * list. The balance is the sub-account's added-item transaction total minus the amount summed over
 * ELECTRIC_AREA applications in SEND_BILL status for that project and unit. Each listed
 * application also gets its sales order codes joined by a helper that queries orders once per row.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiCheckAccountBalanceApplyInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckAccountBalanceApplyInfoPageRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckAccountBalanceApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckAccountBalanceApplyInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.TranDetailMapper;
import com.zenronix.fsc.settle.dao.bo.TranDetailExt;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.utils.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 查询对账余额下开票申请服务实现类
 **/
@Service
public class BusiCheckAccountBalanceApplyInfoServiceImpl implements BusiCheckAccountBalanceApplyInfoService {

	private static final Logger logger = LoggerFactory.getLogger(BusiCheckAccountBalanceApplyInfoServiceImpl.class);
	/**
	 * The flag is read once, when the class loads, so a log level change made later does not
	 * affect the debug logging here.
	 */
	private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private SubAcctInfoMapper subAcctInfoMapper;
	@Autowired
	private SaleOrderInfoMapper saleOrderInfoMapper;
	@Autowired
	private TranDetailMapper tranDetailMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;

	@Override
	public BusiCheckAccountBalanceApplyInfoPageRspBO query(BusiCheckAccountBalanceApplyInfoReqBO reqBO) {
		if (IS_DEBUG_ENABLED) {
			logger.debug("查询对账余额下开票申请明细入参{}", reqBO);
		}

		if (reqBO == null) {
			throw new BusinessException("0001", "入参不能为空");
		}

		if (StringUtils.isEmpty(reqBO.getSubAcctNo())) {
			throw new BusinessException("0001", "账号不能为空");
		}

		BusiCheckAccountBalanceApplyInfoPageRspBO resultRspBO = new BusiCheckAccountBalanceApplyInfoPageRspBO();
		SubAcctInfoExt subAcctInfoExt = new SubAcctInfoExt();
		subAcctInfoExt.setSubAcctNo(reqBO.getSubAcctNo());
		// The lookup joins the main account. When several rows match, only the first one is used.
		List<SubAcctInfoExt> subAcctInfoExtList = subAcctInfoMapper.selectWihtMainAcct(subAcctInfoExt);
		if (CollectionUtils.isEmpty(subAcctInfoExtList)) {
			throw new BusinessException("18001", "资金子账户不存在");
		}
		//取查询结果的第一条
		SubAcctInfoExt subAcctInfo = subAcctInfoExtList.get(0);
		resultRspBO.setSubAcctName(subAcctInfo.getSubAcctName());

		//采购单位名称
		resultRspBO.setPurchaseUnitName(organizationInfoService.queryProjectName(subAcctInfo.getProjectId()).getAccountName());
		//可开票余额 = 交易明细增项金额合计 - 开票申请金额合计
		BigDecimal addItemAmtSum = getTranDetailAddItemSum(subAcctInfo.getSubAcctNo());
		//开票申请金额合计
		BigDecimal invoiceAmtSum = getAmtSumApplyInfo(subAcctInfo.getProjectId(), OrderSource.ELECTRIC_AREA.getCode()
				, BillStatus.SEND_BILL.getCode(), subAcctInfo.getSuperiorOrgId());
		// Both sums are subtracted as the mappers return them. For example, added items of 1000.00
		// with 350.00 already applied give 650.00, and the result goes negative when the applied
		// amount is larger.
		resultRspBO.setCheckBalanceAmtSum(addItemAmtSum.subtract(invoiceAmtSum));

		// The paged query fills this Page in, which is why the total count and page count are read
		// from it after the call.
		Page<Map<String, Object>> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
		//开票申请列表
		BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
		// The list uses the same source, status, project and unit filters as the balance sum, then
		// narrows further by order code and application date.
		billApplyInfoVO.setSource(OrderSource.ELECTRIC_AREA.getCode());
		billApplyInfoVO.setBillStatus(BillStatus.SEND_BILL.getCode());
		billApplyInfoVO.setPurchaseProjectId(subAcctInfo.getProjectId());
		//归属经营单位是查询结果中资金子账户的“结算上级机构”
		billApplyInfoVO.setOperUnitNo(subAcctInfo.getSuperiorOrgId());
		billApplyInfoVO.setSaleOrderCodeLike(reqBO.getServiceNo());
		billApplyInfoVO.setApplyDateStart(reqBO.getApplyDateStart());
		billApplyInfoVO.setApplyDateEnd(reqBO.getApplyDateEnd());
		// The end date is widened to 23:59:59 of its own day so that applications made during that
		// last day are included, for example a midnight end on day D becomes D 23:59:59.
		if (billApplyInfoVO.getApplyDateEnd() != null) {
			String endDate = DateUtil.dateToStr(billApplyInfoVO.getApplyDateEnd(), "yyyy-MM-dd") + " 23:59:59";
			billApplyInfoVO.setApplyDateEnd(DateUtil.strToDate(endDate, "yyyy-MM-dd HH:mm:ss"));
		}
		List<BillApplyInfo> data = billApplyInfoMapper.getListPageForQryBillApply(billApplyInfoVO, page);
		List<BusiCheckAccountBalanceApplyInfoRspBO> rows = new ArrayList<>();
		for (BillApplyInfo billApplyInfo : data) {
			BusiCheckAccountBalanceApplyInfoRspBO infoRspBO = new BusiCheckAccountBalanceApplyInfoRspBO();
			infoRspBO.setAmt(billApplyInfo.getAmt());
			infoRspBO.setBusinessTypeDesrc("开票");
			//获取申请单号下所有的销售订单编号，用逗号分隔,去重处理
			infoRspBO.setServiceNo(getServiceNo(billApplyInfo));
			infoRspBO.setApplyDate(billApplyInfo.getApplyDate());
			rows.add(infoRspBO);
		}
		resultRspBO.setRows(rows);
		resultRspBO.setRecordsTotal(page.getTotalCount());
		resultRspBO.setTotal(page.getTotalPages());
		resultRspBO.setPageNo(page.getPageNo());
		return resultRspBO;
	}

	/**
	 * Joins the distinct, non-empty sales order codes of one application with commas, in list
	 * order. For example, codes A, empty, B, A give "A,B", and no usable codes give an empty
	 * string.
	 */
	private String getServiceNo(BillApplyInfo billApplyInfo) {
		Set<String> orderCodes = new HashSet<>();
		StringBuilder sb = new StringBuilder();
		SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
		saleOrderInfoVO.setApplyNo(billApplyInfo.getApplyNo());
		saleOrderInfoVO.setOperUnitNo(billApplyInfo.getOperUnitNo());
		saleOrderInfoVO.setSource(billApplyInfo.getSource());
		List<SaleOrderInfo> list = saleOrderInfoMapper.getListByApplyNo(saleOrderInfoVO);
		for (SaleOrderInfo saleOrderInfo : list) {
			if (StringUtils.isEmpty(saleOrderInfo.getSaleOrderCode())) {
				continue;
			}

			//订单编号去重
			if (!orderCodes.add(saleOrderInfo.getSaleOrderCode())) {
				continue;
			}

			sb.append(saleOrderInfo.getSaleOrderCode()).append(",");
		}
		// Drops the trailing comma left by the loop; skipped when nothing was appended.
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

	/**
	 * 用于获取合计金额
	 *
	 * @param projectId
	 * @param source
	 * @param billStatus
	 * @param operUnitNo
	 * @return
	 */
	private BigDecimal getAmtSumApplyInfo(Long projectId, String source, String billStatus, Long operUnitNo) {
		BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setPurchaseProjectId(projectId);
		billApplyInfoVO.setBillStatus(billStatus);
		billApplyInfoVO.setSource(source);
		//归属经营单位是查询结果中资金子账户的“结算上级机构”
		billApplyInfoVO.setOperUnitNo(operUnitNo);
		return billApplyInfoMapper.getAmtSumApplyInfo(billApplyInfoVO);
	}

	/**
	 * 获取资金子账户交易明细增项金额合计
	 *
	 * @param subAcctNo
	 * @return
	 */
	private BigDecimal getTranDetailAddItemSum(String subAcctNo) {
		TranDetailExt ext = new TranDetailExt();
		ext.setSubAcctNo(subAcctNo);
		// The sum is read for the sub-account number from the caller's first lookup result, not
		// the raw request value.
		return tranDetailMapper.selectManageTranDetailSum(ext);
	}
}
