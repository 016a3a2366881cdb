/*
 * Loads one pre-deposit agreement by its id and throws business error 198888 when none is found.
 * It copies the record's matching fields into the response. A numeric state is then turned into
 * text through the FSC_PRE_DEPOSIT_AGREEMENT_STATE dictionary.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAgreementDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementDetailBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;

import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositAgreementDetailBusiServiceImpl implements FscQryPreDepositAgreementDetailBusiService {

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    public FscQryPreDepositAgreementDetailBusiRspBO qryPreDepositAgreementDetail(FscQryPreDepositAgreementDetailBusiReqBO reqBO) {
        // The success code is set up front, so a missing agreement is signalled only by the thrown
        // exception.
        FscQryPreDepositAgreementDetailBusiRspBO rspBO = new FscQryPreDepositAgreementDetailBusiRspBO();
        // 默认成功
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询预存款协议信息
        FscPreDepositAgreementInfoPO qryParam = new FscPreDepositAgreementInfoPO();
        // Only the id is set on the query object, so the lookup is by id alone.
        qryParam.setPreDepositAgreementId(reqBO.getPreDepositAgreementId());
        FscPreDepositAgreementInfoPO qryResult = fscPreDepositAgreementInfoMapper.getModelBy(qryParam);
        if(null == qryResult){
            throw new FscBusinessException("198888","未查询到预存款协议信息");
        }
        // The dictionary is fetched even when the agreement's state later turns out to be null.
        Map<String, String> agreementStateMap = fscDictionaryBusiService.queryBypCodeBackMap(
                "FSC_PRE_DEPOSIT_AGREEMENT_STATE");
        BeanUtils.copyProperties(qryResult,rspBO);
        // 获取状态描述
        if(null != rspBO.getState()){
            // The state is turned into a string key, so state 2 looks up "2". A code with no
            // dictionary entry leaves stateStr null.
            rspBO.setStateStr(agreementStateMap.get(String.valueOf(rspBO.getState())));
        }
        return rspBO;
    }
}
