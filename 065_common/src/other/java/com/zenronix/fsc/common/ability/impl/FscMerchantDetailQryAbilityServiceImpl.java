/*
 * Looks up a single merchant and returns it with coded fields turned into display titles. The
 * payee, main pay channels and account number are attached along the way. The request picks the
 * merchant by id and/or org, falling back to the configured org. The merchant record is copied
 * into the response and translated with dictionary maps that getDicMap loads fresh on each call.
 * Channel and pay-method codes are translated through the pay-instance service. The response
 * starts out as a failure and becomes "0000" only after every lookup has run; dealResult then
 * clears the payment-rule fields.
 */
package com.zenronix.fsc.common.ability.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscMerchantDetailQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDetailQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述： 商户配置信息单个查询能力实现类
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantDetailQryAbilityService")
public class FscMerchantDetailQryAbilityServiceImpl implements FscMerchantDetailQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantDetailQryAbilityServiceImpl.class);
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    /**
     * Used only by transChannel, which sends it all channel ids in one batch call to get channel
     * and pay-method names.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Org id from the MERCHANT_ORG_ID property; it replaces the request's org in the merchant
     * query whenever operType is 1.
     */
    @Value("${MERCHANT_ORG_ID}")
    private Long merchantOrgId;

    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryMerchantDetail")
    public FscMerchantDetailQryAbilityRspBO qryMerchantDetail(@RequestBody FscMerchantDetailQryAbilityReqBO reqBO) {

        // The response is preset to code "191128" so the early return for a missing merchant
        // carries a failure code; only the success path overwrites it.
        FscMerchantDetailQryAbilityRspBO retBo = FscRspUtil.getRspBo("191128", "失败", FscMerchantDetailQryAbilityRspBO.class);
        // With neither a merchant id nor an org id, operType is forced to 1 so the query falls
        // back to the configured org instead of running with no identifier; this changes the
        // caller's request object.
        if (reqBO.getMerchantId() == null && reqBO.getOrgIdWeb() == null) {
            reqBO.setOperType(1);
        }
        FscMerchantPO merchantPo = new FscMerchantPO();
        merchantPo.setMerchantId(reqBO.getMerchantId());
        merchantPo.setOrgId(reqBO.getOrgIdWeb());
        // The query object also carries exceptionFlag 0 alongside the id and org.
        merchantPo.setExceptionFlag(0);
        // operType 1 overrides any orgIdWeb with the configured org, while a given merchantId is
        // still kept in the query.
        if (reqBO.getOperType() != null && reqBO.getOperType() == 1) {
            merchantPo.setOrgId(merchantOrgId);
        }
        // The query object is replaced by the matching record, or by null when nothing matches.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if (null == merchantPo) {
            log.error("根据入参：{}，未查询到商户信息", JSON.toJSONString(reqBO));
            retBo.setRespDesc("未查询到商户信息");
            return retBo;
        }
        // 转译
        transMerchantInfo(retBo, merchantPo);
        // 查询收款人信息
        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        payeePo.setMerchantId(merchantPo.getMerchantId());
        // A payee is optional; when none is found, payeeInfo is left unset rather than set to an
        // empty object.
        payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
        if (null != payeePo) {
            FscMerchantPayeeBO payeeBo = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePo, payeeBo);
            retBo.setPayeeInfo(payeeBo);
        }
        // 查询主渠道
        List<FscMerchantPayeeChannelDataBO> channels = new ArrayList<>();
        FscMerchantPayeeChannelAtomReqBO channelAtomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        channelAtomReqBo.setMerchantId(merchantPo.getMerchantId());
        FscMerchantPayeeChannelAtomRspBO channelAtomRetBo = fscMerchantPayeeChannelAtomService.queryPayChannel(channelAtomReqBo);
        // Channels are translated only when the query returns "0000" and a non-empty list;
        // otherwise the empty default is kept.
        if ("0000".equals(channelAtomRetBo.getRespCode()) && !CollectionUtils.isEmpty(channelAtomRetBo.getPayChannels())) {
            channels = channelAtomRetBo.getPayChannels();
            // 转义渠道和支付方式
            transChannel(channels);
        }
        retBo.setMainChannels(channels);
        // 查询账户号
        FscAccountPO accountPO = new FscAccountPO();
        // The account is found through the merchant's accountId; if there is no matching account,
        // accountNo stays unset.
        accountPO.setId(merchantPo.getAccountId());
        accountPO = fscAccountMapper.getModelBy(accountPO);
        if (null != accountPO) {
            retBo.setAccountNo(accountPO.getAccountNo());
        }
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // Must run after transMerchantInfo, whose property copy fills these payment-rule fields
        // from the merchant record; running it earlier would let the copy put them back.
        dealResult(retBo);
        return retBo;
    }

    /**
     * Nulls ten payment-rule fields (credit amount, break scale, pay rule, account day and node
     * rule values and their text forms) so they are not returned by this query.
     */
    private void dealResult(FscMerchantDetailQryAbilityRspBO retBo) {
        retBo.setPayCreditAmount(null);
        retBo.setPayBreakScale(null);
        retBo.setPayRuleStr(null);
        retBo.setPayRule(null);
        retBo.setPayAccountDay(null);
        retBo.setPayAccountDayRuleStr(null);
        retBo.setPayAccountDayRule(null);
        retBo.setPayNodeAccountDays(null);
        retBo.setPayNodeRuleStr(null);
        retBo.setPayNodeRule(null);
    }

    /**
     * Each payChannel string is parsed with Long.valueOf, so it must be numeric. If the
     * translation call does not return "0000", the method returns early and the channel and
     * pay-method text fields stay unset.
     */
    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels) {
        List<Long> paymentInsId = channels.stream().map((item) -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        channels.forEach(channel -> {
            // payInsMap is keyed by the channel id as a string, the same value that was parsed to
            // Long for the request.
            channel.setPayChannelStr(payInsMap.get(channel.getPayChannel()));
            // payMethod holds comma-separated codes, and each one is mapped separately. For
            // example, "1,3" with payMethodMap {1→A, 3→B} gives "A,B"; a code with no entry
            // appends the text "null".
            String[] payMethodStr = channel.getPayMethod().split(",");
            StringBuilder payMethodBuilder = new StringBuilder();
            for (int i = 0; i < payMethodStr.length; i++) {
                payMethodBuilder.append(payMethodMap.get(payMethodStr[i]));
                // A comma is added after every element except the last, so there is no trailing
                // separator.
                if (i != (payMethodStr.length - 1)) {
                    payMethodBuilder.append(",");
                }
            }
            channel.setPayMethodStr(payMethodBuilder.toString());
        });
    }

    private void transMerchantInfo(FscMerchantDetailQryAbilityRspBO retBo, FscMerchantPO merchantPo) {
        // Copies every same-named property from the record into the response before the text
        // fields are derived from those values.
        BeanUtils.copyProperties(merchantPo, retBo);
        Map<String, Map<String, String>> dicMap = getDicMap();
        // Status is read without a null check, so the merchant record is expected to always carry
        // one.
        retBo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(retBo.getStatus().toString()));
        if (null != retBo.getMerchantCategory()) {
            retBo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(retBo.getMerchantCategory().toString()));
            // Merchant type is translated only when a category is present, and it is looked up in
            // the FSC_UOC_USER_TYPE dictionary.
            retBo.setMerchantTypeStr(dicMap.get("FSC_UOC_USER_TYPE").get(retBo.getMerchantType().toString()));
        }
        if (null != retBo.getExceptionUserLatitude()) {
            retBo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(retBo.getExceptionUserLatitude().toString()));
        }
        // For merchants flagged as exceptions, the pay-type and pay-down-type codes are expanded
        // into code-to-title maps.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())) {
            HashMap<Integer, String> payTypeMap = new HashMap<>();
            HashMap<Integer, String> payDownTypeMap = new HashMap<>();
            if(!StringUtils.isEmpty(merchantPo.getPayType())){
                // The "[]" check matters: cleaning "[]" leaves "", which splits into one empty
                // token, and Integer.valueOf("") would throw.
                if(!merchantPo.getPayType().equals("[]")){
                    // The regex removes "[", "]", the literal "null" and spaces, then splits on
                    // commas. For example, "[1, 2]" becomes "1,2", then {"1","2"}; each token
                    // becomes an Integer key, and its title is looked up by the string token.
                    String[] collect = merchantPo.getPayType().replaceAll("(?:\\[|null|\\]| +)", "").split(",");
                    for (String payTypeString : collect) {
                        Integer payType = Integer.valueOf(payTypeString);
                        if(dicMap.get("MERCHANT_PAY_TYPE") != null){
                            payTypeMap.put(payType,dicMap.get("MERCHANT_PAY_TYPE").get(payTypeString));
                        }
                    }
                }
                // Set whenever the stored text is non-empty, so "[]" yields an empty map rather
                // than null.
                retBo.setPayTypeMap(payTypeMap);
            }
            if(!StringUtils.isEmpty(merchantPo.getPayDownType())){
                if(!merchantPo.getPayDownType().equals("[]")){
                    String[] collect = merchantPo.getPayDownType().replaceAll("(?:\\[|null|\\]| +)", "").split(",");
                    for (String payTypeString : collect) {
                        Integer payDownType = Integer.valueOf(payTypeString);
                        if(dicMap.get("MERCHANT_PAY_DOWN_TYPE") != null){
                            payDownTypeMap.put(payDownType,dicMap.get("MERCHANT_PAY_DOWN_TYPE").get(payTypeString));
                        }
                    }
                }
                retBo.setPayDownTypeMap(payDownTypeMap);
            }
        }
        // Pay business-scene codes are comma-separated and translated one by one, keeping their
        // order. For example, "1,2" gives "<title of 1>,<title of 2>", and an unknown code
        // contributes "null".
        if (!StringUtils.isEmpty(retBo.getPayBusiSceneRange())) {
            String[] range = retBo.getPayBusiSceneRange().split(",");

            StringBuilder rangeStr = new StringBuilder();
            for (int i = 0; i < range.length; i++) {
                rangeStr.append(dicMap.get("MERCHANT_BUSI_SCENE").get(range[i]));
                if (i != (range.length - 1)) {
                    rangeStr.append(",");
                }
            }
            retBo.setPayBusiSceneRangeStr(rangeStr.toString());
            // Identity and allow-exception text are only derived when a scene range is present.
            if (null != retBo.getPayUserIdentity()) {
                retBo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(retBo.getPayUserIdentity().toString()));
            }
            if (null != retBo.getPayAllowExceptionFlag()) {
                retBo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(retBo.getPayAllowExceptionFlag().toString()));
            }
            // The pay-type maps are rebuilt here the same way as in the exception branch; when
            // both branches apply, these later maps replace the earlier ones.
            HashMap<Integer, String> payTypeMap = new HashMap<>();
            HashMap<Integer, String> payDownTypeMap = new HashMap<>();
            if(!StringUtils.isEmpty(merchantPo.getPayType())){
                if(!merchantPo.getPayType().equals("[]")){
                    String[] collect = merchantPo.getPayType().replaceAll("(?:\\[|null|\\]| +)", "").split(",");
                    for (String payTypeString : collect) {
                        Integer payType = Integer.valueOf(payTypeString);
                        if(dicMap.get("MERCHANT_PAY_TYPE") != null){
                            payTypeMap.put(payType,dicMap.get("MERCHANT_PAY_TYPE").get(payTypeString));
                        }
                    }
                }
                retBo.setPayTypeMap(payTypeMap);
            }
            if(!StringUtils.isEmpty(merchantPo.getPayDownType())){
                if(!merchantPo.getPayDownType().equals("[]")){
                    String[] collect = merchantPo.getPayDownType().replaceAll("(?:\\[|null|\\]| +)", "").split(",");
                    for (String payDownTypeString : collect) {
                        Integer payDownType = Integer.valueOf(payDownTypeString);
                        if(dicMap.get("MERCHANT_PAY_DOWN_TYPE") != null){
                            payDownTypeMap.put(payDownType,dicMap.get("MERCHANT_PAY_DOWN_TYPE").get(payDownTypeString));
                        }
                    }
                }
                retBo.setPayDownTypeMap(payDownTypeMap);
            }
        }
        // Model identity and allow-exception are translated only when both are present, while
        // settle mode is translated on its own.
        if (null != retBo.getModelSceneRange()) {
            retBo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(retBo.getModelSceneRange().toString()));
            if (null != retBo.getModelUserIdentity() && retBo.getModelAllowExceptionFlag() != null) {
                retBo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(retBo.getModelUserIdentity().toString()));
                retBo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(retBo.getModelAllowExceptionFlag().toString()));
            }
            if (retBo.getModelSettle() != null) {
                retBo.setModelSettleStr(dicMap.get("MERCHANT_MODEL_SETTLE").get(retBo.getModelSettle().toString()));
            }
        }
    }

    /**
     * Issues one dictionary query per parent code listed below and returns a map from parent code
     * to a code-to-title map.
     */
    private Map<String, Map<String, String>> getDicMap() {
        List<String> codes = new ArrayList<>();
        // 商户状态字典
        codes.add("MERCHANT_STATUS");
        // 商户大类字典
        codes.add("MERCHANT_CATEGORY");
        // 商户类型字典
        codes.add("MERCHANT_TYPE");
        // 付款业务场景字典
        codes.add("MERCHANT_BUSI_SCENE");
        // 付款业务主体字典
        codes.add("MERCHANT_IDENTITY");
        // 付款允许异地收款字典
        codes.add("MERCHANT_ALLOW_EXCEPTION");
        // 商户支付类型字典
        codes.add("MERCHANT_PAY_TYPE");
        // 付款规则字典
        codes.add("MERCHANT_PAY_RULE");
        // 付款规则日期日字典
        codes.add("MERCHANT_DAY_RULE");
        // 付款规则节点字典
        codes.add("MERCHANT_NODE_RULE");
        // 对账模式适用范围字典
        codes.add("MERCHANT_SCENE_RANGE");
        // 对账主体字典
        codes.add("MERCHANT_MODEL_IDENTITY");
        // 对账模式允许异地收款字典
        codes.add("MERCHANT_MODEL_ALLOW_EXCEPTION");
        // 对账模式结算模式字典
        codes.add("MERCHANT_MODEL_SETTLE");
        // 商户异地维度字典
        codes.add("MERCHANT_EXCEPTION_LATITUDE");
        // 商户支付方式字典（F+源业务）
        codes.add("MERCHANT_PAY_DOWN_TYPE");
        // 商户类型
        codes.add("FSC_UOC_USER_TYPE");

        Map<String, Map<String, String>> dicMap = new HashMap<>(16);

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        // Every query uses sysCode "FSC"; the same query object is reused, with only pCode changed
        // on each pass.
        queryPo.setSysCode("FSC");
        for (String pCode : codes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws on a duplicate code under one parent and on a null title, so
            // each parent's codes must be unique and titled.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            // A parent with no rows still gets an empty inner map, so a lookup for any listed
            // parent code returns a map, never null.
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
