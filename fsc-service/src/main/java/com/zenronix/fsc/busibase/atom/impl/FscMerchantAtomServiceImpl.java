/*
 * Reads, checks and updates merchant records, and pages through merchants while turning their
 * stored codes into display text. queryPage runs in a fixed order. For exception queries it first
 * validates the parent merchant. It then sets up paging, loads every dictionary once, runs the
 * paged mapper query and translates each row. Last, it appends commodity-type names and, for
 * payment exception queries only, payment channel and method names. Results and failures are
 * reported through respCode and respDesc on the response object, not by exceptions.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscMerchantBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomRspBo;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomRspBo;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCommodityTypeQueryService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscConstants.MerchantAllowException;
import com.zenronix.fsc.constants.FscConstants.MerchantExceptionType;
import com.zenronix.fsc.constants.FscConstants.MerchantIsException;
import com.zenronix.fsc.constants.FscConstants.MerchantPayRule;
import com.zenronix.fsc.constants.FscConstants.MerchantPayType;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * A Spring bean named fscMerchantAtomService. Its fields hold only injected collaborators, and
 * every method builds its own query objects.
 */
@Service("fscMerchantAtomService")
public class FscMerchantAtomServiceImpl implements FscMerchantAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantAtomServiceImpl.class);
    /**
     * Used to look up a merchant by example, to read the database clock, to update by id and to
     * run the paged list query.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    /**
     * Returns one map from commodity type id to name, used to build each merchant's catalog names.
     */
    @Autowired
    private FscUccCommodityTypeQueryService fscUccCommodityTypeQueryService;

    /**
     * Gives the payee channel rows of a merchant. Each row carries a pay channel id and a
     * comma-separated list of pay method codes.
     */
    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

    /**
     * Translates payment instrument ids into names and also returns a pay method code-to-name map.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @Override
    public FscMerchantAtomRspBo isMerchantCanEdit(FscMerchantAtomReqBO reqBO) {
        // The response starts as failure 194305 and is switched to 0000 only after all three
        // checks below pass.
        FscMerchantAtomRspBo retBo = FscRspUtil.getRspBo("194305", "失败", FscMerchantAtomRspBo.class);
        FscMerchantPO reqPo = new FscMerchantPO();
        // Every same-named property of the request is copied, so any extra fields set on the
        // request also narrow the lookup, not just merchantId.
        BeanUtils.copyProperties(reqBO, reqPo);

        FscMerchantPO retPo = fscMerchantMapper.getModelBy(reqPo);
        if (null == retPo) {
            retBo.setRespDesc("未查询到商户ID[" + reqBO.getMerchantId() + "]的信息");
            return retBo;
        }
        // Status is checked before the delete flag. A deleted non-draft merchant therefore gets
        // the non-draft message, and only a deleted draft gets the deleted message.
        if (!FscConstants.MerchantStatus.DRAFT.equals(retPo.getStatus())) {
            retBo.setRespDesc("商户ID[" + reqBO.getMerchantId() + "]非草稿状态，不可编辑");
            return retBo;
        }
        if (FscConstants.MerchantDeleteFlag.YES.equals(retPo.getDelFlag())) {
            retBo.setRespDesc("商户ID[" + reqBO.getMerchantId() + "]状态为已删除，不可编辑");
            return retBo;
        }
        retBo.setRespDesc("成功");
        retBo.setRespCode("0000");
        return retBo;
    }

    @Override
    public FscMerchantAtomRspBo updateMerchant(FscMerchantAtomReqBO reqBo) {
        FscMerchantAtomRspBo retBo = FscRspUtil.getSuccessRspBo(FscMerchantAtomRspBo.class);

        // The update time comes from the database clock rather than the application server's
        // clock.
        Date nowTime = fscMerchantMapper.getDBDate();
        FscMerchantPO updatePo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo, updatePo);
        updatePo.setUpdateTime(nowTime);
        // userId must be non-null, because toString is called on it directly.
        updatePo.setUpdateOperId(reqBo.getUserId().toString());
        updatePo.setUpdateOperName(reqBo.getName());
        // updateById returns the affected row count. Zero means no row matched, and that is
        // reported only through respCode 194305 with no exception, so callers must check the code.
        int result = fscMerchantMapper.updateById(updatePo);
        if (result < 1) {
            log.error("更新失败，返回值小于1");
            retBo.setRespCode("194305");
            retBo.setRespDesc("更新商户表失败，返回值小于1");
        }
        return retBo;

    }

    @Override
    public FscMerchantPageQryAtomRspBo queryPage(FscMerchantPageQryAtomReqBo reqBo) {
        FscMerchantPageQryAtomRspBo retBo = FscRspUtil.getSuccessRspBo(FscMerchantPageQryAtomRspBo.class);
        List<FscMerchantBO> rows = new ArrayList<>();
        // pageNo is set here so that the early returns below still carry it.
        retBo.setPageNo(reqBo.getPageNo());
        /**
         * 业务规则：
         * 1、查询列表按照创建时间降序排序
         * 2、只有在查询异常商户的情况下才会校验主商户是否允许对应类别的例外配置，
         *      查询异常商户的支付配置时还需要查询支付渠道、支付方式
         */
        // 只有查询异常商户时才校验主商户的例外配置是否合法，非异常查询时不需要校验
        if (MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            // The parent must be found by parentId as a non-exception, non-deleted merchant before
            // any exception rows are listed.
            FscMerchantPO mainPo = new FscMerchantPO();
            mainPo.setMerchantId(reqBo.getParentId());
            mainPo.setExceptionFlag(MerchantIsException.MERCHANT_NOT_EXCEPTION);
            mainPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            mainPo = fscMerchantMapper.getModelBy(mainPo);
            // On this path and the two category checks below, respCode stays at the success value
            // set at the start. Only respDesc changes, and no rows are set.
            if (mainPo == null) {
                retBo.setRespDesc("没有查询到有效的主商户配置");
                return retBo;
            }

            // Only the pay and model categories are checked against the parent's allow flags. Any
            // other exception category passes straight through.
            if (MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())
                    && MerchantAllowException.NO.equals(mainPo.getPayAllowExceptionFlag())) {
                retBo.setRespDesc("商户不允许支付配置例外");
                return retBo;
            }
            if (MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())
                    && MerchantAllowException.NO.equals(mainPo.getModelAllowExceptionFlag())) {
                retBo.setRespDesc("商户不允许模式配置例外");
                return retBo;
            }
        }

        Page<FscMerchantPO> page;
        // Defaults apply only on the else branch. For example, pageNo 0 and pageSize 0 become page
        // 1 with size 10. pageNo 3 with pageSize 0 passes size 0 into the constructor unchanged.
        if (reqBo.getPageNo() > 1) {
            page = new Page(reqBo.getPageNo(), reqBo.getPageSize());
        } else {
            page = new Page();
            // copyProperties fills pageNo, pageSize and any other same-named Page properties from
            // the request.
            BeanUtils.copyProperties(reqBo, page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
        }
        // Loaded once per call with one query per dictionary parent code, so rows are translated
        // without further database reads.
        Map<String, Map<String, String>> dicMap = getDicMap();

        FscMerchantPO queryPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo, queryPo);
        if (!CollectionUtils.isEmpty(reqBo.getMerchantIds())) {
            // Each id is converted with Long.valueOf to match the list type the mapper query
            // expects.
            queryPo.setMerchantIds(reqBo.getMerchantIds().stream().map(item -> Long.valueOf(item)).collect(Collectors.toList()));
        }
        // Passed through as an order clause using the table alias m, which keeps the newest
        // merchants first.
        queryPo.setOrderBy("m.create_time desc");
        if (null != reqBo.getCreateTimeBegin()) {
            // The request field and the query field have different names, so copyProperties does
            // not carry this value and it is set by hand.
            queryPo.setCreateTimeStart(reqBo.getCreateTimeBegin());
        }
        // The total count and page count read at the end come from this same Page object after the
        // call.
        List<FscMerchantPO> merchants = fscMerchantMapper.queryPage(queryPo, page);
        // Unlike the parent-merchant checks above, an empty page is reported with failure code
        // 194305.
        if (CollectionUtils.isEmpty(merchants)) {
            log.error("根据入参未查询查询数据列表为空，入参：{}", JSON.toJSONString(reqBo));
            retBo.setRespCode("194305");
            retBo.setRespDesc("查询到的数据列表为空");
            return retBo;
        }
        // 将相关枚举code转换成对应的中文描述
        for (FscMerchantPO merchantPo : merchants) {
            FscMerchantBO bo = new FscMerchantBO();
            BeanUtils.copyProperties(merchantPo, bo);

            // Status must be non-null. Its string form is the dictionary key, and a code missing
            // from the dictionary yields null text.
            bo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(bo.getStatus().toString()));
            // Merchant type and category are read without null checks, so non-exception rows must
            // carry both.
            if (MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(bo.getExceptionFlag())) {
                //异常商户中没有这两个枚举
                bo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(bo.getMerchantType().toString()));
                bo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(bo.getMerchantCategory().toString()));
            }
            // 1 gives 是 and 0 gives 否. Null or any other value leaves the text unset.
            if (new Integer(1).equals(bo.getCreditExhaustion())) {
                bo.setCreditExhaustionStr("是");
            } else if (new Integer(0).equals(bo.getCreditExhaustion())) {
                bo.setCreditExhaustionStr("否");
            }
            // Only 0 gives 否. Null and any other value give 是.
            if (new Integer(0).equals(bo.getEnable())) {
                bo.setEnableStr("否");
            } else {
                bo.setEnableStr("是");
            }
            if (new Integer(0).equals(bo.getLiquidatedDamages())) {
                bo.setLiquidatedDamagesStr("否");
            } else if (new Integer(1).equals(bo.getLiquidatedDamages())) {
                bo.setLiquidatedDamagesStr("是");
            }

            // The whole payment block depends on a non-empty scene range. For example, "1,3"
            // becomes the title of 1, a comma, then the title of 3. An unknown code appears as
            // "null".
            if (!StringUtils.isEmpty(bo.getPayBusiSceneRange())) {
                String[] range = bo.getPayBusiSceneRange().split(",");
                StringBuilder rangeStr = new StringBuilder();
                for (int i = 0; i < range.length; i++) {
                    rangeStr.append(dicMap.get("MERCHANT_BUSI_SCENE").get(range[i]));
                    if (i != range.length - 1) {
                        rangeStr.append(",");
                    }
                }
                bo.setPayBusiSceneRangeStr(rangeStr.toString());
                if (null != bo.getPayUserIdentity()) {
                    bo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(bo.getPayUserIdentity().toString()));
                }
                if (null != bo.getPayAllowExceptionFlag()) {
                    bo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(bo.getPayAllowExceptionFlag().toString()));
                }
                if (null != bo.getPayType()) {
                    bo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(bo.getPayType().toString()));
                }
                // A pay rule is shown only for the period, pre-store and pre-period pay types, and
                // only when the merchant type is empty or not ARGEE. In that case payRule must be
                // non-null.
                if ((MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(bo.getPayType()) || MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(bo.getPayType())
                        || MerchantPayType.MERCHANT_PAY_TYPE_PRE_PERIOD.equals(bo.getPayType()))
                        && (StringUtils.isEmpty(bo.getMerchantType()) || !bo.getMerchantType().equals(FscConstants.FscMerchantType.ARGEE))) {
                    bo.setPayRuleStr(dicMap.get("MERCHANT_PAY_RULE").get(bo.getPayRule().toString()));
                    if (MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(bo.getPayRule())) {
                        // Under the specify rule, payAccountDayRule must be non-null. Under the
                        // business-node rule, the node rule is translated only when present.
                        bo.setPayAccountDayRuleStr(dicMap.get("MERCHANT_DAY_RULE").get(bo.getPayAccountDayRule().toString()));
                    }
                    if (MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(bo.getPayRule())) {
                        if (bo.getPayNodeRule() != null) {
                            bo.setPayNodeRuleStr(dicMap.get("MERCHANT_NODE_RULE").get(bo.getPayNodeRule().toString()));
                        }
                    }
                }
            }
            // The model scene range gates the model identity and model settlement texts, which are
            // each translated only when non-null.
            if(null != bo.getModelSceneRange()){
                bo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(bo.getModelSceneRange().toString()));

                if (null != bo.getModelUserIdentity()) {
                    bo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(bo.getModelUserIdentity().toString()));
                }
                if (null != bo.getModelSettle()) {
                    bo.setModelSettleStr(dicMap.get("MERCHANT_MODEL_SETTLE").get(bo.getModelSettle().toString()));
                }
            }

            if(null != bo.getModelAllowExceptionFlag()){
                bo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(bo.getModelAllowExceptionFlag().toString()));

            }

            // exceptionFlag must be non-null on every row. Exception rows must also have a
            // non-null category and latitude.
            bo.setExceptionFlagStr(dicMap.get("MERCHANT_IS_EXCEPTION").get(bo.getExceptionFlag().toString()));
            if(MerchantIsException.MERCHANT_IS_EXCEPTION.equals(bo.getExceptionFlag())){
                bo.setExceptionCategoryStr(dicMap.get("MERCHANT_EXCEPTION_CATEGORY").get(bo.getExceptionCategory().toString()));
                bo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(bo.getExceptionUserLatitude().toString()));
            }

            // Null leaves the text unset, 0 gives 否, and any other value gives 是. creditFlag below
            // follows the same rule.
            if (bo.getPayFlag()!=null){
                if(new Integer(0).equals(bo.getPayFlag())){
                    bo.setPayFlagStr("否");
                } else {
                    bo.setPayFlagStr("是");
                }

            }
            if (bo.getCreditFlag()!=null){
                if(new Integer(0).equals(bo.getCreditFlag())){
                    bo.setCreditFlagStr("否");
                } else {
                    bo.setCreditFlagStr("是");
                }

            }
            // The credit amount is cleared for every pay type except period, so only period-pay
            // rows return it.
            if (!MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(bo.getPayType())) {
                bo.setPayCreditAmount(null);
            }
            rows.add(bo);
        }

        // Catalog names are added for every query. Channel and method names are added only when
        // listing exception merchants by payment category.
        queryCommodityType(rows);
        //如果查询的是异常商户的支付配置，需要额外查询支付渠道和支付方式
        if (MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) && MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            queryPayChannel(rows);
        }
        retBo.setPageNo(reqBo.getPageNo());
        retBo.setRows(rows);
        // total is the number of pages, while recordsTotal is the number of matching records.
        retBo.setTotal(page.getTotalPages());
        retBo.setRecordsTotal(page.getTotalCount());
        return retBo;
    }

    private void queryPayChannel(List<FscMerchantBO> rows) {
        // One request object and one query object are reused for every row. Each iteration
        // overwrites merchantId and the instrument id list.
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        FscMerchantPayeeChannelPO relPo = new FscMerchantPayeeChannelPO();
        for (FscMerchantBO merchantBO : rows) {
            relPo.setMerchantId(merchantBO.getMerchantId());
            List<FscMerchantPayeeChannelPO> channels = fscMerchantPayeeChannelMapper.getList(relPo);
            // Merchants without channels, and those whose translation call does not return 0000,
            // keep their channel and method text unset.
            if (CollectionUtils.isEmpty(channels)) {
                continue;
            }
            // All of a merchant's channel ids are translated in a single service call.
            List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
            transReqBo.setPaymentInsId(paymentInsId);
            FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
            if (!"0000".equals(transRetBo.getRespCode())){
               //翻译失败，跳过该条数据
                continue;
            }
            Map<String, String> payInsMap = transRetBo.getPayInsMap();
            Map<String, String> payMethodMap = transRetBo.getPayMethodMap();

            StringBuilder payChannelSb = new StringBuilder();
            StringBuilder payMethodSb = new StringBuilder();

            for (FscMerchantPayeeChannelPO po:channels) {
                // Each channel name is followed by a full-width comma. An id missing from the
                // returned map appears as "null".
                payChannelSb.append(payInsMap.get(po.getPayChannel())+"，");
                // payMethod must be non-null. Its ASCII-comma codes are flattened across all of
                // the merchant's channels and rejoined with full-width commas.
                String[] payMethod = po.getPayMethod().split(",");
                for (int i = 0; i < payMethod.length; i++) {
                    payMethodSb.append(payMethodMap.get(payMethod[i]));
                    payMethodSb.append("，");
                }
            }
            // The last character is dropped to remove the trailing separator. Because channels is
            // non-empty here, at least one separator exists. For example, channels A and B with
            // methods "1,2" and "3" give "A，B" and "m1，m2，m3".
            merchantBO.setPayChannelStr(payChannelSb.substring(0,payChannelSb.length()-1));
            merchantBO.setPayMethodStr(payMethodSb.substring(0,payMethodSb.length()-1));
        }
    }

    private void queryCommodityType(List<FscMerchantBO> rows) {
        if (CollectionUtils.isEmpty(rows)) {
            return;
        }
        FscSkuCategoryPO queryPo = new FscSkuCategoryPO();
        FscUccCommodityTypeQueryReqBO uccReqBo = new FscUccCommodityTypeQueryReqBO();

        // A single call with an empty request fetches the whole type map before the per-merchant
        // loop. The response itself must be non-null.
        FscUccCommodityTypeQueryRspBO uccRetBo = fscUccCommodityTypeQueryService.getCommondityType(uccReqBo);
        // An empty map is only logged and processing continues. A null map is replaced by an empty
        // one, so lookups then produce "null" names.
        if (CollectionUtils.isEmpty(uccRetBo.getCommodityTypeMap())) {
            log.error("调用商品类型查询接口获取到的map为空，无法翻译商品类型");
        }
        Map<Long, String> commodityTypeMap = uccRetBo.getCommodityTypeMap() == null ? new HashMap<>() : uccRetBo.getCommodityTypeMap();

        for (FscMerchantBO merchantBo : rows) {
            // One query object is reused, and only merchantId changes per row.
            queryPo.setMerchantId(merchantBo.getMerchantId());
            List<FscSkuCategoryPO> skuCategoryPos = fscSkuCategoryMapper.getList(queryPo);
            if (CollectionUtils.isEmpty(skuCategoryPos)) {
                continue;
            }
            // Each categoryTreePath is converted with Long.valueOf, so it must hold a single
            // numeric id.
            List<Long> commodityTypeIds = skuCategoryPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());
            StringBuilder catalogSb = new StringBuilder();
            commodityTypeIds.forEach(item -> catalogSb.append(commodityTypeMap.get(Long.valueOf(item)) + "，"));
            // The cut at the last full-width comma drops only the trailing separator. With ids 5
            // and 7 this gives "name5，name7".
            merchantBo.setCatalogNames(catalogSb.substring(0, catalogSb.lastIndexOf("，")));
        }

    }

    /**
     * Each of the 17 parent codes maps to its own code-to-title map. Every key is always present,
     * though a code with no dictionary rows maps to an empty map.
     */
    private Map<String, Map<String, String>> getDicMap() {

        Map<String, Map<String, String>> dicMap = new HashMap<>(16);

        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("MERCHANT_STATUS");
        dicPCodes.add("MERCHANT_TYPE");
        dicPCodes.add("MERCHANT_CATEGORY");
        dicPCodes.add("MERCHANT_BUSI_SCENE");
        dicPCodes.add("MERCHANT_MODEL_IDENTITY");
        dicPCodes.add("MERCHANT_IDENTITY");
        dicPCodes.add("MERCHANT_ALLOW_EXCEPTION");
        dicPCodes.add("MERCHANT_PAY_TYPE");
        dicPCodes.add("MERCHANT_PAY_RULE");
        dicPCodes.add("MERCHANT_MODEL_SETTLE");
        dicPCodes.add("MERCHANT_DAY_RULE");
        dicPCodes.add("MERCHANT_NODE_RULE");
        dicPCodes.add("MERCHANT_SCENE_RANGE");
        dicPCodes.add("MERCHANT_MODEL_ALLOW_EXCEPTION");
        dicPCodes.add("MERCHANT_EXCEPTION_CATEGORY");
        dicPCodes.add("MERCHANT_IS_EXCEPTION");
        dicPCodes.add("MERCHANT_EXCEPTION_LATITUDE");

        // Only pCode changes between queries. All lookups are limited to sysCode FSC.
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if one parent code has two rows with
            // the same code, and NullPointerException if any title is null.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * 封装品类
     */
    private void queryCommodityType(List<FscMerchantBO> rows, Long sysTenantId) {
        // This version works like the one above but limits both the type lookup and the category
        // rows by tenant.
        if (CollectionUtils.isEmpty(rows)) {
            return;
        }
        FscSkuCategoryPO queryPo = new FscSkuCategoryPO();

        // 调用商品服务
        FscUccCommodityTypeQueryReqBO uccReqBo = new FscUccCommodityTypeQueryReqBO();
        // This tenant id scopes the commodity-type service call.
        uccReqBo.setSysTenantId(sysTenantId);
        FscUccCommodityTypeQueryRspBO uccRetBo = fscUccCommodityTypeQueryService.getCommondityType(uccReqBo);
        if (CollectionUtils.isEmpty(uccRetBo.getCommodityTypeMap())) {
            log.error("调用商品类型查询接口获取到的map为空，无法翻译商品类型");
        }
        Map<Long, String> commodityTypeMap = uccRetBo.getCommodityTypeMap() == null ? new HashMap<>() : uccRetBo.getCommodityTypeMap();

        // 查询商户品类
        for (FscMerchantBO merchantBo : rows) {
            queryPo.setMerchantId(merchantBo.getMerchantId());
            // The category query uses each merchant row's own tenant id, not the method argument.
            queryPo.setSysTenantId(merchantBo.getSysTenantId());
            List<FscSkuCategoryPO> skuCategoryPos = fscSkuCategoryMapper.getList(queryPo);

            if (CollectionUtils.isEmpty(skuCategoryPos)) {
                continue;
            }

            List<Long> commodityTypeIds = skuCategoryPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());

            StringBuilder catalogSb = new StringBuilder();
            commodityTypeIds.forEach(item -> catalogSb.append(commodityTypeMap.get(item)).append("，"));
            // Cuts at the last full-width comma, so IDs 1 and 2 give "name1，name2". An ID missing
            // from the type map shows as "null". If the service returned no map, commodityTypeMap
            // defaults to empty, so every name shows as "null".
            merchantBo.setCatalogNames(catalogSb.substring(0, catalogSb.lastIndexOf("，")));
        }
    }

    /**
     * This version works like getDicMap() but adds the tenant id to every dictionary query, so
     * only that tenant's rows are mapped. The same duplicate-code and null-title rules apply.
     */
    private Map<String, Map<String, String>> getDicMap(Long sysTenantId) {
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);

        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("MERCHANT_STATUS");
        dicPCodes.add("MERCHANT_TYPE");
        dicPCodes.add("MERCHANT_CATEGORY");
        dicPCodes.add("MERCHANT_BUSI_SCENE");
        dicPCodes.add("MERCHANT_MODEL_IDENTITY");
        dicPCodes.add("MERCHANT_IDENTITY");
        dicPCodes.add("MERCHANT_ALLOW_EXCEPTION");
        dicPCodes.add("MERCHANT_PAY_TYPE");
        dicPCodes.add("MERCHANT_PAY_RULE");
        dicPCodes.add("MERCHANT_MODEL_SETTLE");
        dicPCodes.add("MERCHANT_DAY_RULE");
        dicPCodes.add("MERCHANT_NODE_RULE");
        dicPCodes.add("MERCHANT_SCENE_RANGE");
        dicPCodes.add("MERCHANT_MODEL_ALLOW_EXCEPTION");
        dicPCodes.add("MERCHANT_EXCEPTION_CATEGORY");
        dicPCodes.add("MERCHANT_IS_EXCEPTION");
        dicPCodes.add("MERCHANT_EXCEPTION_LATITUDE");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(sysTenantId);
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream()
                    .collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode, map);
        }

        return dicMap;
    }
}
