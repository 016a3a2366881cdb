/*
 * Turns each request entry that has a claim detail id into a partial claim detail row holding that
 * id and its two contract ids. It then writes all rows in one batch update. Entries without an id
 * are dropped, and the call reports success whether or not anything was written.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.pay.busi.api.FscClaimSyncContractBusiService;
import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiBO;
import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiRspBO;
import com.zenronix.fsc.po.FscClaimDetailPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 认领明细同步合同信息：把订单所属的合同、项目合同写回认领明细
 */
@Service
public class FscClaimSyncContractBusiServiceImpl implements FscClaimSyncContractBusiService {

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the batch update too, not
     * only runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscClaimSyncContractBusiRspBO dealClaimSyncContract(FscClaimSyncContractBusiReqBO reqBO) {
        FscClaimSyncContractBusiRspBO rspBO = new FscClaimSyncContractBusiRspBO();
        // Spring's isEmpty is true for both null and empty lists, so either case skips straight to
        // the success response.
        if (!CollectionUtils.isEmpty(reqBO.getUpdateList())) {
            List<FscClaimDetailPO> updateList = new ArrayList<>();
            for (FscClaimSyncContractBusiBO bo : reqBO.getUpdateList()) {
                // An entry without a claim detail id has no row to match, so it is skipped rather
                // than sent to the batch update.
                if (bo.getClaimDetailId() == null) {
                    continue;
                }
                FscClaimDetailPO po = new FscClaimDetailPO();
                po.setClaimDetailId(bo.getClaimDetailId());
                po.setContractId(bo.getContractId());
                po.setProContractId(bo.getProContractId());
                updateList.add(po);
            }
            // If every entry was skipped, the mapper is not called at all with an empty batch.
            if (!updateList.isEmpty()) {
                fscClaimDetailMapper.updateBatch(updateList);
            }
        }
        // The result is "0000" even when nothing was updated, so callers cannot tell from the code
        // how many rows changed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
