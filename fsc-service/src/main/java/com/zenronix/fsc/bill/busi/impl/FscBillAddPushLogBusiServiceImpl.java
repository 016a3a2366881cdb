/*
 * Writes one push log entry per call, in three variants. addPushLog and addInitPushLog both write
 * push log records, through insert and insertInitLog respectively. addPurchasePushLog writes a
 * purchase push log record instead and also stamps its creation time. Each variant requires
 * objectId, assigns a new sequence id, copies the remaining fields from the request by property
 * name and answers 0000 on success. A missing objectId or a negative insert count raises code
 * 190000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiRspBO;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscPushLogPO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillAddPushLogBusiServiceImpl implements FscBillAddPushLogBusiService {

    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Override
    public FscBillAddPushLogBusiRspBO addPushLog(FscBillAddPushLogBusiReqBO reqBO) {
        if(reqBO.getObjectId() == null){
            throw new FscBusinessException("190000","入参[objectId]不能为空！");
        }

        FscPushLogPO fscPushLogPo = new FscPushLogPO();
        fscPushLogPo.setId(Sequence.getInstance().nextId());
        // copyProperties runs after setId, so a request property named id with a compatible type
        // would replace the generated id. All other fields are matched by name.
        BeanUtils.copyProperties(reqBO,fscPushLogPo);
        int count = fscPushLogMapper.insert(fscPushLogPo);
        if(count < 0){
            throw new FscBusinessException("190000","保存推送日志失败！");
        }

        FscBillAddPushLogBusiRspBO rspBO = new FscBillAddPushLogBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscBillAddPushLogBusiRspBO addPurchasePushLog(FscBillAddPushLogBusiReqBO reqBO) {
        if(reqBO.getObjectId() == null){
            throw new FscBusinessException("190000","入参[objectId]不能为空！");
        }

        FscPurchasePushLogPo fscPushLogPo = new FscPurchasePushLogPo();
        fscPushLogPo.setId(Sequence.getInstance().nextId());
        // Only this variant stamps a create time. It is set before the copy, so a compatible
        // createTime property on the request takes precedence over it.
        fscPushLogPo.setCreateTime(new Date());
        BeanUtils.copyProperties(reqBO,fscPushLogPo);
        // Purchase logs go through their own mapper, not the push log mapper used by the other two
        // methods.
        int count = fscPurchasePushLogMapper.insert(fscPushLogPo);
        if(count < 0){
            throw new FscBusinessException("190000","保存推送日志失败！");
        }

        FscBillAddPushLogBusiRspBO rspBO = new FscBillAddPushLogBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscBillAddPushLogBusiRspBO addInitPushLog(FscBillAddPushLogBusiReqBO reqBO) {
        if(reqBO.getObjectId() == null){
            throw new FscBusinessException("190000","入参[objectId]不能为空！");
        }

        FscPushLogPO fscPushLogPo = new FscPushLogPO();
        fscPushLogPo.setId(Sequence.getInstance().nextId());
        BeanUtils.copyProperties(reqBO,fscPushLogPo);
        // insertInitLog is a separate mapper statement from insert. The record passed to it is
        // built exactly as in addPushLog.
        int count = fscPushLogMapper.insertInitLog(fscPushLogPo);
        if(count < 0){
            throw new FscBusinessException("190000","保存推送日志失败！");
        }

        FscBillAddPushLogBusiRspBO rspBO = new FscBillAddPushLogBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
