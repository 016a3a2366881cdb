/*
 * Validates and stores one approval to-do log entry. Three request fields are checked first. The
 * request's properties are then copied into a new record with a generated id and current create
 * and update times, and the record is inserted. An insert count of zero or less raises an error;
 * otherwise "0000" is returned.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.WaitDoneLogMapper;
import com.zenronix.fsc.pay.busi.api.WaitDoneLogBusiService;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogRspBO;
import com.zenronix.fsc.po.WaitDoneLogPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class WaitDoneLogBusiServiceImpl implements WaitDoneLogBusiService {

    private static final Logger log = LoggerFactory.getLogger(WaitDoneLogBusiServiceImpl.class);

    @Autowired
    private WaitDoneLogMapper waitDoneLogMapper;

    @Override
    public WaitDoneLogRspBO addWaitDoneLog(WaitDoneLogReqBO waitDoneLogReqBO){
        WaitDoneLogRspBO contractWaitDoneLogRspBO=new WaitDoneLogRspBO();
        // Validation runs before any copying, so a rejected request writes nothing.
        val(waitDoneLogReqBO);
        WaitDoneLogPO waitDoneLogPO = new WaitDoneLogPO();
        BeanUtils.copyProperties(waitDoneLogReqBO, waitDoneLogPO);
        waitDoneLogPO.setId(Sequence.getInstance().nextId());
        waitDoneLogPO.setCreateTime(new Date());
        waitDoneLogPO.setUpdateTime(new Date());

        int insert = waitDoneLogMapper.insert(waitDoneLogPO);
        // An insert count of zero or less raises the error instead of returning success.
        if (insert <= 0) {
            throw new ZTBusinessException("8888插入数据库失败!");
        }
        contractWaitDoneLogRspBO.setRespCode("0000");
        contractWaitDoneLogRspBO.setRespDesc("成功");
        return contractWaitDoneLogRspBO;
    }

    private void val(WaitDoneLogReqBO waitDoneLogReqBO){
        // StringUtils.isEmpty treats both null and the empty string as missing, so whitespace-only
        // text passes. objId is only checked for null.
        if(StringUtils.isEmpty(waitDoneLogReqBO.getBusiCode())){
            throw new ZTBusinessException("8888审批待办业务编码不能为空!");
        }
        if(StringUtils.isEmpty(waitDoneLogReqBO.getMsgContent())){
            throw new ZTBusinessException("8888审批待办消息内容不能为空!");
        }
        if(waitDoneLogReqBO.getObjId()==null){
            throw new ZTBusinessException("8888审批待办业务对象ID不能为空!");
        }
    }
}
