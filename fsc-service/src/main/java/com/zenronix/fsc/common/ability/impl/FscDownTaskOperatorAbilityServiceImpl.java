/*
 * Exposes two HTTP POST endpoints for download tasks: one adds or updates a task through the
 * busi-layer service, and the other pages through stored tasks straight from the mapper. The add
 * path turns the request into the busi request, and the busi response back into the ability
 * response, by a JSON round trip, so fields pass across only where their JSON names match. The
 * list path builds a query object from the request, runs a paged mapper query and copies each
 * returned row into a response item.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscDownTaskOperatorAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDownTaskAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskAddAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskOperatorBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskOperatorListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskOperatorListQryRspBO;
import com.zenronix.fsc.common.busi.api.FscDownTaskAddOrUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscDownTaskAddOrUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDownTaskAddOrUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscDownTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDownTaskPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDownTaskOperatorAbilityService")
public class FscDownTaskOperatorAbilityServiceImpl implements FscDownTaskOperatorAbilityService {

    @Autowired
    private FscDownTaskAddOrUpdateBusiService fscDownTaskAddOrUpdateBusiService;

    @Autowired
    FscDownTaskMapper fscDownTaskMapper;

    @Override
    @PostMapping("addOrUpdateDownTask")
    public FscDownTaskAddAbilityRspBO addOrUpdateDownTask(@RequestBody FscDownTaskAddAbilityReqBO reqBO) {
        // A missing taskId is rejected with error code 198888 before any conversion, so the busi
        // service never receives a request without it.
        if (reqBO.getTaskId() == null ){
            throw new FscBusinessException("198888","入参taskId不能为空！");
        }
        // Serializing with fastjson and parsing into the busi type copies fields by JSON name, and
        // a field that exists on only one side is dropped without error.
        FscDownTaskAddOrUpdateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscDownTaskAddOrUpdateBusiReqBO.class);
        FscDownTaskAddOrUpdateBusiRspBO busiRspBO = fscDownTaskAddOrUpdateBusiService.addOrUpdateDownTask(busiReqBO);
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscDownTaskAddAbilityRspBO.class);
    }

    /**
     * @Description 查询下载任务列表
     */
    @PostMapping("qryFscDownTaskList")
    public FscDownTaskOperatorListQryRspBO qryFscDownTaskList(@RequestBody FscDownTaskOperatorListQryReqBO reqBO){
        FscDownTaskPO taskPO = new FscDownTaskPO();
        // BeanUtils copies the properties whose names and types match; the request's userId is
        // then placed into createUserId explicitly so the query carries the caller as creator.
        BeanUtils.copyProperties(reqBO,taskPO);
        taskPO.setCreateUserId(reqBO.getUserId());
        taskPO.setCreateTime(new Date());
        // The same Page object goes into the mapper call and its totals are read back afterwards,
        // so it must be built before the query runs.
        Page<FscDownTaskPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscDownTaskPO> taskList = fscDownTaskMapper.getList(taskPO,page);
        List<FscDownTaskOperatorBO> rows = new ArrayList<>(reqBO.getPageSize());
        for(FscDownTaskPO fscDownTaskPO:taskList){
            FscDownTaskOperatorBO operatorBO = new FscDownTaskOperatorBO();
            BeanUtils.copyProperties(fscDownTaskPO,operatorBO);
            rows.add(operatorBO);
        }

        FscDownTaskOperatorListQryRspBO rspBO = new FscDownTaskOperatorListQryRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(rows);
        // total carries the page count and recordsTotal the matching row count, both read from the
        // Page object that was passed to the query.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }
}
