/*
 * Sends and closes pending-payment to-do items for should-pay records. sendPayRecordTodo picks a
 * to-do config for each record (advance payments use the pending-payment-order config, all others
 * the pending-payment-record config) and finds the users holding the config's roles under the
 * payer organization. dealSendToto turns each of those users into a to-do and collects them as
 * receivers, and a notice goes to those receivers when the config asks for one. All to-dos are
 * then sent in one batch. sendPayRecordTodoDone uses the same config choice to mark each record's
 * to-do as done, and both methods reload the configs through getTodoConfig on every call and only
 * log remote failures.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
import com.zenronix.fsc.busibase.external.api.auth.FscAuthGetUserByRoleAndOrgExtService;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscAuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcTodoBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.busibase.external.api.umc.DycUmcSendHaveDoneAtomService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSendTodoAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.po.FscTodoConfigPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPayRecordTodoDealAtomServiceImpl implements FscPayRecordTodoDealAtomService {
	private static final Logger log = LoggerFactory.getLogger(FscPayRecordTodoDealAtomServiceImpl.class);

	@Autowired
	private FscTodoConfigMapper fscTodoConfigMapper;

	@Autowired
	private FscUmcSendTodoAtomService fscUmcSendTodoAtomService;

	@Autowired
	private DycUmcSendHaveDoneAtomService dycUmcSendHaveDoneAtomService;

	@Autowired
	private FscAuthGetUserByRoleAndOrgExtService fscAuthGetUserByRoleAndOrgExtService;

	@Autowired
	private FscNoticeSendExtService fscNoticeSendExtService;
	//发送提醒标识
	public static final Integer HAVE_NOTICE = 1;
	/**
	 * SpEL splits the property on commas into a list of code strings, falling back to two codes
	 * when the property is not set; entries are not trimmed, so spaces in the property stay in
	 * them.
	 */
	@Value("#{'${send.notice.time.limit.code:1015,1017}'.split(',')}")
	public  List<String> TIME_LIMIT_CODE;

	@Override
	public FscPayRecordTodoDealAtomRspBo sendPayRecordTodo(FscPayRecordTodoDealAtomReqBo reqBo) {
		Map<String, FscTodoConfigPO> fscTodoConfigPOMap = this.getTodoConfig();
		List<FscPayRecordInfoBO> fscShouldPayInfo = reqBo.getFscShouldPayInfo();
		List<FscUmcTodoBo> todoList = new ArrayList<>();
		// The request's list is iterated directly, so it must not be null; an empty list sends no
		// to-dos and no notices.
		for (FscPayRecordInfoBO fscPayRecordInfoBO : fscShouldPayInfo) {
			FscTodoConfigPO payTodoConfig;
			if (FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscPayRecordInfoBO.getShouldPayType())) {
				payTodoConfig = fscTodoConfigPOMap.get(FscConstants.MemWaitDoneType.PENDING_PAYMENT_ORDER.getCode());
			} else {
				payTodoConfig = fscTodoConfigPOMap.get(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
			}
			//提醒人员
			FscAuthGetUserByRoleAndOrgReqBo fscAuthGetUserByRoleAndOrgReqBo = new FscAuthGetUserByRoleAndOrgReqBo();
			fscAuthGetUserByRoleAndOrgReqBo.setLvOrgId(fscPayRecordInfoBO.getPayerId());
			// The role field is semicolon-separated, so a value like "A;B" becomes two role codes.
			fscAuthGetUserByRoleAndOrgReqBo.setRoleCodes(Arrays.asList(payTodoConfig.getRole().split(";")));
			fscAuthGetUserByRoleAndOrgReqBo.setPageNo(1);
			fscAuthGetUserByRoleAndOrgReqBo.setPageSize(1000);
			fscAuthGetUserByRoleAndOrgReqBo.setLevelFlag(1);
			FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
			// dealSendToto fills this list for every page of this record's users, and it then
			// serves as the notice receiver list.
			List<FscNoticeReceiverBO> receiverBOS = new ArrayList<>();
			// A lookup that does not return 0000 adds no to-dos and leaves receivers empty, so
			// this record gets no notice either.
			if("0000".equals(userByRoleAndOrg.getRespCode())){
				todoList.addAll(this.dealSendToto(payTodoConfig,userByRoleAndOrg,fscPayRecordInfoBO,receiverBOS));
				// When total exceeds 1 the loop runs total times starting at page 2, so total 3
				// requests pages 2, 3 and 4; a page without rows adds nothing because dealSendToto
				// then returns an empty list.
				if(userByRoleAndOrg.getTotal().intValue() > 1){
					for(int i = 0; i < userByRoleAndOrg.getTotal().intValue();i++){
						fscAuthGetUserByRoleAndOrgReqBo.setPageNo(i+2);
						FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrgRspBo = fscAuthGetUserByRoleAndOrgExtService.getUserByRoleAndOrg(fscAuthGetUserByRoleAndOrgReqBo);
						todoList.addAll(this.dealSendToto(payTodoConfig,userByRoleAndOrgRspBo,fscPayRecordInfoBO,receiverBOS));
					}
				}
			}
			// HAVE_NOTICE.equals compares Integer values, so a null haveNotice counts as no
			// notice.
			if(HAVE_NOTICE.equals(payTodoConfig.getHaveNotice()) && CollectionUtils.isNotEmpty(receiverBOS)){
				this.sendNotice(fscPayRecordInfoBO,payTodoConfig,receiverBOS);
			}
		}
		// All records' to-dos go out in a single sendTodo call after the loop; a failed response
		// is only logged and an empty response is still returned.
		if(CollectionUtils.isNotEmpty(todoList)){
			FscUmcSendTodoReqBo fscUmcSendTodoReqBo = new FscUmcSendTodoReqBo();
			fscUmcSendTodoReqBo.setTodoList(todoList);
			FscUmcSendTodoRspBo fscUmcSendTodoRspBo = fscUmcSendTodoAtomService.sendTodo(fscUmcSendTodoReqBo);
			if(!"0000".equals(fscUmcSendTodoRspBo.getRespCode())){
				log.error(fscUmcSendTodoRspBo.getRespDesc());
			}
		}
		return new FscPayRecordTodoDealAtomRspBo();
	}

	@Override
	public FscPayRecordTodoDealAtomRspBo sendPayRecordTodoDone(FscPayRecordTodoDealAtomReqBo reqBo) {
		Map<String, FscTodoConfigPO> fscTodoConfigPOMap = this.getTodoConfig();
		List<FscPayRecordInfoBO> fscShouldPayInfo = reqBo.getFscShouldPayInfo();
		if(CollectionUtils.isNotEmpty(fscShouldPayInfo)){
			for (FscPayRecordInfoBO fscPayRecordInfoBO : fscShouldPayInfo) {
				FscTodoConfigPO payTodoConfig;
				if (FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscPayRecordInfoBO.getShouldPayType())) {
					payTodoConfig = fscTodoConfigPOMap.get(FscConstants.MemWaitDoneType.PENDING_PAYMENT_ORDER.getCode());
				} else {
					payTodoConfig = fscTodoConfigPOMap.get(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
				}
				FscUmcSendHaveDoneReqBo fscUmcSendHaveDoneReqBo = new FscUmcSendHaveDoneReqBo();
				fscUmcSendHaveDoneReqBo.setBusiId(fscPayRecordInfoBO.getFscShouldPayNo());
				fscUmcSendHaveDoneReqBo.setTodoItemCode(payTodoConfig.getTodoCode());
				fscUmcSendHaveDoneReqBo.setOperUserId(Convert.toStr(reqBo.getUserId()));
				fscUmcSendHaveDoneReqBo.setOperUserName(reqBo.getUserName());
				FscUmcSendHaveDoneRspBo fscUmcSendHaveDoneRspBo = dycUmcSendHaveDoneAtomService.sendHaveDone(fscUmcSendHaveDoneReqBo);
				// Failures are logged and the loop goes on with the next record.
				if(!"0000".equals(fscUmcSendHaveDoneRspBo.getRespCode())){
					log.error(fscUmcSendHaveDoneRspBo.getRespDesc());
				}
			}
		}
		return new FscPayRecordTodoDealAtomRspBo();
	}

	/**
	 * 发送提醒
	 * @param fscPayRecordInfoBO
	 * @param fscTodoConfigPO
	 * @param receiverBOS
	 */
	private void sendNotice(FscPayRecordInfoBO fscPayRecordInfoBO,FscTodoConfigPO fscTodoConfigPO,List<FscNoticeReceiverBO> receiverBOS){
		FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
		// The notice uses the config's notice code as task, a fixed system sender with id 1, and a
		// JSON payload with the should-pay id and number plus the object id and number.
		fscNoticeSendExtReqBo.setTaskCode(fscTodoConfigPO.getNoticeCode());
		fscNoticeSendExtReqBo.setSendId("1");
		fscNoticeSendExtReqBo.setSendName("系统管理员");
		fscNoticeSendExtReqBo.setReceivers(receiverBOS);
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("shouldPayId",fscPayRecordInfoBO.getFscShouldPayId());
		jsonObject.put("shouldPayNo",fscPayRecordInfoBO.getFscShouldPayNo());
		jsonObject.put("objectId",fscPayRecordInfoBO.getObjectId());
		jsonObject.put("objectNo",fscPayRecordInfoBO.getObjectNo());
		fscNoticeSendExtReqBo.setData(jsonObject.toJSONString());
		FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
		if(!"0000".equals(fscNoticeSendExtRspBo.getRespCode())){
			log.error(fscNoticeSendExtRspBo.getRespDesc());
		}
	}

	/**
	 * Maps each user row to one to-do and, in the same step, adds that user to receiverBOS;
	 * collect runs the mapping, so receivers are added only when rows exist. Without rows it
	 * returns an empty list, which the caller's addAll accepts.
	 */
	private List<FscUmcTodoBo> dealSendToto(FscTodoConfigPO fscTodoConfigPO,FscAuthGetUserByRoleAndOrgRspBo userByRoleAndOrg,FscPayRecordInfoBO fscPayRecordInfoBO,List<FscNoticeReceiverBO> receiverBOS){
		if(CollectionUtils.isNotEmpty(userByRoleAndOrg.getRows())){
			return userByRoleAndOrg.getRows().stream().map(fscAuthByRoleAndOrgQryUserInfoBo -> {
				FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
				fscUmcTodoBo.setBusiId(fscPayRecordInfoBO.getFscShouldPayNo());
				fscUmcTodoBo.setTodoName(fscTodoConfigPO.getTodoName()+"-"+fscPayRecordInfoBO.getFscShouldPayNo());
				fscUmcTodoBo.setTodoItemCode(fscTodoConfigPO.getTodoCode());
				// The suffix either continues an existing query string or starts one: for an item
				// URL like "list?tab=1" and should-pay id 42 it is "&shouldPayId=42", for a URL
				// without "?" it is "?shouldPayId=42".
				if(fscTodoConfigPO.getItemUrl().contains("?")){
					fscUmcTodoBo.setUrlSuffix(StrUtil.format("&shouldPayId={}",fscPayRecordInfoBO.getFscShouldPayId()));
				}else{
					fscUmcTodoBo.setUrlSuffix(StrUtil.format("?shouldPayId={}",fscPayRecordInfoBO.getFscShouldPayId()));
				}
				fscUmcTodoBo.setCreateOperId("1");
				fscUmcTodoBo.setCreateOperName("系统管理员");
				// The candidate is the user found by the role lookup, with the user id converted
				// to a string; the same id and name become this user's notice receiver entry.
				fscUmcTodoBo.setCandidateOperId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
				fscUmcTodoBo.setCandidateOperName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
				FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
				fscNoticeReceiverBO.setReceiverId(Convert.toStr(fscAuthByRoleAndOrgQryUserInfoBo.getUserId()));
				fscNoticeReceiverBO.setReceiverName(fscAuthByRoleAndOrgQryUserInfoBo.getCustName());
				receiverBOS.add(fscNoticeReceiverBO);
				return fscUmcTodoBo;
			}).collect(Collectors.toList());
		}
		return Collections.emptyList();
	}

	private Map<String, FscTodoConfigPO> getTodoConfig(){
		FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
		fscTodoConfigPO.setTodoCodes(Arrays.asList(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode(),FscConstants.MemWaitDoneType.PENDING_PAYMENT_ORDER.getCode()));
		List<FscTodoConfigPO> todoConfigMapperList = fscTodoConfigMapper.getList(fscTodoConfigPO);
		return todoConfigMapperList.stream().collect(Collectors.toMap(FscTodoConfigPO::getTodoCode, Function.identity()));
	}
}
