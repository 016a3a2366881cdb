package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class FscQryChargeListRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 科目树的顶层节点 */
    private List<ChargeListBo> bizData;

    /**
     * Every node of the charge tree: each top-level node followed by all its descendants.
     */
    public List<ChargeListBo> getAllChargeListBo() {
        List<ChargeListBo> all = new ArrayList<>();
        if (bizData != null) {
            for (ChargeListBo chargeListBo : bizData) {
                all.add(chargeListBo);
                all.addAll(chargeListBo.getAllChildChargeListBo());
            }
        }
        return all;
    }
}
