/*
 * Runs when a payment application's workflow finishes: it validates the bill number and the
 * application, builds one transfer item per application detail, and sends them in one request
 * through BusiTransferApplyPayService. Header data from the application (supplier, bank, account,
 * operator, company) is copied into every item and into the request, while each detail adds its
 * own amount and, through its payable, the agreement code and pay type. A returned finance number
 * becomes the event's ssn on success; local validation problems return 18001 through fail, and a
 * rejected or empty remote answer returns 18000.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.dao.ApplyDetailMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.po.ApplyPayInfoPO;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;
import com.zenronix.fsc.settle.enums.PayResultStatus;
import com.zenronix.fsc.supplier.BusiTransferApplyPayService;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayItemVO;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferApplyPayRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>Title: ApplyPayWorkFlowFinshEventImpl</p>
 * <p>Description: 付款申请单工作流通过后事件：把审批通过的付款申请单发送远光财务系统，
 * 财务单据号作为流水号(ssn)返回，付款结果之后由付款结果维护服务回写。</p>
 */
@Service("applyPayWorkFlowFinshEventImpl")
public class ApplyPayWorkFlowFinshEventImpl implements WorkFlowFinishEvent {
	private static final Logger logger = LoggerFactory.getLogger(ApplyPayWorkFlowFinshEventImpl.class);

	@Autowired
	private ApplyPayInfoMapper applyPayInfoMapper;
	@Autowired
	private ApplyDetailMapper applyDetailMapper;
	@Autowired
	private PayableDetailMapper payableDetailMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private BusiTransferApplyPayService busiTransferApplyPayService;

	@Override
	public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
		if (logger.isDebugEnabled()) {
			logger.debug("付款申请单工作流完成后处理服务入参，workFlowDataInfo=" + workFlowDataInfo + ";billType=" + billType + ";billNo=" + billNo);
		}
		if (!StringUtils.hasText(billNo) && workFlowDataInfo != null) {
			billNo = workFlowDataInfo.getBillNo();
		}
		if (!StringUtils.hasText(billNo)) {
			return fail("付款申请单号[billNo]不能为空");
		}
		long payno;
		try {
			payno = Long.parseLong(billNo.trim());
		} catch (NumberFormatException e) {
			return fail("付款申请单号[" + billNo + "]不是数字");
		}
		// Loads the application by its numeric id; a missing row ends the call with 18001 before
		// any detail is read.
		ApplyPayInfoPO applyPay = applyPayInfoMapper.getModelById(payno);
		if (applyPay == null) {
			return fail("付款申请单[" + billNo + "]不存在");
		}
		// 只有申请中的付款申请单才发送财务；已取消、已成功的单据不再处理
		if (!PayResultStatus.APPLYING.getCode().equals(applyPay.getPayStatus())
				&& !PayResultStatus.FAILED.getCode().equals(applyPay.getPayStatus())) {
			// Reached for any status other than APPLYING or FAILED; FAILED passes, so an
			// application whose earlier send failed is processed again.
			return fail("付款申请单[" + billNo + "]状态为" + applyPay.getPayStatus() + "，不能发送财务");
		}
		// Details are read by the same numeric id; an empty list stops here, so the finance
		// request never carries zero items.
		List<ApplyDetail> details = applyDetailMapper.selectByApplyNo(payno);
		if (CollectionUtils.isEmpty(details)) {
			return fail("付款申请单[" + billNo + "]没有付款明细");
		}
		// Looked up once and reused for every item; a null name falls back to the application's
		// receiving account name.
		String supplierName = organizationInfoService.querySupplierName(applyPay.getSupplierId());

		List<BusiTransferApplyPayItemVO> items = new ArrayList<>();
		for (ApplyDetail detail : details) {
			BusiTransferApplyPayItemVO item = new BusiTransferApplyPayItemVO();
			// A detail whose payable is missing still becomes an item, only without agreement code
			// and pay type.
			PayableDetailPO payable = payableDetailMapper.getModelById(detail.getPayableNo());
			if (payable != null) {
				item.setCghtbh(payable.getPlaAgreementCode());
				item.setFkxz(payable.getPayType());
			}
			// A null amount is sent as zero rather than skipped, so the item count always equals
			// the detail count.
			BigDecimal amt = detail.getAmt() == null ? BigDecimal.ZERO : detail.getAmt();
			item.setJsdw(supplierName == null ? applyPay.getRecAcctName() : supplierName);
			item.setKhh(applyPay.getOpenBankName());
			item.setYhzh(applyPay.getReceiptAcctNo());
			item.setYhck(amt);
			item.setFkjebwb(amt);
			// The rate is fixed at one, so the three amount fields all equal the detail amount,
			// e.g. 500.00 is sent as 500.00 in each.
			item.setHl(BigDecimal.ONE);
			item.setFkjermb(amt);
			items.add(item);
		}

		// The branch company, when set, takes precedence over the company as the owning unit; with
		// neither, ssdw is sent as null.
		Long unit = applyPay.getBranchCompany() != null ? applyPay.getBranchCompany() : applyPay.getCompanyId();
		BusiTransferApplyPayReqBO reqBO = new BusiTransferApplyPayReqBO();
		// The application number doubles as the request's sequence id; the process instance id is
		// sent only when workflow data was given.
		reqBO.setSeqid(String.valueOf(payno));
		reqBO.setSsdw(unit == null ? null : String.valueOf(unit));
		reqBO.setYhdm(applyPay.getOperatorId() == null ? null : String.valueOf(applyPay.getOperatorId()));
		reqBO.setFlowid(workFlowDataInfo == null ? null : workFlowDataInfo.getProcInstId());
		// A blank remark is replaced by a generated summary, e.g. application 1024 gives 付款申请1024.
		reqBO.setSummary(StringUtils.hasText(applyPay.getRemark()) ? applyPay.getRemark() : "付款申请" + payno);
		reqBO.setItems(items);

		// A null response is not an error here; it falls into the failure branch below.
		BusiTransferApplyPayRspBO rspBO = busiTransferApplyPayService.transferApplyPay(reqBO);
		WFEventResult eventResult = new WFEventResult();
		// 财务系统返回财务单据号即视为接收成功
		if (rspBO != null && StringUtils.hasText(rspBO.getFinanceNo())) {
			eventResult.setSuccess(true);
			eventResult.setRespCode("0000");
			// The finance number is the only value from the response kept on success.
			eventResult.setSsn(rspBO.getFinanceNo());
			eventResult.setRespDesc("付款申请单发送财务成功");
		} else {
			eventResult.setSuccess(false);
			eventResult.setRespCode("18000");
			// The remote message is appended only when a response exists; a null response gives
			// the bare failure text.
			eventResult.setRespDesc("付款申请单发送财务失败" + (rspBO == null ? "" : "：" + rspBO.getRspMsg()));
		}
		return eventResult;
	}

	/**
	 * Logs at error level and builds the 18001 result shared by every local validation failure,
	 * keeping it apart from the 18000 remote rejection.
	 */
	private WFEventResult fail(String desc) {
		logger.error(desc);
		WFEventResult eventResult = new WFEventResult();
		eventResult.setSuccess(false);
		eventResult.setRespCode("18001");
		eventResult.setRespDesc(desc);
		return eventResult;
	}
}
