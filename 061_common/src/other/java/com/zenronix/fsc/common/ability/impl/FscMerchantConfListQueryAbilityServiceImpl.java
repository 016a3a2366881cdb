/*
 * Assembles the payment configuration of a supplier's merchant for one buyer, who is identified by
 * purchasing org or by user identity. queryConfList finds the active merchant record and attaches
 * its payee account and pay channels. It then lets exception records, which are children of that
 * merchant, override the payment terms and channels and supply category restrictions.
 * queryPayChannel writes into the list already set on the response, so a later call for an
 * exception record replaces earlier channels in place. getDicMap turns pay-type codes into
 * dictionary titles, and validateArgs gates the whole flow.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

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
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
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
import com.zenronix.umc.supplier.ability.api.UmcSupSignContractAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityService")
public class FscMerchantConfListQueryAbilityServiceImpl implements FscMerchantConfListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantConfListQueryAbilityServiceImpl.class);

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
    private FscLegalCompanyMapper fscLegalCompanyMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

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
     * The response starts as failure 191127 and switches to success only after the scene check.
     * Later failures reset the code but keep the merchant fields already copied in. The request's
     * tenant id is replaced by the configured one before any query.
     */
    @Override
    @PostMapping("queryConfList")
    public FscMerchantConfListQueryAbilityRspBO queryConfList(@RequestBody FscMerchantConfListQueryAbilityReqBO reqBO) {
        // 默认初始化返回值
        FscMerchantConfListQueryAbilityRspBO retBo = FscRspUtil.getRspBo("191127", "失败", FscMerchantConfListQueryAbilityRspBO.class);
        // 校验请求参数
        String validateStr = validateArgs(reqBO);
        // validateArgs returns null on success, so any non-empty message ends the call with that
        // message as the description.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespDesc(validateStr);
            return retBo;
        }
        //重置tenantId
        reqBO.setSysTenantId(crcSysTenantId);
        // 构建查询主体信息
        FscMerchantPO queryPo = new FscMerchantPO();
        // Only a non-deleted, valid merchant not marked as an exception record matches; exception
        // records are fetched later by parent id.
        queryPo.setOrgId(reqBO.getSupOrgId());
        queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        queryPo.setStatus(FscConstants.MerchantStatus.VALID);
        queryPo.setSysTenantId(reqBO.getSysTenantId());
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryPo);
        if (null == merchantPo) {
            log.error("根据入参：[{}]，未查询到有效的商户信息", JSON.toJSONString(reqBO));
            retBo.setRespDesc("未查询到有效的商户信息");
            return retBo;
        }



        // 判断业务场景是否一致，商户场景为"0"时不校验
        if (!StringUtils.isEmpty(reqBO.getPayBusiSceneRange()) && !"0".equals(merchantPo.getPayBusiSceneRange()) && !merchantPo.getPayBusiSceneRange().equals(reqBO.getPayBusiSceneRange())) {
            // Reached when the request names a scene, the merchant's scene is not the unchecked
            // value "0", and the two differ. For example, request "1" against merchant "2" fails,
            // while merchant "0" accepts any request scene.
            log.error("根据入参：[{}]，查询到商户业务场景不匹配", JSON.toJSONString(reqBO));
            retBo.setRespDesc("商户业务场景不匹配");
            return retBo;
        }
        // Copies by matching property names, filling the response's payment terms from the base
        // merchant; exception records may overwrite them below.
        BeanUtils.copyProperties(merchantPo, retBo);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // 构建收款方信息
        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        payeePo.setMerchantId(merchantPo.getMerchantId());
        payeePo.setSysTenantId(reqBO.getSysTenantId());
        // The first payee lookup uses account type "2" when enabledPingAnAccount is true and "1"
        // otherwise; type "3" is the fallback when that finds nothing.
        if (enabledPingAnAccount) {
            payeePo.setAccountNoType("2");
        } else {
            payeePo.setAccountNoType("1");
        }
        payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
        if (null == payeePo) {
            payeePo = new FscMerchantPayeePO();
            payeePo.setMerchantId(merchantPo.getMerchantId());
            payeePo.setAccountNoType("3");
            payeePo.setSysTenantId(reqBO.getSysTenantId());
            payeePo = fscMerchantPayeeMapper.getModelBy(payeePo);
            if (null == payeePo) {
                log.error("未查询到商户：{}，的收款账户信息", merchantPo.getMerchantId());
                // Having no payee under either type ends the call with failure, though the
                // merchant fields remain in the response.
                retBo.setRespCode("191127");
                retBo.setRespDesc("未查询到机构：" + reqBO.getSupOrgId() + "，的收款账户信息");
                return retBo;
            }
        }
        FscMerchantPayeeDataBO payeeInfo = new FscMerchantPayeeDataBO();
        BeanUtils.copyProperties(payeePo, payeeInfo);
        // The label comes from the MERCHANT_PAY_TYPE dictionary; a code with no entry gets a null
        // label.
        if (null != merchantPo.getPayType()) {
            payeeInfo.setPayType(merchantPo.getPayType().toString());
            payeeInfo.setPayTypeStr(getDicMap(reqBO.getSysTenantId()).get(merchantPo.getPayType().toString()));
        }
        retBo.setPayeeInfo(payeeInfo);
        // 商户支付渠道配置
        List<FscMerchantChannelDataBO> payChannels = new ArrayList<>();
        // The list is attached before it is filled because queryPayChannel mutates this same
        // instance.
        retBo.setPayChannels(payChannels);
        queryPayChannel(merchantPo.getMerchantId(), payChannels,reqBO.getSysTenantId());
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getPayAllowExceptionFlag())) {
            /**如果存在支付异常数据则优先使用*/
            queryPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            // queryPo is reused, so the org, delete-flag and tenant filters from the first lookup
            // still apply. Only status, parent and exception flag change, plus the buyer key.
            queryPo.setParentId(merchantPo.getMerchantId());
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            if (null != reqBO.getPurOrgId()) {
                queryPo.setPayObjId(reqBO.getPurOrgId());
            } else {
                // validateArgs guarantees userIdentity is non-empty when purOrgId is null; a
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                queryPo.setPayUserIdentity(Integer.valueOf(reqBO.getUserIdentity()));
            }
            FscMerchantPO payException = fscMerchantMapper.getModelBy(queryPo);
            // When a payment exception exists, its terms overwrite the base merchant's field by
            // field. Its channels replace the base ones only if it has channel rows of its own.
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
                if (null != payException.getPayType()) {
                    payeeInfo.setPayType(payException.getPayType().toString());
                    payeeInfo.setPayTypeStr(getDicMap(reqBO.getSysTenantId()).get(payException.getPayType().toString()));
                }
                queryPayChannel(payException.getMerchantId(), payChannels,reqBO.getSysTenantId());
            }
        }
        // Checked after the overrides, so it sees the final rule. Under the business-node rule,
        // payAccountDay becomes payNodeAccountDays; for example, node days of 30 replace an
        // account day of 60.
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(retBo.getPayRule())) {
            // 按业务节点付款时，账期取节点账期
            retBo.setPayAccountDay(retBo.getPayNodeAccountDays());
        }
        // This model exception lookup is independent of the payment one and only fills
        // extSkuCategoryIds.
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getModelAllowExceptionFlag())) {
            FscMerchantPO queryModelPo = new FscMerchantPO();
            queryModelPo.setOrgId(reqBO.getSupOrgId());
            queryModelPo.setParentId(merchantPo.getMerchantId());
            queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            // The first try matches the buying org as modelObjId; purOrgId may be null here when
            // only userIdentity was sent.
            queryModelPo.setModelObjId(reqBO.getPurOrgId());
            queryModelPo.setSysTenantId(reqBO.getSysTenantId());
            FscMerchantPO fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
            // Falls back to user identity, mapping the request code to the stored one: 1 to 3, 2
            // to 2, 4 to 0, and 3 to 1. Any other code leaves modelUserIdentity unset, so the
            // retry filters only by org, parent, status, delete flag, exception flag and tenant.
            if (null == fscMerchantPO && !StringUtils.isEmpty(reqBO.getUserIdentity())) {
                queryModelPo.setModelObjId(null);
                if (!StringUtils.isEmpty(reqBO.getUserIdentity()) && reqBO.getUserIdentity().equals("1")) {
                    queryModelPo.setModelUserIdentity(3);
                } else if (!StringUtils.isEmpty(reqBO.getUserIdentity()) && reqBO.getUserIdentity().equals("2")) {
                    queryModelPo.setModelUserIdentity(2);
                } else if (!StringUtils.isEmpty(reqBO.getUserIdentity()) && reqBO.getUserIdentity().equals("4")) {
                    queryModelPo.setModelUserIdentity(0);
                } else if (!StringUtils.isEmpty(reqBO.getUserIdentity()) && reqBO.getUserIdentity().equals("3")) {
                    queryModelPo.setModelUserIdentity(1);
                }
                fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
            }
            if (null != fscMerchantPO) {
                // For a contract-scoped model, categories come from the signed contract's sales
                // category list, with page number and page size both passed as -1.
                if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(fscMerchantPO.getModelSceneRange())) {
                    UmcSupSalesCategoryListAbilityReqBO umcSupSalesCategoryListAbilityReqBO = new UmcSupSalesCategoryListAbilityReqBO();
                    umcSupSalesCategoryListAbilityReqBO.setSignContractId(fscMerchantPO.getModelContractId());
                    umcSupSalesCategoryListAbilityReqBO.setPageNo(-1);
                    umcSupSalesCategoryListAbilityReqBO.setPageSize(-1);
                    UmcSupSalesCategoryListAbilityRspBO signContractApplyDetail = umcSupSignContractAbilityService.getSalesCategoryList(umcSupSalesCategoryListAbilityReqBO);
                    // A reply other than "0000" ends the call with failure 191127 and the remote
                    // description.
                    if (!"0000".equals(signContractApplyDetail.getRespCode())) {
                        retBo.setRespCode("191127");
                        retBo.setRespDesc(signContractApplyDetail.getRespDesc());
                        return retBo;
                    }
                    if (!CollectionUtils.isEmpty(signContractApplyDetail.getRows())) {
                        // Item category ids are converted to strings with hutool Convert and
                        // de-duplicated, keeping first-seen order.
                        List<String> itemCatIds = signContractApplyDetail.getRows().stream().map(applyBo -> Convert.toStr(applyBo.getItemCatId())).distinct().collect(Collectors.toList());
                        retBo.setExtSkuCategoryIds(itemCatIds);
                    }
                } else {
                    // Otherwise the categories are the tree paths of the SKU categories stored for
                    // the model record, also de-duplicated.
                    FscSkuCategoryPO fscSkuCategoryPO=new FscSkuCategoryPO();
                    fscSkuCategoryPO.setMerchantId(fscMerchantPO.getMerchantId());
                    fscSkuCategoryPO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscSkuCategoryPO> skuCategoryList = fscSkuCategoryMapper.getList(fscSkuCategoryPO);
                    if (!CollectionUtils.isEmpty(skuCategoryList)){
                        List<String> itemCatIds = skuCategoryList.stream().map(FscSkuCategoryPO::getCategoryTreePath).distinct().collect(Collectors.toList());
                        retBo.setExtSkuCategoryIds(itemCatIds);
                    }
                }
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("商户支付配置查询完成，出参：{}", JSON.toJSONString(retBo));
        }
        // 预付方式下清空账期、节点及授信相关配置
        if (!FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(retBo.getPayType()) && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP.equals(retBo.getPayType())) {
            // Runs last, so the prepay type clears the period, node, credit and break-scale fields
            // even when an exception record supplied them.
            retBo.setPayNodeRule(null);
            retBo.setPayNodeAccountDays(null);
            retBo.setPayAccountDay(null);
            retBo.setPayAccountDayRule(null);
            retBo.setPayCreditAmount(null);
            retBo.setPayBreakScale(null);
        }
        return retBo;
    }

    /**
     * Loads one merchant's channel rows and, if any exist, rebuilds payChannels in place with
     * labelled channels and methods. With no rows the list is left untouched, so the base
     * merchant's channels survive when an exception record has none.
     */
    private void queryPayChannel(Long merchantId, List<FscMerchantChannelDataBO> payChannels,Long sysTenantId) {
        FscMerchantPayeeChannelPO qryPo = new FscMerchantPayeeChannelPO();
        qryPo.setMerchantId(merchantId);
        qryPo.setSysTenantId(sysTenantId);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getList(qryPo);
        if (CollectionUtils.isEmpty(channelPos)) {
            return;
        }
        // The list is cleared before translation, so a translation reply other than "0000" leaves
        // it empty rather than holding the earlier channels.
        payChannels.clear();
        // 转换支付渠道
        List<Long> paymentInsId = channelPos.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
        // The ids sent here come from parsing each channel code as a Long, so a non-numeric code
        // throws NumberFormatException before the remote call.
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        transReqBo.setPaymentInsId(paymentInsId);
        transReqBo.setSysTenantId(sysTenantId);
        FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
        if (!"0000".equals(transRetBo.getRespCode())) {
            return;
        }
        Map<String, String> payInsMap = transRetBo.getPayInsMap();
        Map<String, String> payMethodMap = transRetBo.getPayMethodMap();
        // Channel labels are looked up by the original string code; a code missing from the map
        // gets a null label.
        for (FscMerchantPayeeChannelPO channelPo : channelPos) {
            FscMerchantChannelDataBO dataBO = new FscMerchantChannelDataBO();
            dataBO.setPayChannel(channelPo.getPayChannel());
            dataBO.setPayChannelStr(payInsMap.get(channelPo.getPayChannel()));
            List<FscMerchantPayMethodDataBO> payMethodDataBOList = new ArrayList<>();
            // Pay methods are stored comma-separated: "A,B" yields two method entries, each
            // labelled from payMethodMap.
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

    // 校验入参
    private String validateArgs(FscMerchantConfListQueryAbilityReqBO reqBO) {
        // Returns the first failing rule's message, or null when all pass; Spring's
        // StringUtils.isEmpty treats both null and "" as empty.
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        if (null == reqBO.getSupOrgId()) {
            return "供应商ID[supOrgId]不能为空";
        }
        if (null == reqBO.getPurOrgId() && StringUtils.isEmpty(reqBO.getUserIdentity())) {
            return "采购单位ID[purOrgId]和平台用户身份[userIdentity]不能同时为空";
        }
        return null;
    }

    /**
     * Queried fresh on every call; queryConfList calls it twice in one request when an exception
     * record carries a pay type.
     */
    private Map<String, String> getDicMap(Long sysTenantId) {
        Map<String, String> map = new HashMap<>(16);
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setPCode("MERCHANT_PAY_TYPE");
        queryPo.setSysTenantId(sysTenantId);
        List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
        // Collectors.toMap throws when two entries share a code or a title is null, so the
        // dictionary must keep codes unique and titles present. The presized map above is replaced
        // by this result.
        map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
        return map;
    }
}
