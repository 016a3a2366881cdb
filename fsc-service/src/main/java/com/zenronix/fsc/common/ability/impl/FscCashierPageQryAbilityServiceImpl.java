/*
 * Serves a paged cashier-template search. getPage turns the request into a page object, and the
 * request also fills a query PO. The cashier atom service returns one page of templates within the
 * given create and update time ranges, and each one is copied into a response row. Operator names
 * are passed through unchanged as operator IDs. Flag and request-way codes become display text
 * from two tenant-scoped dictionary groups, loaded once per call. The page object is built before
 * the query, and its totals are read back only after that call.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscCashierDataBO;
import com.zenronix.fsc.common.ability.api.FscCashierPageQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierPageQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPageQryAbilityRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.CashierTemplateAtomService;
import com.zenronix.payment.pay.dao.po.CashierTemplatePageReqPO;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
/**
 * @Description 收银台分页列表查询的API实现
 **/
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPageQryAbilityService")
public class FscCashierPageQryAbilityServiceImpl implements FscCashierPageQryAbilityService{

    @Autowired
    private CashierTemplateAtomService cashierTemplateAtomService;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;
    @PostMapping("queryCashier")
    @Override
    public FscCashierPageQryAbilityRspBO queryCashier(@RequestBody FscCashierPageQryAbilityReqBO reqBO) {
        // The guard skips the JSON serialization of the request when debug logging is off.
        if(log.isDebugEnabled()){
            log.debug("收银台分页查询开始：{}",JSON.toJSONString(reqBO));
        }
        FscCashierPageQryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierPageQryAbilityRspBO.class);
        // The rows list is attached before the query, so an empty result still returns an empty
        // list rather than null; rows are later added to this same list.
        List<FscCashierDataBO> rows = new ArrayList<>();
        retBo.setRows(rows);
        // The page number echoed back is the requested one, not the value that getPage may have
        // raised to 1.
        retBo.setPageNo(reqBO.getPageNo());

        //构建分页参数
        Page<CashierTemplatePageReqPO> page = getPage(reqBO);
        CashierTemplatePageReqPO qryPo = new CashierTemplatePageReqPO();
        // Properties with matching names and types are copied from the request; the operator and
        // cashier-ID filters are then set explicitly below.
        BeanUtils.copyProperties(reqBO,qryPo);

        //处理ID条件
        if(!StringUtils.isEmpty(reqBO.getCreateOperName())){
            //TODO  需要查询人员的名称对应的ID
            qryPo.setCreateOperId(reqBO.getCreateOperName());
        }
        // As with the creator filter, the update-operator name text is used unchanged as the ID
        // filter.
        if(!StringUtils.isEmpty(reqBO.getUpdateOperName())){
            //TODO  需要查询人员的名称对应的ID
            qryPo.setUpdateOperId(reqBO.getUpdateOperName());
        }
        if(!CollectionUtils.isEmpty(reqBO.getCashierId())){
            // Each cashier ID string is parsed with Long.valueOf, so a non-numeric entry such as
            // "abc" fails the whole request with NumberFormatException; a null or empty list
            // leaves the filter unset.
            qryPo.setCashierId(reqBO.getCashierId().stream().map(item->Long.valueOf(item)).collect(Collectors.toList()));
        }
        //查询收银台
        List<CashierTemplatePo> cashierPoList = cashierTemplateAtomService.queryCashierTemplateBetweenTimeWithPage(qryPo,page,reqBO.getCreateTimeStart(),
                reqBO.getCreateTimeEnd(),reqBO.getUpdateTimeStart(),reqBO.getUpdateTimeEnd());

        // Totals are read from the page object that was passed into the query call, not from the
        // size of the returned list.
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());
        // An empty page returns here with totals set, empty rows and no dictionary lookup.
        if(CollectionUtils.isEmpty(cashierPoList)){
            return retBo;
        }
        //获取字典信息
        Map<String, Map<String, String>> dicMap = getDicMap(reqBO);
        // Dictionaries are loaded only for a non-empty result, once for all rows rather than per
        // row.
        for (CashierTemplatePo templatePo : cashierPoList) {
            FscCashierDataBO dataBo = new FscCashierDataBO();
            // Same-name properties are copied first; the operator "name" fields are then filled
            // from the stored operator ID columns.
            BeanUtils.copyProperties(templatePo,dataBo);
            //TODO  需要根据ID换成名称
            dataBo.setCreateOperName(templatePo.getCreateOperId());
            dataBo.setUpdateOperName(templatePo.getUpdateOperId());
            // getDicMap puts a map for both group codes, so these outer lookups find an entry; a
            // flag or request-way code missing from its group yields a null description rather
            // than an error.
            dataBo.setFlagDesc(dicMap.get("CASHIER_TEMPLATE_FLAG").get(templatePo.getFlag()));
            dataBo.setReqWayDesc(dicMap.get("CASHIER_REQ_WAY").get(templatePo.getReqWay()));
            rows.add(dataBo);
        }
        if(log.isDebugEnabled()){
            log.debug("收银台分页查询结束：{}" , JSON.toJSONString(retBo));
        }

        return retBo;
    }
    /**
     * 获取字典信息
     */
    private Map<String, Map<String,String>> getDicMap(){
        //构建对照字典
        Map<String, Map<String,String>> dicMap = new HashMap<>(16);
        // Builds the same two code-to-title maps as the request-scoped overload below, but sets no
        // tenant on the query condition.
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException if two entries in one group share a
            // code.
            Map<String,String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode,
                    fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }

    /**
     * 构建分页参数
     */
    private Page<CashierTemplatePageReqPO> getPage(FscCashierPageQryAbilityReqBO reqBo) {
        // Pages after the first use the requested number and size as given. Otherwise the
        // request's paging fields are copied into a default Page and raised to page 1 and size 10
        // when below 1, so pageNo 0 with pageSize 0 becomes page 1 of size 10.
        Page<CashierTemplatePageReqPO> page;
        if(reqBo.getPageNo()>1) {
            page = new Page<>(reqBo.getPageNo(),reqBo.getPageSize());
        }else{
            page = new Page();
            BeanUtils.copyProperties(reqBo, page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
        }
        return page;
    }

    private static final Logger log = LoggerFactory.getLogger(FscCashierPageQryAbilityServiceImpl.class);

    /**
     * Loads the CASHIER_REQ_WAY and CASHIER_TEMPLATE_FLAG groups for system code FSC and the
     * request's tenant, with one mapper query per group, and returns each group code mapped to its
     * entry-code-to-title map.
     */
    private Map<String, Map<String, String>> getDicMap(FscCashierPageQryAbilityReqBO reqBo) {
        // 字典值获取
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(reqBo.getSysTenantId());
        for (String pCode : dicPCodes) {
            // One condition object is reused for both queries, and its group code is overwritten
            // before each call.
            queryPo.setPCode(pCode);
            queryPo.setSysTenantId(reqBo.getSysTenantId());
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Two entries with the same code in one group make toMap throw IllegalStateException,
            // and a null title throws NullPointerException; either one fails the whole page query.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
