/*
 * Serves a POST endpoint that returns one merchant's details. It finds the merchant by merchant
 * ID, or else by organization, and copies the stored record into the response. It then replaces
 * stored codes with display labels taken from dictionaries loaded once per request. It also
 * attaches the merchant's payee record and, for a merchant not flagged as an exception, the pay
 * types of its child exception merchants. Bad input throws, while an unknown merchant comes back
 * as a response code.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscMerchantDetailQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDetailQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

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
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantDetailQryAbilityService")
public class FscMerchantDetailQryAbilityServiceImpl implements FscMerchantDetailQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantDetailQryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Flow order matters: lookup, copy into the response, dictionary load, label translation, then
     * payee and pay-type enrichment. Translation reads the codes that the copy step placed on the
     * response.
     */
    @PostMapping("qryMerchantDetail")
    @Override
    public FscMerchantDetailQryAbilityRspBO qryMerchantDetail(@RequestBody FscMerchantDetailQryAbilityReqBO reqBo) {
        FscMerchantDetailQryAbilityRspBO rspBo = new FscMerchantDetailQryAbilityRspBO();

        // 查询商户
        FscMerchantPO merchantPo = null;
        // A merchant ID takes precedence over the organization fields, and this lookup adds no
        // delete or exception filter.
        if (reqBo.getMerchantId() != null) {
            FscMerchantPO merchantPoDto = new FscMerchantPO();
            merchantPoDto.setMerchantId(reqBo.getMerchantId());
            merchantPo = fscMerchantMapper.getModelBy(merchantPoDto);
        } else if (reqBo.getMerchantOrgId() != null && "1".equals(reqBo.getMerchantOrgType())) {
            // The organization lookup only runs when org type is the literal "1". It matches only
            // the organization's non-exception, non-deleted merchant.
            FscMerchantPO queryReqBo = new FscMerchantPO();
            queryReqBo.setOrgId(reqBo.getMerchantOrgId());
            queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            merchantPo = fscMerchantMapper.getModelBy(queryReqBo);

        } else {
            // Reached when there is no merchant ID and either the org ID is missing or the org
            // type is not "1".
            throw new FscBusinessException("191000", "入参校验失败：机构ID为空或操作类型非法");
        }

        // A missing merchant is not thrown: the caller gets code 191128 and a response with no
        // merchant fields filled.
        if (null == merchantPo) {
            log.error("根据入参：{}，未查询到商户信息", JSON.toJSONString(reqBo));
            rspBo.setRespCode("191128");
            rspBo.setRespDesc("未查询到商户信息");
            return rspBo;
        }

        // Copies the merchant's fields into the response wherever names and types match.
        // Everything below reads the codes from the response, so this copy must come first.
        BeanUtils.copyProperties(merchantPo, rspBo);

        // 获取字典信息
        Map<String, Map<String, String>> dicMap = getDicMap();

        // 转换字典、解析参数等
        transMerchantInfo(rspBo, dicMap);

        // The ID comes from the copied response, so it is the ID of the merchant actually found
        // even when the lookup went by organization.
        Long merchantId = rspBo.getMerchantId();
        // 查询商户收款人信息
        rspBo.setPayeeInfo(getPayeeInfo(merchantId));

        // 查询商户异常场景下，商户支付方式变更信息
        rspBo.setPayTypes(listMerchantPayType(merchantId, merchantPo.getExceptionFlag(), dicMap.get("MERCHANT_PAY_TYPE")));

        // "0000" is set only after every enrichment step has returned without throwing.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Returns null rather than an empty object when the merchant has no payee row.
     */
    private FscMerchantPayeeBO getPayeeInfo(Long merchantId) {
        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        payeePo.setMerchantId(merchantId);
        payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
        if (null != payeePo) {
            FscMerchantPayeeBO payeeBo = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePo, payeeBo);
            return payeeBo;
        }
        return null;
    }

    /**
     * Always returns a list, empty for an exception merchant or when it has no matching children.
     */
    private List<FscMerchantPayTypeBO> listMerchantPayType(Long merchantId, Integer exceptionFlag, Map<String, String> payTypeMap) {
        List<FscMerchantPayTypeBO> payTypeBos = new ArrayList<>();
        if(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(exceptionFlag)){
            // 查询异常 商户
            FscMerchantPO merchantPo = new FscMerchantPO();
            // Children are linked through their parent ID and must carry the exception flag, the
            // pay exception category and the not-deleted flag.
            merchantPo.setParentId(merchantId);
            merchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            merchantPo.setExceptionCategory(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY);
            merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            List<FscMerchantPO> merchantExceptionPos = fscMerchantMapper.getList(merchantPo);
            if (!CollectionUtils.isEmpty(merchantExceptionPos)) {
                for(FscMerchantPO merchantExceptionPo: merchantExceptionPos){
                    FscMerchantPayTypeBO payType = new FscMerchantPayTypeBO();
                    payType.setPayUserIdentity(merchantExceptionPo.getPayUserIdentity());
                    payType.setPayType(merchantExceptionPo.getPayType());
                    // A child with no pay type keeps a null label instead of a lookup.
                    if(merchantExceptionPo.getPayType() != null){
                        payType.setPayTypeStr(payTypeMap.get(merchantExceptionPo.getPayType().toString()));
                    }
                    payTypeBos.add(payType);
                }
            }
        }
        return payTypeBos;
    }

    /**
     * Each label is looked up by the code's string form in the dictionary named after the field,
     * so a code with no dictionary entry gives a null label.
     */
    private void transMerchantInfo(FscMerchantDetailQryAbilityRspBO rspBo, Map<String, Map<String, String>> dicMap) {
        // 商户状态
        rspBo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(rspBo.getStatus().toString()));

        // 商户分类、商户类型
        if (null != rspBo.getMerchantCategory()) {
            // The category being present is what gates the merchant type label as well.
            rspBo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(rspBo.getMerchantCategory().toString()));
            rspBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(rspBo.getMerchantType().toString()));
        }

        // 异常级别
        if (null != rspBo.getExceptionUserLatitude()) {
            rspBo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(rspBo.getExceptionUserLatitude().toString()));
        }

        // 处理支付和计费属性
        if (StringUtils.hasText(rspBo.getPayBusiSceneRange())) {
            // For example, "1,3" is split into "1" and "3". Each is looked up in the scene
            // dictionary and the labels are joined back with commas in the same order.
            String[] ranges = rspBo.getPayBusiSceneRange().split(",");
            Map<String, String> mapPayBusiSceneRange = dicMap.get("MERCHANT_BUSI_SCENE");
            StringJoiner payBusiSceneRangeStr = new StringJoiner(",");
            for (String range : ranges) {
                // StringJoiner writes a missing label as the text "null", so an unmapped scene
                // code still holds its position in the joined string.
                payBusiSceneRangeStr.add(mapPayBusiSceneRange.get(range));
            }
            rspBo.setPayBusiSceneRangeStr(payBusiSceneRangeStr.toString());

            // 支付标准库， 适用场景范围、支付人身份、异常系统处理规则；支付方式及周期
            // 允许处理异常
            if (null != rspBo.getPayAllowExceptionFlag()) {
                // This label and the identity, pay type and pay rule labels below are only filled
                // when a pay scene range is present.
                rspBo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(rspBo.getPayAllowExceptionFlag().toString()));
            }

            // 支付人身份
            if (null != rspBo.getPayUserIdentity()) {
                rspBo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(rspBo.getPayUserIdentity().toString()));
            }

            // 支付类型、周期
            if (rspBo.getPayType() != null) {
                rspBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(rspBo.getPayType().toString()));
                // The pay rule label applies only to the periodic pay type, and other pay types
                // leave it unset.
                if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(rspBo.getPayType())) {
                    if (rspBo.getPayRule() != null) {
                        rspBo.setPayRuleStr(dicMap.get("MERCHANT_PAY_RULE").get(rspBo.getPayRule().toString()));
                    }
                }
            }
        }

        // 计费标准库，适用场景范围、计费人身份、异常系统处理规则、结算对象
        if (null != rspBo.getModelSceneRange()) {
            // The model identity, model exception flag and settlement labels are only filled when
            // a model scene range exists.
            rspBo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(rspBo.getModelSceneRange().toString()));
            if (null != rspBo.getModelUserIdentity()) {
                rspBo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(rspBo.getModelUserIdentity().toString()));
            }
            if (null != rspBo.getModelAllowExceptionFlag()) {
                rspBo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(rspBo.getModelAllowExceptionFlag().toString()));
            }

            if (null != rspBo.getModelSettle()) {
                rspBo.setModelSettleStr(dicMap.get("MERCHANT_MODEL_SETTLE").get(rspBo.getModelSettle().toString()));
            }
        }
    }

    /**
     * Makes one dictionary service call per code under the "FSC" system, 13 calls per request,
     * keyed by the same code names that the translation step reads.
     */
    private Map<String, Map<String, String>> getDicMap() {
        List<String> codes = new ArrayList<>();
        codes.add("MERCHANT_STATUS");
        codes.add("MERCHANT_CATEGORY");
        codes.add("MERCHANT_TYPE");
        codes.add("MERCHANT_BUSI_SCENE");
        codes.add("MERCHANT_IDENTITY");
        codes.add("MERCHANT_ALLOW_EXCEPTION");
        codes.add("MERCHANT_PAY_TYPE");
        codes.add("MERCHANT_PAY_RULE");
        codes.add("MERCHANT_SCENE_RANGE");
        codes.add("MERCHANT_MODEL_IDENTITY");
        codes.add("MERCHANT_MODEL_ALLOW_EXCEPTION");
        codes.add("MERCHANT_MODEL_SETTLE");
        codes.add("MERCHANT_EXCEPTION_LATITUDE");

        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        for (String pCode : codes) {
            // Whatever map the service returns is stored under its code as is, so later lookups
            // depend on that map's contents.
            Map<String, String> map = fscDictionaryBusiService.queryBypCodeBackMap("FSC", pCode);
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
