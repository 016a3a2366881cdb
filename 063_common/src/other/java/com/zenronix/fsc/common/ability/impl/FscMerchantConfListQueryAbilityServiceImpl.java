/*
 * Answers a supplier's merchant payment configuration query over HTTP POST. queryConfList checks
 * the request with validateArgs and loads the single valid, non-exception, non-deleted merchant
 * for the supplier org. It rejects a business scene outside the merchant's range, then copies the
 * merchant into the response. It attaches payee accounts, labelled through getDicMap, and pay
 * channels that queryPayChannel builds by resolving channel and method names through the
 * payment-institution service. When the merchant allows exceptions, a draft exception record under
 * it can override the payment settings and channels, or fill the fulfilment (model) fields.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscMerchantChannelDataBO;
import com.zenronix.fsc.bo.FscMerchantPayMethodDataBO;
import com.zenronix.fsc.bo.FscMerchantPayeeDataBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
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

	@Override
	@PostMapping("queryConfList")
	public FscMerchantConfListQueryAbilityRspBO queryConfList(@RequestBody FscMerchantConfListQueryAbilityReqBO reqBO) {

		// The response starts with failure code 191127. Early returns keep that code and only
		// change the description; the success path overwrites it.
		FscMerchantConfListQueryAbilityRspBO retBo = FscRspUtil.getRspBo("191127", "失败", FscMerchantConfListQueryAbilityRspBO.class);

		// validateArgs returns null when the request passes, or the first error message.
		String validateStr = validateArgs(reqBO);
		if (!StringUtils.isEmpty(validateStr)) {
			log.error("入参校验失败：{}", validateStr);
			retBo.setRespDesc(validateStr);
			return retBo;
		}

		// 首先查询有效的商户
		FscMerchantPO queryPo = new FscMerchantPO();
		queryPo.setOrgId(reqBO.getSupOrgId());
		queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
		queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
		queryPo.setStatus(FscConstants.MerchantStatus.VALID);
		queryPo.setEnable(1); // 查询正常数据
		// getModelBy is expected to return the one merchant matching every criterion set above.
		FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryPo);
		if (null == merchantPo) {
			log.error("根据入参：[{}]，未查询到有效的商户信息", JSON.toJSONString(reqBO));
			retBo.setRespDesc("未查询到有效的商户信息");
			return retBo;
		} else {
			// The scene check runs only when the request names a scene. A merchant range of "0"
			// accepts any scene; otherwise the requested scene must appear as a substring of the
			// merchant's range, e.g. range "1,2" with request "2" passes.
			if (!StringUtils.isEmpty(reqBO.getPayBusiSceneRange())
					&& !"0".equals(merchantPo.getPayBusiSceneRange())
					&& !merchantPo.getPayBusiSceneRange().contains(reqBO.getPayBusiSceneRange())) {
				log.error("根据入参：[{}]，查询到商户业务场景不匹配", JSON.toJSONString(reqBO));
				retBo.setRespDesc("商户业务场景不匹配");
				return retBo;
			}
		}
		// 保存商户信息到返回对象中
		BeanUtils.copyProperties(merchantPo, retBo);
		// The success code is set after the property copy. The empty-payee check below can still
		// change it to 190000.
		retBo.setRespCode("0000");
		retBo.setRespDesc("成功");

		// 查询商户下的收款账户信息
		FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
		payeePo.setMerchantId(merchantPo.getMerchantId());
		List<FscMerchantPayeePO> payeePOList = fscMerchantPayeeMapper.getList(payeePo);
		// With no payees the call returns code 190000, and the merchant fields already copied stay
		// in the response.
		if (CollectionUtils.isEmpty(payeePOList)) {
			log.error("未查询到商户：{}，的收款账户信息", merchantPo.getMerchantId());
			retBo.setRespCode("190000");
			retBo.setRespDesc("未查询到机构：" + reqBO.getSupOrgId() + "，的收款账户信息");
			return retBo;
		}
		List<FscMerchantPayeeDataBO> dataBOList = new ArrayList<>();
		for (FscMerchantPayeePO p : payeePOList) {
			// Each payee is converted by a JSON round-trip, so fields are matched by their JSON
			// names.
			FscMerchantPayeeDataBO payeeInfo = JSON.parseObject(JSONObject.toJSONString(p), FscMerchantPayeeDataBO.class);
			if (null != merchantPo.getPayType()) {
				payeeInfo.setPayType(merchantPo.getPayType().toString());
				// getDicMap runs inside the loop, so every payee triggers its own dictionary
				// query.
				payeeInfo.setPayTypeStr(getDicMap().get(merchantPo.getPayType().toString()));
			}
			dataBOList.add(payeeInfo);
		}
		retBo.setPayeeBOList(dataBOList);
		// The list is attached to the response before it is filled, and queryPayChannel fills it
		// in place. A later call for an exception merchant that has channels clears and replaces
		// these entries.
		List<FscMerchantChannelDataBO> payChannels = new ArrayList<>();
		retBo.setPayChannels(payChannels);
		queryPayChannel(merchantPo.getMerchantId(), payChannels);

		// 检查是否允许异常支付数据，如果支持则查询异常数据置入返回结果
		if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getPayAllowExceptionFlag())) {
			// queryPo is reused, so orgId and delFlag carry over from the first query. Status,
			// exception flag, parent and scene filter then retarget it to a draft exception record
			// under the main merchant.
			queryPo.setStatus(FscConstants.MerchantStatus.DRAFT);
			queryPo.setParentId(merchantPo.getMerchantId());
			queryPo.setPayBusiSceneRangeLike(reqBO.getPayBusiSceneRange());
			queryPo.setEnable(1); // 查询正常数据
			queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
			// purOrgId wins when present. Otherwise userIdentity, which validateArgs guarantees is
			// non-empty here, is parsed with Integer.valueOf and throws NumberFormatException if
			// it is not numeric.
			if (null != reqBO.getPurOrgId()) {
				queryPo.setPayObjId(reqBO.getPurOrgId());
			} else {
				queryPo.setPayUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
			}
			FscMerchantPO payException = fscMerchantMapper.getModelBy(queryPo);
			if (null != payException) {
				// Only these payment fields are overwritten; all other fields copied from the main
				// merchant stay.
				retBo.setPayType(payException.getPayType());
				retBo.setPayBusiSceneRange(payException.getPayBusiSceneRange());
				retBo.setPayRule(payException.getPayRule());
				retBo.setPayCreditAmount(payException.getPayCreditAmount());
				retBo.setPayBreakScale(payException.getPayBreakScale());
				retBo.setPayAccountDay(payException.getPayAccountDay());
				retBo.setPayAccountDayRule(payException.getPayAccountDayRule());
				retBo.setPayNodeAccountDays(payException.getPayNodeAccountDays());
				retBo.setPayNodeRule(payException.getPayNodeRule());

				// 查询渠道信息
				queryPayChannel(payException.getMerchantId(), payChannels);
			}
		}

		// 检查是否允许异常履约数据，如果支持则查询异常数据置入返回结果
		if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getModelAllowExceptionFlag())) {
			// A fresh query object is used here, so nothing set for the payment-exception lookup
			// leaks in. The contract number narrows the match only when given.
			FscMerchantPO queryModelPo = new FscMerchantPO();
			queryModelPo.setOrgId(reqBO.getSupOrgId());
			queryModelPo.setParentId(merchantPo.getMerchantId());
			queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
			queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
			queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
			if (!StringUtils.isEmpty(reqBO.getContractNo())) {
				queryModelPo.setModelContractNo(reqBO.getContractNo());
			}
			if (null != reqBO.getPurOrgId()) {
				queryModelPo.setModelObjId(reqBO.getPurOrgId());
			} else {
				queryModelPo.setModelUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
			}
			// merchantPo is reassigned and may now be null, so it no longer refers to the main
			// merchant after this line.
			merchantPo = fscMerchantMapper.getModelBy(queryModelPo);
			if (null != merchantPo) {
				retBo.setModelSceneRange(merchantPo.getModelSceneRange());
				retBo.setModelContractNo(merchantPo.getModelContractNo());
				retBo.setModelContractId(merchantPo.getModelContractId());
				retBo.setModelUserIdentity(merchantPo.getModelUserIdentity());
				retBo.setModelSettle(merchantPo.getModelSettle());
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("商户支付配置查询完成，出参：{}", JSON.toJSONString(retBo));
		}
		return retBo;
	}

	/**
	 * Fills the shared list with one entry per channel configured for the merchant. The list is
	 * cleared only when channels exist, so a merchant without channels leaves earlier entries
	 * untouched. Channel codes are parsed as Long ids for the name lookup, and a non-numeric code
	 * throws NumberFormatException.
	 */
	private void queryPayChannel(Long merchantId, List<FscMerchantChannelDataBO> payChannels) {

		// 查询商户下的支付渠道信息
		FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
		qryPo.setMerchantId(merchantId);
		List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
		if (!CollectionUtils.isEmpty(channelPos)) {
			payChannels.clear();
			// 查询支付渠道名称
			List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
			FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
			transReqBo.setPaymentInsId(paymentInsId);
			FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
			// The list has already been cleared, so a failed name lookup leaves no channels at all
			// rather than the earlier ones.
			if (!"0000".equals(transRetBo.getRespCode())) {
				return;
			}
			Map<String, String> payInsMap = transRetBo.getPayInsMap();
			Map<String, String> payMethodMap = transRetBo.getPayMethodMap();

			// 组装支付渠道列表
			for (FscMerchantPayeeChannelPO channelPo : channelPos) {
				FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
				dataBO.setPayChannel(channelPo.getPayChannel());
				// A channel code missing from payInsMap gets a null display name.
				dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));

				List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
				// payMethod is a comma-separated list, e.g. "1,3" yields two method entries, each
				// named from payMethodMap (null if absent).
				String[] payMethods = channelPo.getPayMethod().split(",");
				for (int i = 0; i < payMethods.length; i++) {
					FscMerchantPayMethodDataBO methodBo = new FscMerchantPayMethodDataBO();
					methodBo.setPayMethod(payMethods[i]);
					methodBo.setPayMethodStr(payMethodMap.get(payMethods[i]));
					payMethodDataBOList.add(methodBo);
				}
				dataBO.setPayMethods(payMethodDataBOList);

				payChannels.add(dataBO);
			}
		}
	}

	private String validateArgs(FscMerchantConfListQueryAbilityReqBO reqBO) {

		if (null == reqBO) {
			return "入参对象不能为空";
		}

		if (null == reqBO.getSupOrgId()) {
			return "供应商ID[supOrgId]不能为空";
		}

		// At least one of purOrgId and userIdentity must be given; queryConfList uses whichever is
		// present, preferring purOrgId.
		if (null == reqBO.getPurOrgId()
				&& StringUtils.isEmpty(reqBO.getUserIdentity())) {
			return "采购单位ID[purOrgId]和平台用户身份[userIdentity]不能同时为空";
		}

		return null;
	}

	/**
	 * Builds a code-to-title map from dictionary entries of system FSC under parent
	 * MERCHANT_PAY_TYPE. Collectors.toMap throws IllegalStateException on a duplicate code and
	 * NullPointerException on a null title.
	 */
	private Map<String, String> getDicMap() {

		Map<String, String> retMap = new HashMap<>(16);

		FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
		queryPo.setSysCode("FSC");
		queryPo.setPCode("MERCHANT_PAY_TYPE");
		List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);


		return dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
	}
}
