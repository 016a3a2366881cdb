/*
 * Handles a POST request that switches an order's payment mode between pre-store and credit
 * period. It validates the request and resolves the buyer's org id from the account table by org
 * code. It derives the before and after pay types from changeType and rejects the order if a
 * matching pay log already exists. validMerchat then picks the before and after merchants and
 * stores them on the request. The request is copied into the business request, the business
 * service is called, and its reply is returned with the after merchant and the advance pay type
 * added.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComPayLogBo;
import com.zenronix.fsc.bo.FscMerchantBO;
import com.zenronix.fsc.common.ability.api.FscPayConfChangeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayConfChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayConfChangeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayConfChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayConfChangeBusiServiceReqBo;
import com.zenronix.fsc.common.busi.bo.FscPayConfChangeBusiServiceRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayLogPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款配置变更
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfChangeAbilityService")
public class FscPayConfChangeAbilityServiceImpl implements FscPayConfChangeAbilityService {


    @Autowired
    private FscPayConfChangeBusiService fscPayConfChangeBusiService;

    /**
     * Falls back to 1000000074 when the property is not set; validMerchat uses it as the org id of
     * the top-level merchant query.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * 校验，查询，构建业务对象，调用业务服务
     */
    @Override
    @PostMapping("dealPayConfChange")
    public FscPayConfChangeAbilityRspBO dealPayConfChange(@RequestBody FscPayConfChangeAbilityReqBO reqBO) {
        FscPayConfChangeAbilityRspBO rspBO = new FscPayConfChangeAbilityRspBO();
        //校验
        valid(reqBO);

        //付款方需获取买受人ID
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgCode(reqBO.getOrgCodeWeb());
        // getModelBy matches on the one field set, orgCode, and returns null when no account has
        // that code, which is rejected below.
        fscAccountPO = fscAccountMapper.getModelBy(fscAccountPO);
        if (fscAccountPO == null) {
            throw new FscBusinessException("191000", "查询买受人账户为空!");
        }
        // The buyer's org id is needed below as the pay log filter and as the payObjId of the
        // child merchant query.
        reqBO.setOrgIdWeb(fscAccountPO.getOrgId());
        //变更类型为预存变账期，则变更前为预存，否则为账期
        Integer beforePayType = FscConstants.PayConfChangeType.TO_CREDIT.equals(reqBO.getChangeType()) ?
                FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE : FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD;
        //变更类型为账期变预存，则变更后为预存，否则为账期
        Integer afterPayType = FscConstants.PayConfChangeType.TO_ADVANCE.equals(reqBO.getChangeType()) ?
                FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE : FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD;
        //已存在对应付款记录则视为已完成变更
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setBusiOrderNo(reqBO.getOrderCode());
        fscPayLogPO.setOrgId(reqBO.getOrgIdWeb());
        // A pay log is matched on order code, buyer org id and category. A change to pre-store
        // looks for an ADVANCE_FREEZE log, and any other change looks for an ORDER_PAY log.
        if (FscConstants.PayConfChangeType.TO_ADVANCE.equals(reqBO.getChangeType())) {
            fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_FREEZE);
        } else {
            fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
        }
        // If such a log exists, the request is rejected before any merchant lookup or business
        // call, so a repeated request does not redo the change.
        fscPayLogPO = fscPayLogMapper.getModelBy(fscPayLogPO);
        if (fscPayLogPO != null) {
            throw new FscBusinessException("191000", "订单已完成变更!");
        }

        //校验商户
        validMerchat(reqBO, beforePayType, afterPayType);

        // The fastjson round trip copies properties by name, including the orgIdWeb and merchants
        // set above; fields with no match in the target type are dropped.
        FscPayConfChangeBusiServiceReqBo busiServiceReqBo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscPayConfChangeBusiServiceReqBo.class);

        FscPayConfChangeBusiServiceRspBo busiServiceRspBo = fscPayConfChangeBusiService.dealPayConfChange(busiServiceReqBo);

        rspBO = JSON.parseObject(JSONObject.toJSONString(busiServiceRspBo), FscPayConfChangeAbilityRspBO.class);
        // validMerchat throws when afterMerchant is null, so the response always carries a
        // merchant here.
        rspBO.setFscMerchantBO(reqBO.getAfterMerchant());

        FscComPayLogBo fscComPayLogBo = new FscComPayLogBo();
        // Only advancePayType from the business reply is carried into the pay log BO.
        fscComPayLogBo.setAdvancePayType(busiServiceRspBo.getAdvancePayType());
        rspBO.setFscComPayLogBo(fscComPayLogBo);
        return rspBO;
    }

    /**
     * Checks run in order and the first failure throws: code 198888 for a null body and 191000 for
     * everything else. As a side effect it also sets orgIdWeb on the request from the buyer
     * account.
     */
    private void valid(FscPayConfChangeAbilityReqBO reqBO) {

        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("191000", "入参订单id[orderId]不能为空!");
        }
        if (reqBO.getChangeType() == null) {
            throw new FscBusinessException("191000", "入参变更类型[changeType]不能为空!");
        }
        if (!FscConstants.PayConfChangeType.TO_ADVANCE.equals(reqBO.getChangeType()) &&
                !FscConstants.PayConfChangeType.TO_CREDIT.equals(reqBO.getChangeType())) {
            throw new FscBusinessException("191000", "入参变更类型[changeType]不符合规范，只允许1（账期变预存）或者2（预存变账期）!");
        }
        if (reqBO.getOrderType() == null) {
            throw new FscBusinessException("191000", "入参订单类型[orderType]不能为空!");
        }
        //只有电子超市订单才能变更
        if(reqBO.getOrderType()!=0){
            // Only orderType 0 passes; any other value is rejected here.
            throw new FscBusinessException("191000", "只有电子超市订单才能变更付款方式");
        }
        if (reqBO.getOrgCodeWeb() == null) {
            throw new FscBusinessException("191000", "入参买受人编号[orgCodeWeb]不能为空!");
        }
        //付款方需获取买受人ID
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgCode(reqBO.getOrgCodeWeb());
        fscAccountPO = fscAccountMapper.getModelBy(fscAccountPO);
        if (fscAccountPO == null) {
            throw new FscBusinessException("191000", "查询买受人账户为空");
        }
        reqBO.setOrgIdWeb(fscAccountPO.getOrgId());
    }

    /**
     * 校验商户
     * <p>
     * 查询出两种商户，看哪种符合条件，都不符合变更后的付款方式则抛错
     */
    private void validMerchat(FscPayConfChangeAbilityReqBO reqBO, Integer beforePayType, Integer afterPayType) {
        // The first query finds the top-level merchant: not deleted, pay scene range matching "1",
        // not flagged as an exception, enabled, and owned by operationOrgId.
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setPayBusiSceneRangeLike("1");
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setEnable(1);
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        if (fscMerchantPo != null) {
            // The top-level merchant is the default before merchant. It also becomes the after
            // merchant when its payType already equals afterPayType.
            reqBO.setBeforeMerchant(JSON.parseObject(JSONObject.toJSONString(fscMerchantPo), FscMerchantBO.class));
            if (afterPayType.equals(fscMerchantPo.getPayType())) {
                //若查询出来的情况符合变更后的商户
                reqBO.setAfterMerchant(JSON.parseObject(JSONObject.toJSONString(fscMerchantPo), FscMerchantBO.class));
            }
            // The second query looks for a child of that merchant bound to this buyer by payObjId
            // and flagged as an exception. When found, it overrides the after merchant if its
            // payType equals afterPayType, or else the before merchant if its payType equals
            // beforePayType. Example with TO_ADVANCE: top-level is period and child is pre-store,
            // so before is the top-level merchant and after is the child. If both were period,
            // after stays unset and the request fails.
            FscMerchantPO merchantElectricity = new FscMerchantPO();
            merchantElectricity.setPayBusiSceneRangeLike("1");
            merchantElectricity.setParentId(fscMerchantPo.getMerchantId());
            merchantElectricity.setDelFlag(FscConstants.DicDelFlag.NO);
            merchantElectricity.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            //使用买受人id查询
            merchantElectricity.setPayObjId(reqBO.getOrgIdWeb());
            merchantElectricity.setEnable(1);
            merchantElectricity = fscMerchantMapper.getModelBy(merchantElectricity);
            if (merchantElectricity != null) {
                if (afterPayType.equals(merchantElectricity.getPayType())) {
                    //若查询出来的情况符合变更后的商户
                    reqBO.setAfterMerchant(JSON.parseObject(JSONObject.toJSONString(merchantElectricity), FscMerchantBO.class));
                } else if (beforePayType.equals(merchantElectricity.getPayType())) {
                    reqBO.setBeforeMerchant(JSON.parseObject(JSONObject.toJSONString(merchantElectricity), FscMerchantBO.class));
                }
            }
            // Reached when no merchant found above has afterPayType as its pay type.
            if (reqBO.getAfterMerchant() == null) {
                throw new FscBusinessException("191000", "商户未配置变更后的付款方式!");
            }

        } else {
            // With no top-level merchant, neither query runs and nothing is set on the request.
            throw new FscBusinessException("191000", "查询商户配置为空!");
        }
    }
}
