/*
 * Manages merchant records for a finance service: it checks whether a merchant may be edited,
 * updates a merchant by id, and returns paged merchant lists with their codes turned into display
 * titles. The paged query first checks exception-merchant requests against the parent merchant's
 * allow flags, then builds a Page and loads every needed dictionary through getDicMap. It then
 * queries merchants and fills in each row's titles, calling queryCommodityType for category names
 * and, for payment exception queries, queryPayChannel for channel and method names. Outcomes are
 * reported through the response code and description rather than exceptions: "0000" means success
 * and "194305" means failure. The injected mappers and services are the only shared state, and
 * nothing is kept between calls.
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

@Service("fscMerchantAtomService")
public class FscMerchantAtomServiceImpl implements FscMerchantAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantAtomServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    /**
     * Supplies the per-merchant category rows whose ids queryCommodityType turns into names.
     */
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    /**
     * Returns a single map from commodity type id to name, fetched once per page query.
     */
    @Autowired
    private FscUccCommodityTypeQueryService fscUccCommodityTypeQueryService;
    /**
     * Supplies the per-merchant payee channel rows read by queryPayChannel.
     */
    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;
    /**
     * Turns payment instance ids and pay method codes into display names.
     */
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    /**
     * Starts from a failure response and switches to "0000" only after three checks pass in order:
     * the record exists, its status is DRAFT, and it is not flagged deleted. Because status is
     * checked first, a deleted merchant that is not a draft gets the non-draft message.
     */
    @Override
    public FscMerchantAtomRspBo isMerchantCanEdit(FscMerchantAtomReqBO reqBO) {
        FscMerchantAtomRspBo retBo = FscRspUtil.getRspBo("194305", "失败", FscMerchantAtomRspBo.class);
        // The lookup object is built by copying the same-named properties from the request.
        FscMerchantPO reqPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBO,reqPo);
        FscMerchantPO retPo = fscMerchantMapper.getModelBy(reqPo);
        if(null == retPo){
            retBo.setRespDesc("未查询到商户ID["+reqBO.getMerchantId()+"]的信息");
            return retBo;
        }
        if(!FscConstants.MerchantStatus.DRAFT.equals(retPo.getStatus())){
            retBo.setRespDesc("商户ID["+reqBO.getMerchantId()+"]非草稿状态，不可编辑");
            return retBo;
        }
        if(FscConstants.MerchantDeleteFlag.YES.equals(retPo.getDelFlag())){
            retBo.setRespDesc("商户ID["+reqBO.getMerchantId()+"]状态为已删除，不可编辑");
            return retBo;
        }
        retBo.setRespDesc("成功");
        retBo.setRespCode("0000");
        return retBo;
    }

    /**
     * Reports success by default and changes to 194305 only when updateById says fewer than one
     * row was written.
     */
    @Override
    public FscMerchantAtomRspBo updateMerchant(FscMerchantAtomReqBO reqBo){
        FscMerchantAtomRspBo retBo = FscRspUtil.getSuccessRspBo(FscMerchantAtomRspBo.class);
        // The update time comes from the database clock, not the application server's clock.
        Date nowTime = fscMerchantMapper.getDBDate();
        FscMerchantPO updatePo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo,updatePo);
        updatePo.setUpdateTime(nowTime);
        // getUserId() must not be null here, because toString() is called on it directly.
        updatePo.setUpdateOperId(reqBo.getUserId().toString());
        updatePo.setUpdateOperName(reqBo.getName());
        int result = this.fscMerchantMapper.updateById(updatePo);
        if(result < 1){
            log.error("更新失败，返回值小于1");
            retBo.setRespCode("194305");
            retBo.setRespDesc("更新商户表失败，返回值小于1");
        }
        return retBo;
    }


    /**
     * Fills rows, which the response already holds by reference, so every early return still
     * carries an empty list and the requested page number.
     */
    @Override
    public FscMerchantPageQryAtomRspBo queryPage(FscMerchantPageQryAtomReqBo reqBo) {
        FscMerchantPageQryAtomRspBo retBo = FscRspUtil.getSuccessRspBo(FscMerchantPageQryAtomRspBo.class);
        List<FscMerchantBO> rows = new ArrayList<>();
        retBo.setRows(rows);
        retBo.setPageNo(reqBo.getPageNo());
        // An exception-merchant query needs a parent that is itself a non-exception, non-deleted
        // merchant. If the parent is missing or forbids the requested exception category, the
        // method returns at once with the default success code, no rows and an explanatory
        // description.
        if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            FscMerchantPO mainPo = new FscMerchantPO();
            mainPo.setMerchantId(reqBo.getParentId());
            mainPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            mainPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            mainPo = fscMerchantMapper.getModelBy(mainPo);
            if(mainPo == null){
                retBo.setRespDesc("没有查询到有效的主商户配置");
                return retBo;
            }
            if(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())){
                if(FscConstants.MerchantAllowException.NO.equals(mainPo.getPayAllowExceptionFlag())){
                    retBo.setRespDesc("商户不允许支付配置例外");
                    return retBo;
                }
            }else if(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())){
                if(FscConstants.MerchantAllowException.NO.equals(mainPo.getModelAllowExceptionFlag())){
                    retBo.setRespDesc("商户不允许模式配置例外");
                    return retBo;
                }
            }
        }
        Page<FscMerchantPO> page ;
        // For pageNo above 1 the page is built directly. Otherwise properties are copied and
        // defaults are filled in: pageNo 0 with pageSize 0 becomes page 1 of size 10, while pageNo
        // 3 with size 20 becomes Page(3, 20). getPageNo() must not be null because intValue() is
        // called on it.
        if(reqBo.getPageNo().intValue()>1) {
            page = new Page(reqBo.getPageNo(),reqBo.getPageSize());
        }else{
            page = new Page();
            BeanUtils.copyProperties(reqBo,page);
            if(page.getPageNo()<1){
                page.setPageNo(1);
            }
            if(page.getPageSize()<1){
                page.setPageSize(10);
            }
        }
        //将字典项表转换为Map结构的字典项结果集
        Map<String,Map<String,String>> dicMap = this.getDicMap();
        FscMerchantPO queryPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo,queryPo);
        // Ids arrive as strings and are parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException.
        if(!CollectionUtils.isEmpty(reqBo.getMerchantIds())){
            queryPo.setMerchantIds(reqBo.getMerchantIds().stream().map(item -> Long.valueOf(item)).collect(Collectors.toList()));
        }
        // Newest merchants come first.
        queryPo.setOrderBy("m.create_time desc");
        // Copied by hand because the request and PO name this field differently, so
        // BeanUtils.copyProperties does not carry it over.
        if(null!=reqBo.getCreateTimeBegin()){
            queryPo.setCreateTimeStart(reqBo.getCreateTimeBegin());
        }
        List<FscMerchantPO> merchants= fscMerchantMapper.queryPage(queryPo,page);

        // Unlike the parent-check returns above, an empty result is reported as failure with code
        // 194305.
        if(CollectionUtils.isEmpty(merchants)){
            log.error("根据入参未查询查询数据列表为空，入参：{}", JSON.toJSONString(reqBo));
            retBo.setRespCode("194305");
            retBo.setRespDesc("查询到的数据列表为空");
            return retBo;
        }
        for(FscMerchantPO merchantPo : merchants){
            FscMerchantBO bo = new FscMerchantBO();
            BeanUtils.copyProperties(merchantPo,bo);
            // Dictionary maps are keyed by code strings, so each numeric code is turned into a
            // string before lookup. A code missing from the dictionary gives a null title.
            bo.setStatusStr(dicMap.get("MERCHANT_STATUS").get(bo.getStatus().toString()));
            if(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(bo.getExceptionFlag())){
                //主商户才有
                bo.setMerchantTypeStr(dicMap.get("MERCHANT_TYPE").get(bo.getMerchantType().toString()));
                bo.setMerchantCategoryStr(dicMap.get("MERCHANT_CATEGORY").get(bo.getMerchantCategory().toString()));
            }

            // Payment fields are translated only when a pay scene range exists. A range such as
            // "1,3" becomes the title for 1, a comma, then the title for 3. A code without a title
            // adds the text "null".
            if(!StringUtils.isEmpty(bo.getPayBusiSceneRange())){
                //支付业务场景范围
                String[] range = bo.getPayBusiSceneRange().split(",");
                StringBuilder rangeStr = new StringBuilder();
                for(int i=0;i<range.length;i++){
                    rangeStr.append(dicMap.get("MERCHANT_BUSI_SCENE").get(range[i]));
                    if(i!=range.length-1){
                        rangeStr.append(",");
                    }
                }
                bo.setPayBusiSceneRangeStr(rangeStr.toString());
                if(null!=bo.getPayUserIdentity()){
                    //用户标识
                    bo.setPayUserIdentityStr(dicMap.get("MERCHANT_IDENTITY").get(bo.getPayUserIdentity().toString()));
                }
                if(null!=bo.getPayAllowExceptionFlag()){
                    //允许例外
                    bo.setPayAllowExceptionFlagStr(dicMap.get("MERCHANT_ALLOW_EXCEPTION").get(bo.getPayAllowExceptionFlag().toString()));
                }
                bo.setPayTypeStr(dicMap.get("MERCHANT_PAY_TYPE").get(bo.getPayType().toString()));
                // Only period payment has a pay rule. Its specify-date and business-node sub-rules
                // then each add their own title.
                if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(bo.getPayType())){
                    bo.setPayRuleStr(dicMap.get("MERCHANT_PAY_RULE").get(bo.getPayRule().toString()));
                    if(FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(bo.getPayRule())){
                        //指定日期付款
                        bo.setPayAccountDayRuleStr(dicMap.get("MERCHANT_DAY_RULE").get(bo.getPayAccountDayRule().toString()));
                    }
                    if(FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(bo.getPayRule())){
                        //业务节点
                        bo.setPayNodeRuleStr(dicMap.get("MERCHANT_NODE_RULE").get(bo.getPayNodeRule().toString()));
                    }
                }
            }
            // Model fields are translated only when a model scene range is set. The settle code
            // must then be non-null because toString() is called on it.
            if(null != bo.getModelSceneRange()){
                //模式场景范围
                bo.setModelSceneRangeStr(dicMap.get("MERCHANT_SCENE_RANGE").get(bo.getModelSceneRange().toString()));
                if(null!=bo.getModelUserIdentity()){
                    //用户标识
                    bo.setModelUserIdentityStr(dicMap.get("MERCHANT_MODEL_IDENTITY").get(bo.getModelUserIdentity().toString()));
                }
                //核算模式
                bo.setModelSettleStr(dicMap.get("MERCHANT_MODEL_SETTLE").get(bo.getModelSettle().toString()));

            }
            if(null!=bo.getModelAllowExceptionFlag()){
                //允许例外
                bo.setModelAllowExceptionFlagStr(dicMap.get("MERCHANT_MODEL_ALLOW_EXCEPTION").get(bo.getModelAllowExceptionFlag().toString()));
            }
            bo.setExceptionFlagStr(dicMap.get("MERCHANT_IS_EXCEPTION").get(bo.getExceptionFlag().toString()));
            // Exception merchants also need a non-null category and user latitude, since both are
            // turned into strings for lookup.
            if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(bo.getExceptionFlag())) {
                //例外商户
                //例外类型
                bo.setExceptionCategoryStr(dicMap.get("MERCHANT_EXCEPTION_CATEGORY").get(bo.getExceptionCategory().toString()));
                //例外纬度
                bo.setExceptionUserLatitudeStr(dicMap.get("MERCHANT_EXCEPTION_LATITUDE").get(bo.getExceptionUserLatitude().toString()));
            }

            rows.add(bo);
        }
        // Commodity names are added for every row. Pay channel names are added only when the
        // request itself is a payment exception query.
        this.queryCommodityType(rows);
        if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())
            && FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())){
            this.queryPayChannel(rows);
        }
        retBo.setPageNo(reqBo.getPageNo());
        retBo.setRows(rows);
        // total holds the page count, while recordsTotal holds the row count that the Page filled
        // in during queryPage.
        retBo.setTotal(page.getTotalPages());
        retBo.setRecordsTotal(page.getTotalCount());
        return retBo;
    }



    /**
     * For each row, this reads the payee channels, parses each channel as a Long payment instance
     * id and asks the pay service to translate them. Rows with no channels, or with a reply code
     * other than "0000", keep their fields unset. The request objects are reused across rows, but
     * merchantId and paymentInsId are overwritten before each use.
     */
    private void queryPayChannel(List<FscMerchantBO> rows){
        FscPayTransPayInsReqBo transReqBo = new FscPayTransPayInsReqBo();
        FscMerchantPayeeChannelPO relPo = new FscMerchantPayeeChannelPO();
        for(FscMerchantBO merchantBO : rows){
            relPo.setMerchantId(merchantBO.getMerchantId());
            List<FscMerchantPayeeChannelPO> channels = fscMerchantPayeeChannelMapper.getList(relPo);
            if(CollectionUtils.isEmpty(channels)){
                continue;
            }
            List<Long> paymentInsId = channels.stream().map(item -> Long.valueOf(item.getPayChannel())).collect(Collectors.toList());
            transReqBo.setPaymentInsId(paymentInsId);
            FscPayTransPayInsRspBo transRetBo = fscPayTransPayInsService.tranPayIns(transReqBo);
            if(!"0000".equals(transRetBo.getRespCode())){
               continue;
            }
            Map<String,String> payInsMap = transRetBo.getPayInsMap();
            Map<String,String> payMethodMap = transRetBo.getPayMethodMap();
            // Names are joined with a full-width comma, and the final one is cut off by the
            // length-1 substring. For example, channel A with methods "1,2" and channel B with
            // method "3" give "A，B" and "m1，m2，m3".
            StringBuilder payChannelSb = new StringBuilder();
            StringBuilder payMethodSb = new StringBuilder();
            for(FscMerchantPayeeChannelPO po : channels){
                payChannelSb.append(payInsMap.get(po.getPayChannel())+"，");
                // Each channel's payMethod is a comma-separated list of method codes, and each
                // code is looked up on its own.
                String[] payMethod = po.getPayMethod().split(",");
                for(int i =0;i<payMethod.length;i++){
                    payMethodSb.append(payMethodMap.get(payMethod[i]));
                    payMethodSb.append("，");
                }
            }
            merchantBO.setPayChannelStr(payChannelSb.substring(0,payChannelSb.length()-1));
            merchantBO.setPayMethodStr(payMethodSb.substring(0,payMethodSb.length()-1));
        }

    }
    /**
     * Fetches the whole commodity type map once and reuses it for every row instead of calling the
     * service per merchant.
     */
    private void queryCommodityType(List<FscMerchantBO> rows){
        if(CollectionUtils.isEmpty(rows)){
            return;
        }
        FscSkuCategoryPO queryPo = new FscSkuCategoryPO();
        FscUccCommodityTypeQueryReqBO uccReqBo = new FscUccCommodityTypeQueryReqBO();
        FscUccCommodityTypeQueryRspBO uccRetBo = fscUccCommodityTypeQueryService.getCommondityType(uccReqBo);
        // An empty map is only logged and processing goes on, so the names produced from it will
        // read "null".
        if(CollectionUtils.isEmpty(uccRetBo.getCommodityTypeMap())){
            log.error("调用商品类型查询接口获取到的map为空，无法翻译商品类型");
        }
        Map<Long,String> commodityTypeMap = uccRetBo.getCommodityTypeMap();
        for(FscMerchantBO merchantBo : rows){
            queryPo.setMerchantId(merchantBo.getMerchantId());
            List<FscSkuCategoryPO> skuCategoryPos = fscSkuCategoryMapper.getList(queryPo);
            if(CollectionUtils.isEmpty(skuCategoryPos)){
                continue;
            }
            // Each categoryTreePath is parsed with Long.valueOf, so it must hold a single numeric
            // id.
            List<Long> commodityTypeIds = skuCategoryPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());
            StringBuilder catalogSb = new StringBuilder();
            commodityTypeIds.forEach(
               item ->{catalogSb.append(commodityTypeMap.get(Long.valueOf(item))+"，");}
            );
            // The trailing full-width comma is cut off at its last occurrence. For example, ids 5
            // and 9 give "name5，name9".
            merchantBo.setCatalogNames(catalogSb.substring(0,catalogSb.lastIndexOf("，")));
        }
    }


    /**
     * Builds one map from code to title for each of the 17 parent codes below, all under sysCode
     * FSC. That means 17 mapper queries on every queryPage call. The caller uses these keys as
     * they are, so a parent code missing from the list would make dicMap.get return null there.
     */
    private Map<String,Map<String,String>> getDicMap(){
        Map<String,Map<String,String>> dicMap = new HashMap<>(16);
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
        for(String pCode : dicPCodes){
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries under one parent code
            // share a code, and NullPointerException if a title is null.
            Map<String,String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode,fscDicDictionaryPO -> {return fscDicDictionaryPO.getTitle();}));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }
}
