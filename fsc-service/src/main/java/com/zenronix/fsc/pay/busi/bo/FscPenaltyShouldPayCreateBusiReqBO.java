/*
 * Request for creating a penalty payable. It pairs a list of inspection detail records with one
 * payable record, alongside the request fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPenaltyShouldPayCreateBusiReqBO extends FscReqBaseBO {
    /**
     * Stored by reference: null and empty lists pass through unchanged, since no accessor checks
     * or copies them.
     */
    private List<UocInspectionDetailsListBO> inspectionDetailsListBOList;
    /**
     * A single payable record, held as given; callers must fill it before use because nothing here
     * builds a default.
     */
    private FscShouldPayPO fscShouldPayPO;

    public List<UocInspectionDetailsListBO> getInspectionDetailsListBOList() {
        return inspectionDetailsListBOList;
    }

    public FscShouldPayPO getFscShouldPayPO() {
        return fscShouldPayPO;
    }

    public void setInspectionDetailsListBOList(List<UocInspectionDetailsListBO> inspectionDetailsListBOList) {
        this.inspectionDetailsListBOList = inspectionDetailsListBOList;
    }

    public void setFscShouldPayPO(FscShouldPayPO fscShouldPayPO) {
        this.fscShouldPayPO = fscShouldPayPO;
    }
}
