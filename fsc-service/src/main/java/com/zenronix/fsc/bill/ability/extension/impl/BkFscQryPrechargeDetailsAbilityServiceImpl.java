/*
 * Returns one non-deleted precharge record with its state label and the workflow details a caller
 * needs to act on it. The record is loaded by ID, or a FscBusinessException is thrown. The record
 * is converted to the response through JSON, and its state is translated through the
 * PRECHARGE_STATE dictionary. The workflow fields are then filled in three steps, where later
 * steps can override earlier ones: the requesting user's own task, then the tasks in progress for
 * the business ID, then a direct process-instance lookup when no ID has been found yet.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeDetailsAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDetailsReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDetailsRspBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.EacRuTaskPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预充值单详情查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeDetailsAbilityService")
public class BkFscQryPrechargeDetailsAbilityServiceImpl implements BkFscQryPrechargeDetailsAbilityService {
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryPrechargeDetails")
    public BkFscQryPrechargeDetailsRspBo qryPrechargeDetails(@RequestBody BkFscQryPrechargeDetailsReqBo reqBo) {
        // Validation must run first, because the filters below use the precharge ID directly.
        check(reqBo);
        BkFscPrechargeInfoPO bkFscPrechargeInfoPo = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPo.setFscPrechargeId(reqBo.getFscPrechargeId());
        // Soft-deleted precharges count as missing and lead to the 8888 exception below.
        bkFscPrechargeInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(bkFscPrechargeInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("8888", "查询预充值详情为空，请确认后再试");
        }
        // Fields are mapped by JSON name, so any PO field without a matching response property is
        // dropped.
        BkFscQryPrechargeDetailsRspBo bkFscQryPrechargeDetailsRspBo = JSONObject.parseObject(JSONObject.toJSONString(modelBy), BkFscQryPrechargeDetailsRspBo.class);
        //翻译预充值状态字典
        Map<String, String> prechargeStateMap = fscDictionaryBusiService.queryBypCodeBackMap("PRECHARGE_STATE");
        // The label is applied only for a non-null state with a non-empty dictionary entry keyed
        // by the state's string form, so state 1 looks up "1".
        if (bkFscQryPrechargeDetailsRspBo.getPrechargeState() != null && prechargeStateMap != null && !StringUtils.isEmpty(prechargeStateMap.get(bkFscQryPrechargeDetailsRspBo.getPrechargeState().toString()))) {
            bkFscQryPrechargeDetailsRspBo.setPrechargeStateStr(prechargeStateMap.get(bkFscQryPrechargeDetailsRspBo.getPrechargeState().toString()));
        }
        //查询代办任务id
        EacRuTaskPO ruTaskPo = new EacRuTaskPO();
        // The task table is matched on string IDs, so both the user ID and the precharge ID are
        // converted by concatenating with an empty string.
        ruTaskPo.setUserId(reqBo.getUserId() + "");
        ruTaskPo.setBusinessId(reqBo.getFscPrechargeId() + "");
        // A task matched to this user supplies the single task ID, process instance, and tache
        // code.
        EacRuTaskPO eacRuTaskPo = bkFscPrechargeInfoMapper.selectEac(ruTaskPo);
        if (eacRuTaskPo != null) {
            bkFscQryPrechargeDetailsRspBo.setTaskId(eacRuTaskPo.getTaskId());
            bkFscQryPrechargeDetailsRspBo.setProcInstId(eacRuTaskPo.getProcInstId());
            bkFscQryPrechargeDetailsRspBo.setTacheCode(eacRuTaskPo.getTacheCode());
        }
        // 查询办理中的
        List<EacRuTaskPO> taskPoList = bkFscPrechargeInfoMapper.selectTask(reqBo.getFscPrechargeId());
        // When in-progress tasks exist, the first one's process instance and tache code replace
        // those from the user lookup. The single task ID from the user lookup is kept.
        if (!CollectionUtils.isEmpty(taskPoList)) {
            bkFscQryPrechargeDetailsRspBo.setProcInstId(taskPoList.get(0).getProcInstId());
            bkFscQryPrechargeDetailsRspBo.setTacheCode(taskPoList.get(0).getTacheCode());
            // All in-progress task IDs are collected in list order, so two tasks produce a
            // two-element list.
            List<Long> taskIdList = taskPoList.stream().map(EacRuTaskPO::getTaskId).collect(Collectors.toList());
            bkFscQryPrechargeDetailsRspBo.setTaskIdList(taskIdList);
        }
        // The fallback query runs only when neither task lookup produced a process instance ID,
        // which includes an empty string.
        if (StringUtils.isEmpty(bkFscQryPrechargeDetailsRspBo.getProcInstId())) {
            // 查询流程实例id
            String procInstId = bkFscPrechargeInfoMapper.selectProcInstId(reqBo.getFscPrechargeId());
            bkFscQryPrechargeDetailsRspBo.setProcInstId(procInstId);
        }
        // The code is set last, so success is reported only after every lookup has completed
        // without an exception.
        bkFscQryPrechargeDetailsRspBo.setRespCode("0000");
        bkFscQryPrechargeDetailsRspBo.setRespDesc("成功");
        return bkFscQryPrechargeDetailsRspBo;
    }


    /**
     * 入参校验
     */
    private void check(BkFscQryPrechargeDetailsReqBo reqBo) {
        // 必填项校验
        if (reqBo.getFscPrechargeId() == null) {
            throw new FscBusinessException("8888", "预充值详情查询入参预充值ID不能为空！");
        }
    }
}
