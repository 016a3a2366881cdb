/*
 * Exposes a Spring POST endpoint that validates a settlement-merchant creation request, fills in
 * defaults, creates the merchant through a business service and then, unless only saving, submits
 * it. Validation runs from validateReqArgs into either validateMerchantArgs or validateException,
 * and both of those can end in validatePayTypePeriod. Each check returns the first failure as a
 * message string, and null means the request passed. Validation also writes defaults into the
 * request object, so it must run before the request is copied into the business request.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscMerchantCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantCreateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantCreateBusiService;
import com.zenronix.fsc.common.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiRspBo;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;

import java.math.BigDecimal;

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

/**
 * 创建结算商户
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantCreateAbilityService")
public class FscMerchantCreateAbilityServiceImpl implements FscMerchantCreateAbilityService {

    /**
     * Debug output serializes whole objects to JSON, so each debug call is guarded by
     * isDebugEnabled to skip that work when debug logging is off.
     */
    private static final Logger log = LoggerFactory.getLogger(FscMerchantCreateAbilityServiceImpl.class);

    /**
     * Injected by Spring; creates or saves the merchant record and returns its id.
     */
    @Autowired
    private FscMerchantCreateBusiService fscMerchantCreateBusiService;

    /**
     * Injected by Spring; called only after a successful creation when dealType is not SAVE.
     */
    @Autowired
    private FscMerchantSubmitBusiService fscMerchantSubmitBusiService;

    /**
     * The response starts as the creation result. It is replaced by the submission result only
     * when submission fails, so a successful submit still returns the creation code and message.
     */
    @Override
    @PostMapping(value = "dealCreate")
    public FscMerchantCreateAbilityRspBO dealCreate(@RequestBody FscMerchantCreateAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户创建开始，入参：{}", JSON.toJSONString(reqBo));
        }
        FscMerchantCreateAbilityRspBO retBo = new FscMerchantCreateAbilityRspBO();
        //入参校验，不足的补全
        String validateStr = validateReqArgs(reqBo);
        // An empty or null message means validation passed; otherwise the caller gets code 191000
        // and no business service is called.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("191000");
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        // Copied after validation on purpose, so defaults set in validateReqArgs (exceptionFlag,
        // payFlag defaults, user identities) reach the business request by matching property
        // names.
        FscMerchantCreateBusiReqBO busiReqBo = new FscMerchantCreateBusiReqBO();
        BeanUtils.copyProperties(reqBo, busiReqBo);

        //创建商户
        FscMerchantCreateBusiRspBo busiRetBo = fscMerchantCreateBusiService.dealCreate(busiReqBo);
        // Filling retBo here means both early-return cases below already carry the creation code
        // and message.
        BeanUtils.copyProperties(busiRetBo, retBo);
        //创建失败或仅保存时直接返回
        if (!"0000".equals(busiRetBo.getRespCode()) || FscConstants.MerchanCreateDealType.SAVE.equals(reqBo.getDealType())) {
            if (log.isDebugEnabled()) {
                log.debug("===结算商户操作结束，出参：{}", JSON.toJSONString(retBo));
            }
            return retBo;
        }
        //提交商户申请单
        FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
        // The submit request reuses the validated request fields, and the merchant id comes from
        // the creation result because the incoming request has none for a new merchant.
        BeanUtils.copyProperties(reqBo, submitBusiReqBo);
        submitBusiReqBo.setMerchantId(busiRetBo.getMerchantId());
        FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);
        // On failure every matching property of the submit result overwrites retBo, including the
        // code and message. On success retBo is left as the creation result.
        if (!"0000".equals(submitBusiRetBo.getRespCode())) {
            BeanUtils.copyProperties(submitBusiRetBo, retBo);
            log.error("提交商户信息失败：{}", submitBusiRetBo.getRespDesc());
        }
        if (log.isDebugEnabled()) {
            log.debug("===结算商户创建结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    //参数校验
    private String validateReqArgs(FscMerchantCreateAbilityReqBO reqBo) {
        // Checks run in a fixed order and return at the first missing field, so the caller only
        // ever sees one message. A null request is caught before any getter is called.
        if (null == reqBo) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getName())) {
            return "用户名称[name]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getUserId())) {
            return "用户ID[userId]，不能为空";
        }
        if (null == reqBo.getDealType()) {
            return "处理类型[dealType]，不能为空";
        }
        if (null == reqBo.getOrgId()) {
            return "机构ID[orgId]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getOrgName())) {
            return "机构名称[orgName]，不能为空";
        }
        // A payFlag of 0 overwrites any supplied pay settings with defaults: period payment, zero
        // credit and break scale, the business-node rule, 90 account days and the SIGN node. With
        // these values every period check in validatePayTypePeriod finds its field non-null.
        if (null != reqBo.getPayFlag() && reqBo.getPayFlag() == 0) {   //payFlag为0时补全默认支付配置
            reqBo.setPayAllowExceptionFlag(0); //是否允许例外
            reqBo.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);  //付款方式
            reqBo.setPayCreditAmount(new BigDecimal(0));  //授信额度
            reqBo.setPayBreakScale(new BigDecimal(0));  //违约金额比例
            reqBo.setPayRule(FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE); //账期支付结算规则
            reqBo.setPayNodeAccountDays(90); //账期天数
            reqBo.setPayNodeRule(FscConstants.MerchantPayNodeRule.SIGN);//账期起算特定业务节点
        }
        //是否例外配置
        if (null == reqBo.getExceptionFlag() || FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            reqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            return validateMerchantArgs(reqBo);
        } else if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            return validateException(reqBo);
        } else {
            return "是否例外配置[exceptionFlag]，传值非法";
        }

    }

    /**
     * 例外配置参数校验
     *
     * @param reqBo 入参
     * @return 提示信息
     */
    private String validateException(FscMerchantCreateAbilityReqBO reqBo) {
        // parentId, user latitude and category are always required. After those checks, a category
        // that is neither pay nor model returns null and passes.
        if (null == reqBo.getParentId()) {
            return "父节点[parentId]，不能为空";
        }
        if (null == reqBo.getExceptionUserLatitude()) {
            return "例外用户维度[exceptionUserLatitude]，不能为空";
        }
        if (null == reqBo.getExceptionCategory()) {
            return "例外配置类别[exceptionCategory]，不能为空";
        }
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            if (null == reqBo.getPayObjId() || StringUtils.isEmpty(reqBo.getPayObjName())) {
                return "支付例外配置时，[payObjId]和[payObjName]不能为空";
            }
            if (null == reqBo.getPayBusiSceneRange()) {
                return "业务场景范围[payBusiSceneRange]，不能为空";
            }
            // For the BY_TYPE latitude the object id also serves as the platform identity. It is
            // narrowed with intValue before being stored.
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setPayUserIdentity(reqBo.getPayObjId().intValue());
            }
            // Only the pay category goes on to the period checks. The model branch never calls
            // validatePayTypePeriod.
            return validatePayTypePeriod(reqBo);
        } else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            if (StringUtils.isEmpty(reqBo.getModelObjId())) {
                return "模式对象ID[modelObjId]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjName())) {
                return "模式配置对象名称[modelObjName]，不能为空";
            }
            // The identity is set before modelSceneRange is checked, so a request that fails just
            // below has already been modified.
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setModelUserIdentity(reqBo.getModelObjId().intValue());
            }
            if (null == reqBo.getModelSceneRange()) {
                return "模式适用范围[modelSceneRange]，不能为空";
            }
            // CONTRACT scope needs all three contract fields. Any other non-null scope needs a
            // non-empty categoryTrees instead.
            if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(reqBo.getModelSceneRange())) {
                if (StringUtils.isEmpty(reqBo.getModelContractNo())) {
                    return "签约申请编号[modelContractNo]，不能为空";
                }
                if (null == reqBo.getModelContractId()) {
                    return "签约申请ID[modelContractId]，不能为空";
                }
                if (StringUtils.isEmpty(reqBo.getModelContractName())) {
                    return "签约申请名称[modelContractName]，不能为空";
                }
            } else {
                if (CollectionUtils.isEmpty(reqBo.getCategoryTrees())) {
                    return "商品类型[categoryTrees]，不能为空";
                }
            }
            if (null == reqBo.getModelSettle()) {
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }
        return null;
    }

    /**
     * 参数校验
     *
     * @param reqBo 入参
     * @return 提示信息
     */
    private String validateMerchantArgs(FscMerchantCreateAbilityReqBO reqBo) {
        // merchantType is checked here, so on this path validatePayTypePeriod always gets a
        // non-null merchantType.
        if (null == reqBo.getMerchantType()) {
            return "商户类型[merchantType]，不能为空";
        }
        if (null == reqBo.getMerchantCategory()) {
            return "商户类别[merchantCategory]，不能为空";
        }
        // A non-empty nullFlag of any value skips all three contact checks.
        if (StringUtils.isEmpty(reqBo.getNullFlag())) {
            if (StringUtils.isEmpty(reqBo.getContactName())) {
                return "联系人名称[contactName]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getContactPhone())) {
                return "联系电话[contactPhone]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getContactPhoneBak())) {
                return "备用联系电话[contactPhoneBak],不能为空";
            }
        }
        // Pay configuration takes priority: when payBusiSceneRange is set, the model fields are
        // not checked at all. When neither range is set, the request passes after the contact
        // checks.
        if (!StringUtils.isEmpty(reqBo.getPayBusiSceneRange())) {
            if (null == reqBo.getPayUserIdentity()) {
                return "支付配置适用平台身份[payUserIdentity]，不能为空";
            }
            if (null == reqBo.getPayAllowExceptionFlag()) {
                return "支付配置是否允许例外[payAllowExceptionFlag]，不能为空";
            }
            return validatePayTypePeriod(reqBo);
        } else if (null != reqBo.getModelSceneRange()) {
            if (null == reqBo.getModelUserIdentity()) {
                return "结算模式配置-适用平台身份[modelUserIdentity]，不能为空";
            }
            if (null == reqBo.getModelAllowExceptionFlag()) {
                return "结算模式配置-是否允许例外[modelAllowExceptionFlag]，不能为空";
            }
            if (null == reqBo.getModelSettle()) {
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }
        return null;
    }

    /**
     * Only period payment needs the credit, break-scale and rule fields; a non-null non-period
     * payType passes after the first check. Scene range "2" waives payType, payRule and the
     * business-node fields, and "4" waives only the credit amount. Example: merchantType 2, range
     * "2", period payment with a null credit amount gives 2≠1 and "2"≠"4", so the credit-amount
     * message is returned.
     */
    private String validatePayTypePeriod(FscMerchantCreateAbilityReqBO reqBo) {
        // Each required-field check here is skipped when merchantType equals the class constant,
        // so that type may omit payType, payCreditAmount and payBreakScale. A null merchantType,
        // which is possible when called from validateException, since only validateMerchantArgs
        // checks merchantType, is not exempt.
        if (null == reqBo.getPayType() && !merchantType.equals(reqBo.getMerchantType()) && !"2".equals(reqBo.getPayBusiSceneRange())) {
            return "支付配置付款方式[payType]，不能为空";
        }
        // A null payType reaches this point only when it was exempted above, and it then skips all
        // the following checks.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())) {
            if (null == reqBo.getPayCreditAmount() && !merchantType.equals(reqBo.getMerchantType()) && !"4".equals(reqBo.getPayBusiSceneRange())) {
                return "授信额度[payCreditAmount]，不能为空";
            }
            // Break scale has no scene-range exemption. Only the merchantType constant exempts it.
            if (null == reqBo.getPayBreakScale() && !merchantType.equals(reqBo.getMerchantType())) {
                return "违约金额比例[payBreakScale]，不能为空";
            }
            // Unlike the checks above, this one also requires a non-null merchantType. On the
            // exception path, where merchantType can be null, a missing payRule is therefore
            // accepted.
            if (null == reqBo.getPayRule() && reqBo.getMerchantType() != null && !reqBo.getMerchantType().equals(merchantType) && !"2".equals(reqBo.getPayBusiSceneRange())) {
                return "账期支付结算规则[payRule]，不能为空";
            }
            // A null payRule or a rule value other than these two adds no further checks.
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(reqBo.getPayRule())) {
                if (null == reqBo.getPayAccountDay()) {
                    return "指定账期日[payAccountDay]，不能为空";
                }
                if (null == reqBo.getPayAccountDayRule()) {
                    return "账期日结算订单规则[payAccountDayRule]，不能为空";
                }
            } else if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(reqBo.getPayRule())) {
                if (null == reqBo.getPayNodeAccountDays() && !"2".equals(reqBo.getPayBusiSceneRange())) {
                    return "账期天数[payNodeAccountDays]，不能为空";
                }
                if (null == reqBo.getPayNodeRule() && !"2".equals(reqBo.getPayBusiSceneRange())) {
                    return "账期起算特定业务节点[payNodeRule]，不能为空";
                }
            }
        }
        return null;
    }

    /**
     * Compared with equals on Integer values, so a request merchantType of 1 matches whether or
     * not it is the same boxed object.
     */
    private static final Integer merchantType = 1;

}
