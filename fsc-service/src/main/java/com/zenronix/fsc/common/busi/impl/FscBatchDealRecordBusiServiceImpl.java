/*
 * Writes, updates, deletes and lists batch-deal records through a single mapper. Every method
 * presets a "0000" success response and returns it once the mapper call finishes, so an error
 * surfaces only as an exception from the mapper. Adding assigns each record a new sequence id, a
 * creation time and the requesting user, while updating sets status, fail reason and update time
 * on the rows matched by the request's filters.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.bo.ComBatchDealRrecordBo;
import com.zenronix.fsc.common.ability.bo.FscAddBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteBatchDealRecordReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetBatchDealRecordListReqBO;
import com.zenronix.fsc.common.ability.bo.FscUpdateBatchDealRecordReqBO;
import com.zenronix.fsc.common.busi.api.FscBatchDealRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchDealRecordBusiRspBO;
import com.zenronix.fsc.dao.ComBatchDealRrecordMapper;
import com.zenronix.fsc.po.ComBatchDealRrecordPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBatchDealRecordBusiServiceImpl implements FscBatchDealRecordBusiService {

    @Autowired
    private ComBatchDealRrecordMapper comBatchDealRrecordMapper;

    @Override
    public FscBatchDealRecordBusiRspBO addBatchDealRecord(FscAddBatchDealRecordReqBO reqBO) {
        FscBatchDealRecordBusiRspBO rspBO = new FscBatchDealRecordBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // A null or empty record list writes nothing and still returns success.
        if (!CollectionUtils.isEmpty(reqBO.getComBatchDealRrecord())){
            List<ComBatchDealRrecordPO> recordPOList = reqBO.getComBatchDealRrecord().stream().map(e -> {
                // The JSON round trip copies matching fields. The id, batch number and creation
                // fields are then set explicitly, overriding anything copied.
                ComBatchDealRrecordPO recordPo = JSON.parseObject(JSON.toJSONString(e),ComBatchDealRrecordPO.class);
                // Each record takes its own id from the shared Sequence instance, so ids stay
                // distinct within the batch.
                recordPo.setId(Sequence.getInstance().nextId());
                recordPo.setBatchNo(e.getBatchNo());
                // Each record gets its own Date, so creation times within one batch can differ
                // slightly.
                recordPo.setCreateTime(new Date());
                recordPo.setCreateUserId(reqBO.getUserId());
                recordPo.setCreateUserName(reqBO.getUsername());
                return recordPo;
            }).collect(Collectors.toList());
            //插入批量的信息
            comBatchDealRrecordMapper.insertBatch(recordPOList);
        }
        return rspBO;
    }


    @Override
    public FscBatchDealRecordBusiRspBO updateBatchDealRecord(FscUpdateBatchDealRecordReqBO reqBO) {
        FscBatchDealRecordBusiRspBO rspBO = new FscBatchDealRecordBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // This object holds only the new values: status, fail reason and a fresh update time.
        ComBatchDealRrecordPO set = new ComBatchDealRrecordPO();
        set.setStatus(reqBO.getStatus());
        set.setUpdateTime(new Date());
        set.setFailReason(reqBO.getFailReason());
        // The where-object gathers single and list filters for id, order and object from the
        // request, and the mapper applies them to choose the rows.
        ComBatchDealRrecordPO where = new ComBatchDealRrecordPO();
        where.setId(reqBO.getId());
        where.setOrderId(reqBO.getOrderId());
        where.setObjId(reqBO.getObjId());
        where.setIds(reqBO.getIds());
        where.setObjIds(reqBO.getObjIds());
        // The number of updated rows is not checked, so matching nothing still reports success.
        comBatchDealRrecordMapper.updateBy(set,where);
        return rspBO;
    }

    @Override
    public FscBatchDealRecordBusiRspBO deleteBatchDealRecord(FscDeleteBatchDealRecordReqBO reqBO) {
        FscBatchDealRecordBusiRspBO rspBO = new FscBatchDealRecordBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        comBatchDealRrecordMapper.deleteBy(JUtil.js(reqBO, ComBatchDealRrecordPO.class));
        return rspBO;
    }

    @Override
    public FscBatchDealRecordBusiRspBO getBatchDealRecordList(FscGetBatchDealRecordListReqBO reqBO) {
        FscBatchDealRecordBusiRspBO rspBO = new FscBatchDealRecordBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Records are queried with the filters taken from the request and returned as
        // ComBatchDealRrecordBo rows without paging.
        List<ComBatchDealRrecordPO> recordPOList = comBatchDealRrecordMapper.getList(JUtil.js(reqBO, ComBatchDealRrecordPO.class));
        rspBO.setRows(JUtil.jsl(recordPOList, ComBatchDealRrecordBo.class));
        return rspBO;
    }
}
