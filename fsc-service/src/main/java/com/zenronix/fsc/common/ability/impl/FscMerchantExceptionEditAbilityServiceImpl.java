/*
 * Handles edits to merchant exception configurations. parameterVerification checks the request and
 * reports failure through exceptions instead of a response code. The request is then converted to
 * the business request and passed to the business service. Pay-category requests must carry a
 * non-empty list of pay entries. Model-category requests need a settlement mode plus a non-empty
 * list of settlement entries, and each entry is checked in turn.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscMerchantExceptionPayBO;
import com.zenronix.fsc.bo.FscMerchantExceptionSettlementBO;
import com.zenronix.fsc.common.ability.api.FscMerchantExceptionEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantExceptionEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantExceptionEditAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantExceptionEditBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantExceptionEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantExceptionEditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.ValUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantExceptionEditAbilityService")
public class FscMerchantExceptionEditAbilityServiceImpl implements FscMerchantExceptionEditAbilityService {

    @Autowired
    private FscMerchantExceptionEditBusiService fscMerchantExceptionEditBusiService;

    @PostMapping(value = "editException")
    @Override
    public FscMerchantExceptionEditAbilityRspBO editException(@RequestBody FscMerchantExceptionEditAbilityReqBO reqBo) {
        //校验请求参数
        parameterVerification(reqBo);

        //例外编辑
        FscMerchantExceptionEditBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue), FscMerchantExceptionEditBusiReqBO.class);
        // busiReqBo was built by a JSON round trip, which maps fields by name, including the
        // nested pay and settlement lists. WriteMapNullValue keeps null fields in the intermediate
        // JSON.
        FscMerchantExceptionEditBusiRspBO busiRspBo = fscMerchantExceptionEditBusiService.editException(busiReqBo);

        //组装响应参数
        FscMerchantExceptionEditAbilityRspBO rspBo = new FscMerchantExceptionEditAbilityRspBO();
        // Only the account number, response code and description reach the caller; any other
        // fields of the business response are dropped.
        rspBo.setAccountNo(busiRspBo.getAccountNo());
        rspBo.setRespCode(busiRspBo.getRespCode());
        rspBo.setRespDesc(busiRspBo.getRespDesc());
        return rspBo;
    }

    /**
     * 通用校验
     *
     * @param reqBo
     */
    private void parameterVerification(FscMerchantExceptionEditAbilityReqBO reqBo) {
        //请求参数的合法性校验
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        // The common fields are checked before the category-specific ones.
        ValUtil.isEmptyParam("用户ID[userId]，不能为空").exception(reqBo.getUserId());
        ValUtil.isBlankParam("用户名称[name]，不能为空").exception(reqBo.getName());
        ValUtil.isEmptyParam("主商户ID,不能为空").exception(reqBo.getParentId());
        ValUtil.isEmptyParam("账户所属机构ID,不能为空").exception(reqBo.getAccountOrgId());
        ValUtil.isEmptyParam("例外用户维度,不能为空").exception(reqBo.getExceptionUserLatitude());
        ValUtil.isEmptyParam("是否例外配置,不能为空").exception(reqBo.getExceptionFlag());
        ValUtil.isEmptyParam("例外配置类别,不能为空").exception(reqBo.getExceptionCategory());
        // Only the pay and model categories have list checks. Any other category passes once the
        // common fields are set.
        if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            //支付配置信息可多个
            if (CollectionUtils.isEmpty(reqBo.getPayInfos())) {
                // An absent or empty pay list fails with code 191000.
                throw new FscBusinessException("191000", "支付配置信息,不能为空");
            }
            // Every pay entry is checked, so a single entry without payType fails the whole
            // request.
            for (FscMerchantExceptionPayBO payInfo : reqBo.getPayInfos()) {
                ValUtil.isEmptyParam("支付配置对象ID,不能为空").exception(payInfo.getPayObjId());
                ValUtil.isBlankParam("支付配置对象名称,不能为空").exception(payInfo.getPayObjName());
                ValUtil.isBlankParam("业务场景范围,不能为空").exception(payInfo.getPayBusiSceneRange());
                ValUtil.isEmptyParam("付款方式,不能为空").exception(payInfo.getPayType());
            }
        } else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
            ValUtil.isEmptyParam("结算模式,不能为空").exception(reqBo.getModelSettle());
            //结算模式配置信息可多个
            if (CollectionUtils.isEmpty(reqBo.getSettlementInfos())) {
                throw new FscBusinessException("191000", "结算模式信息,不能为空");
            }
            for (FscMerchantExceptionSettlementBO settlementInfo : reqBo.getSettlementInfos()) {
                ValUtil.isEmptyParam("模式适用范围,不能为空").exception(settlementInfo.getModelSceneRange());
                ValUtil.isEmptyParam("模式配置对象ID,不能为空").exception(settlementInfo.getModelObjId());
                ValUtil.isBlankParam("模式配置对象名称,不能为空").exception(settlementInfo.getModelObjName());
                // The latitude comes from the request, not from the entry, so under BY_TYPE every
                // settlement entry needs a non-empty categoryTrees list.
                if (FscConstants.MerchantExceptionLatitude.BY_TYPE.equals(reqBo.getExceptionUserLatitude())) {
                    // 按商品类型时,商品类型集合不能为空
                    if(CollectionUtils.isEmpty(settlementInfo.getCategoryTrees())){
                        throw new FscBusinessException("191000", "商品类型集合,不能为空");
                    }
                }
            }
        }
    }
}
