/*
 * Handles an HSF call that creates a settlement merchant. It validates the request, copies it into
 * a business-layer request, calls the create business service and copies that result into the
 * response. Validation runs as one chain: validateReqArgs, then validateException or
 * validateMerchantArgs, with validatePayTypePeriod shared by both. Each step returns the first
 * failing message, or null when it passes. When the create call returns "0000" and dealType is not
 * SAVE, the new merchantId goes to the submit business service. That result replaces the response
 * only when its code is not "0000".
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscMerchantCreateAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantCreateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantCreateAbilityRspBO;
import com.zenronix.fsc.busi.api.FscMerchantCreateBusiService;
import com.zenronix.fsc.busi.api.FscMerchantSubmitBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantCreateBusiRspBo;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantSubmitBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 结算-商户 创建
 */
@HSFProvider(serviceInterface = FscMerchantCreateAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscMerchantCreateAbilityServiceImpl implements FscMerchantCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantCreateAbilityServiceImpl.class);

    @Autowired
    private FscMerchantCreateBusiService fscMerchantCreateBusiService;

    @Autowired
    private FscMerchantSubmitBusiService fscMerchantSubmitBusiService;

    /**
     * The response code and description come from one of three places: validation (code 184000,
     * returned early), a submit call that did not return "0000", or else the create call.
     */
    @Override
    public FscMerchantCreateAbilityRspBO dealCreate(FscMerchantCreateAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户创建开始，入参：{}", JSON.toJSONString(reqBo));
        }

        FscMerchantCreateAbilityRspBO retBo = new FscMerchantCreateAbilityRspBO();

        // A null or empty message means the request passed. Validation may also write
        // exceptionFlag, payUserIdentity or modelUserIdentity back onto reqBo.
        String validateStr = validateReqArgs(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("184000");
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        FscMerchantCreateBusiReqBO busiReqBo = new FscMerchantCreateBusiReqBO();
        // The copy runs after validation, so values written onto reqBo during validation reach the
        // business layer. Spring copies only properties whose names and types match on both beans.
        BeanUtils.copyProperties(reqBo, busiReqBo);

        FscMerchantCreateBusiRspBo busiRetBo = fscMerchantCreateBusiService.dealCreate(busiReqBo);

        // The create result is copied first. A SAVE request, or a create that did not return
        // "0000", therefore returns the create's code and description unchanged. On the submit
        // path this is the default response.
        BeanUtils.copyProperties(busiRetBo, retBo);

        // 如果是提交 则调用提交接口
        if ("0000".equals(busiRetBo.getRespCode())
                && !FscConstants.MerchanCreateDealType.SAVE.equals(reqBo.getDealType())) {

            FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
            BeanUtils.copyProperties(reqBo, submitBusiReqBo);
            // The merchantId comes from the create result, so the submit targets the merchant this
            // call just created.
            submitBusiReqBo.setMerchantId(busiRetBo.getMerchantId());

            FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);
            // A submit that returns "0000" leaves the create result in place, so the caller sees
            // the create's code and description. Any other code overwrites the response with the
            // submit result.
            if (!"0000".equals(submitBusiRetBo.getRespCode())) {
                BeanUtils.copyProperties(submitBusiRetBo, retBo);
                log.error("提交商户信息失败：{}", submitBusiRetBo.getRespDesc());
            }
            if (log.isDebugEnabled()) {
                log.debug("===结算商户创建结束，出参：{}", JSON.toJSONString(retBo));
            }
            // Both exit paths log and return the same retBo object; only the log text differs.
            return retBo;
        }

        if (log.isDebugEnabled()) {
            log.debug("===结算商户操作结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }


    /**
     * 校验 下入参是否正确
     */
    private String validateReqArgs(FscMerchantCreateAbilityReqBO reqBo) {
        // Checks run in a fixed order and the first gap stops validation. For example, a request
        // missing both name and orgId reports only the name message.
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
        // A null exceptionFlag or MERCHANT_NOT_EXCEPTION takes the normal path,
        // MERCHANT_IS_EXCEPTION takes the exception path, and any other value is rejected.
        if (null != reqBo.getExceptionFlag()
                && !FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
                return validateException(reqBo);
            }
            return "是否例外配置[exceptionFlag]，传值非法";
        }
        // A null flag is set explicitly on the request so the business layer receives it.
        // Exception merchants return before this line and skip the normal merchant checks
        // entirely.
        reqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        return validateMerchantArgs(reqBo);
    }


    /**
     * 商户为例外商户的校验
     */
    private String validateException(FscMerchantCreateAbilityReqBO reqBo) {
        // An exception config always needs parentId, a user dimension and a category. A category
        // matching neither PAY nor MODEL passes with no further checks.
        if (null == reqBo.getParentId()) {
            return "父节点[parentId]，不能为空";
        }
        if (null == reqBo.getExceptionUserLatitude()) {
            return "例外用户维度[exceptionUserLatitude]，不能为空";
        }
        if (null == reqBo.getExceptionCategory()) {
            return "例外配置类别[exceptionCategory]，不能为空";
        }

        // 支付例外
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            if (null == reqBo.getPayObjId() || StringUtils.isEmpty(reqBo.getPayObjName())) {
                return "支付例外配置时，[payObjId]和[payObjName]不能为空";
            }
            if (null == reqBo.getPayBusiSceneRange()) {
                return "业务场景范围[payBusiSceneRange]，不能为空";
            }
            // Under the BY_TYPE dimension the pay object ID is reused as the platform identity,
            // narrowed to int by intValue().
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setPayUserIdentity(reqBo.getPayObjId().intValue());
            }
            // Pay exceptions must then meet the same payType and period rules as normal merchants.
            return validatePayTypePeriod(reqBo);
        }

        // 模式例外
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            if (StringUtils.isEmpty(reqBo.getModelObjId())) {
                return "模式对象ID[modelObjId]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjName())) {
                return "模式配置对象名称[modelObjName]，不能为空";
            }
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setModelUserIdentity(reqBo.getModelObjId().intValue());
            }
            if (null == reqBo.getModelSceneRange()) {
                return "模式适用范围[modelSceneRange]，不能为空";
            }
            // The CONTRACT scope requires the contract number, ID and name. Every other scope
            // instead requires a non-empty categoryTrees list.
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

            // modelSettle is required whatever the scope.
            if (null == reqBo.getModelSettle()) {
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }
        return null;
    }

    /**
     * 商户正常的校验
     */
    private String validateMerchantArgs(FscMerchantCreateAbilityReqBO reqBo) {

        // For normal merchants the type, the category, the contact name and both contact phones
        // are all mandatory.
        if (null == reqBo.getMerchantType()) {
            return "商户类型[merchantType]，不能为空";
        }
        if (null == reqBo.getMerchantCategory()) {
            return "商户类别[merchantCategory]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getContactName())) {
            return "联系人名称[contactName]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getContactPhone())) {
            return "联系电话[contactPhone]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getContactPhoneBak())) {
            return "备用联系电话[contactPhoneBak],不能为空";
        }

        // A non-empty payBusiSceneRange checks only the pay fields and ignores the model fields.
        // Otherwise the model fields are checked only when modelSceneRange is set, and a request
        // with neither configuration passes.
        if (!StringUtils.isEmpty(reqBo.getPayBusiSceneRange())) {
            if (null == reqBo.getPayUserIdentity()) {
                return "支付配置适用平台身份[payUserIdentity]，不能为空";
            }
            if (null == reqBo.getPayAllowExceptionFlag()) {
                return "支付配置是否允许例外[payAllowExceptionFlag]，不能为空";
            }
            // 校验付款方式，账期时校验账期配置
            String validateStr = validatePayTypePeriod(reqBo);
            if (!StringUtils.isEmpty(validateStr)) {
                return validateStr;
            }

        } else {
            if (null != reqBo.getModelSceneRange()) {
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
        }
        return null;
    }

    /**
     * 支付配置是账期的校验
     */
    private String validatePayTypePeriod(FscMerchantCreateAbilityReqBO reqBo) {
        // payType is always required. The credit, break-scale and rule fields are checked only
        // when payType equals MERCHANT_PAY_TYPE_PERIOD.
        if (null == reqBo.getPayType()) {
            return "支付配置付款方式[payType]，不能为空";
        }
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())) {
            if (null == reqBo.getPayCreditAmount()) {
                return "授信额度[payCreditAmount]，不能为空";
            }
            if (null == reqBo.getPayBreakScale()) {
                return "违约金额比例[payBreakScale]，不能为空";
            }
            if (null == reqBo.getPayRule()) {
                return "账期支付结算规则[payRule]，不能为空";
            }
            // The SPECIFY rule needs an account day and its order rule, and the business-node rule
            // needs a day count and a start node. Any other payRule value passes with just the
            // three base period fields.
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(reqBo.getPayRule())) {
                if (null == reqBo.getPayAccountDay()) {
                    return "指定账期日[payAccountDay]，不能为空";
                }
                if (null == reqBo.getPayAccountDayRule()) {
                    return "账期日结算订单规则[payAccountDayRule]，不能为空";
                }
            } else if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(reqBo.getPayRule())) {
                if (null == reqBo.getPayNodeAccountDays()) {
                    return "账期天数[payNodeAccountDays]，不能为空";
                }
                if (null == reqBo.getPayNodeRule()) {
                    return "账期起算特定业务节点[payNodeRule]，不能为空";
                }
            }
        }
        return null;
    }
}
