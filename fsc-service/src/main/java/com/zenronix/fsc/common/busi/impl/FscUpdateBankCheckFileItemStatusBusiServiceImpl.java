/*
 * Sets the withdrawal status on bank check file items. Request fields are JSON-copied into an item
 * PO, the status is fixed to WITHDRAWAL, and the mapper's update count is returned as resultNum.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscUpdateBankCheckFileItemStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateBankCheckFileItemStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateBankCheckFileItemStatusBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUpdateBankCheckFileItemStatusBusiServiceImpl implements FscUpdateBankCheckFileItemStatusBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscUpdateBankCheckFileItemStatusBusiServiceImpl.class);
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Override
    public FscUpdateBankCheckFileItemStatusBusiRspBO updateBankCheckFileItemStatus(FscUpdateBankCheckFileItemStatusBusiReqBO reqBO) {
        FscUpdateBankCheckFileItemStatusBusiRspBO rspBO = new FscUpdateBankCheckFileItemStatusBusiRspBO();
        //返回结果
        int result = 0;

        //入参
        FscBankCheckFileItemPO fscBankCheckFileItemPO = JSON.parseObject(JSON.toJSONString(reqBO), FscBankCheckFileItemPO.class);
        fscBankCheckFileItemPO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL);
        log.info("查询入参:{}", JSON.toJSONString(fscBankCheckFileItemPO));
        // The mapper's integer result is returned unchanged as resultNum; no response code is set
        // on the response.
        result = fscBankCheckFileItemMapper.updateWithdrawalStatusByBankCheckIds(fscBankCheckFileItemPO);

        rspBO.setResultNum(result);

        return rspBO;
    }
}
