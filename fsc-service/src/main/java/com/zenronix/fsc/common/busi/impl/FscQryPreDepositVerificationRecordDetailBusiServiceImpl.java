/*
 * Looks up one pre-deposit verification record matching the request and returns its fields.
 * Request properties are copied into a persistence object that serves as the match filter, and the
 * mapper returns one model or null. A null result raises a business exception with code 198888.
 * Otherwise the found record's properties are copied onto the response, which starts out with code
 * 0000.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscQryPreDepositVerificationRecordDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordDetailBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositVerificationRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositVerificationRecordPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositVerificationRecordDetailBusiServiceImpl implements FscQryPreDepositVerificationRecordDetailBusiService {


    @Autowired
    private FscPreDepositVerificationRecordMapper fscPreDepositVerificationRecordMapper;

    @Override
    public FscQryPreDepositVerificationRecordDetailBusiRspBO qryPreDepositVerificationRecordDetail(FscQryPreDepositVerificationRecordDetailBusiReqBO reqBO) {

        FscQryPreDepositVerificationRecordDetailBusiRspBO rspBO = new FscQryPreDepositVerificationRecordDetailBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscPreDepositVerificationRecordPO qryParam = new FscPreDepositVerificationRecordPO();
        BeanUtils.copyProperties(reqBO, qryParam);

        FscPreDepositVerificationRecordPO qryResult = fscPreDepositVerificationRecordMapper.getModelBy(qryParam);
        if (null == qryResult) {
            throw new FscBusinessException("198888", "未查询到该核销信息详情");
        }

        // The copy runs after the success code is set, so any property on the record that has the
        // same name as a response property overwrites what the response already holds.
        BeanUtils.copyProperties(qryResult, rspBO);
        return rspBO;

    }
}
