/*
 * Serves a POST endpoint that builds one merchant's detail view. It loads the merchant row, copies
 * it into the response, and turns stored codes into display titles using the tenant's
 * dictionaries. It then adds the first matching payee and the merchant's payment channels, with
 * their institution and method titles. The response starts as a failure and is switched to "0000"
 * only once the merchant is found. dealResult runs last and clears the pay-cycle fields that do
 * not fit the merchant's pay type and rule. A second group of helpers repeats these translation
 * steps using dictionaries from FscDictionaryBusiService, with no tenant filter.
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
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayTypeBO;
import com.zenronix.fsc.exception.FscBusinessException;
import java.util.StringJoiner;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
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

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    /**
     * Defaults to true when the property is absent. qryMerchantDetail reads it to choose the
     * second account type for the payee query.
     */
    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    @PostMapping("qryMerchantDetail")
    @Override
    public FscMerchantDetailQryAbilityRspBO qryMerchantDetail(@RequestBody FscMerchantDetailQryAbilityReqBO reqBO) {
        // Begins as a failure response with code 191128, so every early return below reports
        // failure unless it overwrites the code.
        FscMerchantDetailQryAbilityRspBO retBo = FscRspUtil.getRspBo("191128", "失败", FscMerchantDetailQryAbilityRspBO.class);

        // At least one of merchantId and merchantOrgId must be set. With both null, no query runs
        // and the failure response carries this message.
        if (null == reqBO.getMerchantId() && null == reqBO.getMerchantOrgId()) {
            log.error("入参校验失败：商户ID不能为空");
            retBo.setRespDesc("入参校验失败：商户ID不能为空");
            return retBo;
        }
        /**
         * step1: 基本信息
         */
        FscMerchantPO merchantPo = new FscMerchantPO();
        //商户ID
        merchantPo.setMerchantId(reqBO.getMerchantId());
        // The tenant id is added to the lookup alongside the merchant id.
        merchantPo.setSysTenantId(reqBO.getSysTenantId());
        // When an org id is given, the lookup also requires a merchant that is not deleted and not
        // in exception. A lookup by merchantId alone leaves both flags unset.
        if (null != reqBO.getMerchantOrgId()) {
            merchantPo.setOrgId(reqBO.getMerchantOrgId());
            //查询未逻辑删除的
            merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            //查询未异常状态的
            merchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        }
        // getModelBy returns a single row or null, and the query object is replaced by that
        // result.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        // A missing merchant is not treated as an error. The response is switched to code 0000
        // with a not-found description and carries no payee, channels or translated fields.
        if(null == merchantPo){
            log.error("根据入参：{}，未查询到商户信息", JSON.toJSONString(reqBO));
            retBo.setRespCode("0000");
            retBo.setRespDesc("未查询到商户信息");
            return retBo;
        }
        // Copies the merchant's fields into retBo and fills the title fields. This must come
        // before dealResult, which reads payType and payRule from retBo.
        transMerchantInfo(retBo, merchantPo);

        /***
         * step2: query merchant default payee info.
         */
        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        // Uses the id of the row that was found, so a request that gave only merchantOrgId still
        // reaches the payees.
        payeePo.setMerchantId(merchantPo.getMerchantId());
        payeePo.setSysTenantId(reqBO.getSysTenantId());
        List<String> accountNoTypeList = new ArrayList<>();
        // 账户类型"3"总是查询，另按平安账户开关追加"2"或"1"
        accountNoTypeList.add("3");
        // Type 3 is always included. With the flag true (its default) type 2 is added, otherwise
        // type 1, so the list is [3, 2] or [3, 1].
        if (enabledPingAnAccount) {
            accountNoTypeList.add("2");
        } else {
            accountNoTypeList.add("1");
        }
        payeePo.setAccountNoTypeList(accountNoTypeList);
        // Only the first returned row, in the mapper's order, becomes payeeInfo. With no rows,
        // payeeInfo stays unset.
        List<FscMerchantPayeePO> payeePOList = fscMerchantPayeeMapper.getList(payeePo);
        if(!ObjectUtils.isEmpty(payeePOList)){
            FscMerchantPayeeBO payeeBo = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePOList.get(0),payeeBo);
            retBo.setPayeeInfo(payeeBo);
        }

        /**
         * step3: 主渠道信息 , 可能为空列表
         */
        List<FscMerchantPayeeChannelDataBO> channels = new ArrayList<>();
        FscMerchantPayeeChannelAtomReqBO channelAtomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        channelAtomReqBo.setMerchantId(merchantPo.getMerchantId());
        channelAtomReqBo.setSysTenantId(reqBO.getSysTenantId());
        // An empty channel list is returned both when the service reports a non-0000 code and when
        // it returns no channels. In neither case is transChannel called.
        FscMerchantPayeeChannelAtomRspBO channelAtomRetBo = fscMerchantPayeeChannelAtomService.queryPayChannel(channelAtomReqBo);
        if ("0000".equals(channelAtomRetBo.getRespCode()) && !CollectionUtils.isEmpty(channelAtomRetBo.getPayChannels())) {
            channels = channelAtomRetBo.getPayChannels();
            // Fills titles in place on the same objects that are then set on the response as
            // mainChannels.
            transChannel(channels,reqBO.getSysTenantId());
        }
        retBo.setMainChannels(channels);
        // Success is set whether or not a payee or channels were found.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // 根据付费方式，返回节点付款或周期付款信息
        dealResult(retBo);
        return retBo;
    }

    /**
     * 根据付费方式，返回节点付款或周期付款信息
     * @param retBo
     */
    private void dealResult(FscMerchantDetailQryAbilityRspBO retBo) {
        // Only the period pay type keeps cycle fields. Within it, the specify rule clears the
        // node-timing fields and the business-node rule clears the account-day fields; any other
        // rule keeps both groups.
        if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())){
            if(FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())){ //按期
                retBo.setPayNodeAccountDays(null);
                retBo.setPayNodeRule(null);
                retBo.setPayNodeRuleStr(null);
            }
            if(FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())){ //商务节点开始计时
                retBo.setPayAccountDay(null);
                retBo.setPayAccountDayRule(null);
                retBo.setPayAccountDayRuleStr(null);
            }
        }else{
            // For any other pay type, including null, every period-related field is cleared,
            // including the titles that transMerchantInfo just filled.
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
    }

    /**
     * 支付渠道转翻译
     * @param channels
     */
    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels, Long sysTenantId) {
        // Each payChannel string must parse as a long; otherwise Long.valueOf throws
        // NumberFormatException, which propagates out of qryMerchantDetail.
        List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        transReqBo.setSysTenantId(sysTenantId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // On a non-0000 translation response the channels keep no titles but are still returned.
        if(!"0000".equals(transRetBo.getRespCode())) return;
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        channels.forEach(channel -> {
            // payInsMap is keyed by the payChannel string, not by the parsed long.
            channel.setPayChannelStr(payInsMap.get(channel.getPayChannel()));
            // payMethod holds comma-separated codes, each looked up in payMethodMap and rejoined
            // with commas. For example, "A,B" becomes "titleA,titleB", and a code missing from the
            // map is appended as the text null.
            String[] payMethodStr = channel.getPayMethod().split(",");
            StringBuilder payMethodBuilder = new StringBuilder();
            for (int i = 0; i < payMethodStr.length; i++) {
                payMethodBuilder.append(payMethodMap.get(payMethodStr[i]));
                if (i != payMethodStr.length - 1) {
                    payMethodBuilder.append(",");
                }
            }
            channel.setPayMethodStr(payMethodBuilder.toString());
        });
    }

    /**
     * 商户信息转换，对于翻译code
     * @param retBo
     * @param merchantPo
     */
    private void transMerchantInfo(FscMerchantDetailQryAbilityRspBO retBo, FscMerchantPO merchantPo) {
        // Spring's BeanUtils copies each readable merchant property into a same-named writable
        // property of retBo, including the status, pay and model codes translated below.
        BeanUtils.copyProperties(merchantPo, retBo);

        // Dictionaries are loaded for the tenant stored on the merchant row.
        Map<String, Map<String, String>> dicMap = getDicMap(merchantPo.getSysTenantId());
        //商户状态;
        retBo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(retBo.getStatus().toString()));
        // Category and type are translated together, and only when a category is present.
        if( null != retBo.getMerchantCategory()){
            //商户分类
            retBo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(retBo.getMerchantCategory().toString()));
            //商户类型
            retBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(retBo.getMerchantType().toString()));
        }
        // 异常用户范围
        if (null != retBo.getExceptionUserLatitude()) {
            retBo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(
                    retBo.getExceptionUserLatitude().toString()));
        }

        /**
         * 支付属性
         */
        if(!StringUtils.isEmpty(retBo.getPayBusiSceneRange())){
            // The scene range is a comma list of codes mapped one by one. For "1,2" the result is
            // the two titles joined by a comma, with the text null for an unknown code.
            String[] range = retBo.getPayBusiSceneRange().split(",");
            StringBuilder rangeStr = new StringBuilder();
            for(int i = 0; i < range.length; i++){
                rangeStr.append(dicMap.get("MERCHANT_BUSI_SCENE").get(range[i]));
                if(i != range.length-1){
                    rangeStr.append(",");
                }
            }
            retBo.setPayBusiSceneRangeStr(rangeStr.toString());

            //用户范围
            if(null != retBo.getPayUserIdentity()){
                retBo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(retBo.getPayUserIdentity().toString()));
            }
            //异常用户范围
            if( null != retBo.getPayAllowExceptionFlag()){
                retBo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(retBo.getPayAllowExceptionFlag().toString()));
            }
            //付款方式
            retBo.setPayTypeStr(null == retBo.getPayType() ? null : dicMap.get("MERCHANT_PAY_TYPE").get(retBo.getPayType().toString()));
            //按期付款
            if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())){
                //周期规则
                retBo.setPayRuleStr(null == retBo.getPayRule() ? null : dicMap.get("MERCHANT_PAY_RULE").get(retBo.getPayRule().toString()));
                // Day-rule and node-rule titles are looked up only for the matching period rule;
                // dealResult later clears the group that does not match.
                if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())){
                    //对账日规则
                    retBo.setPayAccountDayRuleStr(dicMap.get("MERCHANT_DAY_RULE").get(retBo.getPayAccountDayRule().toString()));
                }
                //商务节点开始计时
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())){
                    //节点规则
                    retBo.setPayNodeRuleStr(dicMap.get("MERCHANT_NODE_RULE").get(retBo.getPayNodeRule().toString()));
                }
            }
        }

        /**
         * 结算方式相关
         */
        if(null != retBo.getModelSceneRange()){
            //使用场景
            retBo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(retBo.getModelSceneRange().toString()));
            //用户范围
            if(null != retBo.getModelUserIdentity()){
                // Here modelAllowExceptionFlag is translated only when modelUserIdentity is set.
                retBo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(retBo.getModelUserIdentity().toString()));
                retBo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(retBo.getModelAllowExceptionFlag().toString()));
            }
            //结算方式
            retBo.setModelSettleStr(null == retBo.getModelSettle() ? null : dicMap.get("MERCHANT_MODEL_SETTLE").get(retBo.getModelSettle().toString()));
        }


    }

    /**
     * 获取字典
     */
    private Map<String, Map<String, String>> getDicMap(Long sysTenantId){
        //获取字典编码
        List<String> codes = new ArrayList<>();
        // Fifteen dictionary types are requested, one mapper query each, and every lookup by type
        // name in transMerchantInfo expects its entry here.
        codes.add("MERCHANT_STATUS");
        codes.add("MERCHANT_CATEGORY");
        codes.add("MERCHANT_TYPE");
        codes.add("MERCHANT_BUSI_SCENE");
        codes.add("MERCHANT_IDENTITY");
        codes.add("MERCHANT_ALLOW_EXCEPTION");
        codes.add("MERCHANT_PAY_TYPE");
        codes.add("MERCHANT_PAY_RULE");
        codes.add("MERCHANT_DAY_RULE");
        codes.add("MERCHANT_NODE_RULE");
        codes.add("MERCHANT_SCENE_RANGE");
        codes.add("MERCHANT_MODEL_IDENTITY");
        codes.add("MERCHANT_MODEL_ALLOW_EXCEPTION");
        codes.add("MERCHANT_MODEL_SETTLE");
        codes.add("MERCHANT_EXCEPTION_LATITUDE");

        //查询-key：字典类型编码,value：map（key：code，value：title）
        Map<String,Map<String,String>> dicMap = new HashMap<>(16);
        // One query object is reused, with only pCode changing on each pass.
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(sysTenantId);
        for(String pCode : codes){
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two rows share a code, and
            // NullPointerException if a title is null. An empty result gives an empty map, so
            // lookups against it yield null.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode,
                    fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }

    /**
     * Supplies the code-to-title maps for the no-argument getDicMap.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Looks up a payee by merchant id only, with no tenant or account-type filter. Returns a
     * copied BO, or null when none is found.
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
     * Runs only when the flag marks the merchant as not in exception. It then lists undeleted
     * child merchants (parentId equal to merchantId) that are flagged as exceptions of the pay
     * category, and turns each into its pay user identity, its pay type and, when present, the pay
     * type title from payTypeMap. In every other case, including a null flag, the list is empty.
     */
    private List<FscMerchantPayTypeBO> listMerchantPayType(Long merchantId, Integer exceptionFlag, Map<String, String> payTypeMap) {
        List<FscMerchantPayTypeBO> payTypeBos = new ArrayList<>();
        if(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(exceptionFlag)){
            // 查询异常 商户
            FscMerchantPO merchantPo = new FscMerchantPO();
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
     * Fills titles on an already populated rspBo from a dicMap supplied by the caller. Unlike the
     * other overload, it copies nothing, skips day-rule and node-rule titles, and translates
     * payType and payRule only when they are non-null.
     */
    private void transMerchantInfo(FscMerchantDetailQryAbilityRspBO rspBo, Map<String, Map<String, String>> dicMap) {
        // 商户状态
        rspBo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(rspBo.getStatus().toString()));

        // 商户分类、商户类型
        if (null != rspBo.getMerchantCategory()) {
            rspBo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(rspBo.getMerchantCategory().toString()));
            rspBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(rspBo.getMerchantType().toString()));
        }

        // 异常级别
        if (null != rspBo.getExceptionUserLatitude()) {
            rspBo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(rspBo.getExceptionUserLatitude().toString()));
        }

        // 处理支付和计费属性
        if (StringUtils.hasText(rspBo.getPayBusiSceneRange())) {
            String[] ranges = rspBo.getPayBusiSceneRange().split(",");
            Map<String, String> mapPayBusiSceneRange = dicMap.get("MERCHANT_BUSI_SCENE");
            // StringJoiner places separators only between entries, and a code missing from the
            // dictionary is added as the text null.
            StringJoiner payBusiSceneRangeStr = new StringJoiner(",");
            for (String range : ranges) {
                payBusiSceneRangeStr.add(mapPayBusiSceneRange.get(range));
            }
            rspBo.setPayBusiSceneRangeStr(payBusiSceneRangeStr.toString());

            // 支付标准库， 适用场景范围、支付人身份、异常系统处理规则；支付方式及周期
            // 允许处理异常
            if (null != rspBo.getPayAllowExceptionFlag()) {
                rspBo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(rspBo.getPayAllowExceptionFlag().toString()));
            }

            // 支付人身份
            if (null != rspBo.getPayUserIdentity()) {
                rspBo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(rspBo.getPayUserIdentity().toString()));
            }

            // 支付类型、周期
            if (rspBo.getPayType() != null) {
                rspBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(rspBo.getPayType().toString()));
                if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(rspBo.getPayType())) {
                    if (rspBo.getPayRule() != null) {
                        rspBo.setPayRuleStr(dicMap.get("MERCHANT_PAY_RULE").get(rspBo.getPayRule().toString()));
                    }
                }
            }
        }

        // 计费标准库，适用场景范围、计费人身份、异常系统处理规则、结算对象
        if (null != rspBo.getModelSceneRange()) {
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
     * Loads thirteen dictionary types through FscDictionaryBusiService with system code FSC and no
     * tenant; MERCHANT_DAY_RULE and MERCHANT_NODE_RULE are not among them.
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
            Map<String, String> map = fscDictionaryBusiService.queryBypCodeBackMap("FSC", pCode);
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * Performs the same translation as the two-argument transChannel, but the request carries no
     * tenant id.
     */
    private void transChannel(List<FscMerchantPayeeChannelDataBO> channels) {
        // 渠道转String
        List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        channels.forEach(channel -> {
            channel.setPayChannelStr(payInsMap.get(channel.getPayChannel()));
            String[] payMethodStr = channel.getPayMethod().split(",");
            StringBuilder payMethodBuilder = new StringBuilder();
            for (int i = 0; i < payMethodStr.length; i++) {
                payMethodBuilder.append(payMethodMap.get(payMethodStr[i]));
                if (i != payMethodStr.length - 1) {
                    payMethodBuilder.append(",");
                }
            }
            channel.setPayMethodStr(payMethodBuilder.toString());
        });
    }

    /**
     * Read from the MERCHANT_ORG_ID property, with no default value given, unlike
     * enabledPingAnAccount.
     */
    @Value("${MERCHANT_ORG_ID}")
    private Long merchantOrgId;
}
