/*
 * Turns one request into one inserted log row and returns code 0000 once the insert returns. A
 * null status, type or fail count is stored as 0, and ext1 is capped in length.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.dao.WaitDoneLogMapper;
import com.zenronix.fsc.pay.atom.api.WaitDoneLogAtomService;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogReqBO;
import com.zenronix.fsc.pay.busi.bo.WaitDoneLogRspBO;
import com.zenronix.fsc.po.WaitDoneLogPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 待办推送日志：记录每次待办新增/取消/已办推送的报文、结果与失败原因，供失败重推使用。
 */
@Service
public class WaitDoneLogAtomServiceImpl implements WaitDoneLogAtomService {

    /** 失败原因最大长度 */
    private static final int EXT1_MAX_LENGTH = 200;

    @Autowired
    private WaitDoneLogMapper waitDoneLogMapper;

    @Override
    public WaitDoneLogRspBO addWaitDoneLog(WaitDoneLogReqBO reqBO) {
        WaitDoneLogPO po = new WaitDoneLogPO();
        // Each call draws a new sequence id, so repeated calls for the same objId add separate
        // rows.
        po.setId(Sequence.getInstance().nextId());
        po.setObjId(reqBO.getObjId());
        po.setBusiCode(reqBO.getBusiCode());
        po.setMsgContent(reqBO.getMsgContent());
        po.setWaitDoneStatus(reqBO.getWaitDoneStatus() == null ? 0 : reqBO.getWaitDoneStatus());
        po.setWaitDoneType(reqBO.getWaitDoneType() == null ? 0 : reqBO.getWaitDoneType());
        po.setFailNum(reqBO.getFailNum() == null ? 0 : reqBO.getFailNum());
        String ext1 = reqBO.getExt1();
        // A 250-character reason is stored as its first 200 UTF-16 characters. Null or shorter
        // text is kept as is.
        po.setExt1(ext1 != null && ext1.length() > EXT1_MAX_LENGTH ? ext1.substring(0, EXT1_MAX_LENGTH) : ext1);
        // A single Date instance is used, so createTime and updateTime are equal on insert.
        Date now = new Date();
        po.setCreateTime(now);
        po.setUpdateTime(now);
        waitDoneLogMapper.insert(po);
        WaitDoneLogRspBO rspBO = new WaitDoneLogRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
