/*
 * Hands out a temporary relation id that is not yet used. It draws an id from the shared
 * `Sequence` and asks `FscOrderRelationTempMapper` whether a relation temp row already has it. If
 * none does, the id is returned with code "0000"; otherwise it calls itself again to draw another
 * id.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscRelationQueryUniqueTempIdAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscRelationQueryUniqueTempIdReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscRelationQueryUniqueTempIdRspBO;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 应付管理对应关系查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscRelationQueryUniqueTempIdAbilityService")
public class FscRelationQueryUniqueTempIdAbilityServiceImpl implements FscRelationQueryUniqueTempIdAbilityService {
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Override
    @PostMapping(value = "qryRelationUniqueTempID")
    public FscRelationQueryUniqueTempIdRspBO qryRelationUniqueTempID(@RequestBody FscRelationQueryUniqueTempIdReqBO reqBo) {
        // Each call, including each retry, takes a fresh id from the process-wide sequence, so a
        // retry never re-checks the same value.
        Long tempId = Sequence.getInstance().nextId();
        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setTempId(tempId);
        // Only `tempId` is set on the probe object, so the check matches on that field alone; a
        // result of 0 means no stored row uses the id.
        int result = fscOrderRelationTempMapper.getCheckBy(fscOrderRelationTempPO);
        if(result < 1){
            FscRelationQueryUniqueTempIdRspBO rspBO = new FscRelationQueryUniqueTempIdRspBO();
            rspBO.setTempId(tempId);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The request body is not read anywhere in this method, so an empty request is passed on
        // the retry; retries go on until the check returns below 1, with no limit on their number.
        return qryRelationUniqueTempID(new FscRelationQueryUniqueTempIdReqBO());
    }
}
