/*
 * Exposes an HTTP POST endpoint that looks up task-instance rows for a set of settlement order ids
 * and one user id. The request is first checked by val, then passed to the mapper's
 * qryUserTaskInfo query, and the rows it returns are converted to FscEsAuditTaskInfoBO objects for
 * the response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.common.ability.api.FscUserTaskInfoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscUserTaskInfoQryAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscUserTaskInfoQryAbilityServiceRspBo;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUserTaskInfoQryAbilityService")
public class FscUserTaskInfoQryAbilityServiceImpl implements FscUserTaskInfoQryAbilityService {

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    /**
     * Validation runs before the query, so the mapper never receives a null user id or an empty id
     * list. A failed check surfaces as FscBusinessException, not as a response object.
     */
    @PostMapping("qryUserTaskInfo")
    public FscUserTaskInfoQryAbilityServiceRspBo qryUserTaskInfo(@RequestBody FscUserTaskInfoQryAbilityServiceReqBo reqBo) {
        val(reqBo);
        List<UocOrderTaskInstPo> uocOrderTaskInstPos = uocOrderTaskInstMapper.qryUserTaskInfo(reqBo.getFscOrderIds(), reqBo.getUserIdWeb());
        FscUserTaskInfoQryAbilityServiceRspBo fscUserTaskInfoQryAbilityServiceRspBo = new FscUserTaskInfoQryAbilityServiceRspBo();
        // The mapper rows go to JUtil.jsl with FscEsAuditTaskInfoBO as the target type, and this
        // list is the only thing set on the response.
        fscUserTaskInfoQryAbilityServiceRspBo.setFscEsAuditTaskInfoBOS(JUtil.jsl(uocOrderTaskInstPos, FscEsAuditTaskInfoBO.class));
        return fscUserTaskInfoQryAbilityServiceRspBo;
    }

    /**
     * Both checks use code FSC00002. The user id is tested first, so a request missing both fields
     * reports the user id. A null id list counts as empty through CollectionUtils.isEmpty.
     */
    private void val(FscUserTaskInfoQryAbilityServiceReqBo reqBo){
        if(null == reqBo.getUserIdWeb()){
            throw new FscBusinessException("FSC00002","用户ID不能为空");
        }
        if(CollectionUtils.isEmpty(reqBo.getFscOrderIds())){
            throw new FscBusinessException("FSC00002","结算单列表不能为空");
        }
    }
}
