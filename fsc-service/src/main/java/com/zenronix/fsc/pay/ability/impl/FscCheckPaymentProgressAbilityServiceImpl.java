/*
 * Reports whether a sale order or settlement order has been paid, returning a pay status and a
 * page message chosen by which id the caller sent. The isNewPay switch picks one of two paths. One
 * path reads the pay-order items for the object and asks the payment center about each online
 * item. The other walks should-pay, order-pay-item and pay-relation records to a single
 * payment-center order id. On a confirmed success the first path hands the chosen item to a shared
 * thread pool that runs the notice service, status flow and order sync, while the second path
 * calls the ERP pay-off service directly.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscCheckPaymentProgressAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscCheckPaymentProgressAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscCheckPaymentProgressAbilityRspBo;
import com.zenronix.fsc.pay.busi.api.FscNoticeOderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProAbleQueryOrderStatusAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityRspBo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 检查支付进度接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCheckPaymentProgressAbilityService")
public class FscCheckPaymentProgressAbilityServiceImpl implements FscCheckPaymentProgressAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCheckPaymentProgressAbilityServiceImpl.class);
	@Autowired
	private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
	@Autowired
    private PayProAbleQueryOrderStatusAbilityService payProAbleQueryOrderStatusAbilityService;
	@Autowired
    private FscNoticeOderBusiService fscNoticeOderBusiService;
	@Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	@Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
	@Autowired
	private CacheClient cacheClient;
	/**
	 * Business code sent with every payment-center status query on both paths; it can be
	 * overridden by the pay.center.busi.code property.
	 */
	@Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /** 当前机器的核心数 */
    private static final int CPU =
            Runtime.getRuntime().availableProcessors();
    /** 空闲线程200秒后回收*/
    private static final ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(
            CPU, CPU * 2, 200, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("付款回调池")
                    .build(),
            new ThreadPoolExecutor.CallerRunsPolicy());

	/**
	 * Milliseconds to pause before a settlement-order query on the payment-center path. It is held
	 * as a String and parsed on each sleep() call, so a non-numeric value makes Long.parseLong
	 * throw at request time rather than at startup.
	 */
	@Value("${sleepTime:3000}")
    private String sleepTime;

	//接入支付中心后的返回
	/**订单未支付*/
	private static final String ORDER_RETURNNOTPAT = "订单未支付，请重新支付";
	/**订单支付成功*/
	private static final String ORDER_RETURNSUCESS = "订单支付成功，请等待供应商发货";
	/**正在查询，请稍后再试*/
	private static final String QUERYING = "正在查询，请稍后再试";
	/**切换开关：是否接入支付中心*/
	@Value("${isNewPay:false}")
	private Boolean isNewPay;
	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;
	@Autowired
	private FscPayRelationMapper fscPayRelationMapper;
	@Autowired
	private FscOrderPayItemMapper fscOrderPayItemMapper;
	@Autowired
	private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;
	/**订单支付失败请重新支付*/
	private static final String ORDER_RETURNFAIL = "订单支付失败，请重新进行支付！";
	private static final String ORDER_RETURNCLOSE = "付款失败，请重新支付";

	/**对账单支付失败请重新支付*/
	private static final String FSC_RETURNFAIL = "对账单支付失败，请重新进行支付！";
	private static final String FSC_RETURNCLOSE = "付款失败，请重新支付";
	/**对账单未支付*/
	private static final String FSC_RETURNNOTPAT = "对账单未支付，请重新支付";
	/**对账单支付成功*/
	private static final String FSC_RETURNSUCESS = "对账单支付成功，流程结束";
	/**正在处理中*/
	private static final String FSC_RETURNING  = "付款正在处理中，请稍后再进行查询！";
	/**
	 * Same text as FSC_RETURNING, so the in-progress message reads identically for sale orders and
	 * settlement orders; ORDER_RETURNCLOSE and FSC_RETURNCLOSE likewise share one string.
	 */
	private static final String ORDER_RETURNING = "付款正在处理中，请稍后再进行查询！";
	/**
	 * Apart from the QUERYING reply, the page message comes from an ORDER_ constant whenever
	 * saleOrderId is non-null, and from an FSC_ constant only when saleOrderId is null. A request
	 * carrying both ids therefore gets sale-order wording even though the fscOrderId drives the
	 * lookup.
	 */
	@PostMapping("checkPaymentProgress")
	@Override
	public FscCheckPaymentProgressAbilityRspBo checkPaymentProgress(@RequestBody FscCheckPaymentProgressAbilityReqBo abilityReqBo) {
		//判断是否开启支付中心
		if(isNewPay){
			//查询接口的返回结果
			FscCheckPaymentProgressAbilityRspBo fscCheckPaymentProgressAbilityRspBo = new FscCheckPaymentProgressAbilityRspBo();
			//判断销售单id和结算单id不能同时为空
			if(abilityReqBo.getSaleOrderId() == null && abilityReqBo.getFscOrderId() == null){
				// Thrown before any cache, database or payment-center work, so a request with
				// neither id fails without side effects.
				throw new FscBusinessException("190000","入参销售单id或结算单id不能同时为空");
			}
			//如果是结算单做缓存控制
			if(abilityReqBo.getFscOrderId() != null ){
				// The cache key is the settlement-order id as text and the value is the id itself,
				// so a non-null read means another request is between its set and delete for this
				// id.
				Long fscOrderId = (Long) cacheClient.get(abilityReqBo.getFscOrderId().toString());
				if(fscOrderId != null){
					//存在缓存，说明正在查询支付中心
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(QUERYING);
					// A concurrent request is answered at once with QUERYING and code 0000,
					// without touching the database or the payment center.
					fscCheckPaymentProgressAbilityRspBo.setPayStatus("QUERYING");
					fscCheckPaymentProgressAbilityRspBo.setRespCode("0000");
					fscCheckPaymentProgressAbilityRspBo.setRespDesc("成功");
					return fscCheckPaymentProgressAbilityRspBo;
				}else{
					//不存在缓存，然后添加缓存，为了控制多个前段请求同时进行下去，以免多次查询支付中心
					cacheClient.set(abilityReqBo.getFscOrderId().toString(),abilityReqBo.getFscOrderId());
					//休眠一段时间，使付款单状态变为完成
					sleep();
					//删除缓存
					cacheClient.delete(abilityReqBo.getFscOrderId().toString());
				}
			}
			//查询对象id下的所有支付单
			FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
			// When both ids are present and non-zero the second assignment wins, so the
			// settlement-order id is queried; for example, saleOrderId 12 with fscOrderId 34
			// searches pay object 34. A zero id is skipped, which leaves payObjectId unset when
			// the other id is null or zero.
			if (abilityReqBo.getSaleOrderId() != null && abilityReqBo.getSaleOrderId() != 0) {
				fscPayOrderInfoItemPo.setPayObjectId(abilityReqBo.getSaleOrderId());
			}
			if (abilityReqBo.getFscOrderId() != null && abilityReqBo.getFscOrderId() != 0) {
				fscPayOrderInfoItemPo.setPayObjectId(abilityReqBo.getFscOrderId());
			}
			log.debug("查询对象id下的所有支付单入参{}",fscPayOrderInfoItemPo);
			// The returned list drives everything below; its first element is the default item
			// whose pay channel decides between the offline and online outcomes.
			List<FscPayOrderInfoItemPO> listByObjectIdGroupByFscPayOrderId = fscPayOrderInfoItemMapper.getListByObjectIdGroupByFscPayOrderId(fscPayOrderInfoItemPo);
			log.debug("查询对象id下的所有支付单出参{}",listByObjectIdGroupByFscPayOrderId);
			//判断是否存在支付单
			if(CollectionUtils.isEmpty(listByObjectIdGroupByFscPayOrderId)){
				// With no pay orders the reply is NOT_PAY, and respCode and respDesc keep the
				// empty response's values instead of being set to 0000.
				log.debug("查询对象id下的所有支付单为空");
				//没有支付单
				if(abilityReqBo.getSaleOrderId()!=null){
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNNOTPAT);
				}else if(abilityReqBo.getFscOrderId()!=null){
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNNOTPAT);
				}
				fscCheckPaymentProgressAbilityRspBo.setPayStatus("NOT_PAY");
				return fscCheckPaymentProgressAbilityRspBo;
			}
			//循环遍历每一笔支付单
			String payState = "PAYING";
			//赋一个默认值
			FscPayOrderInfoItemPO fscPayOrderInfoItemPoFirst = listByObjectIdGroupByFscPayOrderId.get(0);
			// Items are scanned in list order. Offline (DOWN) items are skipped, each online item
			// triggers one real-time payment-center query, and the scan stops at the first item
			// reported SUCCESS.
			for (FscPayOrderInfoItemPO fscPayOrderInfoItemPoModel:listByObjectIdGroupByFscPayOrderId) {
				//判断支付方式
				//下账不查询支付中心
				if(fscPayOrderInfoItemPoModel.getPayChannel().equals(FscConstants.MerchantPayChannel.DOWN)){
					continue;
				}else{
					//在线支付查询支付中心
					PayProAbleQueryOrderStatusAbilityReqBo payProAbleQueryOrderStatusAbilityReqBo = new PayProAbleQueryOrderStatusAbilityReqBo();
					payProAbleQueryOrderStatusAbilityReqBo.setOriOrderId(fscPayOrderInfoItemPoModel.getPayOrderId().toString());
					payProAbleQueryOrderStatusAbilityReqBo.setBusiCode(payBusiCode);
					payProAbleQueryOrderStatusAbilityReqBo.setRealQueryFlag("1");
					PayProAbleQueryOrderStatusAbilityRspBo payProAbleQueryOrderStatusAbilityRspBo = new PayProAbleQueryOrderStatusAbilityRspBo();
					try{
						//调用支付中心
						log.debug("查询支付中心付款进度入参{}",payProAbleQueryOrderStatusAbilityReqBo);
						// An exception from the query is caught below and logged, so one failing
						// item does not stop the scan of later items.
						payProAbleQueryOrderStatusAbilityRspBo = payProAbleQueryOrderStatusAbilityService.queryStatus(payProAbleQueryOrderStatusAbilityReqBo);
						log.debug("查询支付中心付款进度出参{}",payProAbleQueryOrderStatusAbilityRspBo);
						//支付中心调用成功
						if("0000".equals(payProAbleQueryOrderStatusAbilityRspBo.getRespCode())){
							log.debug("查询支付中心付款进度成功{}",payProAbleQueryOrderStatusAbilityRspBo);
							// respCode is copied on any 0000 reply, even PAYING or FAIL. The check
							// after the loop therefore separates "the center answered at least
							// once" from "no query returned 0000".
							fscCheckPaymentProgressAbilityRspBo.setRespCode(payProAbleQueryOrderStatusAbilityRspBo.getRespCode());
							//判断支付中心查询成功后是否已付款
							if("SUCCESS".equals(payProAbleQueryOrderStatusAbilityRspBo.getPayStatus())){
								log.debug("查询支付中心付款进度已支付{}",payProAbleQueryOrderStatusAbilityRspBo);
								//查询成功后替换至查询成功的支付单
								fscPayOrderInfoItemPoFirst = fscPayOrderInfoItemPoModel;
								log.debug("支付成功替换数据{}",fscPayOrderInfoItemPoFirst);
								payState = "SUCCESS";
								// The whole response is replaced by a JSON round-trip copy of the
								// payment-center reply, so fields with matching names carry over;
								// the page message is set afterwards.
								fscCheckPaymentProgressAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(payProAbleQueryOrderStatusAbilityRspBo),FscCheckPaymentProgressAbilityRspBo.class);
								// Stopping here keeps fscPayOrderInfoItemPoFirst pointing at the
								// successful item, which sendPayPoll later uses.
								break;
							}
						}
					}catch(Exception e){
						log.debug("线上支付查询付款结果查询失败{}",payProAbleQueryOrderStatusAbilityRspBo);
						e.printStackTrace();
					}
				}
			}
			// The default is the list's first item, so this branch runs when that item is offline
			// and no online item reported SUCCESS. For example, items [DOWN, online PAYING] give
			// SUCCESS here, while [online PAYING, DOWN] give PAYING below.
			if(fscPayOrderInfoItemPoFirst.getPayChannel().equals(FscConstants.MerchantPayChannel.DOWN)){
				//下账
				log.debug("线下支付查询付款结果为成功");
				//支付成功，订单应该变成待发货
				if(abilityReqBo.getSaleOrderId()!=null){
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNSUCESS);
				}else if(abilityReqBo.getFscOrderId()!=null){
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNSUCESS);
				}
				// Unless the pool is saturated, sendPayPoll returns after queuing, so the caller
				// sees SUCCESS before the notice and status-flow work has run.
				fscCheckPaymentProgressAbilityRspBo.setPayStatus("SUCCESS");
				//支付成功，更新结算单状态
				sendPayPoll(fscPayOrderInfoItemPoFirst);
			}else{
				//在线支付判断最终返回
				//判断支付中心返回结果
				if("0000".equals(fscCheckPaymentProgressAbilityRspBo.getRespCode())){
					//支付中心返回成功
					if("SUCCESS".equals(payState)){
						log.debug("线上支付查询付款结果为成功");
						//支付成功，订单应该变成待发货
						if(abilityReqBo.getSaleOrderId()!=null){
							fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNSUCESS);
						}else if(abilityReqBo.getFscOrderId()!=null){
							fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNSUCESS);
						}
						fscCheckPaymentProgressAbilityRspBo.setPayStatus("SUCCESS");
						//支付成功，更新结算单状态
						sendPayPoll(fscPayOrderInfoItemPoFirst);
					}else{
						log.debug("线上支付查询付款结果为其他");
						//支付中
						if(abilityReqBo.getSaleOrderId()!=null){
							fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNING);
						}else if(abilityReqBo.getFscOrderId()!=null){
							fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNING);
						}
						// Reached when the center answered but no item was SUCCESS. This covers
						// FAIL and CLOSED replies as well as PAYING, and all of them are shown as
						// in progress.
						fscCheckPaymentProgressAbilityRspBo.setPayStatus("PAYING");
					}
				}else {
					// respCode is not 0000 only when every online query threw or returned another
					// code.
					log.debug("线上支付查询付款结果为查询失败");
					//查询失败,订单应该回到待付款，结算单变成等待支付
					if(abilityReqBo.getSaleOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNNOTPAT);
					}else if(abilityReqBo.getFscOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNNOTPAT);
					}
					fscCheckPaymentProgressAbilityRspBo.setPayStatus("NOT_PAY");
				}
			}
			// Overwrites respCode and respDesc after the branch decisions, so once the pay-order
			// list is non-empty this path replies 0000 and carries the outcome in payStatus.
			fscCheckPaymentProgressAbilityRspBo.setRespCode("0000");
			fscCheckPaymentProgressAbilityRspBo.setRespDesc("成功");
			return fscCheckPaymentProgressAbilityRspBo;
		}
		//判断销售单id和结算单id不能同时为空
		if(abilityReqBo.getSaleOrderId() == null && abilityReqBo.getFscOrderId() == null){
			// Taken when isNewPay is false; this path has no cache guard and no sleep.
			throw new FscBusinessException("190000","入参订单id或结算单id不能同时为空");
		}
		//根据对象id取应付单
		FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
		if (abilityReqBo.getSaleOrderId() != null && abilityReqBo.getSaleOrderId() != 0) {
			fscShouldPayPo.setObjectId(abilityReqBo.getSaleOrderId());
		}
		if (abilityReqBo.getFscOrderId() != null && abilityReqBo.getFscOrderId() != 0) {
			fscShouldPayPo.setObjectId(abilityReqBo.getFscOrderId());
		}
		// The same id override applies here: with both ids non-zero, the settlement-order id
		// becomes objectId. Each of the three lookups below returns NOT_PAY with the in-progress
		// message, and no respCode, when its record is missing.
		FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPo);
		if(fscShouldPayMapperModelBy ==null){
			FscCheckPaymentProgressAbilityRspBo fscCheckPaymentProgressAbilityRspBo = new FscCheckPaymentProgressAbilityRspBo();
			if(abilityReqBo.getSaleOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNING);
			}else if(abilityReqBo.getFscOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNING);
			}
			fscCheckPaymentProgressAbilityRspBo.setPayStatus("NOT_PAY");
			return fscCheckPaymentProgressAbilityRspBo;
		}
		//根据付款单id取发起过付款单id
		FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
		fscOrderPayItemPo.setShouldPayId(fscShouldPayMapperModelBy.getShouldPayId());
		// The lookups are chained: the should-pay id finds the order-pay item, whose fscOrderId
		// finds the pay relation that holds the payment-center order id.
		FscOrderPayItemPO fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPo);
		if(fscOrderPayItemMapperModelBy == null){
			FscCheckPaymentProgressAbilityRspBo fscCheckPaymentProgressAbilityRspBo = new FscCheckPaymentProgressAbilityRspBo();
			if(abilityReqBo.getSaleOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNING);
			}else if(abilityReqBo.getFscOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNING);
			}
			fscCheckPaymentProgressAbilityRspBo.setPayStatus("NOT_PAY");
			return fscCheckPaymentProgressAbilityRspBo;
		}
		//根据发起过付款单id取到支付中心付款单id
		FscPayRelationPO fscPayRelationPo = new FscPayRelationPO();
		fscPayRelationPo.setFscOrderId(fscOrderPayItemMapperModelBy.getFscOrderId());
		FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPo);
		if(fscPayRelationMapperModelBy == null){
			FscCheckPaymentProgressAbilityRspBo fscCheckPaymentProgressAbilityRspBo = new FscCheckPaymentProgressAbilityRspBo();
			if(abilityReqBo.getSaleOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNING);
			}else if(abilityReqBo.getFscOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNING);
			}
			fscCheckPaymentProgressAbilityRspBo.setPayStatus("NOT_PAY");
			return fscCheckPaymentProgressAbilityRspBo;
		}
		//根据支付中心付款单id取付款状态
		FscCheckPaymentProgressAbilityRspBo fscCheckPaymentProgressAbilityRspBo = new FscCheckPaymentProgressAbilityRspBo();
		// Only pay channel "51" contacts the payment center; for any other channel the response
		// stays empty until the status branch below.
		if(fscShouldPayMapperModelBy.getPayChannel().equals("51")){
			//调用中心
			PayProAbleQueryOrderStatusAbilityReqBo payProAbleQueryOrderStatusAbilityReqBo = new PayProAbleQueryOrderStatusAbilityReqBo();
			payProAbleQueryOrderStatusAbilityReqBo.setOriOrderId(fscPayRelationMapperModelBy.getPayOrderId().toString());
			payProAbleQueryOrderStatusAbilityReqBo.setBusiCode(payBusiCode);
			payProAbleQueryOrderStatusAbilityReqBo.setRealQueryFlag("1");
			PayProAbleQueryOrderStatusAbilityRspBo payProAbleQueryOrderStatusAbilityRspBo = null;
			try{
				payProAbleQueryOrderStatusAbilityRspBo = payProAbleQueryOrderStatusAbilityService.queryStatus(payProAbleQueryOrderStatusAbilityReqBo);
			}catch(Exception e){
				e.printStackTrace();
			}
			// If the query threw, the reply variable is still null, so the copy yields no object.
			// The check below then swaps in an empty response, whose null respCode leads to
			// NOT_PAY.
			fscCheckPaymentProgressAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(payProAbleQueryOrderStatusAbilityRspBo),FscCheckPaymentProgressAbilityRspBo.class);
			//调用中心失败时按查询失败处理
			if(fscCheckPaymentProgressAbilityRspBo == null){
				fscCheckPaymentProgressAbilityRspBo = new FscCheckPaymentProgressAbilityRspBo();
			}
		}

		//根据支付中心付款单状态返回给前台
		if(fscShouldPayMapperModelBy.getPayChannel().equals("51")){
			//在线支付
			if("0000".equals(fscCheckPaymentProgressAbilityRspBo.getRespCode())){
				//调用成功
				if("PAYING".equals(fscCheckPaymentProgressAbilityRspBo.getPayStatus())){
					//支付中
					if(abilityReqBo.getSaleOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNING);
					}else if(abilityReqBo.getFscOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNING);
					}
					fscCheckPaymentProgressAbilityRspBo.setPayStatus("PAYING");
				}else if("FAIL".equals(fscCheckPaymentProgressAbilityRspBo.getPayStatus())){
					//失败
					if(abilityReqBo.getSaleOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNFAIL);
					}else if(abilityReqBo.getFscOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNFAIL);
					}
					fscCheckPaymentProgressAbilityRspBo.setPayStatus("FAIL");
				}else if("SUCCESS".equals(fscCheckPaymentProgressAbilityRspBo.getPayStatus())){
					//成功
					if(abilityReqBo.getSaleOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNSUCESS);
					}else if(abilityReqBo.getFscOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNSUCESS);
					}
					// The ERP pay-off call runs synchronously on the request thread with the
					// single fscOrderId from the order-pay item. It is made on each request that
					// sees SUCCESS, and an exception from it propagates out of
					// checkPaymentProgress.
					fscCheckPaymentProgressAbilityRspBo.setPayStatus("SUCCESS");
					//支付成功，通知erp下账
					sendMqPayOff(abilityReqBo,Collections.singletonList(fscOrderPayItemMapperModelBy.getFscOrderId()));
				}else if("CLOSED".equals(fscCheckPaymentProgressAbilityRspBo.getPayStatus())){
					//关闭
					if(abilityReqBo.getSaleOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNCLOSE);
					}else if(abilityReqBo.getFscOrderId()!=null){
						fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNCLOSE);
					}
					// A status other than PAYING, FAIL, SUCCESS or CLOSED fails all four checks,
					// so the copied payStatus is kept and no page message is set.
					fscCheckPaymentProgressAbilityRspBo.setPayStatus("CLOSED");
				}
			}else{
				//调用失败
				if(abilityReqBo.getSaleOrderId()!=null){
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNNOTPAT);
				}else if(abilityReqBo.getFscOrderId()!=null){
					fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNNOTPAT);
				}
				// Covers both a non-0000 code from the center and the empty response used when the
				// query threw.
				fscCheckPaymentProgressAbilityRspBo.setPayStatus("NOT_PAY");
			}
		}else if(fscShouldPayMapperModelBy.getPayChannel().equals("0")){
			//下账
			if(abilityReqBo.getSaleOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(ORDER_RETURNSUCESS);
			}else if(abilityReqBo.getFscOrderId()!=null){
				fscCheckPaymentProgressAbilityRspBo.setPageReturnDescription(FSC_RETURNSUCESS);
			}
			// Channel "0" is reported as SUCCESS without a payment-center call or ERP
			// notification. Channels other than "51" and "0" return an empty status with code
			// 0000.
			fscCheckPaymentProgressAbilityRspBo.setPayStatus("SUCCESS");
		}
		fscCheckPaymentProgressAbilityRspBo.setRespCode("0000");
		fscCheckPaymentProgressAbilityRspBo.setRespDesc("成功");
		return fscCheckPaymentProgressAbilityRspBo;
	}

	/**
	 * 付款单处理回调
	 * @param fscPayOrderInfoItemPoFirst 入参
	 */
	private void sendPayPoll(FscPayOrderInfoItemPO fscPayOrderInfoItemPoFirst){
		//改成多线程
		log.debug("付款单回调多线程开始了");
		// Runs on the static pool shared by all instances: CPU core threads, at most twice that, a
		// queue of 100 and CallerRunsPolicy. When the queue is full and every thread is busy, the
		// task runs on the request thread and the response waits for it. When the task runs on a
		// pool thread, its exceptions do not reach the caller.
		EXECUTORSERVICE.execute(()->{
			FscNoticeOderBusiReqBO fscNoticeOderBusiReqBo = new FscNoticeOderBusiReqBO();
			// ORDER and FSC pay-object types get a false confirm flag; any other type, including
			// null, gets true.
			if(FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemPoFirst.getPayObjectType())
					|| FscConstants.PayObjectType.FSC.equals(fscPayOrderInfoItemPoFirst.getPayObjectType())){
				//订单或者结算单不在接口进行付款确认
				fscNoticeOderBusiReqBo.setPayConfirmFlag(false);
			}else{
				//服务费付款确认
				fscNoticeOderBusiReqBo.setPayConfirmFlag(true);
			}
			log.debug("付款单回调多线程入参{}",fscNoticeOderBusiReqBo);
			// The pay-order id is set after the request is logged, so the log line above shows the
			// request without it.
			fscNoticeOderBusiReqBo.setPayOrderId(fscPayOrderInfoItemPoFirst.getPayOrderId());
			FscNoticeOderBusiRspBO fscNoticeOderBusiRspBO = fscNoticeOderBusiService.dealNoticeOder(fscNoticeOderBusiReqBo);
			log.debug("付款单回调多线程出参{}",fscNoticeOderBusiRspBO);
			// A reply other than 0000 is dropped without further action; only a 0000 reply
			// triggers the status flow and sync.
			if("0000".equals(fscNoticeOderBusiRspBO.getRespCode())){
				if(!CollectionUtils.isEmpty(fscNoticeOderBusiRspBO.getFscPayOrderInfoItemList())){
					Map<String, Object> paramMap = new HashMap<>();
					log.debug("对账单付款单流转到已完成入参{}",fscNoticeOderBusiRspBO.getFscPayOrderInfoItemList());
					//有对账单，流转状态至已完成
					invokeFscOrderStatusFlow(fscNoticeOderBusiRspBO.getFscPayOrderInfoItemList(), paramMap);
					//对账单流转完成至已完成,更新es
					log.debug("同步对账单状态es开始");
					// Sync runs only after every listed item's status flow succeeded, because
					// invokeFscOrderStatusFlow throws on the first failure; the ids synced are the
					// items' payObjectIds.
					List<Long> collect = fscNoticeOderBusiRspBO.getFscPayOrderInfoItemList().stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
					sendMq(collect);
				}
				// Service-fee ids are synced even when the first list is empty, but this step is
				// skipped if the status flow above threw.
				if(!CollectionUtils.isEmpty(fscNoticeOderBusiRspBO.getServiceFeeFscOrderIdList())){
					//服务费更新es
					log.debug("同步服务费es开始");
					sendMq(fscNoticeOderBusiRspBO.getServiceFeeFscOrderIdList());
				}
			}
		});
	}

	/**
	 * 休眠一段时间
	 */
	private void sleep(){
		log.debug("开始睡眠{}",System.currentTimeMillis());
		try{
			// Blocks the request thread for sleepTime milliseconds (3000 by default) while the
			// cache key is held. An interrupt cuts the pause short and is only printed.
			Thread.sleep(Long.parseLong(sleepTime));
		}catch(InterruptedException e){
			e.printStackTrace();
		}
		log.debug("结束睡眠{}",System.currentTimeMillis());
	}

	/**
	 * 流转对账单状态至已完成
	 */
	private void invokeFscOrderStatusFlow(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList,Map<String, Object> paramMap) {
		//流转状态到已完成
		log.debug("流转状态开始");
		// One request object is reused and overwritten for each item. Calls are sequential, so
		// each dealStatusFlow call sees the current item's id, and every item shares the same
		// paramMap instance.
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
		fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
			fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
			fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
			log.debug("流转状态入参{}",fscOrderStatusFlowAtomReqBo);
			FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
			log.debug("流转状态出参{}",atomRspBO);
			if(!"0000".equals(atomRspBO.getRespCode())){
				//流转状态失败
				log.debug("流转状态失败");
				// Items after the first failure are not processed, while items before it keep
				// their new status.
				throw new FscBusinessException("194202", atomRspBO.getRespDesc());
			}
		});
	}

	/**
	 * 同步es
	 * @param fscOrderIds 结算单id
	 */
	private void sendMq(List<Long> fscOrderIds){
		// Makes one sync call per id in list order. An empty list makes no calls, and an exception
		// stops the remaining ids.
		for(Long fscOrderId : fscOrderIds){
			FscComOrderListSyncAbilityReqBO  fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
			fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
			fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
		}
	}

	/**
	 * erp下账
	 */
	private void sendMqPayOff(FscCheckPaymentProgressAbilityReqBo reqBO,List<Long> fscIds){
		FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
		fscComErpPayOffAbilityReqBo.setFscOrderIds(fscIds);
		// fscOrderId is taken from the list's first element, so the list must be non-empty; the
		// only call site passes a singleton list.
		fscComErpPayOffAbilityReqBo.setFscOrderId(fscIds.get(0));
		fscComErpPayOffAbilityReqBo.setUserId(reqBO.getUserId());
		fscComErpPayOffAbilityReqBo.setUserName(reqBO.getUserName());
		fscComErpPayOffAbilityReqBo.setOperType(4);
		fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
	}
}
