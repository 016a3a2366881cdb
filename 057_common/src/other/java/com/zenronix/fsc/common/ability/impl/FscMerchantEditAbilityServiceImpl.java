/*
 * Handles a request to edit a settlement merchant. It validates the request, checks the
 * organization against the enterprise-org detail service, and normalizes the pay-day fields. It
 * then passes a copy to the business service and copies that service's result back. Validation
 * returns the first error message it finds instead of throwing, and editMerchant turns any message
 * into response code 191000 with that message as the description. validateArgs must run before
 * checkEnterpriseOrgDetail, because it fills a missing exceptionFlag with the non-exception value,
 * and that value decides whether the category check runs.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.fsc.common.ability.api.FscMerchantEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantEditAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantEditBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantEditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantEditAbilityService")
public class FscMerchantEditAbilityServiceImpl implements FscMerchantEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantEditAbilityServiceImpl.class);

    @Autowired
    private FscMerchantEditBusiService fscMerchantEditBusiService;

    @Autowired
    private FscUmcDycEnterpriseOrgQryDetailAbilityService fscUmcDycEnterpriseOrgQryDetailAbilityService;

    @Override
    @PostMapping(value = "editMerchant")
    public FscMerchantEditAbilityRspBO editMerchant(@RequestBody FscMerchantEditAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户编辑开始，入参：{}", JSON.toJSONString(reqBO));
        }

        FscMerchantEditAbilityRspBO retBo = new FscMerchantEditAbilityRspBO();
        String validateStr = validateArgs(reqBO);
        // Any non-empty message stops the edit before the business service is called. For example,
        // a request without userId gets 191000 with the userId message.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("191000");
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        // 校验入参里的组织问题
        String checkOrgMsg = checkEnterpriseOrgDetail(reqBO);
        // An organization mismatch uses the same 191000 code as a field error, so a caller can
        // tell the two apart only by the description.
        if (StringUtils.hasText(checkOrgMsg)) {
            log.error("入参机构信息校验失败：{}", checkOrgMsg);
            retBo.setRespCode("191000");
            retBo.setRespDesc(checkOrgMsg);
            return retBo;
        }

        FscMerchantEditBusiReqBO busiReqBo = new FscMerchantEditBusiReqBO();
        // This is a shallow copy of properties with matching names and types. The pay-day changes
        // below are made on the copy, so reqBO keeps the values the caller sent, apart from the
        // exceptionFlag that validateArgs may have set.
        BeanUtils.copyProperties(reqBO, busiReqBo);

        // For periodic payment only one day setting applies. A business-node rule forces
        // payAccountDay to 0, and a specified-day rule forces payNodeAccountDays to 0, whatever
        // the caller sent. For other pay types both fields pass through unchanged.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(busiReqBo.getPayType())) {
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_BUSINESS_NODE.equals(busiReqBo.getPayRule())) {
                busiReqBo.setPayAccountDay(0);
            }
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(busiReqBo.getPayRule())) {
                busiReqBo.setPayNodeAccountDays(0);
            }
        }

        FscMerchantEditBusiRspBO busiRetBo = fscMerchantEditBusiService.editMerchant(busiReqBo);
        // The business result, including its response code and description, is copied over the
        // fresh response, so the caller sees the business service's outcome.
        BeanUtils.copyProperties(busiRetBo, retBo);
        if (log.isDebugEnabled()) {
            log.debug("===结算商户编辑结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Looks up the organization by orgId and returns an error message, or null when everything
     * matches. When the remote call fails, its description is passed through unchanged.
     */
    private String checkEnterpriseOrgDetail(FscMerchantEditAbilityReqBO reqBo) {
        UmcDycEnterpriseOrgQryDetailAbilityReqBO umcReqBo = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
        umcReqBo.setOrgIdWeb(reqBo.getOrgId());
        UmcDycEnterpriseOrgQryDetailAbilityRspBO umcRspBo = fscUmcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcReqBo);
        if (FscRspUtil.isFailed(umcRspBo.getRespCode())) {
            return umcRspBo.getRespDesc();
        }
        UmcDycEnterpriseOrgBO enterpriseOrgBo = umcRspBo.getEnterpriseOrgBO();
        if (enterpriseOrgBo == null) {
            return "机构详情查询为空";
        }
        // The organization name must equal the request's orgName exactly.
        if (!enterpriseOrgBo.getOrgName().equals(reqBo.getOrgName())) {
            return "机构名称与机构信息中名称不一致";
        }
        // This check runs only for the non-exception flag, which validateArgs sets when no flag
        // was sent. The organization's isProfessionalOrg string must equal
        // merchantCategory.toString(); for example, category 1 needs "1".
        if (FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            // 非例外的情况下需要进行校验
            if (!enterpriseOrgBo.getIsProfessionalOrg().equals(reqBo.getMerchantCategory().toString())) {
                return "商户类别与机构信息中不一致";
            }
        } else if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            // 例外情况下不进行校验
        }
        return null;
    }

    /**
     * Checks fields in a fixed order and returns only the first failing message, so a request
     * missing both name and userId reports only name. It then routes on exceptionFlag.
     */
    private String validateArgs(FscMerchantEditAbilityReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象不能为空";
        }
        // 用户信息校验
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

        // 主商户信息校验
        if (null == reqBo.getMerchantId()) {
            return "商户ID[merchantId]，不能为空";
        }
        // There are three cases. The exception value goes to validateException. Any other non-null
        // value except non-exception is rejected. A null or non-exception flag is written back to
        // the request as non-exception and checked by validateMerchantArgs.
        if (null != reqBo.getExceptionFlag() && !FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
                return validateException(reqBo);
            } else {
                return "是否例外配置[exceptionFlag]，传值非法";
            }
        } else { //未传值或非例外时，按非例外处理
            reqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            return validateMerchantArgs(reqBo);
        }
    }

    /**
     * The required fields depend on exceptionCategory. A category that is neither pay nor model
     * passes with null once the three common checks succeed.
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

        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            // 支付例外校验
            if (null == reqBo.getPayObjId() || StringUtils.isEmpty(reqBo.getPayObjName())) {
                return "支付例外配置时，[payObjId]和[payObjName]不能为空";
            }

            if (null == reqBo.getPayBusiSceneRange()) {
                return "业务场景范围[payBusiSceneRange]，不能为空";
            }

            // Under the BY_TYPE latitude, payUserIdentity is overwritten with payObjId narrowed by
            // intValue, so the pay object ID doubles as the platform identity.
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setPayUserIdentity(reqBo.getPayObjId().intValue());
            }
            return validatePayTypePeriod(reqBo);
        }
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            // 例外法人结算模式特有参数
            if (null == reqBo.getModelSceneRange()) {
                return "模式适用范围[modelSceneRange]，不能为空";
            }

            // isEmpty on an object is true only for null or an empty string, so here it works as a
            // null check on modelObjId.
            if (StringUtils.isEmpty(reqBo.getModelObjId())) {
                return "模式对象ID[modelObjId]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjName())) {
                return "模式配置对象名称[modelObjName]，不能为空";
            }

            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                reqBo.setModelUserIdentity(reqBo.getModelObjId().intValue());
            }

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
     * OPE merchants need a contact name, phone and backup phone. SUP merchants need none of these,
     * and any other category is rejected.
     */
    private String validateMerchantArgs(FscMerchantEditAbilityReqBO reqBo) {
        if (null == reqBo.getMerchantType()) {
            return "商户类型[merchantType]，不能为空";
        }
        if (null == reqBo.getMerchantCategory()) {
            return "商户类别[merchantCategory]，不能为空";
        }
        if (FscConstants.MerchantCategory.OPE.equals(reqBo.getMerchantCategory())) {
            if (StringUtils.isEmpty(reqBo.getContactName())) {
                return "联系人名称[contactName]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getContactPhone())) {
                return "联系电话[contactPhone]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getContactPhoneBak())) {
                return "备用联系电话[contactPhoneBak],不能为空";
            }
        } else if (FscConstants.MerchantCategory.SUP.equals(reqBo.getMerchantCategory())) {
            ;
        } else {
            return "仅运营单位和第三方电商可配置商户";
        }

        // The pay and model settings are alternatives here. When payBusiSceneRange is present,
        // only the pay fields are checked. The model block runs only when there is no pay scene
        // range but there is a model scene range.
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
     * Only a missing payType produces an error. For any other input, whatever its payRule, this
     * returns null.
     */
    private String validatePayTypePeriod(FscMerchantEditAbilityReqBO reqBo) {
        if (null == reqBo.getPayType()) {
            return "支付配置付款方式[payType]，不能为空";
        }
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())) {
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(reqBo.getPayRule())) {
            } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_BUSINESS_NODE.equals(reqBo.getPayRule())) {
            }
        }
        return null;
    }

}
