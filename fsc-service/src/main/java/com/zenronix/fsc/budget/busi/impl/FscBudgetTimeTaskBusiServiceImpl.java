/*
 * Runs the scheduled budget roll-over for one department. Budget item periods that ended before
 * now are closed, and their remaining current budget is cleared. The amounts that qualify are
 * summed and added to, or subtracted from, the single period in effect now. budgetTimeTask reads
 * both period lists and the current year, then calls dealEnd, which closes, clears and logs the
 * ended periods and fills cleanList. dealStart then consumes cleanList, so it must run after
 * dealEnd. The year field is written by budgetTimeTask and read by dealEnd, so the two methods
 * share that instance state.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetTimeTaskBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemLogMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemLogPO;
import com.zenronix.fsc.po.FscBudgetItemPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * FSC预算中心 部门预算定时任务平台Service接口实现
 * </p>
 */
@Service
public class FscBudgetTimeTaskBusiServiceImpl implements FscBudgetTimeTaskBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBudgetTimeTaskBusiServiceImpl.class);

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private FscBudgetItemLogMapper fscBudgetItemLogMapper;

    /**
     * Id generator for the operation-log rows; each log row written by dealEnd and dealStart takes
     * a fresh id from it.
     */
    private Sequence sequence = Sequence.getInstance();

    //日志开关
    @Value("${budgetTimeTaskLogOn:1}")
    private String budgetTimeTaskLogOn;

    /**
     * Current calendar year. It is set at the start of each budgetTimeTask call and compared with
     * each item's budgetYear by the selection rules in budgetTimeTask and dealEnd.
     */
    int year;

    /**
     * Throws error 198888 when budgetDepartmentId is null. Otherwise it only ever answers 0000,
     * because any failure further down surfaces as an exception rather than as a response code.
     */
    @Override
    public FscBudgetTimeTaskAbilityRspBO budgetTimeTask(FscBudgetTimeTaskAbilityReqBO reqBO) {
        FscBudgetTimeTaskAbilityRspBO rspBO = new FscBudgetTimeTaskAbilityRspBO();
        if (reqBO.getBudgetDepartmentId() == null) {
            throw new FscBusinessException("198888", "入参budgetDepartmentId不能为空");
        }
        log.info("----------------------定时任务开始处理部门id为:" + reqBO.getBudgetDepartmentId() + "的预算数据");
        Date time = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取当前年份

        Calendar cal = Calendar.getInstance();

        // Kept in the field rather than in a local variable because dealEnd reads it as well.
        year = cal.get(Calendar.YEAR);

        //根据部门id和系统租户id查询当前时间之前的预算项期间
        List<FscBudgetItemPO> beforeNowTimeList = fscBudgetItemMapper.getListByTime(reqBO.getBudgetDepartmentId(), time, null, reqBO.getSysTenantId());
        //根据部门id和系统租户id查询当前时间及之后的预算项期间
        List<FscBudgetItemPO> inNowTimeList = fscBudgetItemMapper.getListByTime(reqBO.getBudgetDepartmentId(), null, time, reqBO.getSysTenantId());
        //定义期间处理预算项集合
        List<FscBudgetItemPO> periodDealList = new ArrayList<>();
        //定义年度处理预算类型
        List<FscBudgetItemPO> yearDealList = new ArrayList<>();
        //定义去清零期间集合
        List<FscBudgetItemPO> cleanList = new ArrayList<>();

        // When no period has ended, cleanList stays empty, so dealStart adds nothing to the
        // current period's budget.
        if (!CollectionUtils.isEmpty(beforeNowTimeList)) {
            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
            //按部门和系统租户查询所有预算下的子预算
            fscBudgetDetailPO.setBudgetDepartmentId(reqBO.getBudgetDepartmentId());
            fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscBudgetDetailPO> list = fscBudgetDetailMapper.getList(fscBudgetDetailPO);
            list.sort(Comparator.comparing(FscBudgetDetailPO::getStartTime));
            //没有生效中的期间时，从beforeNowTimeList中剔除往年按年度处理的子预算下的期间
            for (int i = 0; i < list.size(); i++) {
                // This filter applies only while no period is in effect now. In that case every
                // ended item that belongs to a detail of an earlier year with yearDealType 2 is
                // dropped, so dealEnd neither closes, clears nor logs it. Example: with year 2024,
                // a 2023 detail with yearDealType 2 has all its items removed; the same items
                // would be kept if a current period existed. budgetYear must parse as an integer
                // or parseInt throws.
                if (CollectionUtils.isEmpty(inNowTimeList) && list.get(i).getYearDealType() == 2 && Integer.parseInt(list.get(i).getBudgetYear()) < year) {
                    Long budgetDetailId = list.get(i).getBudgetDetailId();
                    beforeNowTimeList.removeIf(e -> e.getBudgetDetailId().equals(budgetDetailId));
                }
            }
            //处理结束的期间
            dealEnd(reqBO, beforeNowTimeList, periodDealList, yearDealList, cleanList);
        }
        // Runs after dealEnd because it reads the cleanList that dealEnd filled.
        if (!CollectionUtils.isEmpty(inNowTimeList)) {
            //处理当前时间及之后的期间
            dealStart(reqBO, inNowTimeList, cleanList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 1、遍历结束的期间，判断是否需要清零，需要则根据后续期间的年度和期间，计算清零预算
     *
     * @param reqBO             请求参数
     * @param beforeNowTimeList 当前日期前的预算
     * @param periodDealList    按期间处理的预算清零数据
     * @param yearDealList      按年度处理的预算清零数据
     * @param cleanList         所有需要清零的期间
     */
    private void dealEnd(FscBudgetTimeTaskAbilityReqBO reqBO, List<FscBudgetItemPO> beforeNowTimeList, List<FscBudgetItemPO> periodDealList, List<FscBudgetItemPO> yearDealList, List<FscBudgetItemPO> cleanList) {
        // Only the exact string "1" turns on these full JSON dumps; it is also the default when
        // the property is absent.
        if (budgetTimeTaskLogOn.equals("1")) {
            log.info(reqBO.getBudgetDepartmentId() + "------------------------beforeNowTimeList：" + JSON.toJSONString(beforeNowTimeList));
        }
        Date time = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < beforeNowTimeList.size(); i++) {
            // Items whose current budget is zero are skipped. For the others, the rule below looks
            // only at the items after index i.
            if (beforeNowTimeList.get(i).getCurrentBudget() != 0) {
                List<FscBudgetItemPO> fscBudgetItemPOS = new ArrayList<>();
                if (i + 1 < beforeNowTimeList.size()) {
                    // subList is a view, so sorting it below reorders the tail of
                    // beforeNowTimeList in place, and later iterations see that tail in start-time
                    // order. For the last item the list stays empty, so both filters come out
                    // empty.
                    fscBudgetItemPOS = beforeNowTimeList.subList(i + 1, beforeNowTimeList.size());
                }
                fscBudgetItemPOS.sort(Comparator.comparing(FscBudgetItemPO::getStartTime));
                //查找其后续期间中清零类型是否按期间处理的集合
                List<FscBudgetItemPO> collect1 = fscBudgetItemPOS.stream().filter(e -> e.getPeriodDealType() != null && e.getPeriodDealType() == 1).collect(Collectors.toList());
                //查找其后续期间中清零类型是否为按年度处理的集合
                List<FscBudgetItemPO> collect2 = fscBudgetItemPOS.stream().filter(e -> e.getYearDealType() != null && e.getYearDealType() == 1 && Integer.parseInt(e.getBudgetYear()) < year).collect(Collectors.toList());
                // An item is collected only when no later item has periodDealType 1 and none has
                // yearDealType 1 with an earlier year. It then goes to periodDealList if it has
                // periodDealType 2 in the current year, otherwise to yearDealList if it has
                // yearDealType 2 from an earlier year; an item matching neither is not collected.
                // Example: in 2024, an item with periodDealType 2, budgetYear 2024 and no later
                // type-1 items lands in periodDealList.
                if (CollectionUtils.isEmpty(collect1) && CollectionUtils.isEmpty(collect2)) {
                    if (beforeNowTimeList.get(i).getPeriodDealType() != null && beforeNowTimeList.get(i).getPeriodDealType() == 2 && Integer.parseInt(beforeNowTimeList.get(i).getBudgetYear()) == year) {
                        periodDealList.add(beforeNowTimeList.get(i));
                    } else if (beforeNowTimeList.get(i).getYearDealType() != null && beforeNowTimeList.get(i).getYearDealType() == 2 && (Integer.parseInt(beforeNowTimeList.get(i).getBudgetYear()) < year)) {
                        yearDealList.add(beforeNowTimeList.get(i));
                    }
                }
            }
        }
        // Both lists are appended to cleanList, whose amounts dealStart later sums.
        cleanList.addAll(periodDealList);
        cleanList.addAll(yearDealList);
        //将尚未结束的期间状态更新为已结束
        List<FscBudgetItemPO> collect = beforeNowTimeList.stream().filter(e -> e.getSpaceStatus() != 3).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(collect)) {
            Set<Long> budgetItemIds = collect.stream().map(FscBudgetItemPO::getBudgetItemId).collect(Collectors.toSet());
            log.info("将要变更为已结束的期间id:" + JSON.toJSONString(budgetItemIds));
            FscBudgetItemPO set = new FscBudgetItemPO();
            set.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.OVER);
            set.setColumn1("定时任务变更状态为已结束" + ":" + formatter.format(time));
            FscBudgetItemPO where = new FscBudgetItemPO();
            where.setBudgetItemIds(new ArrayList<>(budgetItemIds));
            where.setSpaceStatusList(Arrays.asList(1, 2));
            where.setSysTenantId(reqBO.getSysTenantId());
            //更新预算项期间状态及更新时间
            fscBudgetItemMapper.updateBy(set, where);
        }
        //需要清零的去除本身就为零的数
        cleanList.removeIf(e -> e.getCurrentBudget() == 0);
        // Zero removal happens after the status update, so zero-budget items are still closed, but
        // they are neither cleared, logged nor summed.
        beforeNowTimeList.removeIf(e -> e.getCurrentBudget() == 0);
        // Every remaining ended item is cleared, not only those in cleanList. The cleanList
        // selection decides only which amounts dealStart carries over.
        if (!CollectionUtils.isEmpty(beforeNowTimeList)) {
            //更新预算项
            fscBudgetItemMapper.cleanCurrentBudget(beforeNowTimeList.stream().map(FscBudgetItemPO::getBudgetItemId).collect(Collectors.toList()), reqBO.getSysTenantId());
            //更新操作日志记录表
            List<FscBudgetItemLogPO> logPOList = JSON.parseArray(JSON.toJSONString(beforeNowTimeList), FscBudgetItemLogPO.class);
            for (FscBudgetItemLogPO each : logPOList) {
                each.setId(sequence.nextId());
                each.setOperId(1L);
                each.setOperName("定时任务预算清零");
                each.setOperTime(time);
                each.setOperType(2);
                each.setOperNum(each.getCurrentBudget());
            }
            fscBudgetItemLogMapper.insertBatch(logPOList);
        }
    }

    /**
     * 2、处理进行中的期间，扣减或累计，变更预算项和日志
     *
     * @param reqBO         请求参数
     * @param inNowTimeList 当前日期之内的预算
     * @param cleanList     所有需要清零的期间
     */
    private void dealStart(FscBudgetTimeTaskAbilityReqBO reqBO, List<FscBudgetItemPO> inNowTimeList, List<FscBudgetItemPO> cleanList) {
        if (budgetTimeTaskLogOn.equals("1")) {
            log.info(reqBO.getBudgetDepartmentId() + "------------------------inNowTimeList：" + JSON.toJSONString(inNowTimeList));
            log.info(reqBO.getBudgetDepartmentId() + "------------------------cleanList：" + JSON.toJSONString(cleanList));
        }
        //生效中的期间只能有一条，否则抛出异常
        if (inNowTimeList.size() > 1) {
            // More than one period in effect is treated as bad data. The exception stops the run
            // after dealEnd's updates have already been issued.
            throw new FscBusinessException("198888", reqBO.getBudgetDepartmentId() + "当前部门存在多条需要生效的期间预算，请排查数据");
        } else {
            Date time = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //从清零期间集合中求和，得到此部门需要转入或清零的期间预算
            Long operNum = 0L;
            // Zero items were removed from cleanList in dealEnd, and the amounts are summed with
            // their signs, so positive and negative remainders net out. Example: 300 and -500 give
            // -200.
            for (FscBudgetItemPO each : cleanList) {
                operNum += each.getCurrentBudget();
            }
            log.error(reqBO.getBudgetDepartmentId() + "------------------------部门增加可用预算：期间id" + inNowTimeList.get(0).getBudgetItemId() + "，" + operNum);
            //更新预算项及预算项日志,预算增加项为正,预算并减项为负,若为0,不处理
            if (operNum != 0) {
                //operNum转换为正,operType加1,减为2
                Integer operType;
                // The sign becomes operType and operNum is made positive: -200 becomes operType 2
                // with operNum 200, while 300 stays operType 1 with operNum 300.
                if (operNum > 0) {
                    operType = 1;
                } else {
                    operType = 2;
                    operNum = -1 * operNum;
                }
                //更新当前期间的预算项
                int i = fscBudgetItemMapper.updateCurrentBudgetAndPastBudget(inNowTimeList.get(0).getBudgetItemId(), operNum, operType, reqBO.getSysTenantId());
                log.info("修改条数：" + i);
                // The update targets a single item id, so any count other than 1 fails the run
                // before a log row is written.
                if (i != 1) {
                    throw new FscBusinessException("198888", "sql更新累计预算的数目不是1！！！");
                }
                //新增更新日志表
                List<FscBudgetItemLogPO> logPOList = JSON.parseArray(JSON.toJSONString(inNowTimeList), FscBudgetItemLogPO.class);
                for (FscBudgetItemLogPO each : logPOList) {
                    each.setId(sequence.nextId());
                    each.setOperId(1L);
                    each.setOperName("定时任务预算累计");
                    each.setOperTime(time);
                    each.setOperType(operType);
                    each.setOperNum(operNum);
                }
                fscBudgetItemLogMapper.insertBatch(logPOList);
            }
            //更新预算项状态和时间为进行中
            if (!FscConstants.FSC_BUDGET_MAIN_STATE.STARTED.equals(inNowTimeList.get(0).getSpaceStatus())) {
                log.info("将要变更为进行中的期间id:" + JSON.toJSONString(inNowTimeList.get(0).getBudgetItemId()));
                FscBudgetItemPO set = new FscBudgetItemPO();
                set.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
                set.setColumn1("定时任务变更状态为进行中" + ":" + formatter.format(time));
                FscBudgetItemPO where = new FscBudgetItemPO();
                where.setBudgetItemId(inNowTimeList.get(0).getBudgetItemId());
                fscBudgetItemMapper.updateBy(set, where);
            }
        }
    }
}
