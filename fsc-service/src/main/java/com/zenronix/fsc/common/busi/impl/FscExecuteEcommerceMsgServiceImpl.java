/*
 * Stores a pulled e-commerce invoice message once for each combination of message ID, supplier and
 * tenant. The mapper is first asked for an existing row with those three keys. Only when none is
 * found is a new row built from the request, with a sequence-generated ID and a parsed receive
 * time, and inserted. Both paths answer success, so a repeated message is only logged.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscExecuteEcommerceMsgService;
import com.zenronix.fsc.common.busi.bo.FscExecuteEcommerceMsgReqBo;
import com.zenronix.fsc.common.busi.bo.FscExecuteEcommerceMsgRspBo;
import com.zenronix.fsc.dao.InvoiceMsgMapper;
import com.zenronix.fsc.po.InvoiceMsgPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 电商开票消息处理：将拉取到的电商消息入库（已入库的消息不重复入库）
 */
@Service
public class FscExecuteEcommerceMsgServiceImpl implements FscExecuteEcommerceMsgService {

    private static final Logger log = LoggerFactory.getLogger(FscExecuteEcommerceMsgServiceImpl.class);

    @Autowired
    private InvoiceMsgMapper invoiceMsgMapper;

    @Override
    public FscExecuteEcommerceMsgRspBo executeMsg(FscExecuteEcommerceMsgReqBo reqBo) {
        FscExecuteEcommerceMsgRspBo rspBo = new FscExecuteEcommerceMsgRspBo();
        // sysTenantId is not checked here, although it is part of the lookup key used below.
        if (reqBo == null || ObjectUtil.isEmpty(reqBo.getMsgId()) || reqBo.getSupplierId() == null) {
            rspBo.setRespCode("191000");
            rspBo.setRespDesc("入参消息ID[msgId]、电商ID[supplierId]不能为空");
            return rspBo;
        }
        InvoiceMsgPO exist = invoiceMsgMapper.queryPoByMsgGetId(reqBo.getMsgId(), reqBo.getSupplierId(), reqBo.getSysTenantId());
        if (exist == null) {
            InvoiceMsgPO po = new InvoiceMsgPO();
            po.setId(Sequence.getInstance().nextId());
            po.setMarkId(reqBo.getMarkId());
            po.setMsgGetType(reqBo.getMsgType());
            po.setMsgGetId(reqBo.getMsgId());
            po.setSupplierId(reqBo.getSupplierId());
            po.setMsgGetTime(parseTime(reqBo.getGetTime()));
            // extState is used when present; for example, extState null and msgState 2 stores 2.
            po.setExtState(reqBo.getExtState() != null ? reqBo.getExtState() : reqBo.getMsgState());
            po.setIsDelete(0);
            po.setMsgRemark(reqBo.getMsgRemark());
            po.setCreateTime(new Date());
            po.setSysTenantId(reqBo.getSysTenantId());
            po.setSysTenantName(reqBo.getSysTenantName());
            invoiceMsgMapper.insert(po);
        } else {
            log.info("电商消息msgId={}已入库", reqBo.getMsgId());
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Turns the message time text into a Date, falling back to the current time when the text is
     * null or empty or when DateUtil cannot parse it, so the new row never gets a null receive
     * time from here.
     */
    private Date parseTime(String time) {
        if (ObjectUtil.isEmpty(time)) {
            return new Date();
        }
        try {
            return DateUtil.parse(time);
        } catch (Exception e) {
            log.warn("电商消息时间格式无法解析：{}", time);
            return new Date();
        }
    }
}
