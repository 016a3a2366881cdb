/*
 * Serves a paged inspection list through the general query atom service and adds a record count
 * for each requested tab. getInspectionDetailsList sends the whole request as JSON for the list
 * query. It then runs one count query per tab with that tab's codes written into the request's
 * tacheCodes. The counts are attached to the parsed response in the order the tabs were requested.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabCountsBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocInspectionListPageQueryService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInspectionListPageQueryServiceReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInspectionListPageQueryServiceRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscUocInspectionListPageQueryServiceImpl implements BkFscUocInspectionListPageQueryService {

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;
    

    @Override
    public BkFscUocInspectionListPageQueryServiceRspBO getInspectionDetailsList(BkFscUocInspectionListPageQueryServiceReqBO reqBO) {
        FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO =new FscGeneralQueryAtomReqBO();
        dycGeneralQueryFuncReqBO.setReqParams(JSON.toJSONString(reqBO));
        FscGeneralQueryAtomRspBO dycGeneralQueryFuncRspBO =fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO);
        //封装数据
        BkFscUocInspectionListPageQueryServiceRspBO rspBO = JSONObject.parseObject(dycGeneralQueryFuncRspBO.getRspJsonStr(),BkFscUocInspectionListPageQueryServiceRspBO.class);
        // The counts run after the list query because getTabsCount overwrites tacheCodes on the
        // request itself; once it returns, the request holds the last tab's codes.
        Map<Long, Integer> tabsCountMap = getTabsCount(reqBO);
        setTabCount(reqBO, rspBO, tabsCountMap);
        return rspBO;
    }

    private void setTabCount(BkFscUocInspectionListPageQueryServiceReqBO reqBO, BkFscUocInspectionListPageQueryServiceRspBO rspBO, Map<Long, Integer> tabsCountMap) {
        // Nothing is attached when the parsed response is null or no tabs were asked for.
        if (ObjectUtil.isNotNull(rspBO) && ObjectUtil.isNotEmpty(reqBO.getTabQueryCountBos())) {
            List<FscUocTabCountsBO> saleTabCountList = new ArrayList<>();
            reqBO.getTabQueryCountBos().forEach(each -> {
                FscUocTabCountsBO tabCountsBO = new FscUocTabCountsBO();
                tabCountsBO.setTabId(each.getTabId());
                // A tab whose count query returned an empty body has no map entry and keeps its
                // count unset. A body without recordsTotal instead yields 0.
                if (ObjectUtil.isNotEmpty(tabsCountMap) && tabsCountMap.containsKey(each.getTabId())) {
                    tabCountsBO.setTabCount(tabsCountMap.get(each.getTabId()));
                }
                saleTabCountList.add(tabCountsBO);
            });
            rspBO.setAcceptTabCountList(saleTabCountList);
        }
    }

    private Map<Long, Integer> getTabsCount(BkFscUocInspectionListPageQueryServiceReqBO reqBO) {
        Map<Long, Integer> tabCountMap = new HashMap<>();
        if (ObjectUtil.isNotEmpty(reqBO.getTabQueryCountBos())) {
            for (FscUocTabQueryCountBO tabQueryCountBo : reqBO.getTabQueryCountBos()) {
                // Each tab's codes replace the previous tab's on the shared request before it is
                // serialized, so each query sees only its own tab's codes.
                reqBO.setTacheCodes(tabQueryCountBo.getTabCodes());
                //查询全流程查询方法
                FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO = new FscGeneralQueryAtomReqBO();
                dycGeneralQueryFuncReqBO.setQueryCountFlag(true);
                dycGeneralQueryFuncReqBO.setReqParams(JSON.toJSONString(reqBO));
                String rspJsonStr = fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO).getRspJsonStr();
                if (ObjectUtil.isNotEmpty(rspJsonStr)) {
                    JSONObject jsonObject = JSON.parseObject(rspJsonStr);
                    // The cast relies on fastjson parsing an int-range number as Integer. If two
                    // tabs share an id, the later query's count wins.
                    tabCountMap.put(tabQueryCountBo.getTabId(), ObjectUtil.isNotNull(jsonObject.get("recordsTotal")) ?
                            (Integer) jsonObject.get("recordsTotal") : 0);
                }
            }
        }
        return tabCountMap;
    }
}
