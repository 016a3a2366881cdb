/*
 * Maps an outbound-call record onto one FscExtSystemInteractiveLogPO row and inserts it. Along the
 * way it turns the call state into a 1/0 status, joins the error code and detail, defaults the
 * call time to now, and stores the object id, type, order id and flow flag as strings in the
 * extension fields. Failures come back through respCode rather than exceptions.
 */
package com.zenronix.fsc.common.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomRspBo;
import com.zenronix.fsc.dao.FscExtSystemInteractiveLogMapper;
import com.zenronix.fsc.po.FscExtSystemInteractiveLogPO;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 外部接口调用记录日志保存：记入外部系统交互日志表
 * serviceName=接口编码/地址，callParam/returnParam=出入参报文，status 1成功 0失败，
 * extField1=对象ID，extField2=对象类型，extField3=订单ID，extField4=接口流水号，extField5=流向标识
 */
@Service
public class FscDaYaoSaveOutInterfaceLogAtomServiceImpl implements FscDaYaoSaveOutInterfaceLogAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscDaYaoSaveOutInterfaceLogAtomServiceImpl.class);

    /**
     * 视为调用成功的状态码
     */
    private static final List<String> SUCCESS_STATES = Arrays.asList("0000", "0", "200");

    @Autowired
    private FscExtSystemInteractiveLogMapper fscExtSystemInteractiveLogMapper;

    @Override
    public FscDaYaoSaveOutInterfaceLogAtomRspBo saveOutInterfaceLog(FscDaYaoSaveOutInterfaceLogAtomReqBo reqBo) {
        FscDaYaoSaveOutInterfaceLogAtomRspBo rspBo = new FscDaYaoSaveOutInterfaceLogAtomRspBo();
        // A null request returns 191000 without touching the database.
        if (reqBo == null) {
            rspBo.setRespCode("191000");
            rspBo.setRespDesc("外部接口调用记录日志入参不能为空");
            return rspBo;
        }
        FscExtSystemInteractiveLogPO po = new FscExtSystemInteractiveLogPO();
        // Each call gets a new log id from the Sequence, so a retried call creates a separate row.
        po.setLogId(Sequence.getInstance().nextId());
        po.setServiceName(reqBo.getInterCode());
        po.setCallParam(reqBo.getInContent());
        po.setReturnParam(reqBo.getOutContent());
        // The match is exact on strings: "200" gives 1, while "1" or null gives 0, because
        // contains on an Arrays.asList list accepts null.
        po.setStatus(SUCCESS_STATES.contains(reqBo.getCallState()) ? 1 : 0);
        // Either part alone still produces an entry, with the missing one printed as null, for
        // example "E01:null".
        if (reqBo.getErrCode() != null || reqBo.getErrDetail() != null) {
            po.setErrorLog(reqBo.getErrCode() + ":" + reqBo.getErrDetail());
        }
        po.setCallTime(reqBo.getCallTime() == null ? new Date() : reqBo.getCallTime());
        po.setExtField1(reqBo.getObjId() == null ? null : reqBo.getObjId().toString());
        po.setExtField2(reqBo.getObjType() == null ? null : reqBo.getObjType().toString());
        po.setExtField3(reqBo.getOrderId() == null ? null : reqBo.getOrderId().toString());
        po.setExtField4(reqBo.getInterSn());
        po.setExtField5(reqBo.getFlowFlag() == null ? null : reqBo.getFlowFlag().toString());
        // An insert that affects no rows is logged and answered with 190000.
        if (fscExtSystemInteractiveLogMapper.insert(po) < 1) {
            log.error("外部接口调用记录日志保存失败：{}", reqBo.getInterCode());
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("外部接口调用记录日志保存失败");
            return rspBo;
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
