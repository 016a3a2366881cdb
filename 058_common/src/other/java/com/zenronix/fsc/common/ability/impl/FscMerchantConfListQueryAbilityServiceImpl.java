/*
 * Builds a supplier's merchant payment configuration for one purchasing org or user identity and
 * returns it from a POST endpoint. The request is validated, then the valid, non-exception
 * merchant of the supplier org is loaded and its business scene checked. Its fields, payee
 * account, translated pay type and connected pay channels go into the response. If the merchant
 * allows it, a draft exception merchant under it may override the pay terms and channels, and a
 * draft model merchant may add category ids from a signed contract or from its own category rows.
 * Fields that do not apply to the final pay type and pay rule are then set to null.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscMerchantChannelDataBO;
import com.zenronix.fsc.bo.FscMerchantPayMethodDataBO;
import com.zenronix.fsc.bo.FscMerchantPayeeDataBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcExtSystemInfo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailRspBo;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcGetExtSystemInfoExternalService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcGetSignContractApplyDetailService;
import com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityService")
public class FscMerchantConfListQueryAbilityServiceImpl implements FscMerchantConfListQueryAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscMerchantConfListQueryAbilityServiceImpl.class);

	@Autowired
	private FscMerchantMapper fscMerchantMapper;

	@Autowired
	private FscMerchantPayeeMapper fscMerchantPayeeMapper;

	@Autowired
	private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

	@Autowired
	private FscDicDictionaryMapper fscDicDictionaryMapper;
	@Autowired
	private FscPayTransPayInsService fscPayTransPayInsService;

	@Autowired
	private FscSkuCategoryMapper fscSkuCategoryMapper;

	@Autowired
	private FscUmcGetSignContractApplyDetailService fscUmcGetSignContractApplyDetailService;

	@Autowired
	private FscCfcGetExtSystemInfoExternalService fscCfcGetExtSystemInfoExternalService;

	/**
	 * Only external-system rows whose connect flag equals this value count as connected pay
	 * channels in getPayExtSysTem.
	 */
	public static final String CONNECT_FLAG = "1";

	/**
	 * Param-code prefix for pay channels: channel "5" is looked up in the external-system map as
	 * "ext_system_pay_5".
	 */
	public static final String EXT_SYSTEM_PAY_ = "ext_system_pay_";

	@PostMapping("queryConfList")
	@Override
	public FscMerchantConfListQueryAbilityRspBO queryConfList(@RequestBody FscMerchantConfListQueryAbilityReqBO reqBO) {
		// The response starts with failure code "191127"; each early return below keeps that code
		// and only replaces the description.
		FscMerchantConfListQueryAbilityRspBO retBo = FscRspUtil.getRspBo("191127", "失败", FscMerchantConfListQueryAbilityRspBO.class);
		// A null result means the request passed; StringUtils.isEmpty treats null as empty.
		String  validateStr = validateArgs(reqBO);
		if (! StringUtils.isEmpty(validateStr)) {
			log.error("入参校验失败：{}",validateStr);
			retBo.setRespDesc(validateStr);
			return retBo;
		}

		// This query object is reused for the exception-merchant lookup, so its orgId and delFlag
		// carry over to that query.
		FscMerchantPO queryPo = new FscMerchantPO();
		//根据供应商ID查询有效的商户
		queryPo.setOrgId(reqBO.getSupOrgId());
		queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
		queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
		queryPo.setStatus(FscConstants.MerchantStatus.VALID);
		FscMerchantPO merchantPo =  fscMerchantMapper.getModelBy(queryPo);
		if (null == merchantPo) {
			log.error("根据入参：[{}]，未查询到有效的商户信息",JSON.toJSONString(reqBO));
			retBo.setRespDesc("未查询到有效的商户信息");
			return retBo;
		}

		//对商户业务场景进行校验,当入参为空、商户业务场景为"全部"或商户业务场景与入参一致时校验通过
		if (! StringUtils.isEmpty(reqBO.getPayBusiSceneRange()) && ! "0".equals(merchantPo.getPayBusiSceneRange())
				&& ! merchantPo.getPayBusiSceneRange().equals(reqBO.getPayBusiSceneRange())) {
			// The check above passes when the request scene is empty, the merchant scene is "0" or
			// the two are equal; request "2" against merchant "1" ends here.
			log.error("根据入参：[{}]，查询到商户业务场景不匹配", JSON.toJSONString(reqBO));
			retBo.setRespDesc("商户业务场景不匹配");
			return retBo;
		}

		//--查询商户基础信息
		BeanUtils.copyProperties(merchantPo,retBo);
		// From here the response counts as success unless the payee lookup below fails.
		retBo.setRespCode("0000");
		retBo.setRespDesc("成功");
		//--查询账户信息
		FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
		payeePo.setMerchantId(merchantPo.getMerchantId());
		// The local variable is replaced by the lookup result, which is null when the merchant has
		// no payee row.
		payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
		if (null == payeePo) {
			log.error("未查询到商户：{}，的收款账户信息",merchantPo.getMerchantId());
			// A missing payee account returns the failure code with this message.
			retBo.setRespCode("191127");
			retBo.setRespDesc("未查询到" + "机构："+reqBO.getSupOrgId() + "，的收款账户信息" );
			return retBo;
		}
		FscMerchantPayeeDataBO payeeInfo = new FscMerchantPayeeDataBO();
		BeanUtils.copyProperties(payeePo,payeeInfo);
		// The numeric pay type is turned into a string because the dictionary map is keyed by code
		// strings; getDicMap queries the table again on each call.
		if (null != merchantPo.getPayType()) {
			payeeInfo.setPayType(merchantPo.getPayType().toString());
			payeeInfo.setPayTypeStr(getDicMap().get(merchantPo.getPayType().toString()));
		}
		retBo.setPayeeInfo(payeeInfo);


		//--查询商户支付通道
		List<FscMerchantChannelDataBO> payChannels = new ArrayList<>();
		// The list is attached before it is filled, so queryPayChannel fills the same list the
		// response returns.
		retBo.setPayChannels(payChannels);

		queryPayChannel(merchantPo.getMerchantId(), payChannels);


		//--查询异常商户
		//支付-异常机构需求方
		if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getPayAllowExceptionFlag())) {

			// Status, parent and exception flag are switched, while orgId and delFlag stay from
			// the first query.
			queryPo.setStatus(FscConstants.MerchantStatus.DRAFT);
			queryPo.setParentId(merchantPo.getMerchantId());
			queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
			// validateArgs ensures that one of the two is present; purOrgId wins, and a
			// non-numeric userIdentity makes Integer.valueOf throw NumberFormatException.
			if (null != reqBO.getPurOrgId()) {
				queryPo.setPayObjId(reqBO.getPurOrgId());
			} else {
				queryPo.setPayUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
			}
			// If this merchant has channel rows, queryPayChannel replaces the base merchant's
			// channels; if it has none, the base channels stay.
			FscMerchantPO payException = fscMerchantMapper.getModelBy(queryPo);
			if (null != payException) {
				// These pay terms overwrite the values copied from the base merchant, so the
				// cleanup at the end acts on the exception merchant's pay type and rule.
				retBo.setPayType(payException.getPayType());
				retBo.setPayBusiSceneRange(payException.getPayBusiSceneRange());
				retBo.setPayRule(payException.getPayRule());
				retBo.setPayCreditAmount(payException.getPayCreditAmount());
				retBo.setPayBreakScale(payException.getPayBreakScale());
				retBo.setPayAccountDay(payException.getPayAccountDay());
				retBo.setPayAccountDayRule(payException.getPayAccountDayRule());
				retBo.setPayNodeAccountDays(payException.getPayNodeAccountDays());
				retBo.setPayNodeRule(payException.getPayNodeRule());
				if (null != payException.getPayType()) {
					payeeInfo.setPayType(payException.getPayType().toString());
					payeeInfo.setPayTypeStr(getDicMap().get(payException.getPayType().toString()));
				}
				//查询异常商户的支持通道和支付方式
				queryPayChannel(payException.getMerchantId(), payChannels);
			}
		}

		//--模型商户
		if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getModelAllowExceptionFlag())) {
			// A new query object is used so the payObjId or payUserIdentity set for the exception
			// lookup does not filter this query.
			FscMerchantPO queryModelPo = new FscMerchantPO();
			queryModelPo.setOrgId(reqBO.getSupOrgId());
			queryModelPo.setParentId(merchantPo.getMerchantId());
			queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
			queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
			queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
			queryModelPo.setModelObjId(reqBO.getPurOrgId());
			FscMerchantPO fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);

			// No model merchant matched the purchasing org and there is no user identity to retry
			// with, so no category ids are returned.
			if (null == fscMerchantPO && StringUtils.isEmpty(reqBO.getUserIdentity())) {

			} else {
				if (null == fscMerchantPO && ! StringUtils.isEmpty(reqBO.getUserIdentity())) {
					// The retry drops the org match and matches on the user identity instead.
					queryModelPo.setModelObjId(null);
					queryModelPo.setModelUserIdentity(Convert.toInt(reqBO.getUserIdentity()));
					fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
				}

				if (null != fscMerchantPO) {
					// For a contract-scoped model merchant, categories come from the signed
					// contract application; a non-"0000" reply is thrown as FscBusinessException
					// with the remote code and description.
					if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(fscMerchantPO.getModelSceneRange())) {
						//销售品类为销售合同品类，则从签署合同获取签署品类
						FscUmcGetSignContractApplyDetailReqBo fscUmcGetSignContractApplyDetailReqBo = new FscUmcGetSignContractApplyDetailReqBo();
						fscUmcGetSignContractApplyDetailReqBo.setApplyId(fscMerchantPO.getModelContractId());
						FscUmcGetSignContractApplyDetailRspBo signContractApplyDetail = fscUmcGetSignContractApplyDetailService.getSignContractApplyDetail(fscUmcGetSignContractApplyDetailReqBo);
						if (! "0000".equals(signContractApplyDetail.getRespCode())) {
							throw new FscBusinessException(signContractApplyDetail.getRespCode(),signContractApplyDetail.getRespDesc());
						}
						//遍历其中的品类ID，转为String，退参
						if (! CollectionUtils.isEmpty(signContractApplyDetail.getSignSalesCategoryApplies())) {
							// Ids are converted to strings and duplicates removed, keeping
							// first-seen order.
							List<String> itemCatIds = signContractApplyDetail.getSignSalesCategoryApplies().stream().map(applyBo -> Convert.toStr(applyBo.getItemCatId())).distinct().collect(Collectors.toList());
							retBo.setExtSkuCategoryIds(itemCatIds);
						}
					} else {
						//查询采购包含的品类列表
						FscSkuCategoryPO fscSkuCategoryPO = new FscSkuCategoryPO();
						fscSkuCategoryPO.setMerchantId(fscMerchantPO.getMerchantId());
						List<FscSkuCategoryPO> skuCategoryList =  fscSkuCategoryMapper.getList(fscSkuCategoryPO);
						if (! CollectionUtils.isEmpty(skuCategoryList)) {
							// Here the category tree paths are returned, not ids, and duplicates
							// are not removed.
							List<String> itemCatIds = skuCategoryList.stream().map(FscSkuCategoryPO::getCategoryTreePath).collect(Collectors.toList());
							retBo.setExtSkuCategoryIds(itemCatIds);
						}
					}
				}
			}

		}

		// The guard avoids serializing the whole response to JSON when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("商户支付配置查询完成，出参：{}",JSON.toJSONString(retBo));
		}
		//特殊出参处理
		if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())) {
			if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())) {
				retBo.setPayAccountDay(null);
				retBo.setPayAccountDayRule(null);
			}
			if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())) {
				retBo.setPayNodeRule(null);
				retBo.setPayNodeAccountDays(null);
			}
		} else if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP.equals(retBo.getPayType())) {
			// Prepayment clears every credit and settlement term, including the pay rule itself.
			retBo.setPayNodeRule(null);
			retBo.setPayNodeAccountDays(null);
			retBo.setPayAccountDay(null);
			retBo.setPayAccountDayRule(null);
			retBo.setPayCreditAmount(null);
			retBo.setPayBreakScale(null);
			retBo.setPayRule(null);
		}
		return retBo;
	}

	/**
	 * Replaces the contents of payChannels with the merchant's translated channels and methods,
	 * keeping only channels that have a connected external system, plus channel "3".
	 */
	private void queryPayChannel(Long merchantId,List<FscMerchantChannelDataBO> payChannels ) {
		FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
		qryPo.setMerchantId(merchantId);
		List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
		// With no configured channels the caller's list is left as it is, which lets the base
		// merchant's channels survive an exception merchant that has none.
		if (CollectionUtils.isEmpty(channelPos)) {
			return;
		}
		// The list is cleared before translation, so a failed translation below leaves it empty.
		payChannels.clear();

		//翻译支付通道，支付方式
		List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
		FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
		transReqBo.setPaymentInsId(paymentInsId);
		FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
		if (! "0000".equals(transRetBo.getRespCode())) {
			return;
		}
		Map<String, String> payInsMap = transRetBo.getPayInsMap();
		Map<String, String> payMethodMap = transRetBo.getPayMethodMap();

		// 只返回配置了内外部渠道的支付通道
		Map<String, FscCfcExtSystemInfo> payExtSysTem = getPayExtSysTem();

		for (FscMerchantPayeeChannelPO channelPo : channelPos) {

			// Channel "3" is kept even without a connected external-system entry; for example,
			// channel "7" is kept only if "ext_system_pay_7" is in the map.
			if (null == payExtSysTem.get(EXT_SYSTEM_PAY_ + channelPo.getPayChannel()) && ! "3".equals(channelPo.getPayChannel())) {
				continue;
			}

			FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
			dataBO.setPayChannel(channelPo.getPayChannel());
			dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));
			List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
			// Pay methods are stored comma-separated: "1,2" gives two method entries, and a code
			// missing from payMethodMap gets a null display text.
			String[] payMethods = channelPo.getPayMethod().split(",");
			for (String payMethod : payMethods) {
				FscMerchantPayMethodDataBO methodBo = new FscMerchantPayMethodDataBO();
				methodBo.setPayMethod(payMethod);
				methodBo.setPayMethodStr(payMethodMap.get(payMethod));
				payMethodDataBOList.add(methodBo);
			}
			dataBO.setPayMethods(payMethodDataBOList);
			payChannels.add(dataBO);
		}
	}

	/**
	 * Returns the first failing rule's message, or null when supOrgId is set and at least one of
	 * purOrgId and userIdentity is given.
	 */
	private String validateArgs(FscMerchantConfListQueryAbilityReqBO reqBO) {
		if (null == reqBO) return "入参对象不能为空";
		if (null == reqBO.getSupOrgId()) return "供应商ID[supOrgId]不能为空";
		if (null == reqBO.getPurOrgId() && StringUtils.isEmpty(reqBO.getUserIdentity())) return "采购单位ID[purOrgId]和平台用户身份[userIdentity]不能同时为空";
		return null;
	}


	/**
	 * Maps merchant pay-type codes to their titles from the FSC dictionary; Collectors.toMap
	 * throws IllegalStateException if two rows share a code.
	 */
	private Map<String, String> getDicMap() {
		Map<String,String> dicMap = new HashMap<>(16);
		FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
		queryPo.setSysCode("FSC");
		queryPo.setPCode("MERCHANT_PAY_TYPE");
		List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);

		Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
		return map;
	}

	/**
	 * Returns connected pay-channel entries of the FSC EXT_SYSTEM group keyed by param code; rows
	 * must contain the pay prefix and carry connect flag "1", and two rows with the same code make
	 * toMap throw.
	 */
	private Map<String, FscCfcExtSystemInfo> getPayExtSysTem() {
		FscCfcGetExtSystemInfoExternalServiceReqBo cfcUniteParamQryListPageAbilityReqBO =
				new FscCfcGetExtSystemInfoExternalServiceReqBo();
		cfcUniteParamQryListPageAbilityReqBO.setCenter("FSC");
		cfcUniteParamQryListPageAbilityReqBO.setGroupCode("EXT_SYSTEM");

		FscCfcGetExtSystemInfoExternalServiceRspBo systemInfo = fscCfcGetExtSystemInfoExternalService.getExtSystemInfo(cfcUniteParamQryListPageAbilityReqBO);

		if (! CollectionUtils.isEmpty(systemInfo.getRows())) {

			return systemInfo.getRows().stream().
					filter(fscCfcExtSystemInfo -> fscCfcExtSystemInfo.getParamCode().contains(EXT_SYSTEM_PAY_) && CONNECT_FLAG.equals(fscCfcExtSystemInfo.getConnectFlag()))
					.collect(Collectors.toMap(FscCfcExtSystemInfo::getParamCode, o -> o));
		}

		// With no rows the map is empty, so queryPayChannel keeps only channel "3".
		return new HashMap<>(0);
	}

}
