/*
 * Validates and inserts new business log records and updates existing ones through
 * SystemBusiLogMapper. An insert checks the required fields first, then stamps a generated id,
 * server time and the not-deleted flag. An update skips validation and matches rows by logId,
 * busiObjId, busiType and the EXT system type.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.SystemBusiLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.SystemBusiLogPO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSystemBusiLogBusiServiceImpl implements FscSystemBusiLogBusiService {

    @Autowired
    private SystemBusiLogMapper systemBusiLogMapper;

    /**
     * Validation runs before any write, so a missing required field throws FscBusinessException
     * and nothing is inserted.
     */
    @Override
    public FscSystemBusiLogBusiServiceRspBo systemBusiLog(FscSystemBusiLogBusiServiceReqBo reqBo) {
        //校验
        val(reqBo);
        //入库
        SystemBusiLogPO systemBusiLogPO = JUtil.js(reqBo, SystemBusiLogPO.class);
        // Overwrites any caller-supplied logId with an id from the Sequence singleton.
        systemBusiLogPO.setLogId(Sequence.getInstance().nextId());
        systemBusiLogPO.setCreateTimeInner(new Date());
        systemBusiLogPO.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        systemBusiLogMapper.insert(systemBusiLogPO);
        return  new FscSystemBusiLogBusiServiceRspBo();
    }

    @Override
    public FscSystemBusiLogBusiServiceRspBo updateSystemBusiLog(FscSystemBusiLogBusiServiceReqBo reqBo) {
        // fastjson omits null properties when serializing by default, so request fields left unset
        // come back null in the change set.
        SystemBusiLogPO set= JSON.parseObject(JSON.toJSONString(reqBo), SystemBusiLogPO.class);
        SystemBusiLogPO where =new SystemBusiLogPO();
        where.setLogId(reqBo.getLogId());
        where.setBusiObjId(reqBo.getBusiObjId());
        where.setBusiType(reqBo.getBusiType());
        where.setSystemType(FscConstants.SystemType.EXT);
        // The match condition always pins systemType to EXT, whatever systemType the request
        // carries.
        systemBusiLogMapper.updateBy(set,where);
        FscSystemBusiLogBusiServiceRspBo rspBo=new FscSystemBusiLogBusiServiceRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Fields are checked in this order and the first missing one throws; all failures share code
     * 194314, and only the message names the field.
     */
    private void val (FscSystemBusiLogBusiServiceReqBo reqBo){
        if (null == reqBo.getBusiType())
            throw new FscBusinessException("194314", "业务场景类型不能为空");
        if (null == reqBo.getSystemType())
            throw new FscBusinessException("194314", "系统类型不能为空");
        if (null == reqBo.getLogFlag())
            throw new FscBusinessException("194314", "日志类型不能为空");
        if (null == reqBo.getLogType())
            throw new FscBusinessException("194314", "日志方向不能为空");
        if (null == reqBo.getCreateTime())
            throw new FscBusinessException("194314", "业务发生时间不能为空");
        if (StringUtils.isBlank(reqBo.getReqParam()))
            throw new FscBusinessException("194314", "入参不能为空");
    }
}
