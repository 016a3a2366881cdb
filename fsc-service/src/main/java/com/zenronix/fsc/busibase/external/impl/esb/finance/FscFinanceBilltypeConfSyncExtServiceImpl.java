/*
 * Validates a batch of bill-type column settings and inserts them all in one mapper call inside a
 * single transaction, returning the mapper's count. Each request row is copied by matching
 * property names into a new persistent object. That object then gets a fresh id from Sequence, one
 * shared timestamp for both create and update dates, the creator copied into the update-user
 * fields, and a delete flag of 0.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfSyncServiceExtReqBo;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceBilltypeConfSyncExtService;
import com.zenronix.fsc.dao.FscCfgBilltypeColumnMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCfgBilltypeColumnPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务共享单据类型与字段配置同步：把同步来的配置行写入 fsc_cfg_billtype_column，返回写入行数。
 */
@Service
public class FscFinanceBilltypeConfSyncExtServiceImpl implements FscFinanceBilltypeConfSyncExtService {

    @Autowired
    private FscCfgBilltypeColumnMapper fscCfgBilltypeColumnMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int billtypeConfInsert(List<FscFinanceBilltypeConfSyncServiceExtReqBo> list) {
        // A null or empty list is rejected before any work, so insertBatch never receives an empty
        // list.
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("191000", "同步数据不能为空");
        }
        Date now = new Date();
        List<FscCfgBilltypeColumnPO> poList = new ArrayList<>(list.size());
        for (FscFinanceBilltypeConfSyncServiceExtReqBo bo : list) {
            // One bad row throws before anything is inserted, which aborts the whole batch.
            // Because rollbackFor is Exception, a failure inside insertBatch also leaves nothing
            // written.
            if (bo.getOrgId() == null || StringUtils.isEmpty(bo.getBillTypeCode()) || StringUtils.isEmpty(bo.getColumnCode())) {
                throw new FscBusinessException("191000", "同步数据[orgId、billTypeCode、columnCode]不能为空");
            }
            FscCfgBilltypeColumnPO po = new FscCfgBilltypeColumnPO();
            BeanUtils.copyProperties(bo, po);
            // Set after the property copy, so the Sequence id overrides any same-named value
            // copied from the request.
            po.setConfId(Sequence.getInstance().nextId());
            po.setCreateDate(now);
            po.setUpdateDate(now);
            po.setUpdateUser(bo.getCreateUser());
            po.setUpdateUserName(bo.getCreateUserName());
            po.setDelFlag(0);
            poList.add(po);
        }
        return fscCfgBilltypeColumnMapper.insertBatch(poList);
    }
}
