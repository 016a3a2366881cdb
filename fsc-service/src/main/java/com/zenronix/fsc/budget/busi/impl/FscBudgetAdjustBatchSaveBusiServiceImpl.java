/*
 * Saves a batch of budget adjustment orders. Each requested budget item that is still inside its
 * adjustment window gets an adjustment row, an amount-change row and an operation-log parameter.
 * The method then runs its steps in a fixed order: it gathers the log parameters, applies the
 * amount changes through the budget number update service, writes the operation log, bulk-inserts
 * the adjustment rows and finally sends in-site messages to the purchasing agents of each item's
 * department. Adjustment codes come from getSerial up front and are handed out in the order items
 * pass the time check.
 */
package com.zenronix.fsc.budget.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.api.FscObtainBudgetOperationParamsAtomService;
import com.zenronix.fsc.budget.atom.api.FscSendMessageAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationParamsBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomRspBO;
import com.zenronix.fsc.budget.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.SendMessageBO;
import com.zenronix.fsc.budget.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetAdjustBatchSaveBusiService;
import com.zenronix.fsc.budget.busi.api.FscbudgetNumUpdateBusiService;
import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustBatchSaveBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustBatchSaveBusiRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.dao.FscBudgetUpdateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetUpdatePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.CrcBatchQryPurchaseAgentListMapAbilityService;
import com.zenronix.umc.general.ability.bo.CrcBatchQryPurchaseAgentListMapAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcBatchQryPurchaseAgentListMapAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcMemberBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 预算调整单批量保存编辑保存新增业务服务实现
 */
@Service
public class FscBudgetAdjustBatchSaveBusiServiceImpl implements FscBudgetAdjustBatchSaveBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscBudgetAdjustBatchSaveBusiServiceImpl.class);

	/**
	 * Inserts the adjustment rows in one batch, and only after the amount update and the operation
	 * log have both succeeded.
	 */
	@Autowired
	private FscBudgetUpdateMapper fscBudgetUpdateMapper;
	@Autowired
	private CfcEncodedSerialGetService encodedSerialGetService;
	@Autowired
	private FscbudgetNumUpdateBusiService fscbudgetNumUpdateBusiService;
	@Autowired
	private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;
	@Autowired
	private FscObtainBudgetOperationParamsAtomService fscObtainBudgetOperationParamsAtomService;
	@Autowired
	private FscSendMessageAtomService fscSendMessageAtomService;
	@Autowired
	private CrcBatchQryPurchaseAgentListMapAbilityService crcBatchQryPurchaseAgentListMapAbilityService;
	/**
	 * Read twice: once for each item's adjustment end time, and again for the year, space name and
	 * current budget shown in the messages.
	 */
	@Autowired
	private FscBudgetItemMapper fscBudgetItemMapper;

	@Override
	public FscBudgetAdjustBatchSaveBusiRspBO budgetAdjustBatchSave(FscBudgetAdjustBatchSaveBusiReqBO reqBO) {
		// The response starts as success; later steps either set errorMessage, throw, or return
		// early.
		FscBudgetAdjustBatchSaveBusiRspBO rspBO = new FscBudgetAdjustBatchSaveBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");

		List<FscBudgetItemBO> fscBudgetItemBOList = reqBO.getBudgeItemList();
		// A null or empty item list skips every step and returns the plain success response.
		if(!ObjectUtil.isEmpty(fscBudgetItemBOList)) {
			List<FscBudgetUpdatePO> fscBudgetUpdatePOList = new ArrayList<>(fscBudgetItemBOList.size());
			List<FscBudgetOperationParamsBO> fscBudgetOperationParamsBOS = new ArrayList<>(fscBudgetItemBOList.size());
			List<FscBudgetNumUpdateBO> fscBudgetNumUpdateBOList = new ArrayList<>();
			StringBuilder keySb = new StringBuilder();
			keySb.append(FscConstants.FscBudgetOrderNoModel.ADJUST);
			// Codes are requested for the full list size before any item is filtered. With 3 items
			// where the second is past its end time, codes 0 and 1 go to items one and three, and
			// code 2 is left over.
			List<String> orderNos = getSerial(keySb.toString(), fscBudgetItemBOList.size(), reqBO);
			//遍历明细生成明细单
			int index = 0;
			//校验当前时间是否晚于调整结束时间
			List<Long> budgetItemIds = fscBudgetItemBOList.stream().map(e->e.getBudgetItemId()).collect(Collectors.toList());
			FscBudgetItemPO selectPO = new FscBudgetItemPO();
			selectPO.setBudgetItemIds(budgetItemIds);
			selectPO.setSysTenantId(reqBO.getSysTenantId());
			// Loads the stored rows of the requested items for this tenant, grouped by item id;
			// only the first row per id is used for its end time.
			List<FscBudgetItemPO> lastTimeList = fscBudgetItemMapper.getList(selectPO);
			Map<Long, List<FscBudgetItemPO>> lastTimeListMap = lastTimeList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetItemId));

			// One timestamp taken before the loop, so every item is compared against the same
			// instant.
			Date nowDate = new Date();
			for (FscBudgetItemBO item : fscBudgetItemBOList) {
				//若当前时间已超过调整截至时间，则无法进行调整
				Date endTime = lastTimeListMap.get(item.getBudgetItemId()).get(0).getEndTime();
				log.info("当前时间：{}----调整时间：{}", DateUtil.dateToStr(nowDate, "yyyy-MM-dd HH:mm:ss"),
						DateUtil.dateToStr(endTime, "yyyy-MM-dd HH:mm:ss"));
				// Only a time strictly later than the end time is rejected; the exact end
				// millisecond is still allowed.
				if (nowDate.getTime() > endTime.getTime()) {
					rspBO.setErrorMessage("当前时间为:" + DateUtil.dateToStr(nowDate, "yyyy-MM-dd HH:mm:ss") +
							",已超过调整期间的截至时间" + DateUtil.dateToStr(endTime, "yyyy-MM-dd HH:mm:ss")
							+ ",不允许进行调整操作");
					// A single-item request stops here with the message and a success code. With
					// more items the item is skipped, and each later rejection overwrites the
					// message.
					if (fscBudgetItemBOList.size() == 1){
						return rspBO;
					}
					continue;
				}
				FscBudgetUpdatePO fscBudgetUpdatePO = new FscBudgetUpdatePO();
				FscBudgetOperationParamsBO fscBudgetOperationParamsBO = new FscBudgetOperationParamsBO();
				// The same id becomes the adjustment row's updateId and the log parameter's busId,
				// which ties the log entry to the row.
				Long id = Sequence.getInstance().nextId();
				fscBudgetOperationParamsBO.setBudgetDetailId(item.getBudgetDetailId());
				fscBudgetOperationParamsBO.setBudgetItemId(item.getBudgetItemId());
				//新增操作
				if (1 == reqBO.getOperType()){
					fscBudgetOperationParamsBO.setOperationType(FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADJUST_ADD);
				//编辑操作
				}else{
					fscBudgetOperationParamsBO.setOperationType(FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADJUST_EDITED);
				}
				fscBudgetOperationParamsBO.setOperationAmount(reqBO.getOperNum());
				fscBudgetOperationParamsBO.setBusId(id);
				fscBudgetOperationParamsBOS.add(fscBudgetOperationParamsBO);
				// Same-named properties are copied from the item first, so the explicit setters
				// below override them.
				BeanUtils.copyProperties(item,fscBudgetUpdatePO);
				fscBudgetUpdatePO.setOperType(reqBO.getOperType());
				try {
					// The stored row keeps the amount as a Long, while the amount-change row below
					// keeps the BigDecimal. Any conversion failure aborts the whole batch.
					fscBudgetUpdatePO.setOperNum(MoneyUtils.BigDecimal2Long(reqBO.getOperNum()));
				} catch (Exception e) {
					e.printStackTrace();
					throw new ZTBusinessException("调整金额转换错误");
				}
				fscBudgetUpdatePO.setAnnexName(reqBO.getAnnexName());
				fscBudgetUpdatePO.setAnnexUrl(reqBO.getAnnexUrl());
				fscBudgetUpdatePO.setUpdateId(id);
				// Index counts only accepted items, so the codes stay consecutive across skipped
				// ones.
				fscBudgetUpdatePO.setUpdateCode(orderNos.get(index));
				fscBudgetUpdatePO.setCreateOperId(reqBO.getUserId());
				fscBudgetUpdatePO.setCreateOperName(reqBO.getName());
				fscBudgetUpdatePO.setCreateOperUsername(reqBO.getUserName());
				fscBudgetUpdatePO.setCreateTime(new Date());
				fscBudgetUpdatePO.setRemark(ObjectUtil.isEmpty(reqBO.getRemark()) ? "" : reqBO.getRemark());
				FscBudgetNumUpdateBO fscBudgetNumUpdateBO = new FscBudgetNumUpdateBO();
				fscBudgetNumUpdateBO.setBudgetItemId(fscBudgetUpdatePO.getBudgetItemId());
				fscBudgetNumUpdateBO.setBudgetDepartmentId(fscBudgetUpdatePO.getBudgetDepartmentId());
				fscBudgetNumUpdateBO.setOperType(fscBudgetUpdatePO.getOperType());
				fscBudgetNumUpdateBO.setOperNum(reqBO.getOperNum());
				fscBudgetNumUpdateBOList.add(fscBudgetNumUpdateBO);
				// New adjustment rows are saved with status 0.
				fscBudgetUpdatePO.setStatus(0);
				fscBudgetUpdatePO.setSysTenantId(reqBO.getSysTenantId());
				fscBudgetUpdatePO.setSysTenantName(reqBO.getSysTenantName());
				fscBudgetUpdatePOList.add(fscBudgetUpdatePO);
				index++;
			}

			//获取操作日志表参数
			FscObtainBudgetOperationParamsAtomReqBO fscObtainBudgetOperationParamsAtomReqBO=new FscObtainBudgetOperationParamsAtomReqBO();
			fscObtainBudgetOperationParamsAtomReqBO.setFscBudgetOperationParamsBOS(fscBudgetOperationParamsBOS);
			fscObtainBudgetOperationParamsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
			FscObtainBudgetOperationParamsAtomRspBO fscObtainBudgetOperationParamsAtomRspBO=null;
			try {
				// Turns the collected parameters into the log entries that are saved after the
				// amount update.
				fscObtainBudgetOperationParamsAtomRspBO=fscObtainBudgetOperationParamsAtomService.obtainBudgetOperationParams(fscObtainBudgetOperationParamsAtomReqBO);
			}catch (Exception e){
				e.printStackTrace();
				throw new  ZTBusinessException("获取操作日志参数失败");
			}
			// A thrown exception, a non-0000 code and an empty result list all end in the same
			// exception.
			if (!"0000".equals(fscObtainBudgetOperationParamsAtomRspBO.getRespCode())){
				throw new  ZTBusinessException("获取操作日志参数失败");
			}
			if (ObjectUtil.isEmpty(fscObtainBudgetOperationParamsAtomRspBO.getFscBudgetOperationAddAtomBOS())){
				throw new  ZTBusinessException("获取操作日志参数失败");
			}

			//调用金额调整API
			FscBudgetNumUpdateAbilityReqBO fscBudgetNumUpdateAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBudgetNumUpdateAbilityReqBO.class);
			fscBudgetNumUpdateAbilityReqBO.setType(FscConstants.FSC_BUDGET_ADJUST_TYPE.EDITED_ALL);
			fscBudgetNumUpdateAbilityReqBO.setRows(fscBudgetNumUpdateBOList);
			FscBudgetNumUpdateAbilityRspBO fscBudgetNumUpdateAbilityRspBO = fscbudgetNumUpdateBusiService.budgetNumUpdate(fscBudgetNumUpdateAbilityReqBO);
			if (!"0000".equals(fscBudgetNumUpdateAbilityRspBO.getRespCode())) {
				log.info("更新预算单金额错误:{}", fscBudgetNumUpdateAbilityRspBO.getRespDesc());
				throw new ZTBusinessException(fscBudgetNumUpdateAbilityRspBO.getRespDesc());
			}
			// A business-level rejection from the amount update is returned with a success code
			// and its message. It returns before the log and the adjustment rows are written by
			// this method.
			if (!StringUtils.isEmpty(fscBudgetNumUpdateAbilityRspBO.getErrorMessage())) {
				log.info("更新预算单金额出错，弹窗提示:{}", fscBudgetNumUpdateAbilityRspBO.getErrorMessage());
				rspBO.setErrorMessage(fscBudgetNumUpdateAbilityRspBO.getErrorMessage());
				rspBO.setRespCode("0000");
				rspBO.setRespDesc("成功");
				return rspBO;
			}

			//保存操作日志
			FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBudgetOperationAddAtomReqBO.class);
			fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ADJUST_ORDER);
			fscBudgetOperationAddAtomReqBO.setList(fscObtainBudgetOperationParamsAtomRspBO.getFscBudgetOperationAddAtomBOS());
			FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
			try {
				fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ZTBusinessException("保存操作日志参数失败");
			}
			if (!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())) {
				throw new ZTBusinessException("保存操作日志参数失败");
			}
			//预算调整单集合批量保存
			try {
				// Any insert failure is logged and rethrown as a ZTBusinessException.
				fscBudgetUpdateMapper.insertBatch(fscBudgetUpdatePOList);
			} catch (Exception e){
				e.printStackTrace();
				log.info("批量保存预算调整单失败");
				throw new ZTBusinessException("批量保存预算调整单失败");
			}

			//发送站内信
			List<Long> adjustedItemIds = fscBudgetUpdatePOList.stream().map(e -> e.getBudgetItemId()).collect(Collectors.toList());
			// The JSON copy lets removeIf prune a separate list, so the caller's request is left
			// intact. Items skipped by the time check get no message.
			FscBudgetAdjustBatchSaveBusiReqBO messageReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBudgetAdjustBatchSaveBusiReqBO.class);
			messageReqBO.getBudgeItemList().removeIf(e -> !adjustedItemIds.contains(e.getBudgetItemId()));
			sendMessage(messageReqBO);

		}

		return rspBO;
	}

	/**
	 * Requests num serial codes from the encoding service under the rule code that
	 * FscBillInvoiceSerial maps from key. The request carries the FSC center, the
	 * BUDGET_ADJUST_CODE org type and the tenant. A null response, an empty list or a blank first
	 * code raises FscBusinessException 191014; otherwise the list is returned as received, and the
	 * caller indexes into it per accepted item.
	 */
	private List<String> getSerial(String key, Integer num, FscBudgetAdjustBatchSaveBusiReqBO reqBO) {
		// （获取序列号）
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		// 编码使用中心
		encodedSerialGetServiceReqBO.setCenter("FSC");
		// 组织类型
		encodedSerialGetServiceReqBO.setOrgType("BUDGET_ADJUST_CODE");
		// 业务规则编码
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
		encodedSerialGetServiceReqBO.setNum(num);
		//传租户id
		encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
		// 单据编号组返回
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
				|| StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			throw new FscBusinessException("191014", "获取配置流水号异常");
		}

		return encodedSerialGetServiceRspBO.getSerialNoList();
	}

	/**
	 * 发送站内信
	 * @param reqBO
	 */
	private void sendMessage(FscBudgetAdjustBatchSaveBusiReqBO reqBO) {
		// Built from the request list passed in, which holds only the items actually adjusted.
		List<Long> orgIds = reqBO.getBudgeItemList().stream().map(e -> e.getBudgetDepartmentId()).collect(Collectors.toList());
		// Department ids go out as one batch query in item order; duplicate departments are not
		// removed first.
		CrcBatchQryPurchaseAgentListMapAbilityReqBO crcBatchQryPurchaseAgentListMapAbilityReqBO = new CrcBatchQryPurchaseAgentListMapAbilityReqBO();
		crcBatchQryPurchaseAgentListMapAbilityReqBO.setOrgIdList(orgIds);
		//查询归属组织采购员
		log.info("查询发送站内信下单人入参:{}",JSON.toJSONString(crcBatchQryPurchaseAgentListMapAbilityReqBO));
		CrcBatchQryPurchaseAgentListMapAbilityRspBO crcBatchQryPurchaseAgentListMapAbilityRspBO =
				crcBatchQryPurchaseAgentListMapAbilityService.qryPurchaseAgentListMap(crcBatchQryPurchaseAgentListMapAbilityReqBO);
		log.info("查询发送站内信下单人出参:{}",JSON.toJSONString(crcBatchQryPurchaseAgentListMapAbilityRspBO));
		// Failing here throws after the adjustment rows have already been inserted by the caller.
		if(!"0000".equals(crcBatchQryPurchaseAgentListMapAbilityRspBO.getRespCode())){
			throw new ZTBusinessException("站内信下单人查询错误");
		}
		// An empty agent map means no message is sent for any item.
		if (!ObjectUtil.isEmpty(crcBatchQryPurchaseAgentListMapAbilityRspBO.getMemberListMap())) {
			Map<Long, List<UmcMemberBO>> memberInfo = crcBatchQryPurchaseAgentListMapAbilityRspBO.getMemberListMap();
			FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
			List<Long> budgetItemIds = reqBO.getBudgeItemList().stream().map(e -> e.getBudgetItemId()).collect(Collectors.toList());
			FscBudgetItemPO selectBo = new FscBudgetItemPO();
			selectBo.setBudgetItemIds(budgetItemIds);
			List<FscBudgetItemPO> fscBudgetItemPOList = fscBudgetItemMapper.getBudgetInfoList(selectBo);
			// Fresh item data keyed by item id; the first row per id supplies the message fields.
			Map<Long, List<FscBudgetItemPO>> fscBudgetItemPOListMap = fscBudgetItemPOList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetItemId));
			List<SendMessageBO> sendMessageBOList = new ArrayList<>();
			for (FscBudgetItemBO item : reqBO.getBudgeItemList()) {
				SendMessageBO sendMessageBO = new SendMessageBO();
				// The text is "增加" only when operType equals the ADD constant; any other value
				// reads as "减少".
				sendMessageBO.setOperTypeStr(FscConstants.FSC_BUDGET_ADJUST_OPER_TYPE.ADD.equals(reqBO.getOperType()) ? "增加" : "减少");
				sendMessageBO.setOperNum(reqBO.getOperNum());
				sendMessageBO.setBudgetYear(fscBudgetItemPOListMap.get(item.getBudgetItemId()).get(0).getBudgetYear());
				sendMessageBO.setSpaceName(fscBudgetItemPOListMap.get(item.getBudgetItemId()).get(0).getSpaceName());
				sendMessageBO.setTaskCode("fsc_budget_adjust_notice");
				try {
					// A conversion failure is only printed; currentBudget stays unset and the
					// message is still sent.
					sendMessageBO.setCurrentBudget(MoneyUtils.Long2BigDecimal(fscBudgetItemPOListMap.get(item.getBudgetItemId()).get(0).getCurrentBudget()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				sendMessageBO.setSendId(reqBO.getUserId().toString());
				sendMessageBO.setSendName(reqBO.getUserName());
				List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
				// An item whose department has no agents still gets a message, with an empty
				// receiver list.
				if (!ObjectUtil.isEmpty(memberInfo.get(item.getBudgetDepartmentId()))) {
					List<UmcMemberBO> memberInfoList = memberInfo.get(item.getBudgetDepartmentId());
					for (UmcMemberBO member : memberInfoList) {
						SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
						// Member ids are sent as strings; the name comes from memName2.
						sendMessageReceiverBO.setReceiverId(member.getMemId().toString());
						sendMessageReceiverBO.setReceiverName(member.getMemName2());
						sendMessageReceiverBOList.add(sendMessageReceiverBO);
					}
				}
				sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
				sendMessageBOList.add(sendMessageBO);
			}
			fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
			fscSendMessageAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
			log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
			// All items' messages go out in one call, scoped to the request's tenant.
			fscSendMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
		}
	}
}
