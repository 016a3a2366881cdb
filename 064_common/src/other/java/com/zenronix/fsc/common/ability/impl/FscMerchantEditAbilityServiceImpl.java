/*
 * Handles a POST request that edits a settlement merchant: it validates the request, adjusts the
 * pay-period day fields, copies the request into a business request and hands it to the injected
 * business service. The result is the business service's response, copied back by property name.
 * Validation starts in validateArgs, which branches on the exception flag to either
 * validateMerchantArgs or validateException, and both of these may end in validatePayTypePeriod.
 * Validation also writes values onto the incoming request (exceptionFlag, payUserIdentity,
 * modelUserIdentity), so it has to run before the request is copied for those values to reach the
 * business layer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscMerchantEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantEditAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantEditBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 功能描述：结算商户编辑能力实现 
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantEditAbilityService")
public class FscMerchantEditAbilityServiceImpl implements FscMerchantEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantEditAbilityServiceImpl.class);

    /**
     * Business service that performs the edit; this class only validates the request, normalizes
     * fields and maps between request and response types.
     */
    @Autowired
    private FscMerchantEditBusiService fscMerchantEditBusiService;

    /**
     * Returns early with code "191000" and the first validation message when any check fails;
     * otherwise the business service's response fields become this response.
     */
    @PostMapping(value = "editMerchant")
    @Override
    public FscMerchantEditAbilityRspBO editMerchant(@RequestBody FscMerchantEditAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户编辑开始，入参：{}", JSON.toJSONString(reqBO));
        }
        FscMerchantEditAbilityRspBO retBo = new FscMerchantEditAbilityRspBO();

        // 必填参数校验
        String validateStr = this.validateArgs(reqBO);
        // Each validator returns null when every check passes, or a single message naming the
        // first field that failed.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("191000");
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        FscMerchantEditBusiReqBO busiReqBo = new FscMerchantEditBusiReqBO();
        // The copy runs after validation, so values that validation filled in on reqBO are carried
        // into the business request.
        BeanUtils.copyProperties(reqBO, busiReqBo);
        // For the period pay type, the pay rule decides which day field survives. For example,
        // payRule business node with payAccountDay 15 and payNodeAccountDays 30 sends
        // payAccountDay 0 and payNodeAccountDays 30. Any other rule leaves both fields as sent.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(busiReqBo.getPayType())) {
            // 如果设置了业务节点规则,指定账期日置0
            if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(busiReqBo.getPayRule())) {
                busiReqBo.setPayAccountDay(Integer.valueOf(0));
            }
            // 如果设置了指定账期日规则,账期天数置0
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(busiReqBo.getPayRule())) {
                busiReqBo.setPayNodeAccountDays(Integer.valueOf(0));
            }
        }

        FscMerchantEditBusiRspBO busiRetBo = fscMerchantEditBusiService.editMerchant(busiReqBo);

        // respCode and respDesc come from the business response through this property-name copy.
        BeanUtils.copyProperties(busiRetBo, retBo);

        if (log.isDebugEnabled()) {
            log.debug("===结算商户编辑结束，出参：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }

    /**
     * Checks the common fields in a fixed order and then branches on exceptionFlag: null or
     * not-exception goes to the merchant checks, is-exception goes to the exception checks, and
     * any other value is rejected as illegal.
     */
    private String validateArgs(FscMerchantEditAbilityReqBO reqBo) {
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
        if (null == reqBo.getMerchantId()) {
            return "商户ID[merchantId]，不能为空";
        }

        // 非例外
        if (null == reqBo.getExceptionFlag()
                || FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            // 如果此处是非例外,将例外标志置为非例外
            reqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            // A null flag is written back as not-exception, so the business request always carries
            // an explicit value for this branch.
            return this.validateMerchantArgs(reqBo);
        }

        // 例外
        else if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            return this.validateException(reqBo);
        }

        return "是否例外配置[exceptionFlag]，传值非法";
    }

    /**
     * Requires parentId, exceptionUserLatitude and exceptionCategory. A pay category or a model
     * category then gets its own checks, and any other category value passes with null.
     */
    private String validateException(FscMerchantEditAbilityReqBO reqBo) {
        if (null == reqBo.getParentId()) {
            return "父节点[parentId]，不能为空";
        }
        if (null == reqBo.getExceptionUserLatitude()) {
            return "例外用户维度[exceptionUserLatitude]，不能为空";
        }
        if (null == reqBo.getExceptionCategory()) {
            return "例外配置类别[exceptionCategory]，不能为空";
        }

        // 支付
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            if (null == reqBo.getPayObjId() || StringUtils.isEmpty(reqBo.getPayObjName())) {
                return "支付例外配置时，[payObjId]和[payObjName]不能为空";
            }
            if (null == reqBo.getPayBusiSceneRange()) {
                return "业务场景范围[payBusiSceneRange]，不能为空";
            }
            // 按类型，则设置平台身份
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                // When the latitude is by type, the pay object id doubles as the platform
                // identity; for example, payObjId 3 gives payUserIdentity 3. The earlier null
                // check on payObjId keeps intValue from failing.
                reqBo.setPayUserIdentity(reqBo.getPayObjId().intValue());
            }
            return this.validatePayTypePeriod(reqBo);
        }

        // 模式
        else if(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            if (null == reqBo.getModelSceneRange()) {
                return "模式适用范围[modelSceneRange]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjId())) {
                return "模式对象ID[modelObjId]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjName())) {
                return "模式配置对象名称[modelObjName]，不能为空";
            }
            // 按类型，则设置平台身份
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setModelUserIdentity(reqBo.getModelObjId().intValue());
            }
            // 按具体合同，则需要输入合同编号
            if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(reqBo.getModelSceneRange())) {
                if (StringUtils.isEmpty(reqBo.getModelContractNo())) {
                    return "合同编号[modelContractNo]，不能为空";
                }
            }
            if (null == reqBo.getModelSettle()) {
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }

        return null;
    }

    /**
     * Requires the merchant type, category, contact name and both phone numbers. If
     * payBusiSceneRange is non-empty, only the pay section is checked and the model section is
     * skipped; otherwise the model section is checked when modelSceneRange is set; with neither
     * present the request passes.
     */
    private String validateMerchantArgs(FscMerchantEditAbilityReqBO reqBo) {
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

        // 支付
        if (!StringUtils.isEmpty(reqBo.getPayBusiSceneRange())) {
            if (null == reqBo.getPayUserIdentity()) {
                return "支付配置适用平台身份[payUserIdentity]，不能为空";
            }
            if (null == reqBo.getPayAllowExceptionFlag()) {
                return "支付配置是否允许例外[payAllowExceptionFlag]，不能为空";
            }
            return this.validatePayTypePeriod(reqBo);
        }
        // 模式
        else if (null != reqBo.getModelSceneRange()) {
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
     * Requires payType. Only the period type needs a credit amount, break scale and pay rule. The
     * specify rule then needs the account day and its order rule; the business-node rule needs the
     * node days and the node rule; other rule values pass. The field checked for each rule matches
     * the one editMerchant keeps.
     */
    private String validatePayTypePeriod(FscMerchantEditAbilityReqBO reqBo) {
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
