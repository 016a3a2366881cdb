/*
 * Answers a paged query for should-pay records. Request fields are copied onto a PO that serves as
 * the filter, and one of two mapper queries runs depending on whether order IDs were given. The
 * rows are then converted to BOs and labelled with type and status text from two dictionary
 * lookups. Paging figures for the response are read from the same Page object passed to the
 * mapper. A private helper reads the bill_auth setting for the request's organisation from an
 * external parameter service and fails with a business exception on a bad response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.ability.api.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Published over HSF under version 1.0.0 in group FSC_GROUP_DEV, so a consumer must name the same
 * interface, version and group to reach it.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayQueryShouldPayListAbilityService.class)
public class FscPayQueryShouldPayListAbilityServiceImpl implements FscPayQueryShouldPayListAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;


    @Override
    public FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {

        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Only properties whose names and types match are copied, so request fields without a PO
        // counterpart never reach the query filter.
        BeanUtils.copyProperties(abilityReqBO, fscShouldPayPO);
        Page page = new Page(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        //分页查询应付单列表
        List<FscShouldPayPO> listPage = null;
        // A null or empty order ID list selects the plain list query; any IDs switch to the
        // variant named for pay items.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            listPage = fscShouldPayMapper.getListPage(fscShouldPayPO, page);
        } else {
            listPage = fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPO, page);
        }

        // Serialising to JSON and parsing back copies same-named fields from each PO into a BO;
        // fields the BO lacks are dropped.
        List<FscShouldPayBO> fscShouldPayBOs = JSON.parseArray(JSON.toJSONString(listPage), FscShouldPayBO.class);
        //应付类型字典
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_TYPE");
        //应付状态字典
        Map<String, String> shouldPayStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_STATUS");

        //赋值结果BO
        fscShouldPayBOs.forEach(fscShouldPayBO -> {
            // A row without status or type, like a code missing from the dictionary, leaves the
            // display text null.
            fscShouldPayBO.setShouldPayStatusStr(shouldPayStatusMap.get(String.valueOf(fscShouldPayBO.getShouldPayStatus())));
            fscShouldPayBO.setShouldPayTypeStr(shouldPayTypeMap.get(String.valueOf(fscShouldPayBO.getShouldPayType())));
        });

        FscPayQueryShouldPayListAbilityRspBO abilityRspBO = new FscPayQueryShouldPayListAbilityRspBO();
        // These figures are read after the mapper call, from the Page instance it was given.
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        // Total holds the page count, while recordsTotal holds the row count.
        abilityRspBO.setTotal(page.getTotalPages());
        // 0000 is the success code, the same value the helper below expects from the parameter
        // service.
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(fscShouldPayBOs);
        return abilityRspBO;
    }

    private String getConfigurationMode(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The setting is looked up by the code bill_auth together with the organisation ID as the
        // relation ID.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bill_auth");
        //根据公司编码、配置编码查询配置信息
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getOrgId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than 0000 becomes error 188888, carrying the service's own
        // description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A null or empty payApplyReq raises 188693, so a caller either gets a non-empty value or
        // an exception.
        if (StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq())) {
            throw new FscBusinessException("188693", "查询配置[payApplyReq]返回为空");
        }

        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq();
    }
}
