/*
 * Exposes settlement merchant creation as a POST endpoint. It validates the request, saves the
 * merchant through FscMerchantCreateBusiService and, unless the deal type is SAVE, submits it
 * through FscMerchantSubmitBusiService. Validation is a chain of private methods, each returning
 * the first error message or null; dealCreate turns any message into response code 191000 and
 * stops. The validators can write to the request, setting a default exceptionFlag and derived user
 * identities. Because the request is copied into the busi requests only after validation, those
 * values reach the save and submit calls. The submit result replaces the response only when the
 * submit fails.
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
 * 结算中心商户新增服务Impl
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantCreateAbilityService")
public class FscMerchantCreateAbilityServiceImpl implements FscMerchantCreateAbilityService {

    /**
     * Shared by every call; the isDebugEnabled guards below keep fastjson from serializing the
     * request and response when debug logging is off.
     */
    private final static Logger log = LoggerFactory.getLogger(FscMerchantCreateAbilityServiceImpl.class);

    @Autowired
    private FscMerchantCreateBusiService fscMerchantCreateBusiService;
    @Autowired
    private FscMerchantSubmitBusiService fscMerchantSubmitBusiService;

    @Override
    @PostMapping("dealCreate")
    public FscMerchantCreateAbilityRspBO dealCreate(@RequestBody FscMerchantCreateAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===结算商户创建开始，入参：{}", JSON.toJSONString(reqBo));
        }
        // Filled from the busi results below; on a validation failure only the code and message
        // are set.
        FscMerchantCreateAbilityRspBO retBo = new FscMerchantCreateAbilityRspBO();

        // 入参合法性校验
        String validateStr = validateReqArgs(reqBo);
        // A null or empty message means all checks passed; anything else goes back to the caller
        // as code 191000 with that message, before any save is attempted.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("191000");
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        // 业务保存
        FscMerchantCreateBusiReqBO busiReqBo = new FscMerchantCreateBusiReqBO();
        // Copies same-named properties, so values set during validation, such as the defaulted
        // exceptionFlag, are carried into the save request.
        BeanUtils.copyProperties(reqBo, busiReqBo);
        FscMerchantCreateBusiRspBo busiRetBo = fscMerchantCreateBusiService.dealCreate(busiReqBo);
        // The response takes the save result, including its code and message; a save that does not
        // return 0000 ends here and is never submitted.
        BeanUtils.copyProperties(busiRetBo, retBo);

        // 校验是否需要提交
        if ("0000".equals(busiRetBo.getRespCode()) && !FscConstants.MerchanCreateDealType.SAVE.equals(reqBo.getDealType())) {
            // 提交结算商户
            FscMerchantSubmitBusiServiceReqBO submitBusiReqBo = new FscMerchantSubmitBusiServiceReqBO();
            // The submit request reuses the original request fields and adds the merchantId
            // returned by the save.
            BeanUtils.copyProperties(reqBo, submitBusiReqBo);
            submitBusiReqBo.setMerchantId(busiRetBo.getMerchantId());
            FscMerchantSubmitBusiServiceRspBO submitBusiRetBo = fscMerchantSubmitBusiService.submitMerchant(submitBusiReqBo);
            // On a failed submit, its result overwrites the save result in the response; on
            // success the response still holds the save result.
            if (!"0000".equals(submitBusiRetBo.getRespCode())) {
                BeanUtils.copyProperties(submitBusiRetBo, retBo);
                log.error("提交商户信息失败：{}", submitBusiRetBo.getRespDesc());
            }

            if (log.isDebugEnabled()) {
                log.debug("===结算商户创建结束，出参：{}", JSON.toJSONString(retBo));
            }
            return retBo;
        } else {
            // Reached when the save did not return 0000 or the deal type is SAVE; either way the
            // response is the save result.
            if (log.isDebugEnabled()) {
                log.debug("===结算商户操作结束，出参：{}", JSON.toJSONString(retBo));
            }
            return retBo;
        }
    }

    /**
     * <p>description: 入参合法性校验 </p >
     *
     * @param reqBo
     * @return java.lang.String
     */
    private String validateReqArgs(FscMerchantCreateAbilityReqBO reqBo) {
        // 基础校验
        if (null == reqBo) {
            // A null request stops here, before any getter is called.
            return "入参对象不能为空";
        }
        // Checks run in a fixed order and the first failure wins, so a request missing both name
        // and userId reports only name.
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

        // 判断是否例外—为空 或 不是例外配置（后续相同）
        if (null == reqBo.getExceptionFlag() || FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            // A missing flag is treated as not-exception and written back into the request, so a
            // null flag goes through the common merchant checks exactly like an explicit
            // not-exception flag.
            reqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);

            // 商户相关通用字段及规则校验
            return validateMerchantArgs(reqBo);
        } else if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            // 例外配置
            return validateException(reqBo);
        } else {
            // A flag that matches neither constant is rejected rather than defaulted.
            return "是否例外配置[exceptionFlag]，传值非法";
        }
    }

    /**
     * <p>description: 例外配置入参检验 </p >
     *
     * @param reqBo
     * @return java.lang.String
     */
    private String validateException(FscMerchantCreateAbilityReqBO reqBo) {
        // 例外配置-父节点
        if (null == reqBo.getParentId()) {
            // Exception configs skip the common merchant checks and are validated only by the
            // rules in this method.
            return "父节点[parentId]，不能为空";
        }

        // 例外配置-例外用户维度
        if (null == reqBo.getExceptionUserLatitude()) {
            return "例外用户维度[exceptionUserLatitude]，不能为空";
        }

        // 例外配置-例外配置类别
        if (null == reqBo.getExceptionCategory()) {
            return "例外配置类别[exceptionCategory]，不能为空";
        }

        // Only the pay and model categories get further checks; any other category value passes
        // once parentId, exceptionUserLatitude and exceptionCategory are present.
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            // 支付例外
            if (null == reqBo.getPayObjId() || StringUtils.isEmpty(reqBo.getPayObjName())) {
                return "支付例外配置时，[payObjId]和[payObjName]不能为空";
            }
            if (null == reqBo.getPayBusiSceneRange()) {
                return "业务场景范围[payBusiSceneRange]，不能为空";
            }

            // 用户维度为按类型时赋值适用平台身份
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                // With by-type latitude the pay object ID is itself the platform identity,
                // narrowed to int and stored in payUserIdentity.
                reqBo.setPayUserIdentity(reqBo.getPayObjId().intValue());
            }

            // Pay exceptions end with the same payType check as ordinary merchants with a pay
            // scene range.
            return validatePayTypePeriod(reqBo);
        } else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            // 结算模式
            if (StringUtils.isEmpty(reqBo.getModelObjId())) {
                return "模式对象ID[modelObjId]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjName())) {
                return "模式配置对象名称[modelObjName]，不能为空";
            }

            // 用户维度为按类型时赋值适用平台身份
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                // As for pay exceptions, a by-type model object ID doubles as modelUserIdentity;
                // only in this by-type case is a scene range required.
                reqBo.setModelUserIdentity(reqBo.getModelObjId().intValue());

                // 模式适用范围
                if (null == reqBo.getModelSceneRange()) {
                    return "模式适用范围[modelSceneRange]，不能为空";
                } else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(reqBo.getModelSceneRange())) {
                    // 合同申请相关校验
                    if (StringUtils.isEmpty(reqBo.getModelContractNo())) {
                        // A contract scene range requires the contract number, ID and name,
                        // checked in that order.
                        return "签约申请编号[modelContractNo]，不能为空";
                    }
                    if (null == reqBo.getModelContractId()) {
                        return "签约申请ID[modelContractId]，不能为空";
                    }
                    if (StringUtils.isEmpty(reqBo.getModelContractName())) {
                        return "签约申请名称[modelContractName]，不能为空";
                    }
                } else if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(reqBo.getModelSceneRange())) {
                    // 校验商品类型树
                    if (CollectionUtils.isEmpty(reqBo.getCategoryTrees())) {
                        // A category scene range needs at least one category tree; other scene
                        // range values need nothing more.
                        return "商品类型[categoryTrees]，不能为空";
                    }
                }
            }

            // 结算模式配置-结算模式
            if (null == reqBo.getModelSettle()) {
                // modelSettle is required for every model exception, whatever the latitude.
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }

        // Null signals success to validateReqArgs and, through it, to dealCreate.
        return null;
    }


    /**
     * <p>description: 商户相关通用字段及规则校验 </p >
     *
     * @param reqBo
     * @return java.lang.String
     */
    private String validateMerchantArgs(FscMerchantCreateAbilityReqBO reqBo) {
        // 商户类型
        if (null == reqBo.getMerchantType()) {
            // Reached only for merchants whose exceptionFlag is null or not-exception.
            return "商户类型[merchantType]，不能为空";
        }

        // 商户类别
        if (null == reqBo.getMerchantCategory()) {
            return "商户类别[merchantCategory]，不能为空";
        } else if (FscConstants.MerchantCategory.OPE.equals(reqBo.getMerchantCategory())) {
            // Operating-unit merchants (OPE) must supply a contact name and two phone numbers, SUP
            // merchants need no contact fields, and every other category is rejected.
            if (StringUtils.isEmpty(reqBo.getContactName())) {
                return "联系人名称[contactName]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getContactPhone())) {
                return "联系电话[contactPhone]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getContactPhoneBak())) {
                return "备用联系电话[contactPhoneBak]," + "不能为空";
            }
        } else if (!FscConstants.MerchantCategory.SUP.equals(reqBo.getMerchantCategory())) {
            return "仅运营单位和第三方电商可配置商户";
        }

        // Pay and model rules are alternatives here. When a pay scene range is given, only the pay
        // fields are checked and the model fields are ignored. The model fields are checked only
        // when modelSceneRange is set without a pay scene range. A merchant with neither passes
        // after the type and category checks.
        if (!StringUtils.isEmpty(reqBo.getPayBusiSceneRange())) {
            // 配置了支付规则
            if (null == reqBo.getPayUserIdentity()) {
                return "支付配置适用平台身份[payUserIdentity]，不能为空";
            }
            if (null == reqBo.getPayAllowExceptionFlag()) {
                return "支付配置是否允许例外[payAllowExceptionFlag]，不能为空";
            }

            return validatePayTypePeriod(reqBo);
        } else if (null != reqBo.getModelSceneRange()) {
            // 结算模式配置-适用平台身份
            if (null == reqBo.getModelUserIdentity()) {
                return "结算模式配置-适用平台身份[modelUserIdentity]，不能为空";
            }

            // 结算模式配置-是否允许例外
            if (null == reqBo.getModelAllowExceptionFlag()) {
                return "结算模式配置-是否允许例外[modelAllowExceptionFlag]，不能为空";
            }

            // 结算模式配置-结算模式
            if (null == reqBo.getModelSettle()) {
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }

        return null;
    }

    /**
     * <p>description: 支付配置-付款方式依赖校验 </p >
     *
     * @param reqBo
     * @return java.lang.String
     */
    private String validatePayTypePeriod(FscMerchantCreateAbilityReqBO reqBo) {
        // 付款方式
        if (null == reqBo.getPayType()) {
            // Only a null payType produces a message here; any non-null value, whatever payRule
            // holds, returns null.
            return "支付配置付款方式[payType]，不能为空";
        } else if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())) {
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(reqBo.getPayRule())) {
            } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_BUSINESS_NODE.equals(reqBo.getPayRule())) {
            }
        }

        return null;
    }
}
