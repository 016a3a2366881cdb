/*
 * Handles the end of an approval workflow for a receipt confirmation bill. It resolves the bill
 * number, loads the bill and its receipt detail rows, and sends them to
 * BusiTransferRecAmtConfirmService.transfer as one request with one item per detail row. Any check
 * that fails before the send returns through fail with code 18001. A send answered without a
 * finance bill id returns 18000, and a success carries that id as the ssn.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.WorkFlowFinishEvent;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.dao.vo.WFEventResult;
import com.zenronix.fsc.settle.enums.RecAmtConfirmStatus;
import com.zenronix.fsc.supplier.BusiTransferRecAmtConfirmService;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmDetailReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmReqBO;
import com.zenronix.fsc.supplier.bo.BusiTransferRecAmtConfirmRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>Title: RecAmtConfirmWorkFlowFinshEventImpl</p>
 * <p>Description: 收款确认单（来票通知书）工作流通过后事件：把审批通过的收款确认单及其明细发送远光财务系统，
 * 财务单据号作为流水号(ssn)返回。</p>
 */
@Service("recAmtConfirmWorkFlowFinshEventImpl")
public class RecAmtConfirmWorkFlowFinshEventImpl implements WorkFlowFinishEvent {
	private static final Logger logger = LoggerFactory.getLogger(RecAmtConfirmWorkFlowFinshEventImpl.class);

	@Autowired
	private RecAmtConfirmMapper recAmtConfirmMapper;
	@Autowired
	private RecvAmtDetailMapper recvAmtDetailMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private BusiTransferRecAmtConfirmService busiTransferRecAmtConfirmService;

	@Override
	public WFEventResult process(WorkFlowDataInfo workFlowDataInfo, String billType, String billNo) {
		if (logger.isDebugEnabled()) {
			logger.debug("收款确认单工作流完成后处理服务入参，workFlowDataInfo=" + workFlowDataInfo + ";billType=" + billType + ";billNo=" + billNo);
		}
		// The explicit billNo argument wins; the workflow data's bill number is used only when the
		// argument is blank and workflow data was passed.
		if (!StringUtils.hasText(billNo) && workFlowDataInfo != null) {
			billNo = workFlowDataInfo.getBillNo();
		}
		if (!StringUtils.hasText(billNo)) {
			return fail("收款确认单号[billNo]不能为空");
		}
		Long docNum;
		try {
			// Surrounding spaces are trimmed first, so " 1024 " becomes 1024, which serves as the
			// bill's primary key and the detail filter; non-numeric text ends in the failure
			// below.
			docNum = Long.valueOf(billNo.trim());
		} catch (NumberFormatException e) {
			return fail("收款确认单号[" + billNo + "]不是数字");
		}
		RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(docNum);
		if (recAmtConfirm == null) {
			return fail("收款确认单[" + billNo + "]不存在");
		}
		// 已作废的收款确认单不再发送财务
		if (!RecAmtConfirmStatus.VALID.getCode().equals(recAmtConfirm.getStatus())) {
			return fail("收款确认单[" + billNo + "]已作废，不能发送财务");
		}
		RecvAmtDetailVO detailVO = new RecvAmtDetailVO();
		detailVO.setDocNum(docNum);
		// The filter carries only docNum, and an empty result stops here before anything is sent
		// out.
		List<RecvAmtDetail> details = recvAmtDetailMapper.getList(detailVO);
		if (CollectionUtils.isEmpty(details)) {
			return fail("收款确认单[" + billNo + "]没有收款明细");
		}
		// The receiving organisation name is looked up once and shared by all items, while each
		// payer name is looked up per row and left null when the row has no operating unit.
		String receiverName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
		List<BusiTransferRecAmtConfirmDetailReqBO> items = new ArrayList<>();
		for (RecvAmtDetail detail : details) {
			BusiTransferRecAmtConfirmDetailReqBO item = new BusiTransferRecAmtConfirmDetailReqBO();
			item.setYwlx(recAmtConfirm.getSource());
			item.setFkf(detail.getOperUnitNo() == null ? null : organizationInfoService.queryOrgName(detail.getOperUnitNo()));
			item.setSkf(receiverName);
			item.setSkyhzh(detail.getRecAcctNo());
			item.setSkje(detail.getAmount());
			// bcysje falls back to the received amount when there is no order amount; for example,
			// amount 500 with no order amount sends 500 as both skje and bcysje.
			item.setBcysje(detail.getOrderAmt() == null ? detail.getAmount() : detail.getOrderAmt());
			// A row that names a receivable gets 应收单 plus that number as its note; otherwise the
			// bill remark is used.
			item.setBz(StringUtils.hasText(detail.getRecvableNo()) ? "应收单" + detail.getRecvableNo() : recAmtConfirm.getRemark());
			items.add(item);
		}

		BusiTransferRecAmtConfirmReqBO reqBO = new BusiTransferRecAmtConfirmReqBO();
		reqBO.setSeqid(String.valueOf(docNum));
		reqBO.setSsdw(recAmtConfirm.getOrgId() == null ? null : String.valueOf(recAmtConfirm.getOrgId()));
		reqBO.setYhdm(recAmtConfirm.getLoginId() == null ? null : String.valueOf(recAmtConfirm.getLoginId()));
		reqBO.setFlowid(workFlowDataInfo == null ? null : workFlowDataInfo.getProcInstId());
		// A blank remark is replaced by 收款确认 plus the number, so bill 1024 sends 收款确认1024 as
		// summary.
		reqBO.setSummary(StringUtils.hasText(recAmtConfirm.getRemark()) ? recAmtConfirm.getRemark() : "收款确认" + docNum);
		reqBO.setItems(items);

		BusiTransferRecAmtConfirmRspBO rspBO = busiTransferRecAmtConfirmService.transfer(reqBO);
		WFEventResult eventResult = new WFEventResult();
		// 财务系统返回财务单据号即视为接收成功
		if (rspBO != null && StringUtils.hasText(rspBO.getCwdjid())) {
			eventResult.setSuccess(true);
			eventResult.setRespCode("0000");
			eventResult.setSsn(rspBO.getCwdjid());
			eventResult.setRespDesc("收款确认单发送财务成功");
		} else {
			eventResult.setSuccess(false);
			// Code 18000 marks a failed send and is kept apart from the 18001 that fail uses for
			// checks; the finance message is appended only when a response object came back.
			eventResult.setRespCode("18000");
			eventResult.setRespDesc("收款确认单发送财务失败" + (rspBO == null ? "" : "：" + rspBO.getRspmsg()));
		}
		return eventResult;
	}

	/**
	 * Logs the reason at error level and builds an unsuccessful result with code 18001 and no ssn.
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
