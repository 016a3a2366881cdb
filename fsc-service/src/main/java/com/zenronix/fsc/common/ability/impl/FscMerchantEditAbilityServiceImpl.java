/*
 * Accepts settlement-merchant edit requests over HTTP POST, checks them, fills in defaults and
 * forwards them to the business-layer edit service. editMerchant first calls validateArgs, which
 * checks the fields every request needs, may overwrite payment settings on the request, and then
 * branches on the exception flag into validateMerchantArgs or validateException; both can end in
 * validatePayTypePeriod. Each validator returns null on success or the first error message it
 * meets, so only one problem is reported per call. Validation changes the request before it is
 * copied into the business request, so the defaults it sets reach the business layer.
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

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.busibase.external.api.umc.FscUmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
/**
 * 结算商户编辑 能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantEditAbilityService")
public class FscMerchantEditAbilityServiceImpl implements FscMerchantEditAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantEditAbilityServiceImpl.class);

    @Autowired
    private FscMerchantEditBusiService fscMerchantEditBusiService;
    /**
     * Merchant type for which validatePayTypePeriod lets payType be absent; it is compared with
     * equals, so a null merchantType never matches it.
     */
    private static final Integer merchantType = 1;

    @PostMapping("editMerchant")
    @Override
    public FscMerchantEditAbilityRspBO editMerchant(@RequestBody FscMerchantEditAbilityReqBO reqBO) {
        // The guard keeps the JSON serialisation of the whole request from running when debug
        // logging is off.
        if (log.isDebugEnabled()) {
            log.debug("===结算商户编辑开始，入参：{}", JSON.toJSONString(reqBO));
        }

        FscMerchantEditAbilityRspBO retBo = new FscMerchantEditAbilityRspBO();

        //参数校验
        String validateStr = validateArgs(reqBO);
        // Any non-empty message stops the request here: the business service is not called and the
        // message becomes the response description.
        if (!StringUtils.isEmpty(validateStr)) {
            //入参校验失败
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("191000");
            retBo.setRespDesc(validateStr);
            return retBo;
        }

        FscMerchantEditBusiReqBO busiReqBo = new FscMerchantEditBusiReqBO();
        // The copy runs after validateArgs, so values it rewrote on reqBO (a normalised exception
        // flag, or the payment defaults when payFlag is 0) are carried into the business request;
        // properties are matched by name.
        BeanUtils.copyProperties(reqBO, busiReqBo);

        //定期支付时，未选用的结算规则对应的天数字段置0
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(busiReqBo.getPayType())) {
            //按业务节点结算时，指定账期日置0
            if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(busiReqBo.getPayRule())) {
                busiReqBo.setPayAccountDay(0);
            }
            //指定账期日结算时，账期天数置0
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(busiReqBo.getPayRule())) {
                busiReqBo.setPayNodeAccountDays(0);
            }
        }


        // The business response's code and description are copied back by name with no check on
        // the code here, so a business failure is passed through as returned.
        FscMerchantEditBusiRspBO busiRetBo = fscMerchantEditBusiService.editMerchant(busiReqBo);
        BeanUtils.copyProperties(busiRetBo, retBo);

        if (log.isDebugEnabled()) {
            log.debug("===结算商户编辑结束，出参：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }

    /**
     * 校验入参
     *
     * @param reqBo 入参
     * @return 出现异常，返回异常文字描述
     */
    private String validateArgs(FscMerchantEditAbilityReqBO reqBo) {
        // Checks run in a fixed order and the first failure returns; a request missing both name
        // and userId reports only the name error.
        if (null == reqBo) {
            return "入参对象不能为空";
        }
        //必填项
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
        //关闭商户账户,默认例外为否
        if (reqBo.getPayFlag() != null && reqBo.getPayFlag() == 0) {
            // With payFlag 0 the caller's payment settings are replaced by fixed defaults:
            // periodic payment by business node, 90 account days, sign-node start, zero credit and
            // zero penalty scale. The period branch of validatePayTypePeriod then finds every
            // field it needs, and editMerchant later zeroes payAccountDay because the rule is the
            // business-node one.
            reqBo.setPayAllowExceptionFlag(0);
            reqBo.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
            reqBo.setPayCreditAmount(new BigDecimal(0));
            reqBo.setPayBreakScale(new BigDecimal(0));
            reqBo.setPayRule(FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE);
            reqBo.setPayNodeAccountDays(90);
            reqBo.setPayNodeRule(FscConstants.MerchantPayNodeRule.SIGN);
        }
        //是否例外配置 非空：非否 是；
        if (null == reqBo.getExceptionFlag() || FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            //不进行例外配置
            reqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            // A null flag is normalised to the not-exception value before the merchant checks, so
            // the business request always carries an explicit flag on this path.
            return validateMerchantArgs(reqBo);
        } else if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            //进行例外配置
            return validateException(reqBo);
        }
        // Reached only when a flag is given but matches neither the exception nor the
        // not-exception value.
        return "是否例外配置[exceptionFlag]，传值非法";
    }

    /**
     * 例外校验 入参
     *
     * @param reqBo 入参
     * @return 出现异常，返回异常文字描述
     */
    private String validateException(FscMerchantEditAbilityReqBO reqBo) {
        //父节点ID
        if (null == reqBo.getParentId()) {
            return "父节点[parentId]，不能为空";
        }
        //例外用户维度
        if (null == reqBo.getExceptionUserLatitude()) {
            return "例外用户维度[exceptionUserLatitude]，不能为空";
        }
        //例外配置类别
        if (null == reqBo.getExceptionCategory()) {
            return "例外配置类别[exceptionCategory]，不能为空";
        }
        //根据例外配置类别字段值进行不同的必填校验
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            //支付对象id、支付对象名称、业务场景范围
            if (null == reqBo.getPayObjId() || StringUtils.isEmpty(reqBo.getPayObjName())) {
                return "支付例外配置时，[payObjId]和[payObjName]不能为空";
            }
            if (null == reqBo.getPayBusiSceneRange()) {
                return "业务场景范围[payBusiSceneRange]，不能为空";
            }
            //按类型时，支付对象ID即适用平台身份
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                // The null check above guarantees payObjId is present before intValue is called;
                // by-type payment exceptions use the object id as the platform identity.
                reqBo.setPayUserIdentity(reqBo.getPayObjId().intValue());
            }
            // Payment-type exceptions then go through the same periodic-payment checks as ordinary
            // merchant payment configuration.
            return validatePayTypePeriod(reqBo);
        } else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            //模式适用范围 模式对象ID 模式配置对象名称
            if (null == reqBo.getModelSceneRange()) {
                return "模式适用范围[modelSceneRange]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjId())) {
                return "模式对象ID[modelObjId]，不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getModelObjName())) {
                return "模式配置对象名称[modelObjName]，不能为空";
            }
            //按类型时，模式对象ID即适用平台身份
            if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                // modelObjId has already passed the emptiness check above, so it is non-null when
                // converted to the model identity here.
                reqBo.setModelUserIdentity(reqBo.getModelObjId().intValue());
            }
            //如例外适用范围=单合同 合同号不为空
            if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(reqBo.getModelSceneRange())) {
                if (StringUtils.isEmpty(reqBo.getModelContractNo())) {
                    return "合同编号[modelContractNo]，不能为空";
                }
            }
            //结算模式配置-结算模式
            if (null == reqBo.getModelSettle()) {
                return "结算模式配置-结算模式[modelSettle]，不能为空";
            }
        }
        // Completed model checks end here, and an exception category that is neither payment nor
        // model also passes with no further checks.
        return null;
    }

    /**
     * 商户校验 入参
     *
     * @param reqBo 入参
     * @return 出现异常，返回异常文字描述
     */
    private String validateMerchantArgs(FscMerchantEditAbilityReqBO reqBo) {
        //商户类型
        if (null == reqBo.getMerchantType()) {
            return "商户类型[merchantType]，不能为空";
        }
        //商户类别
        if (null == reqBo.getMerchantCategory()) {
            return "商户类别[merchantCategory]，不能为空";
        }
        //联系人名称  联系电话  备用联系电话
        if (StringUtils.isEmpty(reqBo.getContactName())) {
            return "联系人名称[contactName]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getContactPhone())) {
            return "联系电话[contactPhone]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getContactPhoneBak())) {
            return "备用联系电话[contactPhoneBak],不能为空";
        }
        //有支付类型 校验支付配置
        if (!StringUtils.isEmpty(reqBo.getPayBusiSceneRange())) {
            //支付适用范围 支付_账户支付允许例外 支付方式
            if (null == reqBo.getPayUserIdentity()) {
                // Payment identity and the allow-exception flag are only required once
                // payBusiSceneRange is given; isEmpty treats both null and an empty string as
                // absent.
                return "支付配置适用平台身份[payUserIdentity]，不能为空";
            }
            if (null == reqBo.getPayAllowExceptionFlag()) {
                return "支付配置是否允许例外[payAllowExceptionFlag]，不能为空";
            }
            // 校验 定期支付
            String payTypeErr = validatePayTypePeriod(reqBo);
            // A message from the periodic checks ends validation before the settlement-model block
            // is examined.
            if (payTypeErr != null) {
                return payTypeErr;
            }
        }
        //有结算模式类型 校验结算模式配置
        if (null != reqBo.getModelSceneRange()) {
            //结算模式配置-适用平台身份  结算模式
            if (null == reqBo.getModelUserIdentity()) {
                // Model settings are required only when modelSceneRange is present; without it a
                // merchant passes with just the type, category and contact fields.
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
     * 校验:专用操作 定期支付
     *
     * @param reqBo 入参
     * @return 出现异常，返回异常文字描述
     */
    private String validatePayTypePeriod(FscMerchantEditAbilityReqBO reqBo) {
        //支付方式，商户类型为1时可为空
        if (null == reqBo.getPayType() && !merchantType.equals(reqBo.getMerchantType())) {
            // A null payType is allowed only when merchantType equals 1; merchantType 2 with no
            // payType fails here, while merchantType 1 with no payType skips the period block and
            // returns null.
            return "支付配置付款方式[payType]，不能为空";
        }
        //为定期支付时 授信额度 违约金额比例 账期支付结算规则
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())) {
            //授信额度
            if (null == reqBo.getPayCreditAmount()) {
                return "授信额度[payCreditAmount]，不能为空";
            }
            //违约金额比例
            if (null == reqBo.getPayBreakScale()) {
                return "违约金额比例[payBreakScale]，不能为空";
            }
            //ARGEE类型的商户不校验账期支付结算规则
            if (FscConstants.FscMerchantType.ARGEE.equals(reqBo.getMerchantType())) {
                // ARGEE merchants return after the credit amount and penalty scale checks, so
                // payRule and its dependent fields are never required for them.
                return null;
            }

            //账期支付结算规则
            if (null == reqBo.getPayRule()) {
                return "账期支付结算规则[payRule]，不能为空";
            }

            // Each rule requires only its own pair of fields; a payRule matching neither constant
            // passes, and editMerchant later zeroes the day field of the rule not chosen.
            if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(reqBo.getPayRule())) {
                //指定账期日
                if (null == reqBo.getPayAccountDay()) {
                    return "指定账期日[payAccountDay]，不能为空";
                }
                if (null == reqBo.getPayAccountDayRule()) {
                    return "账期日结算订单规则[payAccountDayRule]，不能为空";
                }
            } else if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(reqBo.getPayRule())) {
                //账期天数
                if (null == reqBo.getPayNodeAccountDays()) {
                    return "账期天数[payNodeAccountDays]，不能为空";
                }
                //起算特定业务节点规则
                if (null == reqBo.getPayNodeRule()) {
                    return "账期起算特定业务节点[payNodeRule]，不能为空";
                }
            }
        }
        return null;
    }

    @Autowired
    private FscUmcDycEnterpriseOrgQryDetailAbilityService fscUmcDycEnterpriseOrgQryDetailAbilityService;

    /**
     * Looks up the organisation by orgId and compares it with the request, returning null when
     * they agree or a message for the lookup failure or first mismatch.
     */
    private String checkEnterpriseOrgDetail(FscMerchantEditAbilityReqBO reqBo) {
        UmcDycEnterpriseOrgQryDetailAbilityReqBO umcReqBo = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
        umcReqBo.setOrgIdWeb(reqBo.getOrgId());
        UmcDycEnterpriseOrgQryDetailAbilityRspBO umcRspBo = fscUmcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcReqBo);
        // A failed lookup returns the remote service's description as the error message.
        if (FscRspUtil.isFailed(umcRspBo.getRespCode())) {
            return umcRspBo.getRespDesc();
        }
        // The organisation object is converted to UmcDycEnterpriseOrgBO by serialising it to JSON
        // and parsing it back, which matches fields by name.
        UmcDycEnterpriseOrgBO enterpriseOrgBo = JSON.parseObject(JSON.toJSONString(umcRspBo.getEnterpriseOrgBO()), UmcDycEnterpriseOrgBO.class);
        if (enterpriseOrgBo == null) {
            return "机构详情查询为空";
        }
        if (!enterpriseOrgBo.getOrgName().equals(reqBo.getOrgName())) {
            return "机构名称与机构信息中名称不一致";
        }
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
}
