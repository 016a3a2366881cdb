/*
 * Response holding the header information of a payment application together with its fee detail
 * rows. Both fields start null and are only filled by their setters. toString prints both.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.vo.ApplyDetailVO;

import java.util.List;

public class QueryApplyPayInfoByIdRspBO extends FscBaseRspBo {
    private static final long serialVersionUID = 1L;
    /**
     * Explicitly null until set; callers must check it before reading the header data.
     */
    private ApplyPayInfoBO applyPayInfoBO = null;
    // 明细费用信息
    private List<ApplyDetailVO> rows;

    public ApplyPayInfoBO getApplyPayInfoBO() {
        return applyPayInfoBO;
    }

    public void setApplyPayInfoBO(ApplyPayInfoBO applyPayInfoBO) {
        this.applyPayInfoBO = applyPayInfoBO;
    }


    /**
     * Returns the stored list itself, or null when no rows were set.
     */
    public List<ApplyDetailVO> getRows() {
        return rows;
    }

    public void setRows(List<ApplyDetailVO> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "QueryApplyPayInfoByIdRspBO [applyPayInfoBO=" + applyPayInfoBO + ", rows=" + rows + "]";
    }

}
