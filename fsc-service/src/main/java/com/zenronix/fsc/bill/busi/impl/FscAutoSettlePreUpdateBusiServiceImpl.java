/*
 * Updates auto-settle pre-generation records through the mapper. updatePreData always copies
 * status and update date, and copies batch number, execute result and order id only when present.
 * It then passes these values with a key object of pre id and org id to updateBy. updateBatchNo
 * hands the mapper a record holding only the pre id. Both methods return an empty response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscAutoSettlePreMapper;
import com.zenronix.fsc.po.FscAutoSettlePrePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.fsc.dao.JnFscSettlePreMapper;
import com.zenronix.fsc.po.JnFscSettlePrePO;
/**
 * @Description:自动结算预生成更新
 */
@Service
public class FscAutoSettlePreUpdateBusiServiceImpl implements FscAutoSettlePreUpdateBusiService {
    @Autowired
    private FscAutoSettlePreMapper fscAutoSettlePreMapper;

    @Override
    public FscAutoSettlePreUpdateBusiRspBO updatePreData(FscAutoSettlePreUpdateBusiReqBO reqBO) {
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        // 修改时间、状态
        fscAutoSettlePrePO.setPreStatus(reqBO.getPreStatus());
        fscAutoSettlePrePO.setUpdateDate(reqBO.getUpdateDate());
        // A null batch number or order id leaves that field unset on the value object rather than
        // set to null.
        if (reqBO.getBatchNo()!=null){
            fscAutoSettlePrePO.setBatchNo(reqBO.getBatchNo());
        }
        // A blank execute result is treated the same as an absent one, so whitespace-only text is
        // never written.
        if (StringUtil.isNotBlank(reqBO.getExecuteResult())){
            fscAutoSettlePrePO.setExecuteResult(reqBO.getExecuteResult());
        }
        if (reqBO.getFscOrderId()!=null){
            fscAutoSettlePrePO.setFscOrderId(reqBO.getFscOrderId());
        }
        // This second object holds only the match keys; preId and orgId are the update conditions,
        // kept apart from the values being written.
        FscAutoSettlePrePO result = new FscAutoSettlePrePO();
        // 更新条件为预生成id 和 机构ID
        result.setPreId(reqBO.getPreId());
        result.setOrgId(reqBO.getOrgId());
        // 执行更新操作
        fscAutoSettlePreMapper.updateBy(fscAutoSettlePrePO, result);
        // The mapper's return value is ignored, so a call that matches no row still returns this
        // empty response.
        return new FscAutoSettlePreUpdateBusiRspBO();
    }

    @Override
    public FscAutoSettlePreUpdateBusiRspBO updateBatchNo(FscAutoSettlePreUpdateBusiReqBO reqBO) {
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        fscAutoSettlePrePO.setPreId(reqBO.getPreId());
        // No batch number from the request is passed, only the pre id, so the value written comes
        // from the mapper statement.
        fscAutoSettlePreMapper.updateBatchNoById(fscAutoSettlePrePO);
        return new FscAutoSettlePreUpdateBusiRspBO();
    }

    @Autowired
    private JnFscSettlePreMapper jnFscSettlePreMapper;
}
