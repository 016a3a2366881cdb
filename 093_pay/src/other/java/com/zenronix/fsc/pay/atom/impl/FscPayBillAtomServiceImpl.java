/*
 * Pays a batch of payment bills in one request. dealPayBill first validates the stored bills, and
 * that check also overwrites the request's channel, method, payer, payee and total with database
 * values. It then branches on the pay channel. Channel "3" runs each bill's status flow and,
 * unless the confirm flag is set, the pay-success accounting step. Channel "9" runs the status
 * flow for the orders behind the bills' should-pay records. Any other channel creates a pay order
 * with relation rows and asks the payment center for a payment URL. Afterwards it stamps the
 * operator onto every requested bill and copies any attachments onto the bills and their related
 * orders.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    // 支付中心异步通知URL
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl;

    // 接入业务线编码
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    // 请求支付中心方式
    @Value("${pay.center.req.way:1}")
    private String reqWay;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Used only on the payment-center branch, for channels other than "3" and "9".
     */
    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;

    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Called only for channel "3" when the pay confirm flag is false.
     */
    @Autowired
	private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    /**
     * This mapper and fscShouldPayMapper are used only by the channel "9" branch.
     */
    @Autowired
	private FscOrderPayItemMapper fscOrderPayItemMapper;

	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;

    /**
     * validStatsAndAmount must run first, because the later steps read payChannel, payMethod,
     * payeeId and totalAmount as it rewrites them from the database. The set object gathers the
     * columns that every branch writes to all requested bills at the end.
     */
    @Override
	public FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO) {
		FscPayBillAtomRspBO atomRspBO = new FscPayBillAtomRspBO();
		// 1、付款前校验，参数校验、状态校验、金额校验
		validStatsAndAmount(atomReqBO);

		// 2、调用状态流转，状态为已付款
		// 2.1、调账
		// 3、调用支付中心，生成支付链接
		FscOrderPO set = new FscOrderPO();
        // Validation has already made this channel equal to the one stored on the bills, so this
        // branch follows the database value.
        if("3".equals(atomReqBO.getPayChannel())){
			invokeFscOrderStatusFlow(atomReqBO);

         	set.setPayTime(new Date());
            // 还需要调用调账流程处理成功的后续流程
            if(!atomReqBO.getPayConfirmFlag()){
            	//账务调账接口
				FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
				fscDealPaySuccessAtomReqBO.setPayFscOrderId(atomReqBO.getFscOrderIds());
				Map<String,Object> paramMap = new HashMap<>();
				paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
				fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
				fscDealPaySuccessAtomReqBO.setSysTenantId(atomReqBO.getSysTenantId());
				FscDealPaySuccessAtomRspBO atomRspBO1 =fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
				// Any code other than "0000" stops the payment with 194202 and the accounting
				// service's description. resultFscOrderIds is returned only on this path.
				if(!"0000".equals(atomRspBO1.getRespCode())) {
					throw new FscBusinessException("194202",atomRspBO1.getRespDesc());
				}
				atomRspBO.setResultFscOrderIds(atomRspBO1.getResultFscOrderIds());
			}
        }else if("9".equals(atomReqBO.getPayChannel())){
        	//代付处理状态流
			//1，查询付款单对应的应付，对应付关联的单据进行状态流转
			FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
			fscOrderPayItemPO.setFscOrderIds(atomReqBO.getFscOrderIds());
			fscOrderPayItemPO.setSysTenantId(atomReqBO.getSysTenantId());
			// Looks up the should-pay items linked to the bills and collects their should-pay ids,
			// which then select the should-pay records.
			List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
			List<Long> shouldPayIds = new ArrayList<>();
			pos.forEach(bo -> shouldPayIds.add(bo.getShouldPayId()));
			FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
			fscShouldPayPO1.setShouldPayIds(shouldPayIds);
			fscShouldPayPO1.setSysTenantId(atomReqBO.getSysTenantId());
			List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);
			if(CollectionUtils.isEmpty(poResult)){
				// Thrown when no should-pay record is found for the collected ids.
				throw new FscBusinessException("194203", "应付信息不存在！");
			}
			List<Long> fscOrderIds = new ArrayList<>();
			// Each record's objectId is used as an order id. The new request carries only these
			// ids, so the status flow gets no tenant or other fields from the original request.
			poResult.forEach(bo -> fscOrderIds.add(bo.getObjectId()));
			FscPayBillAtomReqBO busiReqBO = new FscPayBillAtomReqBO();
			busiReqBO.setFscOrderIds(fscOrderIds);
			invokeFscOrderStatusFlow(busiReqBO);

			// Pay time is stamped only for channels "3" and "9". The payment-center branch leaves
			// it unchanged here.
			set.setPayTime(new Date());
        }else{
			// 3.1、生成支付单
			Long payOrderId = createPayOrder(atomReqBO);

			// 3.2、调用支付中心，生成支付单支付链接
			String url = invokePayProOrder(atomReqBO, payOrderId);
			// Only this branch returns a URL. For channels "3" and "9" the url field stays unset.
			atomRspBO.setUrl(url);
		}
		// The operator is written for every channel: the name comes from getName and the id from
		// getUserName.
		set.setPayOperName(atomReqBO.getName());
		set.setPayOperId(atomReqBO.getUserName());

		// 4、更新付款单付款人、付款时间等信息
		FscOrderPO where = new FscOrderPO();
		where.setFscOrderIds(atomReqBO.getFscOrderIds());
		where.setSysTenantId(atomReqBO.getSysTenantId());
		// The update is limited to the requested bill ids within the tenant. It does not touch the
		// orders reached on the channel "9" branch.
		fscOrderMapper.updateBy(set, where);

		// 5、保存附件信息
		if(!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())) {
			// Runs only when the request carries at least one attachment.
			insertFscAttachment(atomReqBO);
		}

		atomRspBO.setRespCode("0000");
		atomRspBO.setRespDesc("支付调用成功");

		return atomRspBO;
	}

	/**
	 * Writes one row for each pair of order and attachment. For example, 2 bills with 3 related
	 * orders and 2 attachments give 5 ids × 2 = 10 rows, each with its own sequence id, all of
	 * object type ORDER.
	 */
	private void insertFscAttachment(FscPayBillAtomReqBO busiReqBO) {

		// 1、查询付款单关联的采购单
		List<Long> fscOrderIds = fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds(), busiReqBO.getSysTenantId());
		// An empty or null query result becomes a new list so the bill ids can be appended.
		if(CollectionUtils.isEmpty(fscOrderIds)){
			fscOrderIds = new ArrayList<>();
		}
		// Ids are not de-duplicated, so an id returned by the relation query and also present in
		// the request gets each attachment twice.
		fscOrderIds.addAll(busiReqBO.getFscOrderIds());

		// 2、将附件批量保存到采购单和付款单下
		List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
		fscOrderIds.forEach( fscOrderId -> busiReqBO.getFscAttachmentBOS().forEach( fscAttachmentBO -> {
			FscAttachmentPO po = new FscAttachmentPO();
			po.setAttachmentId(Sequence.getInstance().nextId());
			po.setAttachmentName(fscAttachmentBO.getAttachmentName());
			po.setAttachmentType(fscAttachmentBO.getAttachmentType());
			po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
			po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
			po.setObjId(fscOrderId);
			po.setFscOrderId(fscOrderId);
			po.setSysTenantId(busiReqBO.getSysTenantId());
			po.setSysTenantName(busiReqBO.getSysTenantName());
			fscAttachmentPOS.add(po);
		}));
		fscAttachmentMapper.insertBatch(fscAttachmentPOS);
	}

	/**
	 * Creates one TO_PAY pay order for the whole batch, whose amount is the total summed during
	 * validation. It then links each requested bill to it with one relation row, and returns the
	 * id that is sent to the payment center.
	 */
	private Long createPayOrder(FscPayBillAtomReqBO busiReqBO) {
		// 1.1、生成支付单
		Long payOrderId = Sequence.getInstance().nextId();
		FscPayOrderPO po = new FscPayOrderPO();
		po.setPayOrderId(payOrderId);
		po.setPayChannel(busiReqBO.getPayChannel());
		po.setPayAmount(busiReqBO.getTotalAmount());
		po.setCreateTime(new Date());
		po.setPayMethod(busiReqBO.getPayMethod());
		po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
		po.setSysTenantId(busiReqBO.getSysTenantId());
		po.setSysTenantName(busiReqBO.getSysTenantName());
		fscPayOrderMapper.insert(po);
		// 1.2、生成支付单和付款单关联关系
		List<FscPayRelationPO> fscPayRelationPOS = new ArrayList<>();
		busiReqBO.getFscOrderIds().forEach( fscOrderId -> {
			FscPayRelationPO po1 = new FscPayRelationPO();
			po1.setId(Sequence.getInstance().nextId());
			po1.setFscOrderId(fscOrderId);
			po1.setPayOrderId(payOrderId);
			po1.setSysTenantId(busiReqBO.getSysTenantId());
			po1.setSysTenantName(busiReqBO.getSysTenantName());
			fscPayRelationPOS.add(po1);
		});
		fscPayRelationMapper.insertBatch(fscPayRelationPOS);
		return payOrderId;
	}

	/**
	 * Copies the same-named properties of the pay request into a status-flow request through a
	 * JSON round trip. One request object is reused and mutated for each id, always with current
	 * status TO_PAY and confirmFlag1. The first non-"0000" response throws 194202, after the
	 * earlier ids have already been sent.
	 */
	private void invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO) {
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
		Map<String,Object> paramMap = new HashMap<>();
		paramMap.put("confirmFlag",FscConstants.ProcessParam.confirmFlag1);
		busiReqBO.getFscOrderIds().forEach( fscOrderId -> {
			fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
			fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
			fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
			FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
			if(!"0000".equals(atomRspBO.getRespCode())) {
				throw new FscBusinessException("194202", atomRspBO.getRespDesc());
			}
		});
	}

	/**
	 * Builds the status-flow request from scratch with the given status and parameters. On failure
	 * it rethrows with the flow service's own code instead of 194202.
	 */
	private void invokeFscOrderStatusFlow(Long fscOrderId,Map<String,Object> paramMap,Integer curStatus){
		FscOrderStatusFlowAtomReqBO busiReqBO= new FscOrderStatusFlowAtomReqBO();
		busiReqBO.setOrderId(fscOrderId);
		busiReqBO.setParamMap(paramMap);
		busiReqBO.setCurStatus(curStatus);
		FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(busiReqBO);
		if(!"0000".equals(atomRspBO.getRespCode())) {
			throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
		}
	}

	/**
	 * Resolves the payee's merchant and asks the payment center to create an order. It returns the
	 * payment URL and throws 194202 if the merchant is missing or the center answers with anything
	 * other than "0000".
	 */
	private String invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId) {
		//调用支付中心，生成支付链接
		// 3.1、由收款方机构id查询商户信息，获得商户编码。
		FscMerchantPO reqPO = new FscMerchantPO();
		reqPO.setOrgId(busiReqBO.getPayeeId());
		// Only merchants with exception flag 0 and delete flag 0 are accepted.
		reqPO.setExceptionFlag(0);
		reqPO.setDelFlag(0);
		reqPO.setSysTenantId(busiReqBO.getSysTenantId());
		FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
		if(null == rspPO){
			throw new FscBusinessException("194202", "收款方商户信息不存在！");
		}
		// 3.2、组装参数调用支付中心
		PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
		payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
		payProOrderAbilityServiceReqBo.setReqWay(reqWay);
		// The outer order id is the pay order id just inserted, which ties the payment-center
		// order to that row.
		payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
		payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
		// The yuan total is converted by MoneyUtils.yuanToFenToLong and sent as a string.
		payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount()) + "");
		payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
		payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
		payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
		payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIp());
		// userId must be present on this branch, since toString is called on it directly.
		payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
		payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
		JSONObject busiReqData = new JSONObject();
		// The bills' payment method is passed as a JSON object under the key payMethods.
		busiReqData.put("payMethods", busiReqBO.getPayMethod());
		payProOrderAbilityServiceReqBo.setBusiReqData(busiReqData.toJSONString());
		PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
		if(!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())){
			throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
		}
		return payProOrderAbilityServiceRspBo.getUrl();
	}

	/**
	 * Loads the requested bills for the tenant and checks them in this order: one shared channel
	 * equal to the request's, then one method, one payer, one payee, all in TO_PAY, all ids found.
	 * The first failed check throws 194202. On success it copies the shared values and the summed
	 * charge into the request.
	 */
	private void validStatsAndAmount(FscPayBillAtomReqBO busiReqBO) {
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
		fscOrderPO.setSysTenantId(busiReqBO.getSysTenantId());
		List<FscOrderPO> pos = fscOrderMapper.getList(fscOrderPO);
		if(CollectionUtils.isEmpty(pos)){
			throw new FscBusinessException("194202", "待付款信息不存在！");
		}
		List<Long> fscStatusError = new ArrayList<>();
		List<Long> existFscOrderIds = new ArrayList<>();
		BigDecimal totalAmount = new BigDecimal(0);
		Set<String> payChannel = new HashSet<>();
		Set<String> payMethod = new HashSet<>();
		Set<Long> payerIds = new HashSet<>();
		Set<Long> payeeIds = new HashSet<>();
		// Each row adds its values to the sets, so a set larger than one means the bills disagree
		// on that field.
		for(FscOrderPO fscOrderPO1 : pos){
			existFscOrderIds.add(fscOrderPO1.getFscOrderId());

			payChannel.add(fscOrderPO1.getPayChannel());
			payMethod.add(fscOrderPO1.getPayMethod());
			payerIds.add(fscOrderPO1.getPayerId());
			payeeIds.add(fscOrderPO1.getPayeeId());

			// 校验状态
			if( ! fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)){
				fscStatusError.add(fscOrderPO1.getFscOrderId());
			}
			// Charges are summed exactly with BigDecimal; for example, bills of 100 and 50 give a
			// totalAmount of 150.
			totalAmount = totalAmount.add(fscOrderPO1.getTotalCharge());
		}

		if(payChannel.size() > 1){
			throw new FscBusinessException("194202", "多个付款单支付渠道不一致！");
		}
		// At this point the set holds exactly one channel, because the list is non-empty and the
		// size is at most one.
		if( ! payChannel.contains(busiReqBO.getPayChannel())){
			throw new FscBusinessException("194202", "入参支付渠道和数据库不一致！");
		}

		if(payMethod.size() > 1){
			throw new FscBusinessException("194202", "支付方式不一致！");
		}
		if(payerIds.size() > 1){
			throw new FscBusinessException("194202", "付款方不一致！");
		}
		if(payeeIds.size() > 1){
			throw new FscBusinessException("194202", "收款方不一致！");
		}

		// 校验状态
		if(fscStatusError.size() > 0){
			throw new FscBusinessException("194202", fscStatusError.toString() + "不是待支付状态！");
		}

		// This mutates the request's id list. For example, with a request of [1,2,3] where only 1
		// and 2 exist, removeAll leaves [3] and the message names 3. A request like [1,1] also
		// lands here, because one row is fewer than two ids, and removeAll then leaves an empty
		// list.
		if (existFscOrderIds.size() < busiReqBO.getFscOrderIds().size()) {
			busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
			throw new FscBusinessException("194202", busiReqBO.getFscOrderIds() + "不存在！");
		}
		// All the checks above guarantee that every row shares these values, so the first row
		// stands for the whole batch.
		busiReqBO.setPayChannel(pos.get(0).getPayChannel());
		busiReqBO.setPayMethod(pos.get(0).getPayMethod());
		busiReqBO.setPayerId(pos.get(0).getPayerId());
		busiReqBO.setPayeeId(pos.get(0).getPayeeId());

		busiReqBO.setTotalAmount(totalAmount);

	}
}
