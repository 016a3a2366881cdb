/*
 * Re-pushes unified to-do tasks page by page. For each page, task records are loaded, the process
 * records those tasks refer to are fetched in one batch, and the business service receives the
 * processes first and the tasks second. The caller either names specific task ids or, when none
 * are given, tasks whose sync state is "3" are selected. The first page uses the caller's page
 * number and size, and the total page count reported by that query then drives a loop over pages 2
 * onward. The standard success response is returned once every page has been handled without an
 * exception.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscExtUtdPushCompensateTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushCompensateTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushCompensateTaskAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushCompensateTaskBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateProcessBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateTaskBusiReqBO;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部调用统一待办接口，单据推送补偿
 */
@RestController
@Slf4j
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushCompensateTaskAbilityService")
public class FscExtUtdPushCompensateTaskAbilityServiceImpl implements FscExtUtdPushCompensateTaskAbilityService {
    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;
    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;
    @Autowired
    private FscExtUtdPushCompensateTaskBusiService fscExtUtdPushCompensateTaskBusiService;

    @PostMapping("dealPushCompensateTask")
    @Override
    public FscExtUtdPushCompensateTaskAbilityRspBO dealPushCompensateTask(@RequestBody FscExtUtdPushCompensateTaskAbilityReqBO reqBo) {
        Page<FscExtUtdTaskPO> pager = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        // The pager's total page count is read only after this call, so it depends on the paged
        // query filling in the totals on the pager it is given.
        dealPush(reqBo, pager);
        log.debug("第一次执行后查询任务的分页信息：{}", JSON.toJSONString(pager));
        // 分页重复执行
        if (pager.getTotalPages() > 1) {
            // Pages restart at 2 whatever page number the caller sent; for example, with a
            // reported total of 3 pages, pages 2 and 3 are processed after the first call.
            for (int pageNo = 2; pageNo <= pager.getTotalPages(); pageNo++) {
                // Each page gets a new pager so every query has its own paging state; listTask may
                // still override the page size on it.
                Page<FscExtUtdTaskPO> pagerNew = new Page<>(pageNo, reqBo.getPageSize());
                dealPush(reqBo, pagerNew);
            }
        }
        FscExtUtdPushCompensateTaskAbilityRspBO fscExtUtdPushCompensateTaskAbilityRspBO = FscRspUtil.getSuccessRspBo(FscExtUtdPushCompensateTaskAbilityRspBO.class);
        return fscExtUtdPushCompensateTaskAbilityRspBO;
    }

    /**
     * 执行推送补偿
     */
    private void dealPush(FscExtUtdPushCompensateTaskAbilityReqBO reqBo, Page<FscExtUtdTaskPO> pager) {
        List<FscExtUtdTaskPO> listTask = listTask(reqBo, pager);
        List<FscExtUtdProcessPO> listProcess = listProcess(listTask);
        FscExtUtdPushCompensateProcessBusiReqBO processBusiReqBo = new FscExtUtdPushCompensateProcessBusiReqBO();
        processBusiReqBo.setListProcess(listProcess);
        // Process records are sent before the task records of the same page. Both calls receive
        // lists, possibly empty, and both run even when the page holds no tasks.
        fscExtUtdPushCompensateTaskBusiService.pushCompensateProcess(processBusiReqBo);
        FscExtUtdPushCompensateTaskBusiReqBO taskBusiReqBo = new FscExtUtdPushCompensateTaskBusiReqBO();
        taskBusiReqBo.setListTask(listTask);
        fscExtUtdPushCompensateTaskBusiService.pushCompensateTask(taskBusiReqBo);
    }

    /**
     * 组装主任务信息
     */
    private List<FscExtUtdProcessPO> listProcess(List<FscExtUtdTaskPO> taskPos) {
        List<FscExtUtdProcessPO> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(taskPos)) {
            // 取出任务中的流程实例ID集合
            List<Long> processIds = taskPos.stream().map(FscExtUtdTaskPO::getProcessId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // Skipping the query when no ids remain keeps an empty id list from reaching the
            // mapper; the method then returns an empty list.
            if (!CollectionUtils.isEmpty(processIds)) {
                // 通过批量主任务主键查询主任务信息
                FscExtUtdProcessPO fscExtUtdProcessQry = new FscExtUtdProcessPO();
                fscExtUtdProcessQry.setProcessIds(processIds);
                list.addAll(fscExtUtdProcessMapper.getList(fscExtUtdProcessQry));
            }
        }
        return list;
    }

    /**
     * 组装子任务信息
     */
    private List<FscExtUtdTaskPO> listTask(FscExtUtdPushCompensateTaskAbilityReqBO reqBo, Page<FscExtUtdTaskPO> pager) {
        List<FscExtUtdTaskPO> taskPos = new ArrayList<>();
        // 未传任务主键时按同步状态3查询任务
        FscExtUtdTaskPO fscExtUtdTaskQry = new FscExtUtdTaskPO();
        // CollectionUtils.isEmpty treats null and empty id lists alike, so both fall back to the
        // sync-state filter.
        if (CollectionUtils.isEmpty(reqBo.getTaskIds())) {
            fscExtUtdTaskQry.setSyncState("3");
        } else {
            fscExtUtdTaskQry.setTaskIds(reqBo.getTaskIds());
            // 按任务主键数量修改分页每页条数
            pager.setPageSize(reqBo.getTaskIds().size());
        }
        taskPos.addAll(fscExtUtdTaskMapper.getListPage(fscExtUtdTaskQry, pager));
        return taskPos;
    }

}
