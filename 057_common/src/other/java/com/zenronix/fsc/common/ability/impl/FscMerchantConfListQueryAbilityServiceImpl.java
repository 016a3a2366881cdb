/*
 * Answers a POST request with a supplier's merchant settlement configuration. It validates the
 * request, loads the matching merchant row and copies its fields into the response. It then adds
 * the payee account, the pay type label, payment channels, an optional payment exception override
 * and per-category settlement modes taken from an optional model exception row. Finally it clears
 * the period fields that do not apply to the resulting pay type. The response starts as failure
 * code 191127 and switches to 0000 only after the merchant checks pass; a missing payee row
 * switches it back.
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
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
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

/**
 * 商户结算配置查询
 *
 */
@RestController
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityService"})
public class FscMerchantConfListQueryAbilityServiceImpl implements FscMerchantConfListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantConfListQueryAbilityServiceImpl.class);
    // Serves both the main merchant lookup and the exception-row lookups, which are child rows
    // whose parentId is the main merchant's id.
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    // Called only by queryPayChannelOld, to turn stored channel ids into display names.
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @PostMapping({"queryConfList"})
    public FscMerchantConfListQueryAbilityRspBO queryConfList(@RequestBody FscMerchantConfListQueryAbilityReqBO reqBO) {
        // Prebuilt as a failure, so each early return only has to replace respDesc while the code
        // stays 191127.
        FscMerchantConfListQueryAbilityRspBO retBo = FscRspUtil.getRspBo("191127","失败", FscMerchantConfListQueryAbilityRspBO.class);

        //参数校验，商户主表获取
        String validateStr = this.validateArgs(reqBO);
        // validateArgs returns null when the request passes; StringUtils.isEmpty treats null as
        // empty, so only a real message stops the call.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespDesc(validateStr);
            return retBo;
        }
        // This query object is reused for the payment exception lookup below, so the org id and
        // delete flag set here also filter that second query.
        FscMerchantPO queryPo = new FscMerchantPO();
        queryPo.setOrgId(reqBO.getSupOrgId());
        queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        queryPo.setStatus(FscConstants.MerchantStatus.VALID);
        // getModelBy yields a single row or null; null ends the call with the failure response.
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryPo);
        if (null == merchantPo) {
            log.error("根据入参：[{}]，未查询到有效的商户信息", JSON.toJSONString(reqBO));
            retBo.setRespDesc("未查询到有效的商户信息");
            return retBo;
        }
        // The scene check is skipped when the request gives no scene, and a merchant scene of "0"
        // accepts any scene. For example, request "1" against merchant "2" fails, while request
        // "1" against merchant "0" passes.
        if(!StringUtils.isEmpty(reqBO.getPayBusiSceneRange()) &&  !"0".equals(merchantPo.getPayBusiSceneRange())
                && !merchantPo.getPayBusiSceneRange().equals(reqBO.getPayBusiSceneRange())){
            log.error("根据入参：[{}]，查询到商户业务场景不匹配", JSON.toJSONString(reqBO));
            retBo.setRespDesc("商户业务场景不匹配");
            return retBo;
        }
        // Copies the merchant's same-named properties into the response; the setters below
        // overwrite some of them with exception or reset values.
        BeanUtils.copyProperties(merchantPo,retBo);

        // Success is set before the payee lookup, so that branch must restore the failure code
        // itself if it finds nothing.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        //1.查询收款账户信息
        FscMerchantPayeeDataBO payeeInfo = new FscMerchantPayeeDataBO();

        //目前只有单位类型和机构主体支持收款账户配置
        if (FscConstants.MerchantCategory.OPE.equals(merchantPo.getMerchantCategory())) {
            // Only OPE-category merchants look up a payee row; other categories return an empty
            // payeeInfo that carries at most the pay type.
            FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
            payeePo.setMerchantId(merchantPo.getMerchantId());
            payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
            if(null == payeePo){
                log.error("未查询到商户：{}，的收款账户信息", merchantPo.getMerchantId());
                // Needed because respCode was already set to 0000 above.
                retBo.setRespCode("191127");
                retBo.setRespDesc("未查询到机构："+reqBO.getSupOrgId()+"，的收款账户信息");
                return retBo;
            }
            BeanUtils.copyProperties(payeePo,payeeInfo);
        }
        //补全付款方式及其名称
        if(null != merchantPo.getPayType()) {
            // The label comes from the MERCHANT_PAY_TYPE dictionary; a code missing from the
            // dictionary leaves the label null.
            payeeInfo.setPayType(merchantPo.getPayType().toString());
            payeeInfo.setPayTypeStr(getDicMap().get(merchantPo.getPayType().toString()));
        }

        // The response holds this same object, so the exception branch can update its pay type
        // later and the change still reaches the caller.
        retBo.setPayeeInfo(payeeInfo);

        // The list is attached to the response first and filled in place, because queryPayChannel
        // appends to the list it is given.
        List<FscMerchantChannelDataBO> payChannels = new ArrayList<>();
        retBo.setPayChannels(payChannels);
        queryPayChannel(merchantPo.getMerchantId(),payChannels);

        //商户允许付款例外配置时，查询例外的付款配置
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getPayAllowExceptionFlag()) && reqBO.getUserIdentity() != null) {
            // Turns the first query into a payment exception lookup: a draft, exception-flagged
            // child of the main merchant, still scoped to the same org and delete flag.
            queryPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryPo.setParentId(merchantPo.getMerchantId());
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            // The purchaser org takes precedence over the user identity. The identity is parsed
            // with Integer.valueOf, so a non-numeric value throws NumberFormatException.
            if (null != reqBO.getPurOrgId()) {
                queryPo.setPayObjId(reqBO.getPurOrgId());
            } else {
                queryPo.setPayUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
            }
            FscMerchantPO payException = fscMerchantMapper.getModelBy(queryPo);
            // Only these payment fields are overridden; any other field keeps the value copied
            // from the main merchant.
            if (null != payException) {
                retBo.setPayType(payException.getPayType());
                retBo.setPayBusiSceneRange(payException.getPayBusiSceneRange());
                retBo.setPayRule(payException.getPayRule());
                retBo.setPayCreditAmount(payException.getPayCreditAmount());

                retBo.setPayBreakScale(payException.getPayBreakScale());

                retBo.setPayAccountDay(payException.getPayAccountDay());
                retBo.setPayAccountDayRule(payException.getPayAccountDayRule());
                retBo.setPayNodeAccountDays(payException.getPayNodeAccountDays());
                retBo.setPayNodeRule(payException.getPayNodeRule());
                if(null != payException.getPayType()) {
                    payeeInfo.setPayType(payException.getPayType().toString());
                    payeeInfo.setPayTypeStr(getDicMap().get(payException.getPayType().toString()));
                }
                // Appends the exception's channels to the same list that already holds the main
                // merchant's entries.
                queryPayChannel(payException.getMerchantId(),payChannels);
            }
        }
        //2.查询品类结算配置
        retBo.setCategoryModelSettleMap(new HashMap<>());
        // A fresh query object keeps the payment-exception filters out of the model exception
        // lookup.
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getModelAllowExceptionFlag())) {
            FscMerchantPO queryModelPo = new FscMerchantPO();
            queryModelPo.setOrgId(reqBO.getSupOrgId());
            queryModelPo.setParentId(merchantPo.getMerchantId());
            queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            if(!StringUtils.isEmpty(reqBO.getContractNo())){
                queryModelPo.setModelContractNo(reqBO.getContractNo());
            }
            // First attempt: an exception configured by org, matched on the purchaser org or,
            // failing that, on the parsed user identity. validateArgs guarantees that one of the
            // two is present.
            queryModelPo.setExceptionUserLatitude(FscConstants.MerchantExceptionLatitude.BY_ORG);
            if (null != reqBO.getPurOrgId()) {
                queryModelPo.setModelObjId(reqBO.getPurOrgId());
            } else {
                queryModelPo.setModelUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
            }
            FscMerchantPO merchantExceptionPo = fscMerchantMapper.getModelBy(queryModelPo);
            //根据用户身份和采购组织未匹配到按机构或者协议配置的异常结算，取按照应用类型 的异常数据
            if(merchantExceptionPo == null){
                // Fallback to an exception configured by type. It clears the identity and uses
                // object id 0, but keeps the contract-number filter if one was given.
                queryModelPo.setModelUserIdentity(null);
                queryModelPo.setExceptionUserLatitude(FscConstants.MerchantExceptionLatitude.BY_TYPE);
                queryModelPo.setModelObjId(0L);
                merchantExceptionPo = fscMerchantMapper.getModelBy(queryModelPo);
            }
            if (null != merchantExceptionPo) {
                // These model fields come from the exception row even when no categoryIds were
                // sent, in which case the category map stays empty.
                retBo.setModelSceneRange(merchantExceptionPo.getModelSceneRange());
                retBo.setModelContractNo(merchantExceptionPo.getModelContractNo());
                retBo.setModelContractId(merchantExceptionPo.getModelContractId());
                retBo.setModelUserIdentity(merchantExceptionPo.getModelUserIdentity());
                retBo.setModelSettle(merchantExceptionPo.getModelSettle());
                //查询配置的异常结算，每个品类的结算方式
                if(!CollectionUtils.isEmpty(reqBO.getCategoryIds())){
                    //查询配置的一级品类
                    List<String> categoryTreePathList = new ArrayList<>();
                    // For the category scene, it loads the exception's category rows whose tree
                    // path is among the requested ids. The contract scene adds no paths, so every
                    // requested category falls back to the merchant's own settle mode.
                    if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantExceptionPo.getModelSceneRange())) {
                        FscSkuCategoryPO fscSkuCategoryQry = new FscSkuCategoryPO();
                        fscSkuCategoryQry.setMerchantId(merchantExceptionPo.getMerchantId());
                        fscSkuCategoryQry.setCategoryTreePathList(reqBO.getCategoryIds());
                        List<FscSkuCategoryPO> fscSkuCategoryPos = fscSkuCategoryMapper.getList(fscSkuCategoryQry);
                        if(!CollectionUtils.isEmpty(fscSkuCategoryPos)){
                            // Collecting into a set first drops duplicate tree paths before they
                            // go into the list.
                            categoryTreePathList.addAll(fscSkuCategoryPos.stream().map(FscSkuCategoryPO::getCategoryTreePath).collect(Collectors.toSet()));
                        }
                    } else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantExceptionPo.getModelSceneRange())) {
                    }
                    //配置了异常结算的品类取异常结算方式，其余取商户结算方式
                    for(String categoryId : reqBO.getCategoryIds()){
                        // Example: the request sends categories [A, B] and the exception covers
                        // only A, so A maps to the exception's settle mode and B to the main
                        // merchant's. A repeated id just overwrites the same map key.
                        if(categoryTreePathList.contains(categoryId)){
                            retBo.getCategoryModelSettleMap().put(categoryId,merchantExceptionPo.getModelSettle());
                        }else{
                            retBo.getCategoryModelSettleMap().put(categoryId,merchantPo.getModelSettle());
                        }
                    }
                }
            }
        }

        // The guard skips JSON serialization when debug is off; the logged output reflects the
        // values before the pay-rule reset below.
        if(log.isDebugEnabled()){
            log.debug("商户支付配置查询完成，出参：{}", JSON.toJSONString(retBo));
        }
        //账期节点重置
        if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType())){
            // For period payment, the business-node rule drops the fixed account-day fields and
            // the specify rule drops the node fields, so the caller only sees the fields that
            // apply to the rule in force.
            if(FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_BUSINESS_NODE.equals(retBo.getPayRule())){
                retBo.setPayAccountDay(null);
                retBo.setPayAccountDayRule(null);
            }
            if(FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(retBo.getPayRule())){
                retBo.setPayNodeRule(null);
                retBo.setPayNodeAccountDays(null);
            }
        }else if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP.equals(retBo.getPayType())){
            // Prepayment uses none of the period, credit or break-scale fields, so all of them are
            // cleared.
            retBo.setPayNodeRule(null);
            retBo.setPayNodeAccountDays(null);
            retBo.setPayAccountDay(null);
            retBo.setPayAccountDayRule(null);
            retBo.setPayCreditAmount(null);
            retBo.setPayBreakScale(null);
        }

        return retBo;
    }

    //线下支付无需后台配置
    private void queryPayChannel(Long merchantId, List<FscMerchantChannelDataBO> payChannels) {
        // Builds one offline channel (channel "3", method "30") entirely from fixed values and
        // appends it; no stored configuration is read.
        FscMerchantChannelDataBO dataBo=new FscMerchantChannelDataBO();
        dataBo.setPayChannel("3");
        dataBo.setPayChannelStr("线下支付");
        List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
        FscMerchantPayMethodDataBO methodBo=new FscMerchantPayMethodDataBO();
        methodBo.setPayMethod("30");
        methodBo.setPayMethodStr("线下支付");
        payMethodDataBOList.add(methodBo);
        dataBo.setPayMethods(payMethodDataBOList);
        payChannels.add(dataBo);
    }

    //老逻辑不用，直接写死查询类型
    @Deprecated
    private void queryPayChannelOld(Long merchantId, List<FscMerchantChannelDataBO> payChannels) {
        // Reads the merchant's stored channel rows; when there are none, it returns with the
        // caller's list untouched.
        FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
        qryPo.setMerchantId(merchantId);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
        if(CollectionUtils.isEmpty(channelPos)){
            return ;
        }

        // Clearing here makes these results replace, rather than extend, whatever the list already
        // held.
        payChannels.clear();
        //多个支付方式，入参逗号隔开
        List<Long> paymentInsId = channelPos.stream().map(item->Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        // On any response code other than 0000 the list stays cleared and empty.
        if("0000".equals(transRetBo.getRespCode())){
            Map<String, String> payInsMap = transRetBo.getPayInsMap();
            Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
            for(FscMerchantPayeeChannelPO channelPo : channelPos){
                FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
                dataBO.setPayChannel(channelPo.getPayChannel());
                dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));
                List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
                // The stored methods are comma-separated; "10,20" yields two method entries, each
                // named from payMethodMap, or null if the map has no name for it.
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


    // Returns the first failing rule's message or null; queryConfList treats any non-empty result
    // as a rejection.
    private String validateArgs(FscMerchantConfListQueryAbilityReqBO reqBO) {
        if(null == reqBO){
            return "入参对象不能为空";
        }
        if (null == reqBO.getSupOrgId()) {
            return "供应商ID[supOrgId]不能为空";
        }

        // At least one way of identifying the buyer is needed, because the exception lookups match
        // on one of them.
        if (null == reqBO.getPurOrgId() && StringUtils.isEmpty(reqBO.getUserIdentity())) {
            return "采购单位ID[purOrgId]和平台用户身份[userIdentity]不能同时为空";
        }
        return null;
    }

    // Builds a code-to-title map for the FSC MERCHANT_PAY_TYPE dictionary, querying again on every
    // call.
    private Map<String,String> getDicMap(){
        Map<String,String> map = new HashMap<>(16);
        FscDicDictionaryPO queryPo=new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setPCode("MERCHANT_PAY_TYPE");
        List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
        // Collectors.toMap throws IllegalStateException on a duplicate code and
        // NullPointerException on a null title, so the dictionary rows must have unique codes and
        // non-null titles.
        map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
        return map;
    }
}
