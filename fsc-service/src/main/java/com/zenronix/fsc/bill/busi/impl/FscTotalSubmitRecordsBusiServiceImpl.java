/*
 * Stores, updates and reads total-submit records through a single mapper. Each method builds a
 * success response up front. Insert and update build the record object by passing the request
 * through JUtil.js and stamping a time on it. Update and lookup need at least one of id or operSn
 * and put both values into the match object.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.FscTotalSubmitRecordsBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTotalSubmitRecordsBO;
import com.zenronix.fsc.bill.busi.bo.FscTotalSubmitRecordsBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTotalSubmitRecordsBusiRspBO;
import com.zenronix.fsc.dao.FscTotalSubmitRecordsMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscTotalSubmitRecordsPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscTotalSubmitRecordsBusiServiceImpl implements FscTotalSubmitRecordsBusiService {

    @Autowired
    private FscTotalSubmitRecordsMapper fscTotalSubmitRecordsMapper;


    /**
     * Success is reported as soon as the insert call returns. No check is made on the inserted row
     * count.
     */
    @Override
    public FscTotalSubmitRecordsBusiRspBO addTotalSubmit(FscTotalSubmitRecordsBusiReqBO reqBO) {

        //返回对象
        FscTotalSubmitRecordsBusiRspBO rspBO = new FscTotalSubmitRecordsBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //数据库对象
        FscTotalSubmitRecordsPO insert = JUtil.js(reqBO,FscTotalSubmitRecordsPO.class);
        // The create time is always set to the current server time, replacing whatever value the
        // request produced.
        insert.setCreateTime(new Date());

        //插入数据
        fscTotalSubmitRecordsMapper.insert(insert);

        return rspBO;
    }

    @Override
    public FscTotalSubmitRecordsBusiRspBO updateTotalSubmit(FscTotalSubmitRecordsBusiReqBO reqBO) {

        // One key is enough. The call is rejected with 191000 only when both id and operSn are
        // null or empty.
        if (ObjectUtil.isEmpty(reqBO.getId()) && ObjectUtil.isEmpty(reqBO.getOperSn())){
            throw new FscBusinessException("191000","入参对象属性[id]和[opersn]不能同时为空");
        }

        //返回对象
        FscTotalSubmitRecordsBusiRspBO rspBO = new FscTotalSubmitRecordsBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //数据库对象
        FscTotalSubmitRecordsPO set = JUtil.js(reqBO,FscTotalSubmitRecordsPO.class);
        set.setUpdateTime(new Date());
        // Both keys go into the match object exactly as received, even when one of them is empty.
        FscTotalSubmitRecordsPO where = new FscTotalSubmitRecordsPO();
        where.setId(reqBO.getId());
        where.setOperSn(reqBO.getOperSn());

        //更新数据
        fscTotalSubmitRecordsMapper.updateBy(set,where);

        return rspBO;
    }

    @Override
    public FscTotalSubmitRecordsBusiRspBO getTotalSubmit(FscTotalSubmitRecordsBusiReqBO reqBO) {

        // This is the same either-key rule as in update.
        if (ObjectUtil.isEmpty(reqBO.getId()) && ObjectUtil.isEmpty(reqBO.getOperSn())){
            throw new FscBusinessException("191000","入参对象属性[id]和[opersn]不能同时为空");
        }

        //返回对象
        FscTotalSubmitRecordsBusiRspBO rspBO = new FscTotalSubmitRecordsBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //数据库入参
        FscTotalSubmitRecordsPO fscTotalSubmitRecordsPO = new FscTotalSubmitRecordsPO();
        fscTotalSubmitRecordsPO.setId(reqBO.getId());
        fscTotalSubmitRecordsPO.setOperSn(reqBO.getOperSn());

        //查询数据
        FscTotalSubmitRecordsPO modelBy = fscTotalSubmitRecordsMapper.getModelBy(fscTotalSubmitRecordsPO);

        // When no record matches, the response still reports success but carries no record, so
        // callers must check for null.
        if (ObjectUtil.isNull(modelBy)){
            return rspBO;
        }

        //对象转换
        rspBO.setFscTotalSubmitRecordsBO(JUtil.js(modelBy,FscTotalSubmitRecordsBO.class));

        return rspBO;
    }
}
