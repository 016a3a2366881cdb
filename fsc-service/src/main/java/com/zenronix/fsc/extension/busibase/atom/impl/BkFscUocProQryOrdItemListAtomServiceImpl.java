/*
 * Serves the order item list through the general query atom service, adds per-tab record counts,
 * and copies the general query's response code and description onto the result. qryOrdItemList
 * runs the list query with the count flag off. It then runs one count query per tab, whose
 * parameters are a JSON copy of the request with that tab's codes as tacheCodes. Finally it builds
 * the tab count list in request order.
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
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocProQryOrdItemListAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscUocProQryOrdItemListAtomServiceImpl implements BkFscUocProQryOrdItemListAtomService {

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;
    

    @Override
    public BkFscUocQryOrdItemListRspBO qryOrdItemList(BkFscUocQryOrdItemListReqBO reqBO) {
        FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO =new FscGeneralQueryAtomReqBO();
        dycGeneralQueryFuncReqBO.setReqParams(JSON.toJSONString(reqBO));
        dycGeneralQueryFuncReqBO.setQueryCountFlag(false);
        FscGeneralQueryAtomRspBO dycGeneralQueryFuncRspBO = fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO);
        //封装数据
        BkFscUocQryOrdItemListRspBO rspBO = JSONObject.parseObject(dycGeneralQueryFuncRspBO.getRspJsonStr(),BkFscUocQryOrdItemListRspBO.class);
        // The count queries work on JSON copies, so the request sent to the list query is not
        // altered by them.
        Map<Long, Integer> tabsCountMap = getTabsCount(reqBO);
        setTabCount(reqBO, rspBO, tabsCountMap);
        // These are set after parsing, so they replace any respCode or respDesc that the returned
        // JSON carried.
        rspBO.setRespCode(dycGeneralQueryFuncRspBO.getRespCode());
        rspBO.setRespDesc(dycGeneralQueryFuncRspBO.getRespDesc());
        return rspBO;
    }

    private void setTabCount(BkFscUocQryOrdItemListReqBO reqBO, BkFscUocQryOrdItemListRspBO rspBO, Map<Long, Integer> tabsCountMap) {
        // Nothing is attached when the parsed response is null or no tabs were requested.
        // Otherwise every requested tab is listed, and those without a map entry have only the tab
        // id set.
        if (ObjectUtil.isNotNull(rspBO) && ObjectUtil.isNotEmpty(reqBO.getTabQueryCountBos())) {
            List<FscUocTabCountsBO> saleTabCountList = new ArrayList<>();
            reqBO.getTabQueryCountBos().forEach(each -> {
                FscUocTabCountsBO tabCountsBO = new FscUocTabCountsBO();
                tabCountsBO.setTabId(each.getTabId());
                if (ObjectUtil.isNotEmpty(tabsCountMap) && tabsCountMap.containsKey(each.getTabId())) {
                    tabCountsBO.setTabCount(tabsCountMap.get(each.getTabId()));
                }
                saleTabCountList.add(tabCountsBO);
            });
            rspBO.setAcceptTabCountList(saleTabCountList);
        }
    }

    private Map<Long, Integer> getTabsCount(BkFscUocQryOrdItemListReqBO reqBO) {
        Map<Long, Integer> tabCountMap = new HashMap<>();
        if (ObjectUtil.isNotEmpty(reqBO.getTabQueryCountBos())) {
            // As in the inspection service, each tab's codes go on its count query as tacheCodes;
            // they are added to the query's parameters, so the caller's request is left unchanged.
            for (FscUocTabQueryCountBO tabQueryCountBo : reqBO.getTabQueryCountBos()) {
                //查询全流程查询方法
                FscGeneralQueryAtomReqBO dycGeneralQueryFuncReqBO = new FscGeneralQueryAtomReqBO();
                dycGeneralQueryFuncReqBO.setQueryCountFlag(true);
                // fluentPut replaces any tacheCodes already serialized from the request, so each
                // count uses only that tab's codes.
                dycGeneralQueryFuncReqBO.setReqParams(JSON.parseObject(JSON.toJSONString(reqBO)).fluentPut("tacheCodes", tabQueryCountBo.getTabCodes()).toJSONString());
                String rspJsonStr = fscGeneralQueryAtomService.generalQuery(dycGeneralQueryFuncReqBO).getRspJsonStr();
                if (ObjectUtil.isNotEmpty(rspJsonStr)) {
                    JSONObject jsonObject = JSON.parseObject(rspJsonStr);
                    // A missing recordsTotal counts as 0, and an empty body leaves the tab out of
                    // the map. If tab ids repeat, the later count overwrites the earlier one.
                    tabCountMap.put(tabQueryCountBo.getTabId(), ObjectUtil.isNotNull(jsonObject.get("recordsTotal")) ?
                            (Integer) jsonObject.get("recordsTotal") : 0);
                }
            }
        }
        return tabCountMap;
    }
}
