/*
 * Answers two POST queries over merchant payee accounts: a paged list, and the default payee of
 * one supplier. Both build their filter or result by round-tripping objects through fastjson,
 * which copies only same-named fields. Each then looks up the payee's merchant to add its pay
 * type, plus that code's title from the MERCHANT_PAY_TYPE dictionary built by getDicMap. The list
 * query also turns each row's comma-separated scene codes into enum descriptions, and its
 * comma-separated business-type codes into FSC_BUSI_TYPE dictionary titles.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantDefaultPayeeQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDefaultPayeeQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.enums.FscPayBusiSceneRangeTypeEnum;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;
import org.springframework.beans.BeanUtils;
/**
 * 结算收款账户列表查询能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService")
public class FscMerchantPayeeListQueryAbilityServiceImpl implements FscMerchantPayeeListQueryAbilityService{

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeListQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Supplier id used by queryDefaultPayee when the request gives none; it comes from the
     * OPERATION_ORG_ID property, or the built-in default when that property is not set.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Returns one page of payee rows and enriches each row separately. An empty page still carries
     * the page number and totals, with an empty rows list.
     */
    @PostMapping("query")
    @Override
    public FscMerchantPayeeListQueryAbilityRspBO query(@RequestBody FscMerchantPayeeListQueryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户信息列表查询开始，入参：{}", JSON.toJSONString(reqBO));
        }
        FscMerchantPayeeListQueryAbilityRspBO retBo = new FscMerchantPayeeListQueryAbilityRspBO();
        // Copies the request's same-named fields into a payee filter; request fields with no
        // matching property on the PO are dropped.
        FscMerchantPayeePO fscMerchantPayeePO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscMerchantPayeePO.class);
        // This same Page instance is read back for pageNo, recordsTotal and total in the response,
        // so it must be the one handed to the paged query.
        Page page=new Page();
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());
        if (Objects.nonNull(reqBO.getBusiType())){
            // A non-null busiType filters on the scene range by its string form, e.g. busiType 2
            // becomes "2"; otherwise whatever the JSON copy put there is kept.
            fscMerchantPayeePO.setPayBusiSceneRange(String.valueOf(reqBO.getBusiType()));
        }
        List<FscMerchantPayeePO> payeePOList = fscMerchantPayeeMapper.getPayeeListPage(fscMerchantPayeePO,page);
        // Loaded once per request, before the rows are checked, and reused for every row; the
        // business-type translation below is skipped when this map is null.
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");

        List<FscMerchantPayeeBO> rows = new ArrayList<>();
        if (!CollectionUtils.isEmpty(payeePOList)) {
            // Built only when there are rows and reused for all of them, so the pay-type
            // dictionary is queried once per page rather than once per row.
            Map<String, String> payTypeMap = getDicMap();
            for (FscMerchantPayeePO f : payeePOList) {
                FscMerchantPayeeBO fscMerchantPayeeBO = JSON.parseObject(JSONObject.toJSONString(f), FscMerchantPayeeBO.class);
                FscMerchantPO merchantPo = new FscMerchantPO();
                merchantPo.setMerchantId(f.getMerchantId());
                // One merchant query per payee row; the result replaces the probe object and can
                // be null, in which case payType and payTypeStr stay as copied from the payee.
                merchantPo = fscMerchantMapper.getModelBy(merchantPo);
                if (merchantPo != null && merchantPo.getPayType() != null) {
                    fscMerchantPayeeBO.setPayType(merchantPo.getPayType().toString());
                    // The title is looked up by the code's string form, e.g. pay type 1 is looked
                    // up as "1"; a code absent from the dictionary leaves payTypeStr null.
                    fscMerchantPayeeBO.setPayTypeStr(payTypeMap.get(fscMerchantPayeeBO.getPayType()));
                }
                // 翻译结算场景类型
                if(StringUtils.isNotBlank(f.getPayBusiSceneRange())){
                    fscMerchantPayeeBO.setBusiType(f.getPayBusiSceneRange());
                    List<String> busiTypeList=new ArrayList<>();
                    String[] scenes=f.getPayBusiSceneRange().split(",");
                    for (String s :scenes){
                        // Codes that getInstance does not recognise are skipped, so with "1,x" and
                        // x unknown only the description of 1 is kept.
                        if(FscPayBusiSceneRangeTypeEnum.getInstance(s)!=null){
                            busiTypeList.add(FscPayBusiSceneRangeTypeEnum.getInstance(s).getCodeDesc());
                        }
                    }
                    // If no code is recognised, busiTypeStr is left unset rather than set to an
                    // empty string.
                    if(!CollectionUtils.isEmpty(busiTypeList)){
                        fscMerchantPayeeBO.setBusiTypeStr(String.join(",",busiTypeList));
                    }
                }
                // 翻译业务类型
                if (null != fscBusiTypeMap && null != fscMerchantPayeeBO.getFscBusiType()) {
                    // Only the exact value "0" is shown as "全部"; "0" inside a longer list such as
                    // "0,1" is split and looked up like any other code.
                    if (!"0".equals(fscMerchantPayeeBO.getFscBusiType())) {
                        List<String> busiTypeList = new ArrayList<String>(
                                Arrays.asList(fscMerchantPayeeBO.getFscBusiType().split(",")));
                        List<String> busiTypeStrList = new ArrayList<>();
                        for (String busiType : busiTypeList) {
                            // Codes keep their input order; a code missing from the dictionary
                            // adds a null element, which String.join writes as the text null.
                            busiTypeStrList.add(fscBusiTypeMap.get(busiType));
                        }
                        fscMerchantPayeeBO.setFscBusiTypeStr(String.join(",",busiTypeStrList));
                    }else{
                        fscMerchantPayeeBO.setFscBusiTypeStr("全部");
                    }

                }
                rows.add(fscMerchantPayeeBO);
            }
        }
        retBo.setPageNo(page.getPageNo());
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setRows(rows);
        // total carries the page count, while recordsTotal carries the row count.
        retBo.setTotal(page.getTotalPages());
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户信息列表查询结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 查询默认收款账户
     */
    @PostMapping("queryDefaultPayee")
    public FscMerchantDefaultPayeeQueryAbilityRspBO queryDefaultPayee(@RequestBody FscMerchantDefaultPayeeQueryAbilityReqBO reqBO){
        // Starts as an empty response, so when no default payee is found only the success code and
        // description are returned.
        FscMerchantDefaultPayeeQueryAbilityRspBO rspBO = new FscMerchantDefaultPayeeQueryAbilityRspBO();
        FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
        // A null supplierId falls back to operationOrgId; isDefault 1 limits the match to default
        // payees.
        fscMerchantPayeePO.setSupplierId(Objects.isNull(reqBO.getSupplierId())?operationOrgId:reqBO.getSupplierId());
        fscMerchantPayeePO.setIsDefault(1);
        List<FscMerchantPayeePO> defaultList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
        if(!CollectionUtils.isEmpty(defaultList)){
            // Only the first default is used if several match, in whatever order the mapper
            // returns them. The copy replaces rspBO, which is why the response code is set
            // afterwards.
            rspBO = JSON.parseObject(JSONObject.toJSONString(defaultList.get(0)),
                    FscMerchantDefaultPayeeQueryAbilityRspBO.class);
            FscMerchantPO merchantPo = new FscMerchantPO();
            merchantPo.setMerchantId(rspBO.getMerchantId());
            merchantPo = fscMerchantMapper.getModelBy(merchantPo);
            if (Objects.nonNull(merchantPo) && Objects.nonNull(merchantPo.getPayType())) {
                Map<String, String> payTypeMap = getDicMap();
                rspBO.setPayType(merchantPo.getPayType().toString());
                rspBO.setPayTypeStr(payTypeMap.get(merchantPo.getPayType().toString()));
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds a code-to-title map of the FSC MERCHANT_PAY_TYPE dictionary; an empty result gives an
     * empty map. Collectors.toMap throws IllegalStateException on a repeated code and
     * NullPointerException on a null title.
     */
    private Map<String,String> getDicMap(){
        Map<String,String> map=new HashMap<>(16);
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setPCode("MERCHANT_PAY_TYPE");
        List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
        map = dicDictionaryPos.stream()
                .collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
        return map;
    }

    @Autowired
    private FscMerchantPayeeAtomService fscMerchantPayeeAtomService;
}
