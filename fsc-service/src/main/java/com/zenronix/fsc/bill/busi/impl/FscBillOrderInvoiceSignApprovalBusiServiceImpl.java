/*
 * Records one approver's decision on a settlement order's invoice-sign approval and applies its
 * effects. The public method first reads the approval log, then submits the decision to the
 * approval centre, reloads the order and branches three ways. A final pass runs the settlement
 * tail: it stamps invoice signers, totals write-offs, optionally moves stock, syncs the relation
 * state, creates payables, runs the status flow, notifies the applicant and advances the linked
 * payment order. An intermediate pass only rewrites the sign station, and a rejection runs the
 * reject status flow and notifies the applicant. Private helpers build payables, replace frozen
 * prepayment payables, and assemble, encrypt, push and log a settlement payload for the unified
 * settlement service.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateReopenShouldPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignApprovalBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApprovalBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderItemToYCBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCAnnexBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendPurFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyInvoiceBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRefundShouldAmountMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePoolPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRefundShouldAmountPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * @description:发票签收审批
 **/
@Service
public class FscBillOrderInvoiceSignApprovalBusiServiceImpl implements FscBillOrderInvoiceSignApprovalBusiService {
	/**
	 * Shared by every method here; the catch blocks pass the exception as the last argument, so
	 * SLF4J logs its stack trace.
	 */
	private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignApprovalBusiServiceImpl.class);

	/**
	 * Approval centre client, called only from getApprovalResult; its response decides which
	 * branch the public method takes.
	 */
	@Autowired
	private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
	/**
	 * Runs the order status transition for both the pass and the reject branches, always with
	 * BUSI_NAME and an auditResult entry in the parameter map.
	 */
	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
	@Autowired
	private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
	/**
	 * Creates payables from a list of FscShouldPayBO; both payable helpers check its respCode for
	 * "0000" and throw otherwise.
	 */
	@Autowired
	private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
	@Autowired
	private FscStockOperAtomService fscStockOperAtomService;
	/**
	 * Injected but not called by any method in this class.
	 */
	@Autowired
	private FscBillTaxSendPurFscOrderToYCService fscBillTaxSendPurFscOrderToYCService;
	/**
	 * Supplies the supplier's ERP code and name for the push header; a non-"0000" response or an
	 * empty detail stops the push.
	 */
	@Autowired
	private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
	@Autowired
	private FscPayVerificationAbilityService fscPayVerificationAbilityService;
	@Autowired
	private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
	/**
	 * Relation rows are read to pick the to-do business code, the project contract fields of new
	 * payables and the inspection-execution test.
	 */
	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	/**
	 * Holds payables: frozen prepayment payables are listed and voided, and accept order codes are
	 * read for new payables.
	 */
	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;
	/**
	 * Payment items link a settlement order to payment orders; they are read to find the payment
	 * order and updated with write-off amounts.
	 */
	@Autowired
	private FscOrderPayItemMapper fscOrderPayItemMapper;
	@Autowired
	private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
	@Autowired
	private FscOrderMapper fscOrderMapper;
	/**
	 * Invoices of the settlement order feed the joined invoice numbers on a final pass and the
	 * invoice lines of the push.
	 */
	@Autowired
	private FscInvoiceMapper fscInvoiceMapper;
	@Autowired
	private FscInvoiceItemMapper fscInvoiceItemMapper;
	@Autowired
	private FscOrderItemMapper fscOrderItemMapper;
	/**
	 * The invoice pool row, matched by number, code and bill date, provides the INVOICE_ID of each
	 * pushed invoice line.
	 */
	@Autowired
	private FscInvoicePoolMapper fscInvoicePoolMapper;
	@Autowired
	private FscOrderInvoiceMapper fscOrderInvoiceMapper;
	/**
	 * Pending approval candidates; on an intermediate pass their operator ids become the next sign
	 * station.
	 */
	@Autowired
	private FscTaskCandidateMapper fscTaskCandidateMapper;
	/**
	 * Sends the pass or reject notice from the approver to the sign applicant.
	 */
	@Autowired
	private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

	/**
	 * Business name passed with every status flow request made by this class.
	 */
	private static final String BUSI_NAME = "发票签收审批";

	/**
	 * The approval centre's pass code. Any other auditResult, including null, is handled as a
	 * rejection and reported as false in the response.
	 */
	public static final String PASS = "0";
	/**
	 * Saves one push log per push attempt, with status FAIL or SUCCESS, after the remote call
	 * returns.
	 */
	@Autowired
	private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
	/**
	 * Its last log for an order decides whether the push is skipped as already done.
	 */
	@Autowired
	private FscPushLogMapper fscPushLogMapper;

	// 操作组织id
	@Value("${OPER_ORG_ID}")
	private String operOrgId;

	/**
	 * Organisation name from the OPER_ORG_NAME property, written to the push header and to every
	 * pushed order line.
	 */
	@Value("${OPER_ORG_NAME}")
	private String operOrgName;

	/**
	 * Read from OPERATION_ORG_ID, falling back to the literal default when the property is absent;
	 * no method in this class reads it.
	 */
	@Value("${OPERATION_ORG_ID:1000000074}")
	private Long operationOrgId;

	@Autowired
	private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

	/**
	 * Used twice in one approval: listApproval before the audit supplies the next station, and
	 * handler after the order update refreshes the to-do.
	 */
	@Autowired
	private TaskTodoWaitService taskTodoWaitService;
	@Autowired
	private UocApprovalLogMapper uocApprovalLogMapper;

	/**
	 * Returns dictionary entries of one parent code as a code-to-label map; here it supplies the
	 * FSC_ORDER_TYPE labels used in notification titles.
	 */
	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;
	/**
	 * Sends the encrypted settlement payload together with a user token; its response code decides
	 * FAIL or SUCCESS logging.
	 */
	@Autowired
	private FscPushUnifyInvoiceBillService fscPushUnifyInvoiceBillService;
	/**
	 * Encrypts the outgoing payload and decrypts the service's reply inside dealParamToYc.
	 */
	@Autowired
	private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
	/**
	 * Looks up the unified settlement token for the order's agent account before the push.
	 */
	@Autowired
	private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
	@Autowired
	private FscOrderExtMapper fscOrderExtMapper;

	/**
	 * Refund write-off rows, keyed by refund id, are copied into order write-off rows when a
	 * reissued order passes.
	 */
	@Autowired
	private FscRefundShouldAmountMapper fscRefundShouldAmountMapper;

	@Autowired
	private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

	/**
	 * Creates the payable of a reissued order; called after createShouldPay on a final pass for
	 * orders with a refund id.
	 */
	@Autowired
	private FscBillOrderCreateReopenShouldPayAbilityService fscBillOrderCreateReopenShouldPayAbilityService;

	/**
	 * @param: reqBO
	 * @return: FscBillOrderInvoiceSignApprovalBusiRspBO
	 * @description: 发票签收审批处理
	 */
	@Override
	public FscBillOrderInvoiceSignApprovalBusiRspBO invoiceSignApproval(FscBillOrderInvoiceSignApprovalBusiReqBO reqBO) {
		// 出参
		FscBillOrderInvoiceSignApprovalBusiRspBO busiRspBO = new FscBillOrderInvoiceSignApprovalBusiRspBO();

		// The approval log is only read to find the next station for the to-do update at the end.
		// A failure here is logged and swallowed, and the to-do step is then skipped.
		UocApprovalLogPO uocApprovalLogPO = null;
		try {
			// Keyed by the settlement order id. The log is fetched before the audit, so its next
			// station is the one recorded before this decision.
			uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getOrderId());
		} catch (Exception e) {
			log.error("dealOrderInvoiceSignApproval get stationId error:{}", e);
		}

		// 调用审批能力接口
		UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(reqBO, uocApprovalLogPO);
		// set返回值
		if (!CollectionUtils.isEmpty(approvalResult.getAuditNoticeList())) {
			// The notice list is converted by a JSON round trip into this service's notice type;
			// fields match by name, and fields with no counterpart are dropped.
			List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(approvalResult.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
			busiRspBO.setAuditNoticeList(auditNoticeList);
		}
		// Assumes the approval centre always returns a noneInstanceBO. The finish flag is unboxed
		// below, so a null finish fails on the pass path.
		UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
		// Compared with PASS below and echoed into the response as a boolean.
		String auditResult = noneInstanceBO.getAuditResult();
		Boolean finish = noneInstanceBO.getFinish();

		//查询结算单
		FscOrderPO fscOrderPO= new FscOrderPO();
		fscOrderPO.setFscOrderId(reqBO.getOrderId());
		// The stored order is reloaded here and a null result would fail on the sign station
		// check; it is used afterwards for labels, invoice joins, refund handling and notification
		// titles.
		fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

		// This check runs after the approval centre has already received the decision, so an order
		// without a sign station fails with the audit submitted.
		if (StringUtils.isEmpty(fscOrderPO.getSignStation())) {
			throw new FscBusinessException("198888", "结算单审批岗位数据异常");
		}

		// Update carrier for the settlement order. Only the fields set on it in the branches below
		// are meant to change, and it is written once after the branches.
		FscOrderPO orderPO = new FscOrderPO();
		orderPO.setFscOrderId(reqBO.getOrderId());
		// The signer id list only ever grows: each approver's id is appended with a trailing comma
		// to whatever is stored. For example, "101," becomes "101,205," after user 205 signs.
		orderPO.setSignOperId((StringUtils.isEmpty(fscOrderPO.getSignOperId()) ? "" : fscOrderPO.getSignOperId()) + reqBO.getUserId().toString() + ",");
		// Unlike the id list, the name and time hold only the latest signer.
		orderPO.setSignOperName(reqBO.getName());
		orderPO.setSignOperTime(new Date());

		// Maps dictionary codes to labels, for example code "1" to its label; the label goes into
		// the notification title.
		Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
		String orderTypeStr;
		// Only this combination maps to the fixed "自需采购" label: order type 2, trade mode 2, order
		// source 3 and settle platform 2. Every other order takes its label from the
		// FSC_ORDER_TYPE dictionary, keyed by the order type as a string. The null checks guard
		// the unboxing of each compared field.
		if (fscOrderPO.getOrderType() != null && fscOrderPO.getOrderType() == 2 && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode() == 2
				&& fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource() == 3 && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 2){
			orderTypeStr = "自需采购";
		}else{
			// The order type is turned into a string key, so a null type looks up the key "null"
			// and a missing entry leaves the title label as "null".
			orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType()+"");
		}
		// Three outcomes. A pass with finish=true runs the full settlement tail. A pass with
		// finish=false only rewrites the sign station for the next approvers. Anything else is
		// treated as a rejection.
		if (PASS.equals(auditResult)) {
			if (finish) {
				// The sign application snapshot supplies the operator and company who are recorded
				// as creator of the payables. It is also the recipient of the notification, so a
				// missing snapshot aborts the whole approval.
				FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
				if (null == signTemp) {
					throw new FscBusinessException("193011", "发票签收申请信息无法找到");
				}
				// Built as a sparse set object: the signer comes from the application snapshot,
				// not from the current approver, and the sign time and start time are both now.
				FscOrderInvoicePO fscOrderInvoicePoSet = new FscOrderInvoicePO();
				if (null != signTemp.getUserId()) {
					fscOrderInvoicePoSet.setSignOperId(signTemp.getUserId().toString());
				}
				fscOrderInvoicePoSet.setSignOperName(signTemp.getName());
				fscOrderInvoicePoSet.setSignTime(new Date());
				fscOrderInvoicePoSet.setSignTimeStart(new Date());
				FscOrderInvoicePO fscOrderInvoicePowhere = new FscOrderInvoicePO();
				fscOrderInvoicePowhere.setFscOrderId(signTemp.getFscOrderId());
				// Updates every invoice link row of the snapshot's order id, not only one row.
				fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);
				// 汇总核销金额
				List<FscOrderPO> purWriteOffAmount = fscOrderMapper.getOrderAmount(reqBO.getOrderId());
				BigDecimal writeOffAmount = new BigDecimal(0);
				List<FscOrderPayItemPO> updatePayList = new ArrayList<>();
				if (!CollectionUtils.isEmpty(purWriteOffAmount)) {
					for (FscOrderPO po : purWriteOffAmount) {
						FscOrderPayItemPO updatePo = new FscOrderPayItemPO();
						// The row's orderId is stored as the payment item's fscOrderId, and
						// together with shouldPayId it selects the item whose write-off amount is
						// updated below.
						updatePo.setFscOrderId(po.getOrderId());
						updatePo.setShouldPayId(po.getShouldPayId());
						updatePo.setWriteOffAmount(po.getWriteOffAmount());
						updatePayList.add(updatePo);
						writeOffAmount = writeOffAmount.add(po.getWriteOffAmount());
					}
				}
				// Only this total is carried to the settlement order; the per-row amounts go to
				// the payment items in the loop further down.
				orderPO.setWriteOffAmountAdd(writeOffAmount);
				//生成入库单
				if (reqBO.getNeedOperStockEnable()) {
					inStock(reqBO.getOrderId(), reqBO.getStockFlag());
				}
				// Marks the order relations as signed for this settlement order before the
				// invoices are read and the payables are built.
				syncOrderStatus(reqBO.getOrderId());

				FscInvoicePO fscInvoicePO = new FscInvoicePO();
				fscInvoicePO.setFscOrderId(reqBO.getOrderId());
				// All invoices of the order are read; with none, both joined strings stay empty.
				List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
				StringBuilder invoiceNo = new StringBuilder();
				StringBuilder invoiceCode = new StringBuilder();
				if (!CollectionUtils.isEmpty(invoicePOList)) {
					for (FscInvoicePO po : invoicePOList) {
						invoiceNo.append(po.getInvoiceNo()).append(",");
						invoiceCode.append(po.getInvoiceCode()).append(",");
					}
				}
				// Invoice numbers and codes are joined with a trailing comma, for example
				// "A1,A2,". This value reaches the payables only through fscOrderPO.getInvoiceNo()
				// in createShouldPay, so the join must run before that call.
				fscOrderPO.setInvoiceNo(invoiceNo.toString());
				fscOrderPO.setInvoiceCode(invoiceCode.toString());
				// The payment item updates run after the stock and relation calls, so a failure in
				// those calls leaves write-off amounts unchanged.
				for (FscOrderPayItemPO po : updatePayList) {
					fscOrderPayItemMapper.updateWriteOffAmount(po);
				}

				//重开处理核销
				if (fscOrderPO.getRefundId() != null) {
					// Runs before the payables are created so the copied write-off rows already
					// exist for the reissued order.
					dealReopenWriteOff(fscOrderPO);
				}
				// Also unboxed; when false or empty-listed no regular payable is created, but the
				// reopen payable below may still be.
				if (reqBO.getCreateShouldPayFlag()) {
					createShouldPay(reqBO.getFscShouldPayBOS(), signTemp, fscOrderPO);
				}
				// The reopen payable is also created for every reissued order except those settled
				// on the FINANCE platform. It runs independently of createShouldPayFlag.
				if (fscOrderPO.getRefundId() != null && !FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
						FscBillOrderCreateReopenShouldPayAbilityReqBO reopenShouldPayAbilityReqBO = new FscBillOrderCreateReopenShouldPayAbilityReqBO();
						reopenShouldPayAbilityReqBO.setOrderId(fscOrderPO.getFscOrderId());
						reopenShouldPayAbilityReqBO.setOrderOperList(reqBO.getOrderOperList());
						reopenShouldPayAbilityReqBO.setOrderCodeList(reqBO.getOrderCodeList());
						reopenShouldPayAbilityReqBO.setSyncESFlag(FscConstants.IsOperateCreate.NO);
						// The reopen service receives the caller's operation and order code lists
						// and a NO flag for ES sync; its result is not inspected here.
						fscBillOrderCreateReopenShouldPayAbilityService.createReopenShouldPay(reopenShouldPayAbilityReqBO);
					}
				FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
				fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
				fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
				fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
				// The map carries only auditResult=PASS, which the status flow uses to choose the
				// pass transition from curStatus.
				Map<String, Object> paramMap = new HashMap<>(4);
				paramMap.put("auditResult", FscConstants.AuditResultStatus.PASS);
				fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
				// The pass status transition is not checked for a "0000" response here, unlike the
				// reject branch below.
				fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

				// Read again after the status flow so the notification goes to the stored
				// applicant. A null result would fail on getUserId. The title also needs a
				// non-null total charge.
				FscOrderPO fscSignTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
				FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
				// Title pattern: order number, "采购结算", label and total charge rounded half-up to
				// two places, then the pass suffix. A total of 1234.565 appears as 1234.57.
				fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "采购结算_"+orderTypeStr+"_"+fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP)+"审批通过");
				fscSendNotificationExtAtomReqBO.setText("【中国中煤】您有待采购结算单" + fscOrderPO.getOrderNo() + "已通过审批。");
				// The approver is the sender and the applicant from the snapshot is the only
				// receiver.
				fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
				fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscSignTemp.getUserId()));
				fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);

				Long payOrderId=null;
					//查询付款申请单
					FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
					// Payment items are matched on settleId equal to this settlement order, which
					// finds the payment orders this settlement draws on.
					fscOrderPayItemPO.setSettleId(reqBO.getOrderId());
					List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
					if(!CollectionUtils.isEmpty(fscOrderPayItemPOList)) {
						// Only the first item's payment order is advanced, even when several items
						// match.
						payOrderId= fscOrderPayItemPOList.get(0).getFscOrderId();
					}

				if(payOrderId !=null) {

						FscOrderPO fscOrderPo = new FscOrderPO();
					fscOrderPo.setFscOrderId(payOrderId);
						if (null != reqBO.getUserId()) {
							fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
						}
						fscOrderPo.setUpdateOperName(reqBO.getUserName());
						fscOrderPo.setUpdateTime(new Date());
						fscOrderPo.setUpdateTimeEnd(new Date());
						FscOrderPO fscOrderPO1 = new FscOrderPO();
						fscOrderPO1.setFscOrderId(reqBO.getOrderId());
						// Re-reads the settlement order after the status flow so the task id
						// copied to the payment order is the current one.
						FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO1);

						// The payment order gets the DOWN_PAY flow key description, state 1007 and
						// a new create-time start; update operator and times come from the
						// request.
						fscOrderPo.setOrderFlowKey(FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr());
						fscOrderPo.setOrderState(1007);
						fscOrderPo.setCreateTimeStart(new Date());
						fscOrderPo.setTaskId(modelBy.getTaskId());
						fscOrderMapper.updateById(fscOrderPo);
						// The "1" flag and the payment order id tell the caller that a payment
						// order was advanced; both stay unset when no payment item matched.
						busiRspBO.setIsPayPushNYC("1");
						busiRspBO.setFscPayOrderId(payOrderId);
					}

			} else {
				FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
				taskPo.setFscOrderId(reqBO.getOrderId());
				// For an intermediate pass, the next pending stations become the new sign station,
				// de-duplicated and comma-terminated. For example, stations 7, 7, 9 become "7,9,".
				// An empty list means the workflow has no next approver and aborts.
				List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
				if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
					throw new FscBusinessException("198888", "获取岗位信息异常");
				}
				// distinct keeps the first occurrence of each operator id, so the station string
				// keeps the order returned by the candidate query.
				List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
				orderPO.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
			}
		} else {
			// Reject path: the flow runs with the REFUSE result and the same curStatus as the pass
			// path.
			FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
			fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
			fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
			fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
			Map<String, Object> paramMap = new HashMap<>(4);
			paramMap.put("auditResult", FscConstants.AuditResultStatus.REFUSE);
			fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
			FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
			// Unlike the pass path, a failed reject transition stops the request before the signer
			// fields are written.
			if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
				throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
			}
			// The applicant is read only after the reject transition succeeded, so a failed
			// transition sends no notice.
			FscOrderPO fscSignTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());

			FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
			// Same title pattern as the pass notice but with the reject suffix; a null total
			// charge would throw here.
			fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "采购结算_"+orderTypeStr+"_"+fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP)+"审批驳回");
			fscSendNotificationExtAtomReqBO.setText("【中国中煤】您有签收的采购结算单 " + fscOrderPO.getOrderNo() + "被审批驳回。");
			fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
			fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscSignTemp.getUserId()));
			fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
		}
		// Written on every branch. It carries the appended signer, the write-off increment on a
		// final pass, and the new sign station on an intermediate pass.
		fscOrderMapper.updateById(orderPO);
		// 更新待办

		try {
			// All relation rows are read, but only the first row's inspection execution decides
			// the to-do type.
			FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
			fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
			List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPO);
			// The to-do is refreshed only when the log read at the start succeeded and named a
			// next station.
			if(Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())){
				TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO=new TodoFscWaitAbilityReqBO();
				todoFscWaitAbilityReqBO.setCenterCode("settle");
				// Inspection execution "2" selects business code 1036 and name 职能结算付款; every other
				// value, or no relation, selects 1031 and 采购结算单.
				todoFscWaitAbilityReqBO.setBusiCode(!CollectionUtils.isEmpty(list)&&"2".equals(list.get(0).getInspExecution())?"1036":"1031");
				todoFscWaitAbilityReqBO.setBusiName(!CollectionUtils.isEmpty(list)&&"2".equals(list.get(0).getInspExecution())?"职能结算付款":"采购结算单");
				todoFscWaitAbilityReqBO.setObjId(reqBO.getOrderId());
				todoFscWaitAbilityReqBO.setOperatorType("1");
				todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
				// Any failure in this block is logged and swallowed, so the approval still returns
				// success after the order was updated.
				taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
			}
		}catch (Exception e){
			log.error("dealOrderApproval error:{}",e);
		}


		// Every branch that reaches this point reports "0000"; failures before it surface as
		// FscBusinessException instead.
		busiRspBO.setRespCode("0000");
		busiRspBO.setRespDesc("成功");

		// finish is passed through as returned by the approval centre, so on a rejection it
		// carries whatever value the centre sent, including null.
		busiRspBO.setFinish(finish);
		// True only when auditResult equals "0"; a null result gives false.
		busiRspBO.setAuditResult(PASS.equals(auditResult));
		return busiRspBO;
	}

	/**
	 * Copies each refund write-off row onto this order as a fresh write-off. The refund id is
	 * cleared to 0 and the refunded amount to zero, so the copy is not counted as a refund again.
	 * The write-off amount is the refund row's amount. An empty refund set does nothing. An insert
	 * count that differs from the row count aborts.
	 */
	private void dealReopenWriteOff(FscOrderPO fscOrderPO) {
		// Rows are selected only by the order's refund id.
		FscRefundShouldAmountPO shouldAmountPO = new FscRefundShouldAmountPO();
		shouldAmountPO.setRefundId(fscOrderPO.getRefundId());
		List<FscRefundShouldAmountPO> list = fscRefundShouldAmountMapper.getList(shouldAmountPO);
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		List<FscOrderShouldAmountPO> amountPOList = new ArrayList<>(list.size());
		for (FscRefundShouldAmountPO po : list) {
			FscOrderShouldAmountPO amountPO = new FscOrderShouldAmountPO();
			// copyProperties copies every property with a matching name and type from the refund
			// row; the lines after it override the fields that must differ.
			BeanUtils.copyProperties(po, amountPO);
			// For example, a refund row with amount 80.00 becomes an order write-off of 80.00
			// dated now, with refund id 0 and refund amount 0.
			amountPO.setWriteOffAmount(po.getAmount());
			amountPO.setWriteOffDate(new Date());
			amountPO.setRefundId(0L);
			amountPO.setRefundAmt(BigDecimal.ZERO);
			amountPO.setFscOrderId(fscOrderPO.getFscOrderId());
			amountPOList.add(amountPO);
		}

		// insertBatch must report one inserted row per copy; any other count aborts with 198888.
		int count = fscOrderShouldAmountMapper.insertBatch(amountPOList);
		if (count != amountPOList.size()) {
			throw new FscBusinessException("198888", "重开结算单生成核销信息失败！");
		}
	}


	/**
	 * Follows the first relation row. It returns null unless inspection execution is "2" and a
	 * chain of payable, then payment item (method 2), then payment order exists. Only the first
	 * match at each step is used.
	 */
	private Long fscUnifySettlePaySignApproval(Long fscOrderId) {
		//查询付款申请单
		FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
		// The chain starts from the settlement order's relations and stops at the first empty
		// lookup.
		fscOrderRelationPO.setFscOrderId(fscOrderId);
		List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPO);
		if(CollectionUtils.isEmpty(list) || !"2".equals(list.get(0).getInspExecution())){
			return null;
		}
		FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
		// The payable is looked up by the relation's business order id, not by the settlement
		// order id.
		fscShouldPayPO.setOrderId(list.get(0).getOrderId());
		List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
		if(CollectionUtils.isEmpty(fscShouldPayPOList)){
			return null;
		}
		FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
		fscOrderPayItemPO.setShouldPayId(fscShouldPayPOList.get(0).getShouldPayId());
		//2-付款
		fscOrderPayItemPO.setShouldPayMethod(2);
		List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
		if(CollectionUtils.isEmpty(fscOrderPayItemPOList)){
			return null;
		}
		List<Long> fscOrderIdList = new ArrayList<>() ;
		// Every matching payment item contributes its order id, so the final query may return
		// several payment orders and only the first is taken.
		fscOrderPayItemPOList.stream().forEach(x->fscOrderIdList.add(x.getFscOrderId()));
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderIdList(fscOrderIdList);
		// getFscPayOrderInfo filters the candidate ids; its first row is the result.
		List<FscOrderPO> fscPayOrderInfo = fscOrderMapper.getFscPayOrderInfo(fscOrderPO);
		if(CollectionUtils.isEmpty(fscPayOrderInfo)){
			return null;
		}
		return fscPayOrderInfo.get(0).getFscOrderId();
	}



	/**
	 * @param: fscOrderPO 订单数据
	 * @return: void
	 * @description: 预付款结算 作废关联验收单的预付款应付并生成新的应付单
	 */
	private void dealPrePayBillAndCreateShouldPay(Long orderId, FscOrderPO fscOrderPO, FscOrderPO signTemp) {
		//预付款结算 关联的验收单对应的预付款的应付要作废 生成自己的费用
		FscOrderItemPO queryItemVo = new FscOrderItemPO();
		queryItemVo.setFscOrderId(orderId);
		// Each settlement item names the acceptance order it settles; those ids select the
		// prepayment payables.
		List<FscOrderItemPO> list = fscOrderItemMapper.getList(queryItemVo);
		List<Long> inspectionIds = list.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
		FscShouldPayPO queryShouldPayVo = new FscShouldPayPO();
		queryShouldPayVo.setInspectionIdList(inspectionIds);
		// Only payables in TO_FREEZE status are taken; others linked to the same acceptance orders
		// stay as they are.
		queryShouldPayVo.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);
		List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(queryShouldPayVo);
		Set<String> acceptOrderCodeList = new HashSet<>();
		BigDecimal shouldPayAmount = BigDecimal.ZERO;
		//状态改为作废 更新
		for (FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
			// The status is changed on the loaded objects, and the batch update below persists it
			// for all of them at once.
			fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_INVALID);
			acceptOrderCodeList.add(fscShouldPayPO.getAcceptOrderCode());
			// 添加总应付
			shouldPayAmount = shouldPayAmount.add(fscShouldPayPO.getShouldPayAmount());
		}
		// Runs even when the list is empty; the first element is then read for the order id, so an
		// empty list throws IndexOutOfBoundsException after this call.
		fscShouldPayMapper.updateStatusByBatch(shouldPayPOList);
		// 生成应付和付款申请关联信息
		FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
		//设置为日常付款
		fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
		//发票
		fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
		// The payable points back to the settlement order as a signed-invoice object, with order
		// number and payee, payer and contract copied from it.
		fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
		fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
		//付款类型
		fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
		fscShouldPayBO.setShouldPayAmount(shouldPayAmount);
		//收款和付款相关方
		fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
		fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
		fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
		fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
		fscShouldPayBO.setContractId(fscOrderPO.getContractId());
		fscShouldPayBO.setContractNo(fscOrderPO.getContractNo());
		//关联到验收单
		fscShouldPayBO.setOrderId(shouldPayPOList.get(0).getOrderId());
		// Accept codes are collected in a HashSet, so duplicates collapse and the joined order is
		// not fixed, for example "Y2,Y1".
		fscShouldPayBO.setAcceptOrderCode(org.apache.commons.lang3.StringUtils.join(acceptOrderCodeList, ","));

		//项目信息
		FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
		fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
		List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
		if (!CollectionUtils.isEmpty(relationPOList)) {
			// Only the first relation's project contract fields are copied.
			fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
			fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
			fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
			fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
			fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
		}
		List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
		fscShouldPayBOS.add(fscShouldPayBO);

		FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
		fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
		//制单人信息
		fscPayShouldPayCreateAtomReqBO.setUserId(signTemp.getUserId());
		fscPayShouldPayCreateAtomReqBO.setName(signTemp.getName());
		fscPayShouldPayCreateAtomReqBO.setUserName(signTemp.getUserName());
		fscPayShouldPayCreateAtomReqBO.setCompanyId(signTemp.getCompanyId());
		fscPayShouldPayCreateAtomReqBO.setCompanyName(signTemp.getCompanyName());
		fscPayShouldPayCreateAtomReqBO.setOrgId(signTemp.getOrgId());
		fscPayShouldPayCreateAtomReqBO.setOrgName(signTemp.getOrgName());

		// 创建应付
		FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
		// A non-"0000" reply aborts with the service's description; the voiding above has already
		// run by then.
		if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
			throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
		}
	}

	/**
	 * @param: fscOrderId
	 * @return: void
	 * @description: 同步订单 中台状态
	 */
	private void syncOrderStatus(Long fscOrderId) {
		//同步中台状态
		FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
		fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
		// Sets the relation state to SIGN with the FSC_ORDER operation type, which keys the update
		// on the settlement order id.
		fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
		fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
		fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
	}

	/**
	 * @param: fscShouldPayBOS
	 * @return: void
	 * @description: 生成应付单
	 */
	private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscOrderPO signTemp, FscOrderPO fscOrderPO) {
		// An empty or null list creates nothing. Every payable receives the order's invoice
		// numbers, the first relation's project contract, and the same comma-joined accept order
		// codes of the sign application.
		if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
			//关联相关信息
			FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
			// Relations are read once and the first row's project contract is applied to every
			// payable in the list.
			fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
			List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
			for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOS) {
				// Carries the comma-joined invoice numbers built by the caller, for example
				// "A1,A2,"; an order with no invoices gives an empty string.
				fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
				if (!CollectionUtils.isEmpty(relationPOList)) {
					fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
					fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
					fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
					fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
					fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
				}
			}
			FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
			fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
			//制单人信息
			fscPayShouldPayCreateAtomReqBO.setUserId(signTemp.getUserId());
			fscPayShouldPayCreateAtomReqBO.setName(signTemp.getName());
			fscPayShouldPayCreateAtomReqBO.setUserName(signTemp.getUserName());
			fscPayShouldPayCreateAtomReqBO.setCompanyId(signTemp.getCompanyId());
			fscPayShouldPayCreateAtomReqBO.setCompanyName(signTemp.getCompanyName());
			fscPayShouldPayCreateAtomReqBO.setOrgId(signTemp.getOrgId());
			fscPayShouldPayCreateAtomReqBO.setOrgName(signTemp.getOrgName());
			//获取签收关联的所有验收单号，逗号分隔
			List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(signTemp.getFscOrderId());
			String acceptOrderCode = String.join(",", acceptOrderCodes);
			// Each payable's accept order code is overwritten, so any value supplied by the caller
			// is replaced.
			for (FscShouldPayBO bo : fscShouldPayBOS) {
				bo.setAcceptOrderCode(acceptOrderCode);
			}
			// 创建应付
			FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
			// Any non-"0000" reply aborts the approval with the create service's description.
			if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
				throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
			}
		}
	}

	/**
	 * @param: fscOrderId
	 * @return: void
	 * @description: 入库单相关服务
	 */
	private void inStock(Long fscOrderId, Integer stockFlag) {
		//入库
		FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
		// The caller's stock flag is passed as the operation type; this method adds no checks of
		// its own on it.
		fscStockOperAtomReqBO.setOperType(stockFlag);
		fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
		FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
		// A failed stock operation throws 193011, stopping the final pass before status sync and
		// payable creation.
		if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
			throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
		}
	}

	/**
	 * @param: reqBO
	 * @return: UacNoTaskAuditOrderAuditRspBO
	 * @description: 调用审批中心
	 */
	private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscBillOrderInvoiceSignApprovalBusiReqBO reqBO, UocApprovalLogPO uocApprovalLogPO) {
		UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
		// The approval centre takes a list of object ids; only this order's id is sent.
		List<Long> objIdList = new ArrayList<>();
		objIdList.add(reqBO.getOrderId());
		auditReqBO.setObjId(objIdList);
		//采购结算单审批
		Integer objType = FscConstants.AuditObjType.ORDER_APPROVAL;
		// Looks up the step that is under review for this order and object type; the audit is sent
		// with whatever value the lookup returns.
		String stepId = fscOrderMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
		auditReqBO.setAuditResult(reqBO.getAuditResult());
		auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
		auditReqBO.setStepId(stepId);
		// String.valueOf turns a null user id into "null".
		auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
		auditReqBO.setUsername(reqBO.getName());
		auditReqBO.setObjType(objType);
		auditReqBO.setOperDept(reqBO.getOrgName());

		if (StringUtils.hasText(reqBO.getAuditAdvice())) {
			auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
		}
		if (log.isDebugEnabled()) {
			log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
		}
		Map<String, Object> variables = new HashMap<>();
		// payAmount is the only process variable sent with the audit; it may be null if the
		// request does not carry it.
		variables.put("payAmount", reqBO.getPayAmount());
		auditReqBO.setVariables(variables);

		UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);

		if (log.isDebugEnabled()) {
			log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
		}
		// A non-"0000" reply becomes error 193108 with the centre's description, so the caller
		// never sees a failed response object.
		if (!"0000".equals(auditRspBO.getRespCode())) {
			throw new FscBusinessException("193108", auditRspBO.getRespDesc());
		}
		return auditRspBO;
	}


	/**
	 * Skips the push when the last log for this order is a success, which makes a retry resend
	 * only after a failure. A log with a null status throws.
	 */
	private void checkPurSign(FscOrderPO signTemp) {

		//检查是否已推送成功
		FscPushLogPO queryVo = new FscPushLogPO();
		// The push log is keyed by the settlement order id of the snapshot.
		queryVo.setObjectId(signTemp.getFscOrderId());
		FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(queryVo);
		if (lastPushLog != null) {
			//推送过
			if (lastPushLog.getStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
				//上次推送成功,直接返回
				return;
			}
		}

		//查询结算单
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderId(signTemp.getFscOrderId());
		// The order is reloaded by id; its type, payee, totals and numbers fill the push.
		fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

		//查询业财映射字典信息
		FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
		dicDictionaryExernalPO.setExernalSysCode("YC");
		// All YC mappings are loaded once and filtered in memory for settlement type and invoice
		// type.
		List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);

		//查询发票信息
		FscInvoicePO fscInvoicePO = new FscInvoicePO();
		fscInvoicePO.setFscOrderId(signTemp.getFscOrderId());
		List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
		//查询结算订明细信息
		FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
		fscOrderItemPO.setFscOrderId(signTemp.getFscOrderId());
		List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
		//汇总发票金额
		BigDecimal untaxAmt = new BigDecimal(0);
		BigDecimal taxAmt = new BigDecimal(0);
		BigDecimal orderWriteOffAmt = new BigDecimal(0);
		// Untaxed and tax amounts treat null as zero, but the taxed amount is added directly, so a
		// null amt throws. Invoices of 113.00 and 226.00 give an invoice total of 339.00.
		for (FscInvoicePO fscInvoicePOFor : fscInvoicePOList) {
			untaxAmt = untaxAmt.add(null == fscInvoicePOFor.getUntaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getUntaxAmt());
			taxAmt = taxAmt.add(null == fscInvoicePOFor.getTaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getTaxAmt());
			orderWriteOffAmt = orderWriteOffAmt.add(fscInvoicePOFor.getAmt());
		}
		//获取字典表中结算类型信息
		String orderSource = fscOrderPO.getOrderType() + "";
		// The dictionary code is matched against the order type, although the parent code is
		// FSC_ORDER_SOURCE. Without a mapping, the push is refused before any remote call.
		List<String> fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
				.filter(p -> p.getCode().equals(orderSource)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
		if (CollectionUtils.isEmpty(fscTypeList)) {
			throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
		}
		// The supplier is looked up by the order's payee id.
		UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
		umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPO.getPayeeId());
		UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);

		// A non-"0000" code or an empty detail object stops the push with 190000 before anything
		// is sent.
		if (!umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") || ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
			throw new FscBusinessException("190000", "未查询到供应商相关信息！");
		}
		//签收审批后推送统一结算
		FscBillTaxSendPurFscOrderToYCReqBO fscBillTaxSendPurFscOrderToYCReqBO = new FscBillTaxSendPurFscOrderToYCReqBO();
		//结构体数据
		FscBillTaxSendPurFscOrderToYCBO purchaseSettlement = new FscBillTaxSendPurFscOrderToYCBO();
		// Organisation id and name come from configuration, while department, person and user ids
		// come from the sign snapshot's YC fields.
		purchaseSettlement.setORG_ID(operOrgId);
		purchaseSettlement.setORG_NAME(operOrgName);
		purchaseSettlement.setDEPT_ID(signTemp.getYcDeptId());
		purchaseSettlement.setDEPT_NAME(signTemp.getYcDeptName());
		purchaseSettlement.setPERSON_ID(signTemp.getYcPersonId());
		purchaseSettlement.setPERSON_NAME(signTemp.getYcPersonName());
		purchaseSettlement.setSETTLE_NUMBER(fscOrderPO.getOrderNo());
		//订单名称
		purchaseSettlement.setSETTLE_NAME(fscOrderPO.getOrderNo());
		//结算类型
		purchaseSettlement.setSETTLE_TYPE(fscTypeList.get(0));
		//关联合同号
		purchaseSettlement.setCONTRACT_NUMBER(fscOrderPO.getContractNo());
		// VENDOR_NUM is set only when the ERP code is non-empty; VENDOR_NAME is set
		// unconditionally.
		if (!org.apache.commons.lang3.StringUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode())) {
			//erp供应商编码
			purchaseSettlement.setVENDOR_NUM(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());
		}
		//erp供应商名称
		purchaseSettlement.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
		//开票日期
		purchaseSettlement.setBILL_DATE(DateUtil.dateToStr(new Date()));
		//结算总含税金额(分摊总含税)
		purchaseSettlement.setAMOUNT(null == fscOrderPO.getTotalCharge() ? BigDecimal.ZERO : fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
		//结算总未税金额
		purchaseSettlement.setAMOUNT_NOTAX(null == untaxAmt ? BigDecimal.ZERO : untaxAmt);
		//结算税额
		purchaseSettlement.setTAX_AMOUNT(null == taxAmt ? BigDecimal.ZERO : taxAmt);
		//源主键id
		purchaseSettlement.setEG_BALANCE_ID(signTemp.getFscOrderId().toString());
		//付款条款编码
		purchaseSettlement.setEG_PAY_TERMS_ID("");
		purchaseSettlement.setCOM_CODE("");
		//用户id
		purchaseSettlement.setUSER_ID(signTemp.getYcUserId());
		//是否关联采购订单
		purchaseSettlement.setYN_PO("N");
		//审批状态
		purchaseSettlement.setSTATUS("Y");
		purchaseSettlement.setSTATUS_DIS("审批通过");
		//结算单号
		purchaseSettlement.setEG_BALANCE_NUM(fscOrderPO.getOrderNo());
		//经营类型
		purchaseSettlement.setBUZ_PROPERTY_DIS(fscTypeList.get(0));
		//期间
		purchaseSettlement.setSTAGE("FIRST");
		//结算类型
		purchaseSettlement.setBALANCE_TYPE("ZCJS");
		//结算类型字符
		purchaseSettlement.setBALANCE_TYPE_DIS("直接付款");
		//业财未被使用的字段全部传空字符串
		purchaseSettlement.setBUZ_PROPERTY("");
		purchaseSettlement.setVENDOR_SITE_CODE("");
		purchaseSettlement.setVENDOR_SITE_ID("");
		//发票行总数
		purchaseSettlement.setDOC_COUNT("");
		//是否关联采购订单
		purchaseSettlement.setYN_PO("");
		//付款条件名称
		purchaseSettlement.setPAY_TERMS("");
		//付款条件编码
		purchaseSettlement.setPAY_TERMS_ID("");
		//累计开票金额 累计付款金额
		purchaseSettlement.setTOTAL_BAL("");
		purchaseSettlement.setTOTAL_PAY("");
		fscBillTaxSendPurFscOrderToYCReqBO.setPurchaseSettlement(purchaseSettlement);


		// One invoice line per stored invoice; with no invoices the list stays empty and is still
		// sent.
		List<FscBillTaxSendPurFscOrderToYCInvoiceItemBO> invoiceList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
			for (FscInvoicePO fscInvoicePOFor : fscInvoicePOList) {
				FscBillTaxSendPurFscOrderToYCInvoiceItemBO fscInvoiceItemBO = new FscBillTaxSendPurFscOrderToYCInvoiceItemBO();
				// Full electronic invoices look up FSC_INVOICE_TYPE_ELECTRONIC; all others look up
				// FSC_INVOICE_TYPE. An invoice with no pool row still goes out, with a pool id of
				// "null".
				List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p ->
								p.getPCode().equals(FscConstants.FscInvoiceCategory.FULL.equals(fscInvoicePOFor.getInvoiceCategory()) ? "FSC_INVOICE_TYPE_ELECTRONIC" : "FSC_INVOICE_TYPE"))
						.filter(p -> p.getCode().equals(fscInvoicePOFor.getInvoiceType())).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
				if (CollectionUtils.isEmpty(invoiceTypeList)) {
					throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
				}
				FscInvoicePoolPO fscInvoicePoolPO = new FscInvoicePoolPO();
				fscInvoicePoolPO.setInvoiceNo(fscInvoicePOFor.getInvoiceNo());
				fscInvoicePoolPO.setInvoiceCode(fscInvoicePOFor.getInvoiceCode());
				fscInvoicePoolPO.setBillDate(fscInvoicePOFor.getBillDate());
				// A pool row is matched on invoice number, code and bill date together.
				fscInvoicePoolPO = fscInvoicePoolMapper.getModelBy(fscInvoicePoolPO);
				if (null == fscInvoicePoolPO) {
					fscInvoicePoolPO = new FscInvoicePoolPO();
				}
				//发票类型
				fscInvoiceItemBO.setINVOICE_TYPE(invoiceTypeList.get(0));
				//中台主键id  对应发票池 id
				fscInvoiceItemBO.setINVOICE_ID(fscInvoicePoolPO.getId() + "");
				//发票号码
				fscInvoiceItemBO.setINVOICE_NUM(fscInvoicePOFor.getInvoiceNo());
				//开票人
				fscInvoiceItemBO.setDRAWER_NAME(fscInvoicePOFor.getCreateOperName());
				// Invoice date is the record's create time formatted by DateUtil, not the
				// invoice's bill date.
				fscInvoiceItemBO.setINVOICE_DATE(DateUtil.dateToStr(fscInvoicePOFor.getCreateTime()));
				// Tax rate comes from AmountUtils.calcTaxRate over the tax and untaxed amounts and
				// is sent as its string form.
				fscInvoiceItemBO.setTAX_RATE(AmountUtils.calcTaxRate(fscInvoicePOFor.getTaxAmt(), fscInvoicePOFor.getUntaxAmt()).toString());
				//发票未税金额
				fscInvoiceItemBO.setAMOUNT_NOTAX(null == fscInvoicePOFor.getUntaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
				//发票税额
				fscInvoiceItemBO.setTAX_AMOUNT(null == fscInvoicePOFor.getTaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
				//发票含税金额
				fscInvoiceItemBO.setAMOUNT_INTAX(null == fscInvoicePOFor.getAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
				//发票剩余核销金额
				fscInvoiceItemBO.setREST_AMOUNT(fscInvoiceItemBO.getAMOUNT_INTAX().subtract(null == fscInvoiceItemBO.getSETTLE_AMOUNT() ? BigDecimal.ZERO : fscInvoiceItemBO.getSETTLE_AMOUNT()).setScale(2, BigDecimal.ROUND_HALF_UP));
				//发票核销金额
				fscInvoiceItemBO.setSETTLE_AMOUNT(null == fscInvoicePOFor.getAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
				//发票台账主键id
				fscInvoiceItemBO.setTESCO_ID(fscInvoicePOFor.getInvoiceId());
				//操作组织id信息
				fscInvoiceItemBO.setORG_ID(purchaseSettlement.getORG_ID());
				//发票代码
				fscInvoiceItemBO.setINVOICE_CODE(fscInvoicePOFor.getInvoiceCode());
				//结算单号
				fscInvoiceItemBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
				invoiceList.add(fscInvoiceItemBO);
			}
		}
		fscBillTaxSendPurFscOrderToYCReqBO.setInvoice(invoiceList);
		// 核销数据

		List<FscBillTaxSendPurFscOrderToYCVerificationBO> advanceCharge = new ArrayList<>();
		BigDecimal writeOffAmt = new BigDecimal(0);
		//根据结算单id查询订单数据
		List<FscOrderPO> ycAbilityBOList = fscOrderMapper.getOrderAmount(signTemp.getFscOrderId());
		if (!CollectionUtils.isEmpty(ycAbilityBOList)) {
			for (FscOrderPO writeOffamt : ycAbilityBOList) {
				//根据预付款order 看预付款的金额 校验处理
				FscOrderPO fscOrderPOPay = fscOrderMapper.qryByFscOrderId(writeOffamt.getOrderId());
				if (null == fscOrderPOPay) {
					throw new FscBusinessException("191026", "预付款不存在");
				} else if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPOPay.getOrderState())) {
					throw new FscBusinessException("198888", "付款未完成，请确认后提交");
				}
				if (null == fscOrderPOPay.getPaidAmount()) {
					fscOrderPOPay.setPaidAmount(new BigDecimal(0));
				}
				// Remaining balance is paid minus already written off. With paid 1000.00 and
				// written off 600.00 the remaining 400.00 allows a write-off of 300.00 but rejects
				// 500.00.
				if ((fscOrderPOPay.getPaidAmount().subtract(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount()))
						.compareTo(null == writeOffamt.getWriteOffAmount() ? BigDecimal.ZERO : writeOffamt.getWriteOffAmount()) < 0) {
					throw new FscBusinessException("191026", "核销金额不能大于付款申请单剩余核销金额");
				} else {
					writeOffAmt = writeOffAmt.add(null == writeOffamt.getWriteOffAmount() ? BigDecimal.ZERO : writeOffamt.getWriteOffAmount());
				}
				FscBillTaxSendPurFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendPurFscOrderToYCVerificationBO();
				verificationBO.setEG_PREPAY_NUM(fscOrderPOPay.getOrderNo());
				verificationBO.setPREPAY_NAME(fscOrderPOPay.getOrderNo());
				verificationBO.setCON_PER_AMT(fscOrderPOPay.getPaidAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
				//预付款已核销金额
				verificationBO.setPREPAY_AMT(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
				//剩余核销金额
				verificationBO.setAMOUNT_UNAPPLIED((fscOrderPOPay.getPaidAmount().subtract(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount())).setScale(2, BigDecimal.ROUND_HALF_UP));
				//预付款单核销金额
				verificationBO.setAMOUNT(writeOffamt.getWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
				verificationBO.setTESCO_ID(fscOrderPOPay.getFscOrderId());
				verificationBO.setORG_ID(purchaseSettlement.getORG_ID());
				verificationBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
				advanceCharge.add(verificationBO);
			}
		}
		//校验核销金额
		if (orderWriteOffAmt.compareTo(writeOffAmt) < 0) {
			throw new FscBusinessException("191026", "所有核销金额不能大于订单总金额");
		} else if (fscOrderPO.getTotalCharge().compareTo(writeOffAmt) < 0) {
			throw new FscBusinessException("191026", "核销金额不能大于结算金额");
		} else if (writeOffAmt.compareTo(BigDecimal.ZERO) == 0) {
			// 核销金额为0时，存在认领信息则不能提交
			FscPayVerificationAbilityReqBO verificationAbilityReqBO = new FscPayVerificationAbilityReqBO();
			verificationAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
			verificationAbilityReqBO.setPageNo(1);
			verificationAbilityReqBO.setPageSize(1);
			// A page size of one is enough to detect whether any claim rows exist; a zero
			// write-off with claims present is refused.
			FscPayVerificationAbilityRspBO verificationAbilityRspBO = fscPayVerificationAbilityService.queryPayVerificationPageList(verificationAbilityReqBO);
			if (verificationAbilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(verificationAbilityRspBO.getRows())) {
				throw new FscBusinessException("191026", "结算单中有订单为进行预收认领，请先认领后再进行结算开票。");
			}
		}
		// 结算单行表
		List<FscBillTaxSendPurFscOrderItemToYCBO> conLine = fscOrderItemPOList.stream().map(x -> {
			FscBillTaxSendPurFscOrderItemToYCBO bo = new FscBillTaxSendPurFscOrderItemToYCBO();
			//实际含税
			bo.setAMOUNT_INTAX(x.getAmt());
			//税率
			bo.setTAX_RATE(x.getTaxRate());
			//实际未税
			bo.setAMOUNT_NOTAX(x.getUntaxAmt());
			//费用类型
			bo.setEXP_TYPE(fscTypeList.get(0));
			//采购合同号
			bo.setCONTRACT_NUM("");
			//采购订单id
			bo.setPOORDER_IDS("");
			//采购订单号
			bo.setPOORDER_NUM("");
			//税率Id
			bo.setTAX_RATE_ID("");
			//税金
			bo.setTAX_AMOUNT(null);
			bo.setORG_NAME(purchaseSettlement.getORG_NAME());
			bo.setORG_ID(purchaseSettlement.getORG_ID());
			//费用类型变换字符
			bo.setEXP_TYPE_ID("");
			//结算单号
			bo.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
			bo.setPRODUCT_CODE("");
			//对应项目号
			bo.setPROJECT_CODE("");
			//对应合同号
			bo.setCONTRACT_CODE("");
			//对应成本中心号
			bo.setCOST_CENTER_CODE("");
			return bo;
		}).collect(Collectors.toList());
		List<FscBillTaxSendPurFscOrderToYCAnnexBO> annexBOS = new ArrayList<>();
		// The header is set again here with the same object as before.
		fscBillTaxSendPurFscOrderToYCReqBO.setAdvanceCharge(advanceCharge);
		fscBillTaxSendPurFscOrderToYCReqBO.setPurchaseSettlement(purchaseSettlement);
		// The YC user id must be numeric; otherwise parseLong throws before anything is logged.
		fscBillTaxSendPurFscOrderToYCReqBO.setYcUserId(Long.parseLong(signTemp.getYcUserId()));
		fscBillTaxSendPurFscOrderToYCReqBO.setConLine(conLine);
		fscBillTaxSendPurFscOrderToYCReqBO.setFileList(annexBOS);

		// The log request is filled here and completed with payload, encrypted data and response
		// inside dealParamToYc before its status is set.
		FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
		abilityReqBO.setCreateTime(new Date());
		abilityReqBO.setObjectId(fscOrderPO.getFscOrderId());
		abilityReqBO.setObjectNo(fscOrderPO.getOrderNo());
		abilityReqBO.setType(FscConstants.FscPushType.SETTLE);
		// The push is built and sent for the reloaded order id, while the early-return check used
		// the snapshot's order id.
		FscPushUnifyInvoiceBillRspBO fscBillTaxSendPurFscOrderToYCRspBO = dealParamToYc(fscOrderPO.getFscOrderId(), fscBillTaxSendPurFscOrderToYCReqBO, abilityReqBO);

		// Each attempt is logged as FAIL or SUCCESS. The SUCCESS log is what lets the early return
		// above skip later calls.
		if (!fscBillTaxSendPurFscOrderToYCRspBO.getRespCode().equals("0000")) {
			abilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
			fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);
			throw new FscBusinessException("191026", "推送业财失败！" + fscBillTaxSendPurFscOrderToYCRspBO.getRespDesc());
		}
		// Saved only after a "0000" reply; a failure above throws after saving the FAIL log.
		abilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
		fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);

	}

	/**
	 * @param fscOrderId   结算单id
	 * @param bo           参数
	 * @param abilityReqBO 推送日志
	 * @return 推送结果
	 */
	private FscPushUnifyInvoiceBillRspBO dealParamToYc(Long fscOrderId, FscBillTaxSendPurFscOrderToYCReqBO bo, FscBillDealPushLogAbilityReqBO abilityReqBO) {

		// 查询结算单扩展信息orderExt
		FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
		orderExtPOReqBO.setFscOrderId(fscOrderId);
		// The order extension must exist because its agent account is the user whose token is
		// requested.
		FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
		if (orderExtPO == null) {
			throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
		}
		// 查询token
		PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
		tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
		PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);

		// A failed token lookup aborts with the token service's own code rather than a fixed code.
		if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
			throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),
					"获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
		}

		// The payload is a one-element array whose object holds head, invline, fileList,
		// linePerpay and conLine.
		JSONArray jsonArray = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("head", bo.getPurchaseSettlement());
		jsonObject.put("invline", bo.getInvoice());
		jsonObject.put("fileList", bo.getFileList());
		jsonObject.put("linePerpay", bo.getAdvanceCharge());
		jsonObject.put("conLine", bo.getConLine());
		jsonArray.add(jsonObject);


		//获取统一结算加密入参
		abilityReqBO.setObjData(jsonArray.toJSONString());
		FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
		encryptionAbilityReqBO.setData(jsonArray.toString());
		FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
		abilityReqBO.setPushParseData(encryPtionRspBO.getData());

		FscPushUnifyInvoiceBillReqBO pushUnifyInvoiceBillReqBO = new FscPushUnifyInvoiceBillReqBO();
		pushUnifyInvoiceBillReqBO.setData(encryPtionRspBO.getData());
		// The encrypted data and the token travel together in one push request.
		pushUnifyInvoiceBillReqBO.setToken(tokenQryAbilityRspBO.getData());
		FscPushUnifyInvoiceBillRspBO fscPushUnifyInvoiceBillRspBO = fscPushUnifyInvoiceBillService.dealPushUnifyInvoiceBill(pushUnifyInvoiceBillReqBO);
		//获取服务端的解密响应
		FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
		// On success the response data is decrypted; on failure the message is decrypted instead.
		decryptionAbilityReqBO.setData("0000".equals(fscPushUnifyInvoiceBillRspBO.getRespCode()) ? fscPushUnifyInvoiceBillRspBO.getData() : fscPushUnifyInvoiceBillRspBO.getMsg());
		// The decrypted text is logged as respData, and the raw rspData as respParseData.
		FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
		abilityReqBO.setRespData(decryptionAbilityRspBO.getData());
		abilityReqBO.setRespParseData(fscPushUnifyInvoiceBillRspBO.getRspData());

		// The push response is returned unchanged; checkPurSign decides success by its respCode.
		return fscPushUnifyInvoiceBillRspBO;

	}


}
