/*
 * Serves a POST endpoint that pages through budget headers and also counts headers per status for
 * tab display. The request is copied onto a budget row object that filters both queries. The paged
 * query fills the rows and page totals, and then statisticTab runs the same filter without paging
 * to count all, in-progress, not-started and finished headers. Each row's status code is matched
 * to a label from the main-state dictionary, which is read once per call.
 */
package com.zenronix.fsc.budget.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetMainInfoPageListAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainTabsInfoBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoPageListAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetPO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算主单信息分页查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetMainInfoPageListAbilityService")
public class FscQryBudgetMainInfoPageListAbilityServiceImpl implements FscQryBudgetMainInfoPageListAbilityService {

    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @PostMapping("qryBudgetMainInfoPageList")
    public FscQryBudgetMainInfoPageListAbilityRspBO qryBudgetMainInfoPageList(@RequestBody FscQryBudgetMainInfoPageListAbilityReqBO reqBO) {
        // Carries the requested page number and size into the mapper; the totals read from it
        // later are whatever getListPage left in it, so they must be read after that call.
        Page<FscBudgetPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        BeanUtils.copyProperties(reqBO,fscBudgetPO);
        List<FscBudgetPO> fscBudgetPOList = fscBudgetMapper.getListPage(fscBudgetPO, page);
        // 查询主单信息 并响应数据
        List<FscBudgetMainBO> fscBudgetMainBOList = JSON.parseArray(JSON.toJSONString(fscBudgetPOList), FscBudgetMainBO.class);
        if (!ObjectUtil.isEmpty(fscBudgetMainBOList)) {
            Map<String, String> mainStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_MAIN_STATE", reqBO.getSysTenantId());
            for (FscBudgetMainBO item : fscBudgetMainBOList) {
                // Looked up by the status's string form; a status missing from the dictionary
                // gives a null label.
                item.setStatusStr(mainStateMap.get(item.getStatus().toString()));
            }
        }
        FscQryBudgetMainInfoPageListAbilityRspBO rspBO = new FscQryBudgetMainInfoPageListAbilityRspBO();
        rspBO.setRows(fscBudgetMainBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // Uses the same filter, so the tab counts follow the request's criteria across all pages,
        // not just the current one.
        statisticTab(rspBO, fscBudgetPO);
        return rspBO;
    }

    /**
     * Requires a budget code or a budget id and throws when both are empty.
     */
    private void val(FscQryBudgetMainInfoPageListAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getBudgetCode()) && ObjectUtil.isEmpty(reqBO.getBudgetId())) {
            throw new FscBusinessException("198888", "预算主单信息查询参数不能为空");
        }
    }

    /**
     * Counts tabs with an empty filter object, meaning no criteria are copied from a request.
     */
    private void statisticTab(FscQryBudgetMainInfoPageListAbilityRspBO rspBO) {
        statisticTab(rspBO, new FscBudgetPO());
    }

    /**
     * Builds four tabs whose counts start at zero and are then replaced from a status grouping of
     * the unpaged list; for statuses 0, 1, 2, 2, 3 the counts are all 5, in progress 2, not
     * started 1, finished 1.
     */
    private void statisticTab(FscQryBudgetMainInfoPageListAbilityRspBO rspBO, FscBudgetPO fscBudgetPO) {
        List<FscBudgetPO> fscBudgetPOList = fscBudgetMapper.getList(fscBudgetPO);
        List<FscBudgetMainTabsInfoBO> fscBudgetMainTabsInfoBOS = new ArrayList<>();
        FscBudgetMainTabsInfoBO all = new FscBudgetMainTabsInfoBO();
        all.setTabName("全部");
        all.setCount(0);
        all.setSort(0);
        FscBudgetMainTabsInfoBO starIng = new FscBudgetMainTabsInfoBO();
        starIng.setTabName("进行中");
        starIng.setCount(0);
        starIng.setSort(1);
        FscBudgetMainTabsInfoBO notStarted = new FscBudgetMainTabsInfoBO();
        notStarted.setTabName("未开始");
        notStarted.setCount(0);
        notStarted.setSort(2);
        FscBudgetMainTabsInfoBO finish = new FscBudgetMainTabsInfoBO();
        finish.setTabName("已结束");
        finish.setCount(0);
        finish.setSort(3);
        if (!ObjectUtil.isEmpty(fscBudgetPOList)) {
            // 全部
            all.setCount(fscBudgetPOList.size());
            Map<Integer, List<FscBudgetPO>> fscBudgetPOListMap = fscBudgetPOList.stream().collect(Collectors.groupingBy(FscBudgetPO::getStatus));
            // The Integer status keys are compared as strings; status 0 (draft) and any code other
            // than 1, 2 or 3 add to no tab.
            for (Map.Entry entry : fscBudgetPOListMap.entrySet()) {
                // 分类后的list
                List<FscBudgetPO> tempList = (List<FscBudgetPO>) entry.getValue();
                String key = entry.getKey().toString();
                switch (key) {
                    //0:草稿
                    case "0":
                        break;
                    //1:未开始
                    case "1":
                        Integer notStartedCount =tempList.size();
                        notStarted.setCount(notStartedCount);
                        break;
                    //2:进行中
                    case "2":
                        Integer starIngCount =tempList.size();
                        starIng.setCount(starIngCount);
                        break;
                    //3:已结束
                    case "3":
                        Integer finishCount =tempList.size();
                        finish.setCount(finishCount);
                        break;
                }
            }
        }
        fscBudgetMainTabsInfoBOS.add(all);
        fscBudgetMainTabsInfoBOS.add(starIng);
        fscBudgetMainTabsInfoBOS.add(notStarted);
        fscBudgetMainTabsInfoBOS.add(finish);
        // 根据sort 升序排序
        List<FscBudgetMainTabsInfoBO> sortList=fscBudgetMainTabsInfoBOS.stream().sorted(Comparator.comparing(FscBudgetMainTabsInfoBO::getSort)).collect(Collectors.toList());
        rspBO.setFscBudgetMainTabsInfoBOS(sortList);
    }

}
