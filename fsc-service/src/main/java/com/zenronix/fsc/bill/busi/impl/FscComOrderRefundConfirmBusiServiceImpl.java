/*
 * Confirms a refund record and hands it on to approval or to the next state of the refund
 * workflow. Both public entry points load the refund by id and accept only five states: REFUND,
 * APPROVAL_REJECT, PURCHASE_REJECT, FINANCE_BACK and FINANCE_AUDIT_REJECT. The record then takes
 * one of three routes: it starts a no-task approval through the UAC audit service, it binds
 * unified-settlement invoices and organisation data, or it does neither. Each successful call ends
 * by passing the current status and a flag map to the status flow service, which chooses the next
 * status. Any failed step throws FscBusinessException, and no later step runs after it.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.busi.api.FscComOrderRefundConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSettleRefundShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * A Spring service whose fields are all injected collaborators or constants, so it keeps no
 * per-request state between calls.
 */
@Service
public class FscComOrderRefundConfirmBusiServiceImpl implements FscComOrderRefundConfirmBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscComOrderRefundConfirmBusiServiceImpl.class);

	@Autowired
	private FscOrderRefundMapper fscOrderRefundMapper;
	@Autowired
	private FscOrderExtMapper fscOrderExtMapper;
	@Autowired
	private FscInvoiceMapper fscInvoiceMapper;
	@Autowired
	private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
	@Autowired
	private FscTaskCandidateMapper fscTaskCandidateMapper;
	@Autowired
	private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
	@Autowired
	private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
	@Autowired
	private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

	/**
	 * Business name passed with every status flow request from both confirm paths.
	 */
	private static final String BUSI_NAME = "确认退票提交审批";

	@Autowired
	private FscSettleRefundShouldPayCreateAtomService fscSettleRefundShouldPayCreateAtomService;

	@Autowired
	private TaskTodoWaitService taskTodoWaitService;

	@Autowired
	private FscRefundFinanceMapper fscRefundFinanceMapper;

	@Autowired
	private FscOrderFinanceMapper fscOrderFinanceMapper;

	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;

	@Autowired
	private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

	/**
	 * Routing example: a record of receive type OPERATION always goes to the operation approval.
	 * Otherwise a record with isPushUnify = PUSH goes to the unified-settlement branch, whatever
	 * its settle platform. A FINANCE platform record goes to the finance approval, and anything
	 * else only gets a REJECT confirm flag.
	 */
	@FscDuplicateCommitLimit
	@Override
	public FscComOrderRefundConfirmBusiRspBO dealOrderRefundConfirm(FscComOrderRefundConfirmBusiReqBO reqBO) {
		// The id is the only filter on the lookup below, so a missing id is rejected before any
		// query runs.
		if (reqBO.getRefundId() == null) {
			throw new FscBusinessException("198888", "入参[refundId]不能为空！");
		}
		FscOrderRefundPO refundPO = new FscOrderRefundPO();
		refundPO.setRefundId(reqBO.getRefundId());
		// The template record carries only refundId, so the mapper matches on that field alone and
		// returns null when no row exists.
		refundPO = fscOrderRefundMapper.getModelBy(refundPO);
		if (refundPO == null) {
			throw new FscBusinessException("198888", "未查询到退票主单信息");
		}
		// The five accepted states cover a fresh refund and the ways a record can come back after
		// rejection or return. Any other state is refused here, before any approval call or write.
		if (!(refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.FINANCE_BACK) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.FINANCE_AUDIT_REJECT))) {
			throw new FscBusinessException("198888", "只有已退票和审批驳回状态的退票单可以进行确认操作!");
		}
		FscComOrderRefundConfirmBusiRspBO rspBO = new FscComOrderRefundConfirmBusiRspBO();
		// These fields are copied from the stored record so the caller can route its follow-up
		// work by flow, platform and receive type.
		rspBO.setOrderFlow(refundPO.getOrderFlow());
		rspBO.setSettlePlatform(refundPO.getSettlePlatform());
		rspBO.setReceiveType(refundPO.getReceiveType());
		// The success code is set up front because every failure below leaves by exception rather
		// than by changing these fields.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		// The status flow service reads this map to pick the transition. The OPERATION branch
		// leaves it empty, and the other branches put in exactly one flag.
		Map<String, Object> paramMap = new HashMap<>();
		//渠道业务明细订单
		if (FscConstants.FscOrderReceiveType.OPERATION.equals(refundPO.getReceiveType())) {
			//启动审批
			UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = dealStartApproval(reqBO, refundPO);
			//人员信息存储
			FscOrderRefundPO updateVo = new FscOrderRefundPO();
			// The operator fields are written only after dealStartApproval has returned. A failed
			// approval start therefore throws before they are stored.
			updateVo.setRefundId(refundPO.getRefundId());
			updateVo.setYcDeptId(reqBO.getYcDeptId());
			updateVo.setYcDeptName(reqBO.getYcDeptName());
			updateVo.setYcPersonId(reqBO.getYcPersonId());
			updateVo.setYcPersonName(reqBO.getYcPersonName());
			updateVo.setYcUserId(reqBO.getYcUserId());
			updateVo.setExt1(reqBO.getAgentAccount());
			fscOrderRefundMapper.updateById(updateVo);
			// The to-do sync is wrapped so that its failure is only logged and the confirm still
			// goes on to the status flow.
			try {
				taskTodoWaitService.syncNotifySalePurchaseRefundWaitDone(reqBO.getRefundId());
			} catch (Exception e) {
				log.error("dealPayBillCreateBySale -通知待办失败- error:{}", e);
			}
			// Relays the approval's notice data to the caller, keyed by this refund id.
			buildApproveEntrustData(rspBO, reqBO, uacNoTaskAuditCreateRspBO);
		} else {
			//统一用户
			if (refundPO.getIsPushUnify() != null && refundPO.getIsPushUnify().equals(FscConstants.IsPushUnify.PUSH)) {
				
				// The unified branch starts no approval. It validates the unified organisation,
				// binds the invoices, sends CONFIRM as the confirm flag and marks the response
				// with unifyFlag and the order id.
				dealUnifyInfo(reqBO);
				rspBO.setUnifyFlag(true);
				rspBO.setFscOrderId(refundPO.getFscOrderId());
				paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
			} else if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
				//启动审批
				UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = dealFinanceStartApproval(reqBO, refundPO);
				// The finance approval has already marked the finance record AUDITING when this
				// line runs.
				buildApproveEntrustData(rspBO, reqBO, uacNoTaskAuditCreateRspBO);
				// The finance route uses purchaseConfirmFlag, while the unified and fallback
				// routes use confirmFlag.
				paramMap.put("purchaseConfirmFlag", FscConstants.RefundInvoiceConfirmFlag.CONFIRM);
			} else {
				// Records that are neither OPERATION nor unified nor on the FINANCE platform start
				// no approval and only move through the flow with a REJECT flag.
				paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.REJECT);
			}

		}
		//处理状态
		dealWorkFlow(refundPO, paramMap);

		return rspBO;
	}

	/**
	 * Always sets noticeOrderIds to a one-element list holding the refund id. The audit notice
	 * list is added only when the approval response holds approvalInNotice entries, and then it
	 * has exactly one notice for this refund.
	 */
	private void buildApproveEntrustData(FscComOrderRefundConfirmBusiRspBO rspBO, FscComOrderRefundConfirmBusiReqBO reqBO, UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO) {
		//返回需同步依赖关系的单号
		List<Long> noticeOrderIds = new ArrayList<>(1);
		noticeOrderIds.add(reqBO.getRefundId());
		rspBO.setNoticeOrderIds(noticeOrderIds);
		if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
			List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = new ArrayList<>(1);
			// A JSON round trip turns the UAC entrust objects into FscUacApproveEntrustBO by
			// matching property names. Properties with no counterpart are dropped.
			List<FscUacApproveEntrustBO> fscUacApproveEntrustBOList = JSON.parseArray(JSON.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
			FscNoTaskAuditOrderAuditNoticeBO auditNotice = new FscNoTaskAuditOrderAuditNoticeBO();
			auditNotice.setOrderId(reqBO.getRefundId());
			auditNotice.setApprovalInNotice(fscUacApproveEntrustBOList);
			auditNoticeList.add(auditNotice);
			rspBO.setAuditNoticeList(auditNoticeList);
		}
	}


	/**
	 * Project variant of the confirm. It applies the same lookup and state checks but has no
	 * receive-type or unified branch. FINANCE platform records start the finance approval, all
	 * others get a REJECT confirm flag, and the project status flow decides the next state. Unlike
	 * the general path it sets no orderFlow, platform, receive type or noticeOrderIds on the
	 * response.
	 */
	@Override
	public FscComOrderRefundConfirmBusiRspBO dealProjectOrderRefundConfirm(FscComOrderRefundConfirmBusiReqBO reqBO) {
		if (reqBO.getRefundId() == null) {
			throw new FscBusinessException("198888", "入参[refundId]不能为空！");
		}
		FscOrderRefundPO refundPO = new FscOrderRefundPO();
		refundPO.setRefundId(reqBO.getRefundId());
		refundPO = fscOrderRefundMapper.getModelBy(refundPO);
		if (refundPO == null) {
			throw new FscBusinessException("198888", "未查询到退票主单信息");
		}
		if (!(refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.FINANCE_BACK) ||
				refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.FINANCE_AUDIT_REJECT))) {
			throw new FscBusinessException("198888", "只有已退票和审批驳回状态的退票单可以进行确认操作!");
		}
		FscComOrderRefundConfirmBusiRspBO rspBO = new FscComOrderRefundConfirmBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		Map<String, Object> paramMap = new HashMap<>();
		if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
			UacNoTaskAuditCreateRspBO auditCreateRspBO = dealFinanceStartApproval(reqBO, refundPO);
			if (!CollectionUtils.isEmpty(auditCreateRspBO.getApprovalInNotice())) {
				List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(auditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
				FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
				noticeBO.setOrderId(refundPO.getRefundId());
				noticeBO.setApprovalInNotice(approvalInNotice);
				// A fresh response has no notice list yet, so it is created before the single
				// notice is added.
				if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
					rspBO.setAuditNoticeList(new ArrayList<>());
				}
				rspBO.getAuditNoticeList().add(noticeBO);

			}
			paramMap.put("purchaseConfirmFlag", FscConstants.RefundInvoiceConfirmFlag.CONFIRM);
		} else {
			paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.REJECT);
		}
		dealProjectWorkFlow(refundPO, paramMap);
		return rspBO;
	}


	private void dealCreateRefundShouldPay(FscComOrderRefundConfirmBusiReqBO reqBO, FscOrderRefundPO refundPO) {
		FscSettleRefundShouldPayCreateAtomReqBO atomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSettleRefundShouldPayCreateAtomReqBO.class);
		atomReqBO.setOrderRefundPO(refundPO);
		FscSettleRefundShouldPayCreateAtomRspBO atomRspBO = fscSettleRefundShouldPayCreateAtomService.createSettleRefundShouldPay(atomReqBO);
		if (!atomRspBO.getRespCode().equals("0000")) {
			throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
		}
	}

	/**
	 * Requires the unified organisation id. When invoices are supplied, it first checks that none
	 * is held by another settlement, then binds them, and last copies the unified organisation,
	 * person and department onto the refund. The refund update also runs when the invoice list is
	 * empty or null.
	 */
	private void dealUnifyInfo(FscComOrderRefundConfirmBusiReqBO reqBO) {
		if (reqBO.getUnifyOrgId() == null) {
			throw new FscBusinessException("198888", "入参统一结算机构信息不能为空！");
		}
		if (!CollectionUtils.isEmpty(reqBO.getSettlePlatFormInvoice())) {
			// Both lists are sized to the invoice count because exactly one id and one record are
			// added per supplied invoice.
			List<Long> invoiceIdList = new ArrayList<>(reqBO.getSettlePlatFormInvoice().size());
			List<FscInvoicePO> invoicePoList = new ArrayList<>(reqBO.getSettlePlatFormInvoice().size());
			for (FscGetSettlePlatFormInvoiceAbilityBo fscGetSettlePlatFormInvoiceAbilityBo : reqBO.getSettlePlatFormInvoice()) {
				invoiceIdList.add(fscGetSettlePlatFormInvoiceAbilityBo.getInvoiceId());
				FscInvoicePO invoicePO = new FscInvoicePO();
				// Each update record is keyed by refund id and invoice number. It carries the
				// unified invoice id and the OCR address and name as the access URL and access
				// name.
				invoicePO.setRefundId(reqBO.getRefundId());
				invoicePO.setInvoiceNo(fscGetSettlePlatFormInvoiceAbilityBo.getInvoiceNum());
				invoicePO.setUnifyInvoiceId(fscGetSettlePlatFormInvoiceAbilityBo.getInvoiceId());
				invoicePO.setUnifyInvoiceAccessUrl(fscGetSettlePlatFormInvoiceAbilityBo.getOcrAdderss());
				invoicePO.setUnifyInvoiceAccessName(fscGetSettlePlatFormInvoiceAbilityBo.getOcrAdderssName());
				invoicePoList.add(invoicePO);
			}
			// The mapper returns numbers of invoices bound elsewhere. For example, a result of 001
			// and 002 gives the message 发票号[001,002]已被其它结算单占用. No invoice is rebound when any
			// conflict is found.
			List<String> invoiceNos = fscInvoiceMapper.checkUnifyRefundInvoiceId(invoiceIdList, reqBO.getRefundId());
			if (!CollectionUtils.isEmpty(invoiceNos)) {
				throw new FscBusinessException("198888", "发票号[" + String.join(",", invoiceNos) + "]已被其它结算单占用,请勿重复使用。");
			}
			fscInvoiceMapper.updateRefundUnifyInvoiceId(invoicePoList);
		}
		FscOrderRefundPO updatePo = new FscOrderRefundPO();
		updatePo.setRefundId(reqBO.getRefundId());
		updatePo.setUnifyComCode(reqBO.getUnifyComCode());
		updatePo.setUnifyOrgId(reqBO.getUnifyOrgId());
		updatePo.setUnifyOrgName(reqBO.getUnifyOrgName());
		updatePo.setUnifyPersonId(reqBO.getUnifyPersonId());
		updatePo.setUnifyUserId(reqBO.getUnifyUserId());
		updatePo.setUnifyPersonName(reqBO.getUnifyPersonName());
		updatePo.setUnifyDeptId(reqBO.getUnifyDeptId());
		updatePo.setUnifyDeptName(reqBO.getUnifyDeptName());
		updatePo.setAgentAccount(reqBO.getAgentAccount());
		fscOrderRefundMapper.updateById(updatePo);
	}


	//启动审批
	private UacNoTaskAuditCreateRspBO dealStartApproval(FscComOrderRefundConfirmBusiReqBO
																reqBO, FscOrderRefundPO refundPO) {
		// Stops a second approval from being started. Records already AUDITING or AUDIT_PASS are
		// refused, and any other audit status goes ahead.
		if (refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDITING)) {
			throw new FscBusinessException("198888", "当前退票单已在审批中,请勿重复提交!");
		}
		if (refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDIT_PASS)) {
			throw new FscBusinessException("198888", "当前退票单已完成审批,请勿重复提交！");
		}
		//调起审批
		UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
		// User id and org id are turned into strings for the approval request, so the caller must
		// supply both.
		auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
		auditCreateReqBO.setCreateOperName(reqBO.getName());
		auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
		auditCreateReqBO.setIsSaveCreateLog(true);
		auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
		// The menu id and the REFUND_INVOICE object type are the values this path sends to choose
		// the approval flow.
		auditCreateReqBO.setMenuId("M001009");
		auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
		List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
		UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
		uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
		// objNum is "1" because exactly one approval object, this refund, is attached below.
		uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
		uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
		List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
		ApprovalObjBO approvalObjBO = new ApprovalObjBO();
		approvalObjBO.setObjId(refundPO.getRefundId().toString());
		approvalObjBO.setObjName("结算单审批");
		approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
		approvalObjBOList.add(approvalObjBO);
		uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
		createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
		auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
		log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
		UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.
				auditOrderCreate(auditCreateReqBO);
		log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
		// A non-"0000" reply is rethrown with the audit service's own description. A set
		// notFindFlag means no approval flow matched, and the user is told to have one configured.
		if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
			throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
		}
		if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
			throw new FscBusinessException("190000", "请联系管理员配置退票审批流！");
		}

		// Looks up the pending approver posts for this refund, which are read after the approval
		// has been created. Only the first entry's taskOperId is used, parsed as a numeric station
		// id.
		FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
		taskPo.setFscOrderId(refundPO.getRefundId());
		List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
		if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
			DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
			dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
			DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
			// A notice goes out only when the station lookup returns at least one user. With no
			// pending post, no user or a null reply, the method just goes on to mark the record.
			if (!(dycStationOrgSelectUserNameRspBO == null || CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList()))) {
				FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
				fscSendNotificationExtAtomReqBO.setTitel("采购退票申请单");
				fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的退票申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
				fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
				// Receiver ids are de-duplicated, so users 7, 7 and 9 give receivers [7, 9].
				fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
				fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
			}
		}

		// Marking the record AUDITING with a confirm date is what the guard at the top of this
		// method checks on a repeat call.
		FscOrderRefundPO updatePo = new FscOrderRefundPO();
		updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
		updatePo.setRefundId(refundPO.getRefundId());
		updatePo.setConfirmDate(new Date());
		fscOrderRefundMapper.updateById(updatePo);
		return uacNoTaskAuditCreateRspBO;

	}

	//启动审批
	private UacNoTaskAuditCreateRspBO dealFinanceStartApproval(FscComOrderRefundConfirmBusiReqBO
																       reqBO, FscOrderRefundPO refundPO) {
		// Loads the finance extension of the refund. Its audit status drives the duplicate checks,
		// and its ext3 value decides whether an approval can start at all.
		FscRefundFinancePO fscRefundFinancePO = new FscRefundFinancePO();
		fscRefundFinancePO.setRefundId(refundPO.getRefundId());
		fscRefundFinancePO = fscRefundFinanceMapper.getModelBy(fscRefundFinancePO);

		if (null != fscRefundFinancePO) {
			// AUDITING always blocks a resubmit. AUDIT_PASS blocks it unless the refund itself is
			// FINANCE_BACK, so a returned refund can go through finance approval again.
			if (FscConstants.AuditStatus.AUDITING.equals(fscRefundFinancePO.getFinanceAuditStatus())) {
				throw new FscBusinessException("198888", "当前退票单已在审批中,请勿重复提交!");
			}
			if (!FscConstants.RefundInvoiceStatus.FINANCE_BACK.equals(refundPO.getRefundStatus()) && FscConstants.AuditStatus.AUDIT_PASS.equals(fscRefundFinancePO.getFinanceAuditStatus())) {
				throw new FscBusinessException("198888", "当前退票单已完成审批,请勿重复提交！");
			}
		}
		//调起审批
		UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
		auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
		auditCreateReqBO.setCreateOperName(reqBO.getName());
		auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
		auditCreateReqBO.setIsSaveCreateLog(true);
		// 查询核算实体的机构信息
		String orgPath = null;
		// The approval starts only when the finance record exists and has ext3. That value is used
		// as the ERP org code for the organisation lookup. Otherwise the else branch throws.
		if (fscRefundFinancePO != null && Objects.nonNull(fscRefundFinancePO.getExt3())) {
			UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
			umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(fscRefundFinancePO.getExt3());
			UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
			// A successful lookup with no detail throws. A null or non-"0000" lookup leaves
			// orgPath null, and the request goes on with a null org tree id.
			if (!Objects.isNull(umcEnterpriseOrgQryDetailAbilityRspBO) && "0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode())) {
				if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
					throw new FscBusinessException("190000", "根据erp编码(核算实体ID)查询机构信息不能为空！");
				}
				orgPath = umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
			}
			auditCreateReqBO.setOrgTreeId(orgPath);
			auditCreateReqBO.setMenuId("M003100");
			auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
			List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
			UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
			uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS);
			uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
			uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
			// Process variables for the approval engine: payAmount is the refund amount, and the
			// finance department name, note and creator name come from the finance record.
			Map<String, Object> variables = new HashMap<>();
			variables.put("payAmount", refundPO.getRefundAmount());
			if(Objects.nonNull(fscRefundFinancePO)){
				variables.put("orgCode", fscRefundFinancePO.getFinanceDeptName());
				variables.put("note", fscRefundFinancePO.getNote());
				variables.put("createName", fscRefundFinancePO.getCreateUserName());
			}
			// businessItemName is added only when the refund has an order id and a finance row
			// exists for that order.
			if(null!=refundPO.getFscOrderId()){
				FscOrderFinancePO financePO=new FscOrderFinancePO();
				financePO.setFscOrderId(refundPO.getFscOrderId());
				financePO=fscOrderFinanceMapper.getModelBy(financePO);
				if(null!=financePO){
					variables.put("businessItemName",financePO.getBusinessItemName());
				}
			}
			auditCreateReqBO.setVariables(variables);

			List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
			ApprovalObjBO approvalObjBO = new ApprovalObjBO();
			approvalObjBO.setObjId(refundPO.getRefundId().toString());
			approvalObjBO.setObjName("财务共享采购退票审批");
			approvalObjBO.setObjType(FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS);
			approvalObjBOList.add(approvalObjBO);
			uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
			createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
			auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
			log.info("财务共享采购单位确认退票审批入参:{}", JSON.toJSONString(auditCreateReqBO));
			UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.
					auditOrderCreate(auditCreateReqBO);
			log.info("财务共享采购单位确认退票审批出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
			if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
				throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
			}
			if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
				throw new FscBusinessException("190000", "请联系管理员配置退票审批流！");
			}

			// Only the finance record is marked AUDITING and NO_PUSH here. The refund's own
			// auditStatus is not touched, unlike on the operation path.
			FscRefundFinancePO updatePo = new FscRefundFinancePO();
			updatePo.setFinanceAuditStatus(FscConstants.AuditStatus.AUDITING);
			updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
			updatePo.setRefundId(refundPO.getRefundId());
			fscRefundFinanceMapper.updateById(updatePo);
			return uacNoTaskAuditCreateRspBO;
		} else {
			throw new FscBusinessException("190000", "核算实体ID不能为空！");
		}
	}


	/**
	 * Sends the refund id, its status as loaded before this call, and the flag map to the refund
	 * status flow. A non-"0000" reply is rethrown with the service's code and description.
	 */
	private void dealWorkFlow(FscOrderRefundPO refundPO, Map<String, Object> paramMap) {
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
		fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
		fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
		fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
		fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
		FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
		if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
			throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
		}
	}

	/**
	 * The same request as dealWorkFlow, but the project status flow chooses the next state.
	 */
	private void dealProjectWorkFlow(FscOrderRefundPO refundPO, Map<String, Object> paramMap) {
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
		fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
		fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
		fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
		fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
		FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealProjectRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
		if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
			throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
		}
	}

	//处理订单中心占用相关信息，将占用和冻结信息等更新掉
	private void syncOrderStatus(FscOrderRefundPO refundPO) {
		FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
		fscUocOrderRelUpdateAtomReqBO.setRefundId(refundPO.getRefundId());
		fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.REFUND);
		fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
		FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
		if (!fscUocOrderRelUpdateAtomRspBO.getRespCode().equals("0000")) {
			throw new FscBusinessException(fscUocOrderRelUpdateAtomRspBO.getRespCode(), "释放订单失败：" + fscUocOrderRelUpdateAtomRspBO.getRespDesc());
		}

	}
}
