/*
 * Answers merchant requests: whether a merchant can be edited, updating a merchant, and paged
 * merchant queries with their codes turned into labels. The paged query checks the parent merchant
 * for exception queries, then runs the page query. It translates each row with a dictionary map
 * that getDicMap builds per tenant. It then adds category names from the commodity-type service
 * and, for payment-exception queries only, payment channel and method names. The helpers fill in
 * rows that queryPage has already built, so they run after its main loop.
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
 * 商户原子处理类
 *
 */
@Service("fscMerchantAtomService")
public class FscMerchantAtomServiceImpl implements FscMerchantAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantAtomServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    /**
     * Remote service that supplies the map from commodity-type ID to name that queryCommodityType
     * uses to label each merchant's categories.
     */
    @Autowired
    private FscUccCommodityTypeQueryService fscUccCommodityTypeQueryService;

    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

    /**
     * Remote service that turns payment institution IDs into institution and payment-method names
     * for queryPayChannel.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @Override
    public FscMerchantAtomRspBo isMerchantCanEdit(FscMerchantAtomReqBO reqBO) {
        // The response starts as failure code 194305, so every early return below reports failure
        // and only the final step switches it to "0000".
        FscMerchantAtomRspBo retBo = FscRspUtil.getRspBo("194305", "失败", FscMerchantAtomRspBo.class);
        FscMerchantPO reqPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBO, reqPo);
        // Every non-null field copied from the request becomes a filter, so the lookup matches on
        // more than the merchant ID if the request carries more.
        FscMerchantPO retPo = fscMerchantMapper.getModelBy(reqPo);

        if (null == retPo) {
            retBo.setRespDesc("未查询到商户ID[" + reqBO.getMerchantId() + "]的信息");
            return retBo;
        }

        // Status is checked before the delete flag, so a deleted merchant that is also not a draft
        // reports the "not draft" message.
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
        // The update time comes from the database clock, not the JVM, so it agrees with other
        // database timestamps.
        Date nowTime = fscMerchantMapper.getDBDate();
        FscMerchantPO updatePo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo, updatePo);
        updatePo.setUpdateTime(nowTime);
        // The request must carry a user ID; toString on a null ID throws NullPointerException
        // before the update runs.
        updatePo.setUpdateOperId(reqBo.getUserId().toString());
        updatePo.setUpdateOperName(reqBo.getName());

        int result = fscMerchantMapper.updateById(updatePo);

        // A zero row count does not throw; the caller sees failure code 194305 in an otherwise
        // normal response.
        if (result < 1) {
            log.error("更新失败，返回值小于1");
            retBo.setRespCode("194305");
            retBo.setRespDesc("更新商户表失败，返回值小于1");
        }

        return retBo;
    }

    /**
     * 分页查询
     */
    @Override
    public FscMerchantPageQryAtomRspBo queryPage(FscMerchantPageQryAtomReqBo reqBo) {
        FscMerchantPageQryAtomRspBo retBo = FscRspUtil.getSuccessRspBo(FscMerchantPageQryAtomRspBo.class);
        List<FscMerchantBO> rows = new ArrayList<>();
        retBo.setRows(rows);
        retBo.setPageNo(reqBo.getPageNo());
        // For exception-merchant queries, the parent merchant must exist, be non-exception and not
        // deleted in the same tenant, and must allow the requested exception category.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            FscMerchantPO mainPo = new FscMerchantPO();
            mainPo.setMerchantId(reqBo.getParentId());
            mainPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            mainPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);

            mainPo.setSysTenantId(reqBo.getSysTenantId());
            mainPo = fscMerchantMapper.getModelBy(mainPo);
            // This early return and the two below keep the response code set when the response was
            // built and return an empty row list with only a message.
            if (mainPo == null) {
                retBo.setRespDesc("没有查询到有效的主商户配置");
                return retBo;
            }

            // A payment-exception query is refused when the parent has the pay allow-exception
            // flag set to NO; the next check does the same for model exceptions.
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())
                    && FscConstants.MerchantAllowException.NO.equals(mainPo.getPayAllowExceptionFlag())) {
                retBo.setRespDesc("商户不允许支付配置例外");
                return retBo;
            }

            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())
                    && FscConstants.MerchantAllowException.NO.equals(mainPo.getModelAllowExceptionFlag())) {
                retBo.setRespDesc("商户不允许模式配置例外");
                return retBo;
            }

        }

        // The mapper fills this page object during queryPage, and the totals at the end are read
        // back from it.
        Page<FscMerchantPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());

        //查询字典项
        Map<String, Map<String, String>> dicMap = getDicMap(reqBo.getSysTenantId());

        FscMerchantPO queryPo = new FscMerchantPO();
        // createTimeBegin is copied by hand below because its name differs from the PO's
        // createTimeStart, so copyProperties skips it.
        BeanUtils.copyProperties(reqBo, queryPo);
        if (!CollectionUtils.isEmpty(reqBo.getMerchantIds())) {
            // Merchant IDs come in as strings and are parsed to Long, so a non-numeric ID throws
            // NumberFormatException.
            queryPo.setMerchantIds(reqBo.getMerchantIds().stream()
                    .map(Long::valueOf).collect(Collectors.toList()));
        }
        queryPo.setOrderBy("m.create_time desc");
        if (null != reqBo.getCreateTimeBegin()) {
            queryPo.setCreateTimeStart(reqBo.getCreateTimeBegin());
        }

        List<FscMerchantPO> merchants = fscMerchantMapper.queryPage(queryPo, page);

        // An empty page is reported as failure code 194305, not as a successful empty result.
        if (CollectionUtils.isEmpty(merchants)) {
            log.error("根据入参未查询查询数据列表为空，入参：{}", JSON.toJSONString(reqBo));
            retBo.setRespCode("194305");
            retBo.setRespDesc("查询到的数据列表为空");
            return retBo;
        }

        // Each row looks labels up as dicMap.get(parentCode).get(code); a code missing from the
        // dictionary gives a null label, but a null source field such as status throws
        // NullPointerException on toString.
        for (FscMerchantPO merchantPo : merchants) {
            FscMerchantBO bo = new FscMerchantBO();
            BeanUtils.copyProperties(merchantPo, bo);

            // 字典转换
            bo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(bo.getStatus().toString()));

            // 如果不是例外商户
            if (FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(bo.getExceptionFlag())) {
                // 商户信息
                bo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(bo.getMerchantType().toString()));
                // Type and category are only translated for non-exception merchants, because these
                // fields are required only there.
                bo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(bo.getMerchantCategory().toString()));
            }

            // 支付模式
            if (!StringUtils.isEmpty(bo.getPayBusiSceneRange())) {
                // A range such as "1,3" becomes "label1,label3", keeping the ASCII comma; an
                // unknown code appends the text "null".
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
                // Once a pay scene range exists, pay type is treated as required; only periodic
                // pay types go on to translate the pay rule and then the day rule or node rule.
                bo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(bo.getPayType().toString()));
                if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(bo.getPayType())) {
                    bo.setPayRuleStr(dicMap.get("MERCHANT_PAY_RULE").get(bo.getPayRule().toString()));

                    if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(bo.getPayRule())) {
                        bo.setPayAccountDayRuleStr(dicMap.get("MERCHANT_DAY_RULE").get(bo.getPayAccountDayRule().toString()));
                    }

                    if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(bo.getPayRule())) {
                        bo.setPayNodeRuleStr(dicMap.get("MERCHANT_NODE_RULE").get(bo.getPayNodeRule().toString()));
                    }
                }

            }

            // 核算模式
            if (null != bo.getModelSceneRange()) {
                // Model settle is translated whenever a model scene range is present, so it must
                // be non-null in that case.
                bo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(bo.getModelSceneRange().toString()));
                if (null != bo.getModelUserIdentity()) {
                    bo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(bo.getModelUserIdentity().toString()));
                }
                bo.setModelSettleStr(dicMap.get("MERCHANT_MODEL_SETTLE").get(bo.getModelSettle().toString()));
            }

            if (null != bo.getModelAllowExceptionFlag()) {
                bo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(bo.getModelAllowExceptionFlag().toString()));
            }

            // 例外商户
            bo.setExceptionFlagStr(dicMap.get("MERCHANT_IS_EXCEPTION").get(bo.getExceptionFlag().toString()));

            // Exception category and user dimension are translated only for exception merchants,
            // and both must be set for them.
            if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(bo.getExceptionFlag())) {
                bo.setExceptionCategoryStr(dicMap.get("MERCHANT_EXCEPTION_CATEGORY").get(bo.getExceptionCategory().toString()));
                bo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(bo.getExceptionUserLatitude().toString()));

            }

            rows.add(bo);
        }

        // 查询商品品类名称
        queryCommodityType(rows, reqBo.getSysTenantId());

        // 支付例外商户查询支付渠道名称
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) &&
                FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
            // Channel names are only looked up when the query itself asked for payment-exception
            // merchants, not from each row's own flags.
            queryPayChannel(rows);
        }

        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        retBo.setPageNo(reqBo.getPageNo());
        retBo.setRows(rows);
        // Total is the page count and recordsTotal is the row count, both from the page filled by
        // the mapper.
        retBo.setTotal(page.getTotalPages());
        retBo.setRecordsTotal(page.getTotalCount());

        return retBo;
    }

    private void queryPayChannel(List<FscMerchantBO> rows) {
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        // Both request objects are reused across merchants; each pass overwrites the merchant ID,
        // institution IDs and tenant before use.
        FscMerchantPayeeChannelPO relPo = new FscMerchantPayeeChannelPO();
        for (FscMerchantBO merchantBO : rows) {
            // 查询支付渠道
            relPo.setMerchantId(merchantBO.getMerchantId());
            List<FscMerchantPayeeChannelPO> channels = fscMerchantPayeeChannelMapper.getList(relPo);
            if (CollectionUtils.isEmpty(channels)) {
                continue;
            }
            // 转换支付机构
            List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
            transReqBo.setPaymentInsId(paymentInsId);
            transReqBo.setSysTenantId(merchantBO.getSysTenantId());
            FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
            // A merchant whose lookup does not return "0000" is skipped, so its channel and method
            // names stay unset.
            if (!"0000".equals(transRetBo.getRespCode())) {
                continue;
            }
            Map<String, String> payInsMap = transRetBo.getPayInsMap();
            Map<String, String> payMethodMap = transRetBo.getPayMethodMap();

            StringBuilder payChannelSb = new StringBuilder();
            StringBuilder payMethodSb = new StringBuilder();
            // 支付渠道拼接
            for (FscMerchantPayeeChannelPO po : channels) {
                // Channel names and every comma-separated method of each channel are joined with a
                // full-width comma. For example, one channel with methods "1,2" gives "insName"
                // and "m1，m2".
                payChannelSb.append(payInsMap.get(po.getPayChannel())).append("，");
                String[] payMethod = po.getPayMethod().split(",");
                for (String s : payMethod) {
                    payMethodSb.append(payMethodMap.get(s));
                    payMethodSb.append("，");
                }
            }

            // Removing one character drops the trailing full-width comma; the loop appends at
            // least one, because channels is not empty here.
            merchantBO.setPayChannelStr(payChannelSb.substring(0, payChannelSb.length() - 1));
            merchantBO.setPayMethodStr(payMethodSb.substring(0, payMethodSb.length() - 1));
        }
    }

    /**
     * 封装品类
     */
    private void queryCommodityType(List<FscMerchantBO> rows, Long sysTenantId) {
        if (CollectionUtils.isEmpty(rows)) {
            return;
        }
        // One query object is reused for every merchant; each pass sets merchant ID and tenant
        // before calling the mapper.
        FscSkuCategoryPO queryPo = new FscSkuCategoryPO();

        // 调用商品服务
        FscUccCommodityTypeQueryReqBO uccReqBo = new FscUccCommodityTypeQueryReqBO();
        uccReqBo.setSysTenantId(sysTenantId);
        // The type map is fetched once for the whole page with the request's tenant, while
        // categories are read per merchant with that row's tenant.
        FscUccCommodityTypeQueryRspBO uccRetBo = fscUccCommodityTypeQueryService.getCommondityType(uccReqBo);
        if (CollectionUtils.isEmpty(uccRetBo.getCommodityTypeMap())) {
            log.error("调用商品类型查询接口获取到的map为空，无法翻译商品类型");
            return;
        }
        Map<Long, String> commodityTypeMap = uccRetBo.getCommodityTypeMap();

        // 查询商户品类
        for (FscMerchantBO merchantBo : rows) {
            queryPo.setMerchantId(merchantBo.getMerchantId());
            queryPo.setSysTenantId(merchantBo.getSysTenantId());
            List<FscSkuCategoryPO> skuCategoryPos = fscSkuCategoryMapper.getList(queryPo);

            if (CollectionUtils.isEmpty(skuCategoryPos)) {
                continue;
            }

            // Each category tree path is parsed as a single Long, so a path that is not a plain
            // number throws NumberFormatException.
            List<Long> commodityTypeIds = skuCategoryPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());

            StringBuilder catalogSb = new StringBuilder();
            commodityTypeIds.forEach(item -> catalogSb.append(commodityTypeMap.get(item)).append("，"));
            // Cuts at the last full-width comma, so IDs 1 and 2 give "name1，name2". An ID missing
            // from the type map shows as "null". If the service returned no map, the check above
            // returns before this loop and catalog names stay unset.
            merchantBo.setCatalogNames(catalogSb.substring(0, catalogSb.lastIndexOf("，")));
        }
    }

    private Map<String, Map<String, String>> getDicMap(Long sysTenantId) {
        // Builds one code-to-title map per parent code, scoped to system code "FSC" and the
        // caller's tenant, with one mapper query per parent code.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);

        // queryPage looks up each of these parent codes by name, so a parent code it reads must be
        // in this list, or dicMap.get returns null and the chained get throws.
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
            // Collectors.toMap throws IllegalStateException if a parent code has two entries with
            // the same code, and NullPointerException if a title is null.
            Map<String, String> map = dicDictionaryPos.stream()
                    .collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            // A parent code with no rows maps to an empty map, so its lookups give null labels
            // rather than errors.
            dicMap.put(pCode, map);
        }

        return dicMap;
    }
}
