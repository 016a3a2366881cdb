/*
 * Sends reminders for settlement orders with overdue receivables. Each public entry point takes a
 * batch of efficiency-index rows and sends an in-site message to each order's settlement creator.
 * It then saves a behavior-notice log, but only for the orders whose message went out. Both steps
 * write the order's efficiency-indicator flag through the order mapper: the message step writes
 * "8" and the behavior step writes the entry point's level, so the flag ends at that level only
 * when both succeed. Orders whose receive type is neither 1 nor 2 get no link and are skipped.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscDealEfficiencyIndexBusiService;
import com.zenronix.fsc.common.busi.bo.FscDealEfficiencyIndexBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDealEfficiencyIndexBusiRspBO;
import com.zenronix.fsc.common.enums.FscEfficiencyIndexNoticeEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscEfficiencyIndexPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.umc.general.ability.api.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemDetailInfoAbilityBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO;
import com.zenronix.xwgl.ability.api.XwgLSaveLogAbilityService;
import com.zenronix.xwgl.ability.bo.XwgLSaveLogReqBo;
import com.zenronix.xwgl.ability.bo.XwgLSaveLogReqBoXwglLogs;
import com.zenronix.xwgl.ability.bo.XwgLSaveLogRspBo;
import com.zenronix.xwgl.ability.bo.XwglRuleGetNoauthDetailRspBo;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 措施效率指标Busi服务实现类 站内信 + 行为通知
 */
@Service
public class FscDealEfficiencyIndexBusiServiceImpl implements FscDealEfficiencyIndexBusiService{
	private static final Logger log = LoggerFactory.getLogger(FscDealEfficiencyIndexBusiServiceImpl.class);
	
	public static final String LEVEL_ONE = "1";
    public static final String LEVEL_TWO = "2";
	
    /**
     * The value after the colon applies when the property is absent, so this limit and the ones
     * below read as 25, 40, 40, 14 and 14 days unless configured.
     */
    @Value("${order.efficiency.index.notDispatchLongTimeNo.ruleValeOne:25}")
	private Integer NOT_DISPATCH_LONG_TIME_RULE_VALE_ONE;//未发配天数距离规则校验多少天时提醒

    @Value("${order.efficiency.index.notDispatchLongTimeNo.ruleValeTwo:40}")
	private Integer NOT_DISPATCH_LONG_TIME_RULE_VALE_TWO;//未发配天数超过规则校验多少天时提醒
	
	@Value("${order.efficiency.index.dispatchLongTimeArrived.ruleValeOne:25}")
	private Integer DISPATCH_LONG_TIME_ARRIVED_RULE_VALE_ONE;//已发配天数距离超过规则校验多少天时提醒
	
	@Value("${order.efficiency.index.dispatchLongTimeArrived.ruleValeTwo:40}")
	private Integer DISPATCH_LONG_TIME_ARRIVED_RULE_VALE_TWO;//已发配天数超过规则校验多少天时提醒
	
	@Value("${order.efficiency.index.notIssueTaxInvoice.ruleValeOne:14}")
	private Integer NOT_ISSUE_TAX_INVOICE_RULE_VALE_ONE;//未开具发票天数超过规则校验多少天时提醒
	
	@Value("${order.efficiency.index.notReceiveReceipt.ruleValeOne:14}")
	private Integer NOT_RECEIVE_RECEIPT_RULE_VALE_ONE;//未收到回款天数超过规则校验多少天时提醒
	
	@Autowired
	private FscOrderMapper fscOrderMapper;
    //注入发送站内信通知接口
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    //注入umc用户查询接口
    @Autowired
	private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;
	  //注入保存日志
    @Autowired
    private XwgLSaveLogAbilityService xwglSaveLogAbilityService;
    
    /**
     * Base prefix placed before the detail-page path in in-site message links; the behavior notice
     * uses only the relative hash path instead.
     */
    @Value("${order.efficiency.index.ip:http://203.0.113.10/#/index/}")
    private String IP;
    
    /**
     * JSON array of member ids, parsed into Longs on each call by getMessageUserList for
     * tax-invoice reminders at levels 5 and 7.
     */
    @Value("${order.efficiency.index.operation:[120052,106385,125933,104594]}")
    private String operations;
    
	/***
     * 回款逾期提醒：站内信 + 行为通知，8级
     * @param reqBO
     * @return
     */
    @Override
    public FscDealEfficiencyIndexBusiRspBO dealEfficiencyIndexCollectionOverdue(FscDealEfficiencyIndexBusiReqBO reqBO) {
    	// The response is set to success before any work and nothing later changes it, so it never
    	// shows whether any message went out.
    	FscDealEfficiencyIndexBusiRspBO rspBO = new FscDealEfficiencyIndexBusiRspBO();
    	rspBO.setRespCode("0000");
    	rspBO.setRespDesc("成功");
    	List<FscEfficiencyIndexPO> batch = reqBO.getBatch();
    	// An exception on any order stops the rest of the batch, while flags already written for
    	// earlier orders stay as they are.
    	try {
    		//发送站内信
    		List<FscEfficiencyIndexPO> sendSuccessList = sendMsgOfInSitePartFive(batch);
    		log.error("发送成功得站内信为：{}",JSON.toJSONString(sendSuccessList));
    		//发送行为通知
    		String ruleCodeStand = "8";
    		// Only orders whose in-site message succeeded reach the behavior step; at level 8 it
    		// writes the same flag value the message step already set.
    		sendMsgXwgl(sendSuccessList,reqBO.getXwglRule(),ruleCodeStand);
		} catch (Exception e) {
			log.error("结算单生成后未及时开具销项票-发送信息失败：", e);
		}
        
    	return rspBO;
    }
    
    /***
     * 回款严重逾期提醒：站内信 + 行为通知，7级
     * @param reqBO
     * @return
     */
    @Override
    public FscDealEfficiencyIndexBusiRspBO dealEfficiencyIndexCollectionSeriouslyOverdue(FscDealEfficiencyIndexBusiReqBO reqBO) {
    	FscDealEfficiencyIndexBusiRspBO rspBO = new FscDealEfficiencyIndexBusiRspBO();
    	rspBO.setRespCode("0000");
    	rspBO.setRespDesc("成功");
    	List<FscEfficiencyIndexPO> batch = reqBO.getBatch();
    	try {
    		//发送站内信
    		List<FscEfficiencyIndexPO> sendSuccessList = sendMsgOfInSitePartFive(batch);
    		log.error("发送成功得站内信为：{}",JSON.toJSONString(sendSuccessList));
    		//发送行为通知
    		String ruleCodeStand = "7";
    		sendMsgXwgl(sendSuccessList,reqBO.getXwglRule(),ruleCodeStand);
		} catch (Exception e) {
			log.error("结算单生成后未及时开具销项票-发送信息失败：", e);
		}
        
    	return rspBO;
    }
    
    
	/***
	 * 应收款未及时回款提醒：站内信 + 行为通知，6级
	 * @param reqBO
	 * @return
	 */
	@Override
	public FscDealEfficiencyIndexBusiRspBO dealEfficiencyIndexAnalysisUntimelCollectionReceivables(FscDealEfficiencyIndexBusiReqBO reqBO) {
	    FscDealEfficiencyIndexBusiRspBO rspBO = new FscDealEfficiencyIndexBusiRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");
		List<FscEfficiencyIndexPO> batch = reqBO.getBatch();
		try {
			//发送站内信
			List<FscEfficiencyIndexPO> sendSuccessList = sendMsgOfInSitePartSix(batch);
			log.error("发送成功得站内信为：{}",JSON.toJSONString(sendSuccessList));
			//发送行为通知
			String ruleCodeStand = "6";
			sendMsgXwgl(sendSuccessList,reqBO.getXwglRule(),ruleCodeStand);
		} catch (Exception e) {
			log.error("结算单生成后未及时开具销项票-发送信息失败：", e);
		}

		return rspBO;
	}

	/***
	 * 超过天数未付款-站内信
	 * @param batch
	 * @return
	 */
	private List<FscEfficiencyIndexPO> sendMsgOfInSitePartSix(List<FscEfficiencyIndexPO> batch){
		List<FscEfficiencyIndexPO> sendList = new ArrayList<FscEfficiencyIndexPO>();
		for(FscEfficiencyIndexPO orderInfo : batch) {
			String orderNo = orderInfo.getFscOrderNo();
			// The stored difference is divided by 86400 and rounded up, so 90000 gives 1.04 and
			// then 2; MessageFormat later prints that double without a fraction, as 2.
			double daysDif = Math.ceil(orderInfo.getDaysDif() / (24 * 60 * 60 * 1.0));
			// With this code and level 8 the receivers are the settlement creator only; a null
			// creator gives an empty list, and the row is skipped without a flag change.
			List<Long> messageUserList = getMessageUserList(orderInfo,FscEfficiencyIndexNoticeEnum.NOT_RECEIVE_RECEIPT.getCode(),"8");
			if(CollectionUtils.isEmpty(messageUserList)){
				log.error("单据编号：{}，{}推送预警通知时接收人为空。",orderInfo.getFscOrderNo(),FscEfficiencyIndexNoticeEnum.NOT_RECEIVE_RECEIPT.getName());
				continue;
			}
			log.error("已发货长时间妥投-站内信接收人为：{}",JSON.toJSONString(messageUserList));
			String title = MessageFormat.format("超市订单_【{0}】,应收款未及时回款异常",orderNo);
			String text = MessageFormat.format("【超市结算单【{0}】，已超过【{1}】天未付款，请督促业务人员尽快付款】",orderNo,daysDif);
			String textUrl = "";
			// Type 1 links the downstream statement page with the order state, and type 2 links
			// the upstream page with the order id. Ids pass through String.valueOf so
			// MessageFormat adds no grouping, e.g. 1234567 stays 1234567 instead of 1,234,567.
			if(orderInfo.getReceiveType() ==1 ) {
				textUrl = IP + MessageFormat.format("ecDownStatementDetails?fscOrderId={0}&type=0&submitFlag=0&orderState={1}&buttonShow=1", String.valueOf(orderInfo.getFscOrderId()),String.valueOf(orderInfo.getOrderState()) );
			}else if(orderInfo.getReceiveType() ==2) {
				textUrl = IP + MessageFormat.format("ecUpStatementDetails?fscOrderId={0}&orderId={1}", String.valueOf(orderInfo.getFscOrderId()),String.valueOf(orderInfo.getOrderId()) );
			}else {
				log.error("无法区分结算单上下游");
				continue;
			}
			String noticeText = convertUrl(text,textUrl);
			log.error("已发货长时间妥投-站内信推送入参：{}",noticeText);
			FscSendNotificationExtAtomRspBO sendMessageRspBO = sendNotification(messageUserList,noticeText,title);
			//修改措施效率指标-站内信标识
			if(sendMessageRspBO.getRespCode().equals("0000")) {
				//修改措施效率指标-站内信标识
				updateOrderSaleEfficiencyIndicators(orderInfo,"8");
				sendList.add(orderInfo);
			}
		}
		return sendList;
	}
	/**
	 * 发送站内信通知
	 * @param messageUserList
	 * @param text
	 * @param title
	 */
	private FscSendNotificationExtAtomRspBO sendNotification(List<Long> messageUserList,String text,String title){
		FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
		// Every notification is sent with the fixed sender id 1.
		fscSendNotificationExtAtomReqBO.setUserId(1L);
		fscSendNotificationExtAtomReqBO.setReceiveIds(messageUserList);
		fscSendNotificationExtAtomReqBO.setTitel(title);
		fscSendNotificationExtAtomReqBO.setText(text);
		log.info("发送站内信通知为:{}",JSON.toJSONString(fscSendNotificationExtAtomReqBO));
		return fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
	}

	/**
	 * 已开具发票未付款-站内信
	 * @param batch
	 */
	private List<FscEfficiencyIndexPO> sendMsgOfInSitePartFive(List<FscEfficiencyIndexPO> batch) {
		List<FscEfficiencyIndexPO> sendList = new ArrayList<FscEfficiencyIndexPO>();
		for(FscEfficiencyIndexPO orderInfo : batch) {
				String orderNo = orderInfo.getFscOrderNo();
				// Computed as in the unpaid variant, but the template below has no {1}, so
				// MessageFormat ignores this argument and the text shows no day count.
				double daysDif = Math.ceil(orderInfo.getDaysDif() / (24 * 60 * 60 * 1.0));
				//总站内信
				List<Long> messageUserList = getMessageUserList(orderInfo,FscEfficiencyIndexNoticeEnum.NOT_RECEIVE_RECEIPT.getCode(),"8");
				if(CollectionUtils.isEmpty(messageUserList)){
					log.error("单据编号：{}，{}推送预警通知时接收人为空。",orderInfo.getFscOrderNo(),FscEfficiencyIndexNoticeEnum.NOT_RECEIVE_RECEIPT.getName());
					continue;
				}
				log.error("已发货长时间妥投-站内信接收人为：{}",JSON.toJSONString(messageUserList));
				String title = MessageFormat.format("超市订单_【{0}】,应收款未及时回款异常",orderNo);
				String text = MessageFormat.format("【超市结算单【{0}】，已开具发票，请尽快完成付款】",orderNo,daysDif);
				String textUrl = "";
				if(orderInfo.getReceiveType() ==1 ) {
					textUrl = IP + MessageFormat.format("ecDownStatementDetails?fscOrderId={0}&type=0&submitFlag=0&orderState={1}&buttonShow=1", String.valueOf(orderInfo.getFscOrderId()),String.valueOf(orderInfo.getOrderState()) );
				}else if(orderInfo.getReceiveType() ==2) {
					textUrl = IP + MessageFormat.format("ecUpStatementDetails?fscOrderId={0}&orderId={1}", String.valueOf(orderInfo.getFscOrderId()),String.valueOf(orderInfo.getOrderId()) );
				}else {
					log.error("无法区分结算单上下游");
					continue;
				}
				String noticeText = convertUrl(text,textUrl);			
				log.error("已发货长时间妥投-站内信推送入参：{}",noticeText);			
				FscSendNotificationExtAtomRspBO sendMessageRspBO = sendNotification(messageUserList,noticeText,title);
				if(sendMessageRspBO.getRespCode().equals("0000")) {
					//修改措施效率指标-站内信标识
					updateOrderSaleEfficiencyIndicators(orderInfo,"8");
					sendList.add(orderInfo);
				}
		}
		return sendList;
	}
	
	/***
	 * 有链接时将通知文本包装为超链接
	 * @return
	 */
	private String  convertUrl(String text ,String textUrl ) {
		String noticeText = "";
		// An empty URL returns the bare text; otherwise the whole text becomes the body of an HTML
		// anchor whose href is the URL.
		if(!StringUtils.isEmpty(textUrl)) {
			noticeText = "<a href=\"" + textUrl + "\">"
				       + text + "</a>";		
		}else {
			noticeText = text;
		}
		return noticeText;
	}
	
	
	/***
	 * 修改措施效率指标
	 * @param orderInfo
	 * @param level
	 */
	private void  updateOrderSaleEfficiencyIndicators(FscEfficiencyIndexPO orderInfo, String level ) {
		// Builds a new order object holding only the two ids and the flag, then updates by id; the
		// flag records the last step that succeeded for the order.
		FscOrderPO  ordSalePO = new FscOrderPO();
		ordSalePO.setFscOrderId(orderInfo.getFscOrderId());
		ordSalePO.setOrderId(orderInfo.getOrderId());
		ordSalePO.setEfficiencyIndicators(level);
		log.error("开始修改修改推送站内信标识：{}",JSON.toJSONString(ordSalePO));
		fscOrderMapper.updateById(ordSalePO);
	}
	
	/***
	 * 获取接收人
	 * @param orderInfo
	 * @param code
	 * @param level
	 * @return
	 */
	private List<Long> getMessageUserList(FscEfficiencyIndexPO orderInfo,String code,String level){		
		List<Long> messageUserList = new ArrayList<Long>();
		// Tax-invoice reminders at level 5 or 7 go to the configured operations ids, and receipt
		// reminders at level 8 go to the creator. Any other level logs an error, and any other
		// code falls through; both give an empty list.
		if(FscEfficiencyIndexNoticeEnum.NOT_ISSUE_TAX_INVOICE.getCode().equals(code)) {
			if(level.equals("5")) {
				//配置的运营人员
				List<Long> operationList=JSON.parseArray(operations, Long.class);
				messageUserList.addAll(operationList);
			}else if(level.equals("7")) {
				List<Long> operationList=JSON.parseArray(operations, Long.class);
				messageUserList.addAll(operationList);
			}else {
				log.error("预警等级错误");
			}
		}else if(FscEfficiencyIndexNoticeEnum.NOT_RECEIVE_RECEIPT.getCode().equals(code)) {
			if(level.equals("8")) {
				//结算单创建人
				Long createOper = orderInfo.getFscCreateOper();
				if(createOper != null ) {
					messageUserList.add(createOper);
				}
				Long fscCreateOper = orderInfo.getFscCreateOper();
				if(createOper != null ) {
					messageUserList.add(fscCreateOper);
				}
			}else {
				log.error("预警等级错误");
			}
		}	
		// distinct keeps the first occurrence of each id and the original order.
		if(!CollectionUtils.isEmpty(messageUserList)) {
			messageUserList = messageUserList.stream().distinct().collect(Collectors.toList());
		}
		return messageUserList;
	}

	/**
	 * 发送行为通知
	 * @param orderList
	 * @param expRuleRspBo
	 * @param ruleCodeStand
	 */
	private void  sendMsgXwgl(List<FscEfficiencyIndexPO> orderList ,XwglRuleGetNoauthDetailRspBo expRuleRspBo,String ruleCodeStand) {
		log.error("处理长时间未发货-即将发送的预警信息有:{} 条",orderList.size());
		for(FscEfficiencyIndexPO orderInfo : orderList) {
			String noticeText = null;
            // The behavior link is the relative hash path without the IP prefix; an unknown
            // receive type is logged and skipped with no flag change.
            if(orderInfo.getReceiveType() == 1){
                noticeText = ("/#/index/")+ 
                		MessageFormat.format("ecDownStatementDetails?fscOrderId={0}&type=0&submitFlag=0&orderState={1}&buttonShow=1",String.valueOf(orderInfo.getFscOrderId()),String.valueOf(orderInfo.getOrderState()));
            }else if(orderInfo.getReceiveType() == 2){
                noticeText = ("/#/index/")+ 
                		MessageFormat.format("ecUpStatementDetails?fscOrderId={0}&orderId={1}",String.valueOf(orderInfo.getFscOrderId()),String.valueOf(orderInfo.getOrderId()));
            }else{
				log.error("无法区分结算单上下游");
				continue;
            }
			//发送后修改措施效率指标-行为通知标识
			XwgLSaveLogRspBo rspBo = sendXwgl(expRuleRspBo, orderInfo, noticeText);
			// A null reply means the creator lookup failed inside sendXwgl; only a "0000" reply
			// writes the entry point's level as the flag.
			if(rspBo != null && rspBo.getRespCode().equals("0000")) {
				updateOrderSaleEfficiencyIndicators(orderInfo, ruleCodeStand);
			}
			
		}  
		
	}
	
	/**
	 * Builds one behavior-log entry. Rule fields are copied by matching property names, then the
	 * business fields and rule id are set, and manager and organization data come from a member
	 * lookup of the settlement creator.
	 */
	private XwgLSaveLogRspBo sendXwgl(XwglRuleGetNoauthDetailRspBo expRuleRspBo ,FscEfficiencyIndexPO orderInfo,String noticeText){
			  XwgLSaveLogReqBo reqBo = new XwgLSaveLogReqBo();
			  List<XwgLSaveLogReqBoXwglLogs> xwglLogs = new ArrayList<XwgLSaveLogReqBoXwglLogs>();
			  XwgLSaveLogReqBoXwglLogs x = new XwgLSaveLogReqBoXwglLogs();
			  // copyProperties copies properties with matching names and types, and the setters
			  // below overwrite any copied values of the same names.
			  BeanUtils.copyProperties(expRuleRspBo, x);
			  x.setBusinessName(orderInfo.getFscOrderName());
			  x.setBusinessId(orderInfo.getFscOrderId()+"");
			  x.setBusinessCode(orderInfo.getFscOrderNo());
			  x.setIsZj(0);
			  x.setBusinessUrl(noticeText);
			  x.setRulId(expRuleRspBo.getRuleId());
			  UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO detailQueryAbilityReqBO = new UmcMemDetailQueryOfBusinessWaitDoneAbilityReqBO();
			  detailQueryAbilityReqBO.setMemId(orderInfo.getFscCreateOper());
			  UmcMemDetailQueryOfBusinessWaitDoneAbilityRspBO businessWaitDone = umcMemDetailQueryAbilityService.getErpOrderUserInfoOfBusinessWaitDone(detailQueryAbilityReqBO);
			  log.error("创建人查询结果：{}",JSON.toJSONString(businessWaitDone));
			  // A non-"0000" code or missing member detail returns null before anything is saved,
			  // so the caller leaves the flag unchanged.
			  if("0000".equals(businessWaitDone.getRespCode()) && businessWaitDone.getUmcMemDetailInfoAbilityRspBO() != null){
				  UmcMemDetailInfoAbilityBO umcMemDetailInfoAbilityRspBO = businessWaitDone.getUmcMemDetailInfoAbilityRspBO();
				  log.error("当前得umcMemDetailInfoAbilityRspBO：{}",JSON.toJSONString(umcMemDetailInfoAbilityRspBO));
				  x.setManagerId(umcMemDetailInfoAbilityRspBO.getMemId());
				  x.setManagerName(umcMemDetailInfoAbilityRspBO.getMemName2());
				  // The company id comes from the org code and the dept id from the org id, while
				  // company and dept names both take the same org name.
				  x.setCompanyId(String.valueOf(umcMemDetailInfoAbilityRspBO.getOrgCode()));
				  x.setDeptId(String.valueOf(umcMemDetailInfoAbilityRspBO.getOrgId()));
				  x.setCompanyName(umcMemDetailInfoAbilityRspBO.getOrgName());
				  x.setDeptName(umcMemDetailInfoAbilityRspBO.getOrgName());
			  }else{
				  log.error("创建人查询失败，不推送预警");
				  return null;
			  }

				// Each call saves a list holding just this one entry and returns the save
				// service's reply unchanged.
				xwglLogs.add(x);
				reqBo.setXwglLogs(xwglLogs);
				XwgLSaveLogRspBo rspBo = xwglSaveLogAbilityService.saveXwglLog(reqBo);
				log.debug("处理长时间未发货-预警校验保存出参{}",JSONObject.toJSONString(rspBo));
				return rspBo;
	}



}
