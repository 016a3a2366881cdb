/*
 * Serves a POST endpoint that assembles a merchant's payment configuration for a supplier and a
 * purchasing unit or user identity: settlement type, credit and account-period rules, payee
 * account and payment channels. queryConfList checks the request with validateArgs and loads one
 * valid non-exception merchant. It then layers data onto one response in a fixed order: merchant
 * fields, the payee account with a pay-type title from getDicMap, channels from queryPayChannel, a
 * payment-exception child record and a model-exception child record. Period fields that do not fit
 * the resulting pay type are cleared, and last a per-organization record, or a default picked by
 * member user type, overrides the pay type and account days.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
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
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantNewPO;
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

import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcExtSystemInfo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailRspBo;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcGetExtSystemInfoExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcGetSignContractApplyDetailService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.umc.supplier.ability.api.UmcSupSignContractAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityRspBO;
import org.springframework.beans.factory.annotation.Value;
import com.alibaba.fastjson.JSONObject;
/**
 * Exposes queryConfList as a POST endpoint under the mapped path with a JSON request body. Every
 * instance field is either injected or constant, so each call builds its own query objects and
 * shares nothing between requests.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityService")
public class FscMerchantConfListQueryAbilityServiceImpl implements FscMerchantConfListQueryAbilityService {
    private final static Logger log = LoggerFactory.getLogger(FscMerchantConfListQueryAbilityServiceImpl.class);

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
    private FscMerchantNewMapper fscMerchantNewMapper;

    /**
     * Returns a response whose code stays "191127" on every early failure, with the reason in
     * respDesc. Success paths switch the code to "0000" once the merchant passes the scene check.
     * Later steps only overwrite fields, so the step that runs last wins for any field set twice.
     */
    @Override
    @PostMapping("queryConfList")
    public FscMerchantConfListQueryAbilityRspBO queryConfList(@RequestBody FscMerchantConfListQueryAbilityReqBO reqBO) {
        // 组装基本信息
        FscMerchantConfListQueryAbilityRspBO retBo = FscRspUtil.getRspBo("191127","失败",FscMerchantConfListQueryAbilityRspBO.class);

        // A non-empty message means the request failed validation; validateArgs returns null when
        // all checks pass, and isEmpty treats null as empty.
        String validateStr = validateArgs(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        FscMerchantPO queryPo = new FscMerchantPO();
        // The base merchant must be the non-exception, undeleted, valid record. The DRAFT
        // exception rows are found later through the same query object.
        queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        // 组织写死
        queryPo.setOrgId(100000L);
        queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        queryPo.setStatus(FscConstants.MerchantStatus.VALID);
        // getModelBy returns one matching record or null.
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryPo);
        if (null == merchantPo) {
            log.error("根据入参：[{}]，未查询到有效的商户信息", JSON.toJSONString(reqBO));
            retBo.setRespDesc("未查询到有效的商户信息");
            return retBo;
        }

        // The scene check is skipped when the request sends no range or the merchant's range is
        // "0". For example, request "2" against merchant "1" fails here, while request "2" against
        // merchant "0" continues.
        if (!StringUtils.isEmpty(reqBO.getPayBusiSceneRange()) && !"0".equals(merchantPo.getPayBusiSceneRange()) && !merchantPo.getPayBusiSceneRange().equals(reqBO.getPayBusiSceneRange())) {
            log.error("根据入参：[{}]，查询到商户业务场景不匹配", JSON.toJSONString(reqBO));
            // Only respDesc changes here; respCode is still "191127", so callers see a failure
            // that may still carry a default pay type below.
            retBo.setRespDesc("商户业务场景不匹配");
            // 添加默认结算方式
            FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
            // A configuration row for the purchasing unit takes precedence over the member-type
            // defaults in the else branch.
            fscMerchantNewPo.setOrgId(reqBO.getPurOrgId());
            fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
            FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
            if (modelBy!=null){
                retBo.setPayType(modelBy.getPayType());
                if (!StringUtils.isEmpty(modelBy.getAccountPeriodTime())){
                    // accountPeriodTime is stored as text and parsed here; a non-numeric value
                    // makes Integer.valueOf throw NumberFormatException.
                    retBo.setPayNodeAccountDays(Integer.valueOf(modelBy.getAccountPeriodTime()));
                }
            }else{
                // Member type "4" reads the row flagged YES and type "2" the row flagged YES_OUT.
                // Any other type, or a null type, leaves payType unset on this failure response.
                if (reqBO.getMemUserType() != null&&"4".equals(reqBO.getMemUserType())){
                    FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
                    fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
                    fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                    FscMerchantNewPO modelByDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
                    retBo.setPayType(modelByDefault.getPayType());
                    if (!StringUtils.isEmpty(modelByDefault.getAccountPeriodTime())){
                        retBo.setPayNodeAccountDays(Integer.valueOf(modelByDefault.getAccountPeriodTime()));
                    }
                    retBo.setExtend1(modelByDefault.getExtend1());
                }else if (reqBO.getMemUserType() != null&&"2".equals(reqBO.getMemUserType())){
                    FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
                    fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
                    fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                    FscMerchantNewPO modelByDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
                    retBo.setPayType(modelByDefault.getPayType());
                    if (!StringUtils.isEmpty(modelByDefault.getAccountPeriodTime())){
                        retBo.setPayNodeAccountDays(Integer.valueOf(modelByDefault.getAccountPeriodTime()));
                    }
                    retBo.setExtend1(modelByDefault.getExtend1());
                }

            }
            return retBo;
        }

        // Copies the properties that share a name and type from the merchant onto the response, so
        // the response starts from the base merchant's settlement fields before any exception
        // record overrides them.
        BeanUtils.copyProperties(merchantPo, retBo);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        // 收款信息
        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        payeePo.setMerchantId(merchantPo.getMerchantId());
        // The query object is replaced by the result, so payeePo is null when the merchant has no
        // payee row.
        payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
        if (null == payeePo) {
            log.error("未查询到商户：{}，的收款账户信息", merchantPo.getMerchantId());
            // respCode already holds "0000" from above, so only the description reports the
            // missing payee account. The default settlement lookup that follows matches the
            // scene-mismatch branch.
            retBo.setRespDesc("未查询到机构："+ reqBO.getSupOrgId() + "，的收款账户信息");
            // 添加默认结算方式
            FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
            fscMerchantNewPo.setOrgId(reqBO.getPurOrgId());
            fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
            FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
            if (modelBy!=null){
                retBo.setPayType(modelBy.getPayType());
                if (!StringUtils.isEmpty(modelBy.getAccountPeriodTime())){
                    retBo.setPayNodeAccountDays(Integer.valueOf(modelBy.getAccountPeriodTime()));
                }

            }else{
                if (reqBO.getMemUserType() != null&& "4".equals(reqBO.getMemUserType())){
                    FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
                    fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
                    fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                    FscMerchantNewPO modelByDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
                    retBo.setPayType(modelByDefault.getPayType());
                    if (!StringUtils.isEmpty(modelByDefault.getAccountPeriodTime())){
                        retBo.setPayNodeAccountDays(Integer.valueOf(modelByDefault.getAccountPeriodTime()));
                    }
                    retBo.setExtend1(modelByDefault.getExtend1());
                }else if (reqBO.getMemUserType() != null&& "2".equals(reqBO.getMemUserType())){
                    FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
                    fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
                    fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                    FscMerchantNewPO modelByDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
                    retBo.setPayType(modelByDefault.getPayType());
                    if (!StringUtils.isEmpty(modelByDefault.getAccountPeriodTime())){
                        retBo.setPayNodeAccountDays(Integer.valueOf(modelByDefault.getAccountPeriodTime()));
                    }
                    retBo.setExtend1(modelByDefault.getExtend1());
                }
            }
            return retBo;
        }
        FscMerchantPayeeDataBO payeeInfo = new FscMerchantPayeeDataBO();
        BeanUtils.copyProperties(payeePo, payeeInfo);
        // The numeric pay type is turned into a string because the dictionary map is keyed by code
        // text. A code missing from the dictionary leaves payTypeStr null.
        if (null != merchantPo.getPayType()) {
            payeeInfo.setPayType(merchantPo.getPayType().toString());
            payeeInfo.setPayTypeStr(getDicMap().get(merchantPo.getPayType().toString()));
        }
        retBo.setPayeeInfo(payeeInfo);

        // 收款途径
        List<FscMerchantChannelDataBO> payChannels = new ArrayList<>();
        retBo.setPayChannels(payChannels);
        queryPayChannel(merchantPo.getMerchantId(), payChannels);

        // 检查服务例外
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getPayAllowExceptionFlag())) {
            // Reuses queryPo, so the fixed orgId and the not-deleted flag carry over. Only the
            // status, the exception flag and the parent link change to target the DRAFT exception
            // child of this merchant.
            queryPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryPo.setParentId(merchantPo.getMerchantId());
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            // validateArgs guarantees that either purOrgId is present or userIdentity is
            // non-empty, so the else branch always has text to parse. A non-numeric identity
            // throws NumberFormatException.
            if (null != reqBO.getPurOrgId()) {
                queryPo.setPayObjId(reqBO.getPurOrgId());
            } else {
                queryPo.setPayUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
            }
            FscMerchantPO payException = fscMerchantMapper.getModelBy(queryPo);
            if (null != payException) {
                // The exception record replaces every settlement field listed here, including
                // nulls, rather than merging with the base merchant's values.
                retBo.setPayType(null == payException.getPayType() ? null : Integer.valueOf(payException.getPayType()));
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
                // Replaces the base channels only if the exception merchant has channel rows. With
                // none, queryPayChannel returns before clearing, and the base merchant's channels
                // stay in the response.
                queryPayChannel(payException.getMerchantId(), payChannels);
            }
        }

        // 检查模式例外
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getModelAllowExceptionFlag())) {
            // Builds a fresh query rather than reusing queryPo. The model exception is matched on
            // the supplier's orgId, not the fixed org used for the base merchant.
            FscMerchantPO queryModelPo = new FscMerchantPO();
            queryModelPo.setOrgId(reqBO.getSupOrgId());
            queryModelPo.setParentId(merchantPo.getMerchantId());
            queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);

            // The contract number narrows the match only when supplied; otherwise any contract
            // under the parent can match.
            if (!StringUtils.isEmpty(reqBO.getContractNo())) {
                queryModelPo.setModelContractNo(reqBO.getContractNo());
            }
            // 先用采购单位ID查，没有再用用户身份查
            if (null != reqBO.getPurOrgId()) {
                queryModelPo.setModelObjId(reqBO.getPurOrgId());
            } else {
                queryModelPo.setModelUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
            }
            // merchantPo no longer refers to the base merchant after this line, so later code must
            // not read base-merchant fields from it.
            merchantPo = fscMerchantMapper.getModelBy(queryModelPo);
            if (null != merchantPo) {
                retBo.setModelSceneRange(merchantPo.getModelSceneRange());
                retBo.setModelContractNo(merchantPo.getModelContractNo());
                retBo.setModelContractId(merchantPo.getModelContractId());
                retBo.setModelUserIdentity(merchantPo.getModelUserIdentity());
                retBo.setModelSettle(merchantPo.getModelSettle());
            }
        }
        // Logged before the period cleanup and the final override, so the logged payload can
        // differ from what is returned.
        if (log.isDebugEnabled()) {
            log.debug("商户支付配置查询完成，出参：{}", JSON.toJSONString(retBo));
        }

        // 按结算方式清理无关的账期字段
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())) {
            // 业务节点（按照那个节点账期到天）
            if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())) {
                // The business-node rule counts days from a node, so the fixed account-day fields
                // do not apply and are dropped.
                retBo.setPayAccountDay(null);
                retBo.setPayAccountDayRule(null);
            }
            // 指定账期日
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())) {
                // A specified account day replaces node-based counting, so the node rule and node
                // day count are dropped.
                retBo.setPayNodeRule(null);
                retBo.setPayNodeAccountDays(null);
            }

        } else if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP.equals(retBo.getPayType())) {
            // Prepayment uses no period or credit terms, so every period, credit-amount and
            // break-scale field is dropped.
            retBo.setPayNodeRule(null);
            retBo.setPayNodeAccountDays(null);
            retBo.setPayAccountDay(null);
            retBo.setPayAccountDayRule(null);
            retBo.setPayCreditAmount(null);
            retBo.setPayBreakScale(null);
        }
        //各种场景下查询上述的对应的规则
        FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
        // Runs on every successful path and after the cleanup above. A payType set here is not
        // re-cleaned, and payNodeAccountDays is only replaced when the record has a non-empty
        // period.
        fscMerchantNewPo.setOrgId(reqBO.getPurOrgId());
        fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
        // 查询到单位配置则以其为准
        if (modelBy!=null){
            retBo.setPayType(modelBy.getPayType());
            if (!StringUtils.isEmpty(modelBy.getAccountPeriodTime())){
                retBo.setPayNodeAccountDays(Integer.valueOf(modelBy.getAccountPeriodTime()));
            }
            retBo.setExtend1(modelBy.getExtend1());
        }else{
            // Same member-type defaults as the early-return branches, but here a missing default
            // row leaves the values computed above untouched.
            if (reqBO.getMemUserType() != null && "4".equals(reqBO.getMemUserType())){
                FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
                fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
                fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                FscMerchantNewPO modelByDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
                if (modelByDefault != null) {
                    retBo.setPayType(modelByDefault.getPayType());
                    if (!StringUtils.isEmpty(modelByDefault.getAccountPeriodTime())){
                        retBo.setPayNodeAccountDays(Integer.valueOf(modelByDefault.getAccountPeriodTime()));
                    }
                    retBo.setExtend1(modelByDefault.getExtend1());
                }
            }else if (reqBO.getMemUserType() != null && "2".equals(reqBO.getMemUserType())){
                FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
                fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES_OUT);
                fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                FscMerchantNewPO modelByDefault = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
                if (modelByDefault != null) {
                    retBo.setPayType(modelByDefault.getPayType());
                    if (!StringUtils.isEmpty(modelByDefault.getAccountPeriodTime())){
                        retBo.setPayNodeAccountDays(Integer.valueOf(modelByDefault.getAccountPeriodTime()));
                    }
                    retBo.setExtend1(modelByDefault.getExtend1());
                }
            }
        }
        return retBo;
    }

    /**
     * Loads a merchant's channel rows and rewrites payChannels with translated channel and method
     * names. When the merchant has no rows, the caller's list is left as it was. The list is
     * cleared before the translation call, so a translation response other than "0000" leaves it
     * empty.
     */
    private void queryPayChannel(Long merchantId, List<FscMerchantChannelDataBO> payChannels) {
        FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
        qryPo.setMerchantId(merchantId);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
        if (CollectionUtils.isEmpty(channelPos)) {
            return;
        }
        payChannels.clear();

        // 翻译支付机构和支付方式
        List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }

        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        for (FscMerchantPayeeChannelPO channelPo : channelPos) {
            FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
            dataBO.setPayChannel(channelPo.getPayChannel());
            // The translation maps are keyed by the channel id as text. An id the payment service
            // did not return yields a null name rather than an error.
            dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));

            List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
            // The method field is a comma-separated list of codes. For example, "1,3" yields two
            // entries, "1" and "3", each looked up in payMethodMap. Spaces are not trimmed, so "1,
            // 3" looks up " 3".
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

    /**
     * 校验入参
     */
    private String validateArgs(FscMerchantConfListQueryAbilityReqBO reqBO) {
        // Checks run in order and the first failure message is returned; null means the request
        // may proceed.
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        if (null == reqBO.getSupOrgId()) {
            return "供应商ID[supOrgId]不能为空";
        }
        // One of purOrgId and a non-empty userIdentity is enough. queryConfList prefers purOrgId
        // when both are present.
        if (null == reqBO.getPurOrgId() && StringUtils.isEmpty(reqBO.getUserIdentity())) {
            return "采购单位ID[purOrgId]和平台用户身份[userIdentity]不能同时为空";
        }
        return null;
    }

    /**
     * Builds a code-to-title map of the FSC merchant pay types and queries the dictionary table
     * again on each call.
     */
    private Map<String, String> getDicMap() {
        Map<String, String> map = new HashMap<>(16);
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setPCode("MERCHANT_PAY_TYPE");
        List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
        // Collectors.toMap throws IllegalStateException if two rows share a code, and
        // NullPointerException if a title is null.
        map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> {
            return fscDicDictionaryPO.getTitle();
        }));
        return map;
    }

    public static void main(String[] args) {
    }

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    //老逻辑不用，直接写死查询类型
    @Deprecated
    private void queryPayChannelOld(Long merchantId, List<FscMerchantChannelDataBO> payChannels) {
        // Follows the same steps as queryPayChannel, with the translation loop nested under the
        // success check instead of an early return. A failed translation still leaves the list
        // cleared.
        FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
        qryPo.setMerchantId(merchantId);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
        if(CollectionUtils.isEmpty(channelPos)){
            return ;
        }

        payChannels.clear();
        //多个支付方式，入参逗号隔开
        List<Long> paymentInsId = channelPos.stream().map(item->Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if("0000".equals(transRetBo.getRespCode())){
            Map<String, String> payInsMap = transRetBo.getPayInsMap();
            Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
            for(FscMerchantPayeeChannelPO channelPo : channelPos){
                FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
                dataBO.setPayChannel(channelPo.getPayChannel());
                dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));
                List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
                String[] payMethods = channelPo.getPayMethod().split(",");
                for(int i=0; i < payMethods.length ;i++){
                    FscMerchantPayMethodDataBO methodBo=new FscMerchantPayMethodDataBO();
                    methodBo.setPayMethod(payMethods[i]);
                    methodBo.setPayMethodStr(payMethodMap.get(payMethods[i]));
                    payMethodDataBOList.add(methodBo);
                }
                dataBO.setPayMethods(payMethodDataBOList);
                payChannels.add(dataBO);
            }
        }
    }

	@Autowired
	private FscUmcGetSignContractApplyDetailService fscUmcGetSignContractApplyDetailService;

	@Autowired
	private FscCfcGetExtSystemInfoExternalService fscCfcGetExtSystemInfoExternalService;

	/**
	 * getPayExtSysTem keeps only rows whose connectFlag equals this value.
	 */
	public static final String CONNECT_FLAG = "1";

	/**
	 * Matched with contains rather than startsWith, so a param code such as "a_ext_system_pay_b"
	 * also qualifies.
	 */
	public static final String EXT_SYSTEM_PAY_ = "ext_system_pay_";

	/**
	 * Asks the config center for the FSC "EXT_SYSTEM" parameter group and returns the connected
	 * payment-system entries keyed by param code. An empty result becomes an empty map.
	 */
	private Map<String, FscCfcExtSystemInfo> getPayExtSysTem() {
		FscCfcGetExtSystemInfoExternalServiceReqBo cfcUniteParamQryListPageAbilityReqBO =
				new FscCfcGetExtSystemInfoExternalServiceReqBo();
		cfcUniteParamQryListPageAbilityReqBO.setCenter("FSC");
		cfcUniteParamQryListPageAbilityReqBO.setGroupCode("EXT_SYSTEM");

		FscCfcGetExtSystemInfoExternalServiceRspBo systemInfo = fscCfcGetExtSystemInfoExternalService.getExtSystemInfo(cfcUniteParamQryListPageAbilityReqBO);

		if (! CollectionUtils.isEmpty(systemInfo.getRows())) {

			// Keyed by paramCode; two kept rows with the same code make toMap throw
			// IllegalStateException.
			return systemInfo.getRows().stream().
					filter(fscCfcExtSystemInfo -> fscCfcExtSystemInfo.getParamCode().contains(EXT_SYSTEM_PAY_) && CONNECT_FLAG.equals(fscCfcExtSystemInfo.getConnectFlag()))
					.collect(Collectors.toMap(FscCfcExtSystemInfo::getParamCode, o -> o));
		}

		return new HashMap<>(0);
	}

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Autowired
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;

    /**
     * 是否启用配置在平安账户
     */
    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    /**
     * 集团tenantId
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    /**
     * Tenant-scoped form of queryPayChannel. sysTenantId restricts both the channel rows and the
     * translation request, and the clear, early-return and comma-split rules are the same.
     */
    private void queryPayChannel(Long merchantId, List<FscMerchantChannelDataBO> payChannels,Long sysTenantId) {
        FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
        qryPo.setMerchantId(merchantId);
        qryPo.setSysTenantId(sysTenantId);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
        if (CollectionUtils.isEmpty(channelPos)) {
            return;
        }
        payChannels.clear();
        // 转换支付渠道
        List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        transReqBo.setSysTenantId(sysTenantId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // The list was already cleared above, so a failed translation for this tenant returns no
        // channels.
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        for (FscMerchantPayeeChannelPO channelPo : channelPos) {
            FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
            dataBO.setPayChannel(channelPo.getPayChannel());
            dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));
            List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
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

    /**
     * Tenant-scoped form of getDicMap; it adds sysTenantId to the dictionary query and keeps the
     * same duplicate-code and null-title behaviour of toMap.
     */
    private Map<String, String> getDicMap(Long sysTenantId) {
        Map<String, String> map = new HashMap<>(16);
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setPCode("MERCHANT_PAY_TYPE");
        queryPo.setSysTenantId(sysTenantId);
        List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
        map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
        return map;
    }
}
