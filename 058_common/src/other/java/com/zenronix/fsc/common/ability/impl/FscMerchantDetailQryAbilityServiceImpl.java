/*
 * Returns one merchant's detail for display: the merchant record with its coded fields turned into
 * dictionary titles, plus the payee, the main pay channels and the transfer account number.
 * qryMerchantDetail drives the flow. transMerchantInfo copies the merchant record and fills the
 * text fields, using the per-code lookup maps that getDicMap loads on every call. transChannel
 * rewrites the channel list in place with names from the payment service. dealResult runs last and
 * clears the settlement fields that do not apply to the merchant's pay type and rule. Every helper
 * writes into the same response object that the endpoint returns.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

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
     * Turns numeric payment-instance ids and pay-method codes into display names; transChannel is
     * its only user here.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryMerchantDetail")
    public FscMerchantDetailQryAbilityRspBO qryMerchantDetail(@RequestBody FscMerchantDetailQryAbilityReqBO reqBO) {
        // The response starts as failure code 191128 with "失败", so each early return below keeps
        // that code and only replaces the description; success is set only once every lookup has
        // run.
        FscMerchantDetailQryAbilityRspBO retBo = FscRspUtil.getRspBo("191128", "失败", FscMerchantDetailQryAbilityRspBO.class);
        if (null == reqBO.getMerchantId()) {
            log.error("入参校验失败：商户ID不能为空");
            retBo.setRespDesc("入参校验失败：商户ID不能为空");
            return retBo;
        }
        FscMerchantPO merchantPo = new FscMerchantPO();
        merchantPo.setMerchantId(reqBO.getMerchantId());
        // The merchant must be loaded before anything else, because its accountId drives the
        // account lookup further down and its fields are the base of the response.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if (null == merchantPo) {
            log.error("根据入参：{}，未查询到商户信息", JSON.toJSONString(reqBO));
            retBo.setRespDesc("未查询到商户信息");
            return retBo;
        }
        // 将PO的值转给BO
        this.transMerchantInfo(retBo, merchantPo);

        // 查询收款信息
        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        payeePo.setMerchantId(reqBO.getMerchantId());
        // The payee is optional: with no row, payeeInfo stays unset and the request still
        // succeeds.
        payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
        if (null != payeePo) {
            FscMerchantPayeeBO payeeBo = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePo, payeeBo);
            retBo.setPayeeInfo(payeeBo);
        }
        // 查询主支付渠道
        List<FscMerchantPayeeChannelDataBO> channels = new ArrayList<>();
        // channels starts as an empty list, so mainChannels is an empty list rather than null
        // whenever the atom call fails or finds nothing.
        FscMerchantPayeeChannelAtomReqBO channelAtomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        channelAtomReqBo.setMerchantId(reqBO.getMerchantId());
        FscMerchantPayeeChannelAtomRspBO channelAtomRetBo = fscMerchantPayeeChannelAtomService.queryPayChannel(channelAtomReqBo);
        if ("0000".equals(channelAtomRetBo.getRespCode()) && !CollectionUtils.isEmpty(channelAtomRetBo.getPayChannels())) {
            channels = channelAtomRetBo.getPayChannels();
            // transChannel changes the same list objects that are stored in the response on the
            // next line, so their name fields arrive filled.
            this.transChannel(channels);
        }
        retBo.setMainChannels(channels);
        // 转账账户
        FscAccountPO accountPO = new FscAccountPO();
        // The account is found by the id held on the merchant, not by the request; if no account
        // row exists, accountNo is left unset.
        accountPO.setId(merchantPo.getAccountId());
        accountPO = fscAccountMapper.getModelBy(accountPO);
        if (null != accountPO) {
            retBo.setAccountNo(accountPO.getAccountNo());
        }
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // Runs after transMerchantInfo, so it also drops the text fields that method just computed
        // for rules that do not apply.
        this.dealResult(retBo);
        return retBo;
    }

    /**
     * Clears the settlement fields that do not fit the pay type and rule. With the period type and
     * the specify rule, the business-node fields are cleared. With the period type and the
     * business-node rule, the account-day fields are cleared. Any other pay type clears every
     * period field, including credit amount and break scale.
     */
    private void dealResult(FscMerchantDetailQryAbilityRspBO retBo) {
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())) {
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())) {
                retBo.setPayNodeAccountDays(null);
                retBo.setPayNodeRule(null);
                retBo.setPayNodeRuleStr(null);
            }
            if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())) {
                retBo.setPayAccountDay(null);
                retBo.setPayAccountDayRule(null);
                retBo.setPayAccountDayRuleStr(null);
            }
        } else {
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
     * Each payChannel must be numeric text, because Long.valueOf throws on anything else. A
     * non-success reply returns early and leaves every channel without its name fields.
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
            // payInsMap is keyed by the channel's string form, not by the Long sent in the
            // request.
            channel.setPayChannelStr(payInsMap.get(channel.getPayChannel()));
            // payMethod is a comma-separated code list, and each code is replaced by its title
            // with the order kept; for example "1,3" becomes the titles for 1 and 3 joined by a
            // comma.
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
     * Copies same-named properties from the merchant record into the response, then fills each
     * text field from the matching dictionary group. Groups are applied only when their source
     * field is present. Category and type are translated together under the category check. The
     * payment fields depend on a non-empty business scene range. The model fields depend on
     * modelSceneRange.
     */
    private void transMerchantInfo(FscMerchantDetailQryAbilityRspBO retBo, FscMerchantPO merchantPo) {
        BeanUtils.copyProperties(merchantPo, retBo);
        // 通过字典转String
        Map<String, Map<String, String>> dicMap = this.getDicMap();
        // 状态
        retBo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(retBo.getStatus().toString()));
        // 商家类型
        if (null != retBo.getMerchantCategory()) {
            retBo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(retBo.getMerchantCategory().toString()));
            retBo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(retBo.getMerchantType().toString()));
        }
        //异常信息计算维度
        if (null != retBo.getExceptionUserLatitude()) {
            retBo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(retBo.getExceptionUserLatitude().toString()));
        }
        if (!StringUtils.isEmpty(retBo.getPayBusiSceneRange())) {
            // 付款业务场景范围
            String[] range = retBo.getPayBusiSceneRange().split(",");
            StringBuilder rangeStr = new StringBuilder();
            for (int i = 0; i < range.length; i++) {
                // Each scene code is translated in order, so a range of "A,B" gives the title of
                // A, a comma, then the title of B.
                rangeStr.append(dicMap.get("MERCHANT_BUSI_SCENE").get(range[i]));
                if (i != range.length - 1) {
                    rangeStr.append(",");
                }
            }
            retBo.setPayBusiSceneRangeStr(rangeStr.toString());
            if (null != retBo.getPayUserIdentity()) {
                retBo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(retBo.getPayUserIdentity().toString()));
            }
            // 单据有异常信息是否允许付款
            if (null != retBo.getPayAllowExceptionFlag()) {
                retBo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(retBo.getPayAllowExceptionFlag().toString()));
            }
            // 支付方式
            retBo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(retBo.getPayType().toString()));
            // 计账周期
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())) {
                // 计账周期规则
                retBo.setPayRuleStr(dicMap.get("MERCHANT_PAY_RULE").get(retBo.getPayRule().toString()));
                // 账期
                if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())) {
                    // 自然日规则
                    retBo.setPayAccountDayRuleStr(dicMap.get("MERCHANT_DAY_RULE").get(retBo.getPayAccountDayRule().toString()));
                }
                // 业务节点
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())) {
                    // The account-day and business-node rules are exclusive, so at most one of
                    // these two rule texts is filled; dealResult later clears the fields of the
                    // other rule.
                    retBo.setPayNodeRuleStr(dicMap.get("MERCHANT_NODE_RULE").get(retBo.getPayNodeRule().toString()));
                }
            }
        }
        // 是否有账务模型
        if (null != retBo.getModelSceneRange()) {
            // 账务模型场景范围
            retBo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(retBo.getModelSceneRange().toString()));
            if (null != retBo.getModelUserIdentity()) {
                retBo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(retBo.getModelUserIdentity().toString()));
                // The allow-exception text is filled only when the model identity is present, even
                // though it reads a different field.
                retBo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(retBo.getModelAllowExceptionFlag().toString()));
            }
            // 结算业务
            retBo.setModelSettleStr(dicMap.get("MERCHANT_MODEL_SETTLE").get(retBo.getModelSettle().toString()));
        }


    }

    /**
     * Loads a map from code to title for each of the fifteen dictionary groups, with one query per
     * group under system code FSC. The result is keyed by the group name that transMerchantInfo
     * looks up.
     */
    private Map<String, Map<String, String>> getDicMap() {
        // 设置参数获取Map
        List<String> codes = new ArrayList<>();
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
        // 放Map
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        // The same query object is reused, and only pCode is overwritten on each pass.
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : codes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if a group holds a code twice, and
            // NullPointerException if a title is null, so either condition fails the whole
            // request.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
