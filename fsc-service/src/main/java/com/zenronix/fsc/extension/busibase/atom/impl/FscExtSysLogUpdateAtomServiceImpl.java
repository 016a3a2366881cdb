/*
 * Records failed calls to external systems through BkFscExtSysFailLogMapper. dealInsert creates a
 * row with a generated sequence id and the current deal time, and it returns that id. dealUpdate
 * rewrites an existing row by id and stamps the failure time when the status is FAIL. Each path
 * validates its input first and throws FscBusinessException code 191000 before any database call.
 * Request fields reach the PO by Spring property copy, so they are matched by name and type.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.atom.api.FscExtSysLogUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomRspBO;
import com.zenronix.fsc.extension.dao.BkFscExtSysFailLogMapper;
import com.zenronix.fsc.extension.po.BkFscExtSysFailLogPO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 外部系统失败日志新增修改公共原子服务
 *
 */
@Service
public class FscExtSysLogUpdateAtomServiceImpl implements FscExtSysLogUpdateAtomService {

    /**
     * Both the insert and the update path write through this mapper.
     */
    @Autowired
    private BkFscExtSysFailLogMapper fscExtSysFailLogMapper;

    /**
     * 处理更新
     *
     */
    @Override
    public FscExtSysLogUpdateAtomRspBO dealUpdate(FscExtSysLogUpdateAtomReqBO atomReqBO) {
        FscExtSysLogUpdateAtomRspBO rsp = new FscExtSysLogUpdateAtomRspBO();
        //基础信息校验
        val(atomReqBO);
        BkFscExtSysFailLogPO fscExtSysFailLogPO = new BkFscExtSysFailLogPO();
        // Only properties with the same name and a compatible type on both beans are copied, and
        // unmatched request fields are dropped.
        BeanUtils.copyProperties(atomReqBO, fscExtSysFailLogPO);
        // The equals call is made on the constant, so a null dealStatus skips the timestamp
        // instead of throwing.
        if (FscConstants.FscOrderFailRetransDealStatus.FAIL.equals(atomReqBO.getDealStatus())) {
            fscExtSysFailLogPO.setBusiFailTime(new Date());
        }
        // The row is chosen by the id that val has already checked for null.
        fscExtSysFailLogMapper.updateById(fscExtSysFailLogPO);
        // The success code is set only after the mapper returns, and a database exception
        // propagates instead.
        rsp.setRespCode("0000");
        rsp.setRespDesc("处理新增成功");
        return rsp;
    }

    /**
     * 处理新增
     */
    @Override
    public FscExtSysLogUpdateAtomRspBO dealInsert(FscExtSysLogUpdateAtomReqBO atomReqBO) {
        FscExtSysLogUpdateAtomRspBO rsp = new FscExtSysLogUpdateAtomRspBO();
        //基础信息校验
        valInsert(atomReqBO);
        BkFscExtSysFailLogPO fscExtSysFailLogPO = new BkFscExtSysFailLogPO();
        BeanUtils.copyProperties(atomReqBO, fscExtSysFailLogPO);
        // Setting the id after the copy overrides any id supplied in the request.
        fscExtSysFailLogPO.setId(Sequence.getInstance().nextId());
        fscExtSysFailLogPO.setDealTime(new Date());
        fscExtSysFailLogMapper.insert(fscExtSysFailLogPO);
        rsp.setRespCode("0000");
        rsp.setRespDesc("处理新增成功");
        // The generated id is returned so the caller can later target this row with dealUpdate.
        rsp.setId(fscExtSysFailLogPO.getId());
        return rsp;
    }

    /**
     * 新增入参校验
     *
     */
    private void valInsert(FscExtSysLogUpdateAtomReqBO atomReqBO) {
        // The business type is the only field that must be present for an insert.
        if (null == atomReqBO.getBusiType()) {
            throw new FscBusinessException("191000", "入参业务类型为空");
        }
    }

    /**
     * 更新入参校验
     *
     */
    private void val(FscExtSysLogUpdateAtomReqBO atomReqBO) {
        // The id is required because the update locates the row by its primary key.
        if (null == atomReqBO.getId()) {
            throw new FscBusinessException("191000", "入参主键ID为空");
        }
    }
}
