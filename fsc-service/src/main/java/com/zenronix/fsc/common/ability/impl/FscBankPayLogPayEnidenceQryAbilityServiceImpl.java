/*
 * Looks up one bank payment log by its id and returns its payment evidence, its evidence state and
 * that state's dictionary label. Checks come first: a missing id raises error 191000, and a record
 * that is not found raises 198888. The PAY_PUSH_STATE dictionary map supplies the label for the
 * state code. Success is reported as code 0000 with a fixed description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBankPayLogPayEnidenceQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankPayLogPayEnidenceQryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscBankPayLogPayEnidenceQryAbilityRspBo;
import com.zenronix.fsc.dao.FscBankPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankPayLogPo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 * 根据银行付款单ID查询付款凭证及转换状态
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBankPayLogPayEnidenceQryAbilityService")
public
class FscBankPayLogPayEnidenceQryAbilityServiceImpl  implements FscBankPayLogPayEnidenceQryAbilityService {

    @Autowired
    private FscBankPayLogMapper fscBankPayLogMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryPayEnidence")
    public FscBankPayLogPayEnidenceQryAbilityRspBo qryPayEnidence(@RequestBody FscBankPayLogPayEnidenceQryAbilityReqBo reqBo){

        if(reqBo.getBankPayLogId()==null){
            throw new FscBusinessException("191000","入参bankPayLogId 为空");
        }

        // Builds a query-by-example object with only the id set, which getModelBy uses to find the
        // matching record. A null result is rejected just below.
        FscBankPayLogPo  fscBankPayLogPo = new FscBankPayLogPo();
        fscBankPayLogPo.setId(reqBo.getBankPayLogId());

        fscBankPayLogPo = fscBankPayLogMapper.getModelBy(fscBankPayLogPo);

        if(fscBankPayLogPo==null){
            throw new FscBusinessException("198888","银行付款记录查询为空");
        }


        // Loaded after the record is found, so a failed lookup never touches the dictionary.
        Map<String,String> pushState=fscDictionaryBusiService.queryBypCodeBackMap("PAY_PUSH_STATE");

        FscBankPayLogPayEnidenceQryAbilityRspBo rspBo=new FscBankPayLogPayEnidenceQryAbilityRspBo();
        rspBo.setPayEnidence(fscBankPayLogPo.getPayEnidence());

        // When the record has no state, both the state and its label stay unset. A state code
        // absent from the dictionary gives a null label, for example state 3 looks up key "3".
        if(fscBankPayLogPo.getPayEnidenceState()!=null){
            rspBo.setPayEnidenceState(fscBankPayLogPo.getPayEnidenceState());
            rspBo.setPayEnidenceStateStr(pushState.get(fscBankPayLogPo.getPayEnidenceState().toString()));
        }

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        return  rspBo;
    }
}
