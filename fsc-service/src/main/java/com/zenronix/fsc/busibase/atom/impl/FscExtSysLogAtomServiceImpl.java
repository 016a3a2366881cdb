/*
 * Writes external interface log entries. dealInsert checks the business type, then copies the
 * request onto a log record by JSON round trip. It then assigns a fresh id and a processing time,
 * fills defaults for fail time and status, and inserts the record.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscExtSysLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscExtSysLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscExtSysLogAtomRspBO;
import com.zenronix.fsc.dao.FscExtSysLogMapper;
import com.zenronix.fsc.po.FscExtSysLogPO;
import com.zenronix.fsc.util.ValUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscExtSysLogAtomServiceImpl implements FscExtSysLogAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscExtSysLogAtomServiceImpl.class);

    @Autowired
    private FscExtSysLogMapper fscExtSysLogMapper;

    @Override
    public FscExtSysLogAtomRspBO dealInsert(FscExtSysLogAtomReqBO reqBo) {
        ValUtil.isEmptyParam("入参业务类型不能为空").exception(reqBo.getBusiType());
        FscExtSysLogPO po = JSON.parseObject(JSON.toJSONString(reqBo), FscExtSysLogPO.class);
        // The id always comes from the Sequence generator and overrides any id copied from the
        // request; dealTime is always the current time.
        po.setId(Sequence.getInstance().nextId());
        po.setDealTime(new Date());
        // Fail time and status keep the caller's values and fall back to the current time and "0"
        // only when they are absent.
        if(po.getBusiFailTime() == null){
            po.setBusiFailTime(new Date());
        }
        if(po.getDealStatus() == null){
            po.setDealStatus("0");
        }
        fscExtSysLogMapper.insert(po);
        // The returned response is empty, with no code or description set.
        return new FscExtSysLogAtomRspBO();
    }

    @Override
    public FscExtSysLogAtomRspBO dealUpdate(FscExtSysLogAtomReqBO reqBo) {
        return null;
    }
}
