/*
 * Records one batch-sync request as a new row. The request is serialized to JSON as an audit copy,
 * mapped onto the record PO, and given a generated id, creator id, creator name and creation time
 * before the insert. The response BO comes back with no fields set.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscBatchSyncEsRecordCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscBatchSyncEsRecordCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBatchSyncEsRecordCreateBusiRspBO;
import com.zenronix.fsc.dao.FscBatchSyncEsRecordMapper;
import com.zenronix.fsc.po.FscBatchSyncEsRecordPO;
import com.zenronix.fsc.util.FscRu;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述: 批量同步ES记录创建服务实现类
 */
@Service
public class FscBatchSyncEsRecordCreateBusiServiceImpl implements FscBatchSyncEsRecordCreateBusiService {

    @Autowired
    private FscBatchSyncEsRecordMapper fscBatchSyncEsRecordMapper;

    @Override
    public FscBatchSyncEsRecordCreateBusiRspBO batchSyncEsRecord(FscBatchSyncEsRecordCreateBusiReqBO reqBO) {
        // Serialized before any PO fields are set, so the stored parameter reflects the request as
        // received.
        String jsonString = JSON.toJSONString(reqBO);
        FscBatchSyncEsRecordPO fscBatchSyncEsRecordPo = FscRu.js(reqBO, FscBatchSyncEsRecordPO.class);
        // The id comes from the Sequence singleton's next value, not from the request.
        fscBatchSyncEsRecordPo.setId(Sequence.getInstance().nextId());
        fscBatchSyncEsRecordPo.setCreateId(reqBO.getUserId());
        fscBatchSyncEsRecordPo.setCreateName(reqBO.getName());
        fscBatchSyncEsRecordPo.setCreateTime(new Date());
        // The stored request text is cut to its first 1000 characters; for example, a
        // 1500-character JSON keeps characters 0 through 999.
        fscBatchSyncEsRecordPo.setReqParam(jsonString.length() > 1000 ? jsonString.substring(0, 1000) : jsonString);
        fscBatchSyncEsRecordMapper.insert(fscBatchSyncEsRecordPo);
        FscBatchSyncEsRecordCreateBusiRspBO busiRspBO = new FscBatchSyncEsRecordCreateBusiRspBO();
        return busiRspBO;
    }
}
