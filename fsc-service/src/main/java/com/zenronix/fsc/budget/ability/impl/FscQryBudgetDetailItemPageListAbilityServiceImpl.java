/*
 * Serves a paged list of budget items with readable status text and decimal amounts, plus tab
 * counts by space status. The main method builds a query object from the request, narrows it by
 * organization and fetches one page through the item mapper. Each row is then converted, with one
 * more mapper query per row for its total space budget. When the request carries an organization
 * id, statisticTab runs a second, unpaged count query with its own filters and attaches four tabs
 * to the same response.
 */
package com.zenronix.fsc.budget.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetDetailItemPageListAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetMainTabsInfoBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailItemPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailItemPageListAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 可用余额列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetDetailItemPageListAbilityService")
public class FscQryBudgetDetailItemPageListAbilityServiceImpl implements FscQryBudgetDetailItemPageListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscQryBudgetDetailItemPageListAbilityServiceImpl.class);
    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @PostMapping("qryBudgetDetailItemPageList")
    public FscQryBudgetDetailItemPageListAbilityRspBO qryBudgetDetailItemPageList(@RequestBody FscQryBudgetDetailItemPageListAbilityReqBO reqBO) {
        // The same page object goes to the list query and is read afterwards for total count and
        // pages, so the response totals come from it.
        Page<FscBudgetItemPO> page = new Page<>();
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());
        // The JSON round trip copies request fields into the query object by property name, and
        // fastjson by default drops fields the query object lacks.
        FscBudgetItemPO fscBudgetItemPo = JSON.parseObject(JSON.toJSONString(reqBO), FscBudgetItemPO.class);
        // The requested budget organization is saved as the selected one before the next step can
        // overwrite budgetOrgId, so the caller's own filter is kept.
        if(!ObjectUtil.isEmpty(fscBudgetItemPo.getBudgetOrgId())){
            fscBudgetItemPo.setSelectBudgetOrgId(fscBudgetItemPo.getBudgetOrgId());
        }
        //查询条件处理
        if(!reqBO.getOrgId().equals(1L)){
            // For any organization id other than 1, budgetOrgId is forced to the caller's second
            // id, which limits rows to that organization; id 1 keeps the requested value.
            fscBudgetItemPo.setBudgetOrgId(reqBO.getSecondId());
        }
        // Newest items come first; the string is passed to the mapper as written.
        fscBudgetItemPo.setOrderBy("bi.create_time desc");
        log.info("可用余额列表查询入参:{}", JSON.toJSONString(fscBudgetItemPo));
        List<FscBudgetItemPO> fscBudgetItemPOList = fscBudgetItemMapper.getBudgetItemListPage(fscBudgetItemPo, page);
        List<FscBudgetItemBO> fscBudgetItemBOList = new ArrayList<>();
        // Both dictionary maps are loaded only when the page has rows, and once per page rather
        // than once per row.
        if(!ObjectUtil.isEmpty(fscBudgetItemPOList)){
            Map<String, String> mainStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_MAIN_STATE", reqBO.getSysTenantId());
            Map<String, String> spaceStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_SPACE_STATE", reqBO.getSysTenantId());
            for (FscBudgetItemPO item : fscBudgetItemPOList) {
                FscBudgetItemBO fscBudgetItemBO = new FscBudgetItemBO();
                BeanUtils.copyProperties(item,fscBudgetItemBO);
                // Status codes are looked up by their string form, so a code missing from the
                // dictionary leaves the text null.
                if(null != item.getStatus()){
                    fscBudgetItemBO.setStatusStr(mainStateMap.get(item.getStatus().toString()));
                }
                if(null != item.getSpaceStatus()){
                    fscBudgetItemBO.setSpaceStatusStr(spaceStateMap.get(item.getSpaceStatus().toString()));
                }
                try {
                    // Each amount is converted only when the row has it; a null amount is left as
                    // the bean copy gave it.
                    if(item.getCurrentBudget() != null){
                        fscBudgetItemBO.setCurrentBudget(MoneyUtils.Long2BigDecimal(item.getCurrentBudget()));
                    }
                    if(item.getUsedBudget() != null){
                        fscBudgetItemBO.setUsedBudget(MoneyUtils.Long2BigDecimal(item.getUsedBudget()));
                    }
                    if(item.getFixSpaceBudget() != null){
                        fscBudgetItemBO.setFixSpaceBudget(MoneyUtils.Long2BigDecimal(item.getFixSpaceBudget()));
                    }
                    if(item.getOriginSpaceBudget() != null){
                        fscBudgetItemBO.setOriginSpaceBudget(MoneyUtils.Long2BigDecimal(item.getOriginSpaceBudget()));
                    }
                    if(item.getPastBudget() != null){
                        fscBudgetItemBO.setPastBudget(MoneyUtils.Long2BigDecimal(item.getPastBudget()));
                    }
                    if(item.getNowSpaceBudget() != null){
                        fscBudgetItemBO.setNowSpaceBudget(MoneyUtils.Long2BigDecimal(item.getNowSpaceBudget()));
                    }
                    // One more mapper query per row fetches the total space budget for that item,
                    // and no result gives zero.
                    FscBudgetItemPO fscBudgetItemPO = fscBudgetItemMapper.getNowSpaceTotalBudget(item);
                    if(ObjectUtil.isEmpty(fscBudgetItemPO)){
                        fscBudgetItemBO.setTotalSpaceBudget(BigDecimal.ZERO);
                    }else{
                        // The total is divided by 10000 and truncated to two places, so 1234567
                        // becomes 123.45.
                        BigDecimal total = new BigDecimal(fscBudgetItemPO.getTotalSpaceBudget());
                        fscBudgetItemBO.setTotalSpaceBudget(total.divide(new BigDecimal("10000"),2, BigDecimal.ROUND_DOWN));
                    }
                } catch (Exception e) {
                   // Any failure in the block, the per-row query included, stops the whole page
                   // with code 8888 instead of skipping the row.
                   e.printStackTrace();
                   throw new FscBusinessException("8888","金额转换异常");
                }
                fscBudgetItemBOList.add(fscBudgetItemBO);

            }
        }
        FscQryBudgetDetailItemPageListAbilityRspBO rspBO = new FscQryBudgetDetailItemPageListAbilityRspBO();
        rspBO.setRows(fscBudgetItemBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // Tab counts are added only when the request has an organization id.
        if(!ObjectUtil.isEmpty(reqBO.getOrgId())){
            statisticTab(rspBO,reqBO);
        }
        return rspBO;
    }

    /**
     * 统计数量
     * @param rspBO
     * @param reqBO
     */
    private void statisticTab(FscQryBudgetDetailItemPageListAbilityRspBO rspBO,FscQryBudgetDetailItemPageListAbilityReqBO reqBO){
        // The count uses a fresh query object, so only the organization, purchase organization,
        // space status and tenant filters apply, not the list's other request filters.
        Page<FscBudgetItemPO> page = new Page<>();
        // The count query gets page size -1 and page 1, and this page object's totals are never
        // read afterwards.
        page.setPageSize(-1);
        page.setPageNo(1);
        FscBudgetItemPO fscBudgetItemPo = new FscBudgetItemPO();
        if(!reqBO.getOrgId().equals(1L)){
            fscBudgetItemPo.setBudgetOrgId(reqBO.getSecondId());
        }
        if(!ObjectUtil.isEmpty(reqBO.getPurOrgIdList())){
            fscBudgetItemPo.setPurOrgIdList(reqBO.getPurOrgIdList());
        }
        if(!ObjectUtil.isEmpty(reqBO.getPurOrgPathList())){
            fscBudgetItemPo.setPurOrgPathList(reqBO.getPurOrgPathList());
        }
        // Only space statuses 1, 2 and 3 are requested, one for each status tab.
        fscBudgetItemPo.setSpaceStatusList(Arrays.asList(1, 2, 3));
        fscBudgetItemPo.setOrderBy("bi.create_time desc");
        fscBudgetItemPo.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询tab入参：{}",JSON.toJSONString(fscBudgetItemPo));
        List<FscBudgetItemPO> fscBudgetItemPOList = fscBudgetItemMapper.getBudgetItemListCount(fscBudgetItemPo, page);
        List<FscBudgetMainTabsInfoBO> fscBudgetMainTabsInfoBOS = new ArrayList<>();
        // All four tabs start at zero, so an empty result still returns every tab with count 0.
        FscBudgetMainTabsInfoBO all = new FscBudgetMainTabsInfoBO();
        all.setTabName("全部");
        all.setCount(0);
        all.setSort(0);
        FscBudgetMainTabsInfoBO starIng = new FscBudgetMainTabsInfoBO();
        starIng.setTabName("进行中");
        starIng.setCount(0);
        starIng.setSort(1);
        starIng.setCode(FscConstants.FSC_BUDGET_SPACE_STATUS.STAR_ING);
        FscBudgetMainTabsInfoBO notStarted = new FscBudgetMainTabsInfoBO();
        notStarted.setTabName("未开始");
        notStarted.setCount(0);
        notStarted.setSort(2);
        notStarted.setCode(FscConstants.FSC_BUDGET_SPACE_STATUS.START_NOT);
        FscBudgetMainTabsInfoBO finish = new FscBudgetMainTabsInfoBO();
        finish.setTabName("已结束");
        finish.setCount(0);
        finish.setSort(3);
        finish.setCode(FscConstants.FSC_BUDGET_SPACE_STATUS.FINISH);
        if(!ObjectUtil.isEmpty(fscBudgetItemPOList)){
            // The all tab counts every returned row, whatever its status.
            all.setCount(fscBudgetItemPOList.size());
            // Rows are grouped by space status, and the integer key is then switched on as a
            // string.
            Map<Integer, List<FscBudgetItemPO>> fscBudgetPOListMap = fscBudgetItemPOList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getSpaceStatus));
            for (Map.Entry<Integer, List<FscBudgetItemPO>> entry : fscBudgetPOListMap.entrySet()) {
                List<FscBudgetItemPO> tempList = entry.getValue();
                log.info("tempList === size:{}",tempList.size());
                String key = entry.getKey().toString();
                log.info("key === {}",key);
                switch (key){
                    // Status 1 fills the not-started tab, 2 the in-progress tab and 3 the finished
                    // tab; any other key is ignored.
                    case "1":
                        Integer notStartedCount = tempList.size();
                        notStarted.setCount(notStartedCount);
                        break;
                    case "2":
                        Integer starIngCount = tempList.size();
                        starIng.setCount(starIngCount);
                        break;
                    case "3":
                        Integer finishCount = tempList.size();
                        finish.setCount(finishCount);
                        break;
                    default:
                        break;
                }
            }
        }
        fscBudgetMainTabsInfoBOS.add(all);
        fscBudgetMainTabsInfoBOS.add(starIng);
        fscBudgetMainTabsInfoBOS.add(notStarted);
        fscBudgetMainTabsInfoBOS.add(finish);
        // Sorting by the sort field yields all, in progress, not started, finished, which is also
        // the order in which they were added.
        List<FscBudgetMainTabsInfoBO> sortList = fscBudgetMainTabsInfoBOS.stream().sorted(Comparator.comparing(FscBudgetMainTabsInfoBO::getSort)).collect(Collectors.toList());
        rspBO.setFscBudgetMainTabsInfoBOS(sortList);
    }

}
