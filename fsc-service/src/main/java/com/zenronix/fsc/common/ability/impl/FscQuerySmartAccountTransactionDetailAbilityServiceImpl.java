/*
 * Asks for supplier account transaction details by publishing one query message per eligible
 * account rather than querying directly. It loads the full supplier payee bank account list and
 * reads the operate supervise info once for its standard code. It then walks the accounts,
 * skipping suppliers in the exclusion property and accounts whose pay account type is not "1".
 * Each message carries the account, supplier, page 1, a yyyyMMdd date range and the caller's
 * tenant, and goes to the configured topic and tag. The response is built first with code "0000"
 * and is returned unchanged on every path.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.cfc.ability.api.CfcQryOperateSuperviseInfoAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryOperateSuperviseInfoAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscQuerySmartAccountTransactionDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQuerySmartAccountTransactionDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQuerySmartAccountTransactionDetailAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询账户交易明细接口（按供应商账户发送查询消息）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQuerySmartAccountTransactionDetailAbilityService")
public class FscQuerySmartAccountTransactionDetailAbilityServiceImpl implements FscQuerySmartAccountTransactionDetailAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscQuerySmartAccountTransactionDetailAbilityServiceImpl.class);

	@Resource(name = "smartAccountTransactionDetailProducerBean")
	private ProxyMessageProducer smartAccountTransactionDetailProducerBean;

	/**
	 * Topic and tag fall back to their own property names when the properties are not set.
	 */
	@Value("${SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC:SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC}")
	private String SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC;
	@Value("${SMART_ACCOUNT_TRANSACTION_DETAIL_TAG:SMART_ACCOUNT_TRANSACTION_DETAIL_TAG}")
	private String SMART_ACCOUNT_TRANSACTION_DETAIL_TAG;

	@Autowired
	private CfcQryOperateSuperviseInfoAbilityService cfcQryOperateSuperviseInfoAbilityService;

	@Autowired
	private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

	@Autowired
	private FscAccountMapper fscAccountMapper;

	/**
	 * Comma-separated supplier ids whose accounts get no query message; each entry is matched
	 * against the supplier id's string form.
	 */
	@Value("${NOT.GET.BANK.FILE.ITEM:100053,100054}")
	private String notGetBankFileItem;

	@Override
	@PostMapping(value = "querySmartAccountTransactionDetail")
	public FscQuerySmartAccountTransactionDetailAbilityRspBO querySmartAccountTransactionDetail(@RequestBody FscQuerySmartAccountTransactionDetailAbilityReqBO reqBO) {
		FscQuerySmartAccountTransactionDetailAbilityRspBO rspBO = new FscQuerySmartAccountTransactionDetailAbilityRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("成功");

		CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
		// Requests the full bank account list so that every supplier's accounts are considered.
		umcBankQryReqBO.setIsQryAll(true);
		CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
		new HashMap<>();

		// With no result or an empty account list nothing is sent, and the caller still gets the
		// success response.
		if (null == umcBankBO || ObjectUtil.isEmpty(umcBankBO.getBankAccountList())) {
			return rspBO;
		}
		List<String> notGetBankFileItemList = Arrays.stream(notGetBankFileItem.split(",")).collect(Collectors.toList());
		// Queried once before the loop; its standard code becomes the merchant code of every
		// message.
		CfcQryOperateSuperviseInfoAbilityRspBO cfcQryOperateSuperviseInfoAbilityRspBO = cfcQryOperateSuperviseInfoAbilityService.qryOperateSuperviseInfo(new CfcQryOperateSuperviseInfoAbilityReqBO());
		for (UmcSupplierPayeeAccountBO accountPO : umcBankBO.getBankAccountList()) {
			// 跳过配置为不获取银行文件的供应商
			if (!notGetBankFileItemList.contains(accountPO.getSupplierId().toString())) {
				// Only pay account type "1" is queried; accounts of other types are passed over
				// without a message or log line.
				if ("1".equals(accountPO.getPayAccountType())) {

					FscQuerySmartAccountTransactionDetailAbilityReqBO fscQuerySmartAccountTransactionDetailAbilityReqBO = new FscQuerySmartAccountTransactionDetailAbilityReqBO();

					fscQuerySmartAccountTransactionDetailAbilityReqBO.setAccount(accountPO.getPayAccount());
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setSupplierId(accountPO.getSupplierId());
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setSupplierName(accountPO.getAccountName());
					// Every message asks for the first page only.
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setPageNo(1);
					// 默认查询日期为T-1日
					Calendar now = Calendar.getInstance();
					// Subtracting a day lets Calendar roll over month and year boundaries, so the
					// first of a month yields the last day of the previous month; the value is
					// recomputed for each account.
					now.add(Calendar.DAY_OF_MONTH, Math.negateExact(1));
					// A supplied begin date is used with dashes stripped, so a yyyy-MM-dd value
					// becomes yyyyMMdd; an empty one falls back to yesterday.
					String beginDate = ObjectUtil.isEmpty(reqBO.getBeginDate()) ? DateUtil.dateToStr(now.getTime(), "yyyyMMdd") : reqBO.getBeginDate().replace("-", "");
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setBeginDate(beginDate);
					// The end date follows the same rule independently, so with neither date given
					// the range covers the single previous day.
					String endDate = ObjectUtil.isEmpty(reqBO.getEndDate()) ? DateUtil.dateToStr(now.getTime(), "yyyyMMdd") : reqBO.getEndDate().replace("-", "");
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setEndDate(endDate);
					// 标准收单编码
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setMrchCode(cfcQryOperateSuperviseInfoAbilityRspBO.getStandardCode());
					// 租户信息
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
					fscQuerySmartAccountTransactionDetailAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());

					// The logged payload is the incoming request, not the per-account message
					// being sent.
					log.info("发送消息入参：{}", JSON.toJSONString(reqBO));
					// The message body is the per-account request serialized to JSON; the send
					// result is only logged, so a failed result neither changes the response nor
					// stops later accounts from being sent.
					ProxySendResult proxySendResult = smartAccountTransactionDetailProducerBean.send(
							new ProxyMessage(SMART_ACCOUNT_TRANSACTION_DETAIL_TOPIC, SMART_ACCOUNT_TRANSACTION_DETAIL_TAG, JSONObject.toJSONString(fscQuerySmartAccountTransactionDetailAbilityReqBO)));
					log.info("发送消息结果：{}", proxySendResult);
				}

			}
		}
		return rspBO;
	}
}
