/*
 * Writes one call-log row per external call, then fills in the response and the error flag through
 * the id that logInsert returns, so logUpdate depends on that id. logInsert raises
 * FscBusinessException 198888 when the insert affects no row, and logUpdate raises 191000 on a
 * null id.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.dao.FscCostLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCostLogPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 外部系统（成本、NC、联动等）调用日志：先记入参（logInsert），处理完再按日志ID回写出参（logUpdate）。
 * 调用方按位置传参：logInsert(单据ID, 入参报文, 出参报文, 是否异常, 对象类型, 调用类名)。
 */
@Service
public class FscCostLogAtomServiceImpl implements FscCostLogAtomService {

    @Autowired
    private FscCostLogMapper fscCostLogMapper;

    @Override
    public Long logInsert(String relationId, String objId, String content, Integer logTypeId, Integer auditFlag, String auditStatus) {
        FscCostLogPO fscCostLogPO = new FscCostLogPO();
        // The id is drawn before the insert so it can be handed back for the later logUpdate.
        Long id = Sequence.getInstance().nextId();
        fscCostLogPO.setId(id);
        // 关联单据ID
        fscCostLogPO.setObjId(relationId);
        // 入参报文
        fscCostLogPO.setReq(objId);
        // 出参报文（插入时通常为空）
        fscCostLogPO.setRsp(content);
        // 是否异常 FscConstants.CostIsError
        fscCostLogPO.setIsError(logTypeId);
        // 对象类型 FscConstants.CostObjType
        fscCostLogPO.setObjType(auditFlag);
        // 调用方法（类名）
        fscCostLogPO.setMethod(auditStatus);
        // Only the insert stamps a time; logUpdate sets no time field.
        fscCostLogPO.setCreateTime(new Date());
        if (fscCostLogMapper.insert(fscCostLogPO) < 1) {
            throw new FscBusinessException("198888", "新增调用日志失败");
        }
        return id;
    }

    @Override
    public void logUpdate(Long id, String content, Integer auditStatus) {
        if (id == null) {
            throw new FscBusinessException("191000", "入参[日志ID]为空");
        }
        // The update object carries only the id, the response text and the error flag.
        FscCostLogPO fscCostLogPO = new FscCostLogPO();
        fscCostLogPO.setId(id);
        fscCostLogPO.setRsp(content);
        fscCostLogPO.setIsError(auditStatus);
        fscCostLogMapper.updateLogById(fscCostLogPO);
    }
}
