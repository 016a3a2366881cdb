/*
 * Records one approval decision on a settlement order and, once the approval flow finishes, moves
 * the order to its next status. dealOrderApproval reads the approval log first; a failure there is
 * only logged. It then calls getApprovalResult, which builds the audit request, adds the project
 * flag through setIsProject, and submits it to the approval center. When the flow reports
 * finished, the status flow service is called. A rejection then runs dismissalProcess (zeroing
 * credit and cancelling service-fee orders) and a pass runs updateMaxConfirmTime, and the creator
 * is messaged in both cases. A to-do is then pushed to the next station and the approval center's
 * notices are copied into the response; any non-"0000" downstream response raises
 * FscBusinessException.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.common.busi.api.FscComOrderApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.fsc.util.FscStringUtils;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscComOrderApprovalBusiServiceImpl implements FscComOrderApprovalBusiService {
	private static final Logger log = LoggerFactory.getLogger(FscComOrderApprovalBusiServiceImpl.class);
	@Autowired
	private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscOrderCancelAtomService fscOrderCancelAtomService;
	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;
	@Autowired
	private FscOrderPayItemMapper fscOrderPayItemMapper;
	@Autowired
	private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
	@Autowired
	private FscOrderItemMapper fscOrderItemMapper;
	@Autowired
	private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
	@Autowired
	private TaskTodoWaitService taskTodoWaitService;
	@Autowired
	private UocApprovalLogMapper uocApprovalLogMapper;
	/**
	 * Compared against the audit result string returned by the approval center, not the request's
	 * own audit result.
	 */
	public static final String PASS = "0";
	public static final Integer SERVICE_FEE_UOC = 2;//服务费采购标识
	public static final Integer SERVICE_FEE_UOC_STATE = 0;//未关闭
	public static final String BUSI_NAME="主单审批";
	public static final String BUSI_CODE="1009";
	@Autowired
	private FscDictionaryBusiService fscDictionaryBusiService;
	@Autowired
	private FscOrderRelationMapper fscOrderRelationMapper;
	@Autowired
	private FscPayRefundDetailMapper fscPayRefundDetailMapper;
	@Autowired
	private FscPayShouldRefundMapper fscPayShouldRefundMapper;

	@Override
	public FscComOrderApprovalBusiRspBO dealOrderApproval(FscComOrderApprovalBusiReqBO reqBO) {

		// Stays null if the lookup throws, and a null log later skips the to-do push for the next
		// station.
		UocApprovalLogPO uocApprovalLogPO=null;
		try {
			// Read before the approval center is called, so the next station id comes from the log
			// as it stood before this decision was submitted.
			uocApprovalLogPO=taskTodoWaitService.listApproval(reqBO.getOrderId());
		}catch (Exception e){
			log.error("dealOrderApproval get stationId error:{}",e);
		}

		// 审批中心调用
		UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(reqBO);
		// getApprovalResult has already thrown on a non-"0000" response, so only successful
		// results reach here; noneInstanceBO is used without a null check.
		UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
		String auditResult = noneInstanceBO.getAuditResult();
		Boolean finish = noneInstanceBO.getFinish();
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderId(reqBO.getOrderId());
		// The stored order row, reloaded by id, supplies order flow, type, settle platform,
		// number, total and creator for the steps below.
		fscOrderPO= fscOrderMapper.getModelBy(fscOrderPO);

		// Only a finished flow changes the order's status; an intermediate step skips straight to
		// the to-do push and the response.
		if(finish) {
			// Holds either orderFinish or auditResult, never both, and the status flow service
			// chooses the next state from whichever key is present.
			Map<String,Object> paramMap = new HashMap<>(4);
			if(PASS.equals(auditResult)) {
				// 付款金额为0的付款申请单审批
				if(null!=reqBO.getActualAmount()&&BigDecimal.ZERO.compareTo(reqBO.getActualAmount())==0){
					paramMap.put("orderFinish", "1");
				}else{
					paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
				}

			}else {
				paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
				
			}
			//更新单据,信控状态状态
			FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
			flowAtomReqBO.setOrderId(reqBO.getOrderId());
			// The current status sent here is the request's state, not the reloaded order's.
			flowAtomReqBO.setCurStatus(reqBO.getOrderState());
			flowAtomReqBO.setBusiName(BUSI_NAME);
			flowAtomReqBO.setBusiCode(BUSI_CODE);
			flowAtomReqBO.setParamMap(paramMap);
			FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
			// A failed status transition aborts before any rejection handling, credit update or
			// notification runs.
			if (!"0000".equals(flowAtomRspBO.getRespCode())) {
				throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
			}
			
			// The dictionary is keyed by order type as a string, which is why the lookup below
			// appends "" to the Integer.
			Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
			String orderTypeStr;
			if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
				// Engineering service payment orders get an empty type text, so the title reads
				// "...付款申请单__amount...".
				orderTypeStr = "";
			} else {
				// The numeric comparisons unbox Integer values; orderType has no null check here,
				// so a null orderType throws a NullPointerException, unlike orderSource, tradeMode
				// and settlePlatform.
				if(fscOrderPO.getOrderType() == 2 && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode() == 2 &&
						fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource() == 3 && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 2){
					// This label is used only when order type 2, trade mode 2, order source 3 and
					// settle platform 2 all hold.
					orderTypeStr = "自需采购";
				}else{
					// A type missing from the dictionary yields null, which string concatenation
					// prints as "null" in the message title.
					orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType()+"");
				}
			}
			if (!PASS.equals(auditResult)) {
				//驳回处理
				reqBO.setOrderState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
				dismissalProcess(reqBO);
				//给单据创建人发消息提示
				if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
					FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
					// For order "P1", type text "X" and total 12.345, HALF_UP scaling gives the
					// title "P1付款申请单_X_12.35审批驳回".
					fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单_" + orderTypeStr + "_" + fscOrderPO.getTotalCharge().setScale(2,RoundingMode.HALF_UP) + "审批驳回");
					fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提交的付款申请单" + fscOrderPO.getOrderNo() + "被审批驳回。");
					fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
					// The only receiver is the order's creator; the sender is the request's user.
					fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPO.getCreateOperId()));
					fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
				}
			}else{
				// Takes the request's embedded order, not the reloaded row, and refreshes its
				// credit confirm due date.
				updateMaxConfirmTime(reqBO);
				// As on rejection, finance settle platform orders are not notified.
				if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
					FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
					fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单_" + orderTypeStr + "_" + fscOrderPO.getTotalCharge().setScale(2,RoundingMode.HALF_UP) + "审批通过");
					fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提交的付款申请单" + fscOrderPO.getOrderNo() + "已通过审批，请及时处理。");
					fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
					fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPO.getCreateOperId()));
					fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
				}
			}
		}
		// Runs for both finished and intermediate steps; any exception is only logged, so the
		// approval result is still returned.
		if(!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
			try {
				// 为下一审批岗位推送待办
				if (Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
					TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
					todoFscWaitAbilityReqBO.setCenterCode("settle");
					todoFscWaitAbilityReqBO.setBusiCode("1012");
					todoFscWaitAbilityReqBO.setBusiName("付款申请单");
					todoFscWaitAbilityReqBO.setObjId(reqBO.getOrderId());
					todoFscWaitAbilityReqBO.setOperatorType("1");
					todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
					taskTodoWaitService.handler(todoFscWaitAbilityReqBO);

				}
			}catch (Exception e){
				log.error("dealOrderApproval error:{}",e);
			}
		}
		FscComOrderApprovalBusiRspBO busiRspBO = new FscComOrderApprovalBusiRspBO();
		//流程中心审批数据回传处理
		buildApproveEntrustData(busiRspBO, reqBO, approvalResult);
		busiRspBO.setRespCode("0000");
		busiRspBO.setRespDesc("成功");
		busiRspBO.setAuditResult(auditResult);
		// The finish flag lets the caller tell an intermediate approval step from the final one.
		busiRspBO.setFinish(finish);
		return busiRspBO;
	}
	
	/**
	 * Returns early for the invoice, pay, engineering service pay and engineering invoice flows,
	 * so only the other flows get a new credit confirm due date.
	 */
	private void updateMaxConfirmTime(FscComOrderApprovalBusiReqBO reqBO) {
		if (FscConstants.OrderFlow.INVOICE.equals(reqBO.getFscOrder().getOrderFlow()) 
				|| FscConstants.OrderFlow.PAY.equals(reqBO.getFscOrder().getOrderFlow())
				|| FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(reqBO.getFscOrder().getOrderFlow())
				|| FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(reqBO.getFscOrder().getOrderFlow())) {
			return;
		}
		FscOrderPO fscOrder = new FscOrderPO();
		// A fresh PO holding only the id and the new due date is passed to updateById.
		fscOrder.setFscOrderId(reqBO.getFscOrder().getFscOrderId());
		//重新更新对应的信控到期时间
		fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(),FscStringUtils.string2Int(reqBO.getFscOrder().getCreditConfirmDueDay())));
		fscOrderMapper.updateById(fscOrder);
	}

	/**
	 * 驳回时服务费类单据的处理
	 */
	private void dismissalProcess(FscComOrderApprovalBusiReqBO reqBO) {
		// 非付款单据
		if(!FscConstants.OrderFlow.PAY.equals(reqBO.getOrderFlow())
				&& !FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(reqBO.getOrderFlow())){
			// 服务费采购
			if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
					|| FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
				// Only the four service-fee flows get this handling; pay, engineering service pay
				// and every other flow leave the order untouched on rejection.
				serviceFeeRejectionProcess(reqBO);
				FscOrderCancelAtomReqBO cancelAtomReqBO = new FscOrderCancelAtomReqBO();
				cancelAtomReqBO.setOrderFlow(reqBO.getOrderFlow());
				cancelAtomReqBO.setOrderId(reqBO.getOrderId());
				// Carries the main-order cancellation code that dealOrderApproval set just before
				// calling here.
				cancelAtomReqBO.setOrderState(reqBO.getOrderState());
				// Credit has already been zeroed at this point; a non-"0000" cancel response
				// raises an exception after that update.
				FscOrderCancelAtomRspBO cancelAtomRspBO = fscOrderCancelAtomService.dealCancelStatus(cancelAtomReqBO);
				if (!"0000".equals(cancelAtomRspBO.getRespCode())) {
					throw new FscBusinessException("193108", cancelAtomRspBO.getRespDesc());
				}
			}
		}
	}

	/**
	 * 服务费驳回处理-修改订单对应的信控金额为0
	 */
	private void serviceFeeRejectionProcess(FscComOrderApprovalBusiReqBO reqBO) {
		FscOrderPO set = new FscOrderPO();
		set.setCreditAmount(BigDecimal.ZERO);
		set.setFscOrderId(reqBO.getOrderId());
		// Exactly one row must change; zero rows (order not found) or several rows both raise an
		// exception.
		int i = fscOrderMapper.updateByOrderId(set);
		if(i !=1){
			throw new FscBusinessException("193108","更新数据库出错");
		}
	}
	
	/**
	 * 付款单驳回处理
	 * @param reqBO
	 */
	private void paymentRejectionProcess(FscComOrderApprovalBusiReqBO reqBO) {
		//修改应付单中的在途金额
		FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
		fscOrderPayItemPo.setFscOrderId(reqBO.getOrderId());
		List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
		for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos) {
			int i = fscShouldPayMapper.updatePayingAmt(orderPayItemPo.getShouldPayId(),orderPayItemPo.getPayAmount());
			if(i !=1){
				throw new FscBusinessException("193108","更新数据库出错");
			}
		}
	}

	private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscComOrderApprovalBusiReqBO reqBO) {
		UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
		List<Long> objIdList = new ArrayList<Long>();
		objIdList.add(reqBO.getOrderId());
		auditReqBO.setObjId(objIdList);
		Integer objType = null;
		// Engineering service payment passes its order flow value directly as the object type.
		if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(reqBO.getOrderFlow())){
			objType = reqBO.getOrderFlow();
		}else{
			// Any other flow maps to PAY_APPLY_ORDER when its value equals that constant, and
			// otherwise to SERVICE_PROCESS_APPROVAL.
			objType = FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(reqBO.getOrderFlow()) ? FscConstants.AuditObjType.PAY_APPLY_ORDER :FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL;
		}
		// Finds the order's step that is under review for this object type, and the same object
		// type is sent with the audit below.
		String stepId = fscOrderMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
		Map<String, Object> paramMap = new HashMap<>(4);
        // Any result other than PASS is normalized to REFUSE for the flow variables, while the raw
        // request value is still sent as the audit result at the setAuditResult call.
        paramMap.put("auditResult", reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);
		auditReqBO.setStepId(stepId);
		// These variables, including amount, finance department name under orgCode, note, business
		// item and creator name, are handed to the approval center with the audit.
		paramMap.put("payAmount", reqBO.getTotalCharge());
		paramMap.put("orgCode", reqBO.getFinanceDeptName());
		paramMap.put("note", reqBO.getNote());
		paramMap.put("businessItemName", reqBO.getBusinessItemName());
		paramMap.put("createName",reqBO.getCreateUserName());
		setIsProject(reqBO,paramMap);
		auditReqBO.setVariables(paramMap);
		auditReqBO.setAuditResult(reqBO.getAuditResult());
		// String.valueOf turns a null user id into the text "null" rather than failing.
		auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
		auditReqBO.setUsername(reqBO.getName());
		auditReqBO.setObjType(objType);
		auditReqBO.setOperDept(reqBO.getOrgName());
		// Advice is sent only when it contains non-whitespace text; otherwise the field is left
		// unset.
		if(StringUtils.hasText(reqBO.getAuditAdvice())){
			auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
		}

		// The guard skips JSON serialization of the request when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
		}
		UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
		if (log.isDebugEnabled()) {
			log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
		}
		// Non-success responses stop processing here, so dealOrderApproval never sees a failed
		// audit.
		if (!"0000".equals(auditRspBO.getRespCode())) {
			throw new FscBusinessException("193108",auditRspBO.getRespDesc());
		}
		return auditRspBO;
	}




	private void buildApproveEntrustData(FscComOrderApprovalBusiRspBO rspBO, FscComOrderApprovalBusiReqBO reqBO,
			UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO) {
			List<Long> noticeOrderIds = new ArrayList<>(1);
			noticeOrderIds.add(reqBO.getOrderId());//委托单ID

			// Notices are converted to the settlement BO type through a JSON round trip, and when
			// there are none the response list stays unset.
			if (!CollectionUtils.isEmpty(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList())) {
				List<FscNoTaskAuditOrderAuditNoticeBO> fscNoTaskAuditOrderAuditNoticeBOList = JSON.parseArray(JSON.toJSONString(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
				rspBO.setAuditNoticeList(fscNoTaskAuditOrderAuditNoticeBOList);
			}
	}

	/**
	 * 进行工程项目参数设置
	 *
	 * @param reqBO
	 * @param paramMap
	 */
	private void setIsProject(FscComOrderApprovalBusiReqBO reqBO, Map<String, Object> paramMap) {
		// 工程开票
		if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(reqBO.getOrderFlow())) {

			// Engineering invoices and their refunds take isProject from the first order relation,
			// defaulting to 0; with no relations the key is not set.
			FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
			fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
			List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
			if (!CollectionUtils.isEmpty(list)) {
				Integer businessType = list.get(0).getBusinessType();
				if (businessType != null) {
					paramMap.put("isProject", businessType);
				} else {
					paramMap.put("isProject", 0);
				}

			}
		} else if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(reqBO.getOrderFlow())) {
			// Engineering service payments take isProject from the first should-pay record of the
			// order.
			List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(reqBO.getOrderId());
			if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
				// With no should-pay records the variables carry no isProject key at all.
				return;
			}
			Integer businessType = fscShouldPayPOList.get(0).getBusinessType();
			if (businessType != null) {
				paramMap.put("isProject", businessType);
			} else {
				paramMap.put("isProject", 0);
			}
		} else if (FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(reqBO.getOrderFlow())) {
			// Engineering service refunds follow the first refund detail to its should-refund
			// record, and that record's business type is put as is, including null.
			List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getOrderId());
			if (!CollectionUtils.isEmpty(fscPayRefundDetailList)) {
				FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(fscPayRefundDetailList.get(0).getRefundShouldPayId());
				if (null != fscPayShouldRefundPO) {
					paramMap.put("isProject", fscPayShouldRefundPO.getBusinessType());
				}
			}
		}

	}
}
