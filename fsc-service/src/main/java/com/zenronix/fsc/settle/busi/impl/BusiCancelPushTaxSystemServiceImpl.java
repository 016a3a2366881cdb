/*
 * Withdraws a batch of invoicing applications from the push to the tax-control system by returning
 * them to NO_APPLY status. Every application found must be APPLIED or SENDING_BILL and must belong
 * to the caller's company, and none may already have a sales invoice. The single bulk status
 * update is issued only after all of these checks pass.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelPushTaxSystemService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelPushTaxSystemReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 确认取消推送开票申请单到税控系统实现类
 **/
@Service
public class BusiCancelPushTaxSystemServiceImpl implements BusiCancelPushTaxSystemService {

	private static final Logger logger = LoggerFactory.getLogger(BusiCancelPushTaxSystemServiceImpl.class);

	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

	@Override
	public FscBaseRspBo update(BusiCancelPushTaxSystemReqBO reqBO) {
		if (logger.isDebugEnabled()) {
			logger.debug("取消推送税控服入参：" + reqBO);
		}

		if (reqBO == null) {
			throw new BusinessException("0001", "入参不可以为空");
		}

		List<String> applyNoList = reqBO.getApplyNoList();
		if (applyNoList == null || applyNoList.isEmpty()) {
			throw new BusinessException("0001", "开票申请单号集合不能为空");
		}

		BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setApplyNoList(applyNoList);
		List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
		// Any application failing either check aborts the whole batch. Numbers that match no
		// record are simply absent from applys and skip these checks.
		for (BillApplyInfo apply : applys) {
			if (!BillStatus.APPLIED.getCode().equals(apply.getBillStatus())
					&& !BillStatus.SENDING_BILL.getCode().equals(apply.getBillStatus())) {
				throw new BusinessException("18000", "开票状态必须是已受理 、开票中");
			}

			// The operating unit on each application must equal the company id in the request.
			if (!reqBO.getCompanyId().equals(apply.getOperUnitNo())) {
				throw new BusinessException("18000", "不能办理其他公司的业务");
			}
		}

		// One count covers all the numbers, so a single invoiced application blocks the whole
		// batch.
		int count = saleInvoiceInfoMapper.selectCountByApplyNos(applyNoList);
		if (count > 0) {
			throw new BusinessException("18000", "已存在发票，请先作废发票");
		}

		//更新开票申请单为未申请状态
		billApplyInfoVO = new BillApplyInfoVO();
		billApplyInfoVO.setApplyNoList(applyNoList);

		BillApplyInfo billApplyInfo = new BillApplyInfo();
		billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
		// The VO selects the rows by the number list, while the record carries the only field to
		// change, the new status.
		billApplyInfoMapper.updateByCondition(billApplyInfoVO, billApplyInfo);

		return new FscBaseRspBo();
	}

}
