/*
 * Accepts a supplier's submitted check results for a settlement order, exposed as a POST endpoint.
 * The request is validated in depth: order id, supplier id, a non-empty relOrderList, each entry's
 * ids and amounts, and each line's otherNum, with a remark required whenever num differs. Once
 * valid, the request is serialised to JSON and parsed back as the busi request, then processed by
 * the business service with the literal "2". A response code other than "0000" is rethrown with
 * code 191024. After success the order is synced, and a check-success notification is sent when
 * the busi response reports isAuto.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckOrderItemBO;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: FscBillSupplierCheckAbilityServiceImpl</p>
 * <p>Description: 供应商提交核对 </p>
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckAbilityService")
public class FscBillSupplierCheckAbilityServiceImpl implements FscBillSupplierCheckAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckAbilityServiceImpl.class);

	@Autowired
	private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;
	private static final Integer SUBMIT_FAIL = 1; //提交失败
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	@Autowired
	private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;
	
	@FscDuplicateCommitLimit
	@BigDecimalConvert(2)
	@PostMapping(value = "dealSupplierCheck")
	public FscBillSupplierCheckAbilityRspBO dealSupplierCheck(@RequestBody FscBillSupplierCheckAbilityReqBO reqBO) {
	
		//1.入参校验
		verification(reqBO);
		//2.将api入参复制到busi的入参对象
		String jsonString = JSON.toJSONString(reqBO);
		// The JSON round trip copies fields by matching names, including nested lists. Fields with
		// no counterpart in the busi class are left out.
		FscBillSupplierCheckBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillSupplierCheckBusiReqBO.class);
		//3.调busi处理逻辑
		FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "2");
		//3.1 非成功抛出异常  
		if (!"0000".equals(busiRspBO.getRespCode())) {
            // Nothing after this runs on failure, so a rejected submission is neither synced nor
            // notified.
            throw new FscBusinessException("191024", busiRspBO.getRespDesc());
        }
		
		// 3.2 同步数据
		sendMq(reqBO);
		// 自动确认时发送核对成功消息
		if ("0000".equals(busiRspBO.getRespCode()) && busiRspBO.getIsAuto()) {
			// A notification is sent only when the business layer reports the check as
			// auto-confirmed. Submissions that still await confirmation send none here.
			sendMessageMq(Collections.singletonList(reqBO.getOrderId()));
		}

		//4.声明api出参对象并返回
		FscBillSupplierCheckAbilityRspBO rspBO = new FscBillSupplierCheckAbilityRspBO();
		// Returns an empty response; callers learn of failure only through the thrown exception.
		return rspBO;
	}
	private void sendMq(FscBillSupplierCheckAbilityReqBO reqBO) {
		// Sync is keyed by orderId alone and runs after the busi call succeeded, so it reflects
		// the submitted check.
		FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
		fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
		fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
	}
	/**
	 * 
	 * <p>Title: verification</p>
	 * <p>Description: 提交核对参数校验</p> 
	 * @param reqBO
	 */
	private void verification(FscBillSupplierCheckAbilityReqBO reqBO) {
		//1.入参对象为空
		if(null == reqBO){
			// Checked before any field access, so a missing body gives a business error rather
			// than a NullPointerException.
			throw new FscBusinessException("191000","入参对象为空");
		}
		//2.主订单ID为空
		if(null == reqBO.getOrderId()){
			throw new FscBusinessException("191000","入参[orderId]为空");
		}
		//3.供应商id为空
		if(null == reqBO.getSupplierId()){
			throw new FscBusinessException("191000","入参[supplierId]为空");
		}
		//4.结算单向订单list为空
		if(null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0){
			// An empty list is rejected the same way as a null one.
			throw new FscBusinessException("191000","入参[relOrderList]为空");
		}
		//5.一级结算单向订单Order子对象入参校验
		List<FscBillSupplierCheckOrderItemBO> relOrderList = reqBO.getRelOrderList();
		// Validation stops at the first bad entry. The message names the field but not which entry
		// failed.
		for(FscBillSupplierCheckOrderItemBO relOrderBO:relOrderList){
			//5.1一级订单订单id为空
			if(null == relOrderBO.getOrderId()){
				throw new FscBusinessException("191000","入参[relOrderList]中[orderId]为空");
			}
			//5.2订单结算单ID为空
			if(null == relOrderBO.getAcceptOrderId()){
				throw new FscBusinessException("191000","入参[relOrderList]中[acceptOrderId]为空");
			}
			//5.3 结算单金额为空
			if(null == relOrderBO.getAmount()){
				throw new FscBusinessException("191000","入参[relOrderList]中[amount]为空");
			}
			//5.4 供应商可结算金额为空
			if(null == relOrderBO.getRelAmount()){
				throw new FscBusinessException("191000","供应商可结算金额为空");
			}
			//5.5二级订单信息list为空
			if(null == relOrderBO.getRelOrderitemList() || relOrderBO.getRelOrderitemList().size() == 0){
				throw new FscBusinessException("191000","入参[relOrderList]中[relOrderitemList]为空");
			}
			//6.二级订单信息
			List<RelOrderItemBO> relOrderitemList = relOrderBO.getRelOrderitemList();
			// An exception thrown inside the lambda propagates out of forEach and the enclosing
			// loop, ending validation.
			relOrderitemList.forEach(e->{
				//6.1.供应商结算数量为空
				if(null == e.getOtherNum()){
					throw new FscBusinessException("191000","供应商可结算数量必填");
				}
				// 6.2.数量不一致，必须填写差异原因
                if (e.getNum().compareTo(e.getOtherNum()) != 0 && StringUtils.isBlank(e.getRemark())) {
                    throw new FscBusinessException("191000", "数量不一致时，差异原因为必填项");
                }
			});
		}
	}
	 private void sendMessageMq(List<Long> fscOrderIds) {
        // Marks the notification with send type CHECK_SUCESS for the given ids. This class always
        // passes one order id.
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.CHECK_SUCESS);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }
	
}
