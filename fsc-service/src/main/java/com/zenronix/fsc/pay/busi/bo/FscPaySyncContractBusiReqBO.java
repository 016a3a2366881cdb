/*
 * Request holder for a batch of contract-sync entries used by a payment step. The setter keeps the
 * caller's list reference, so later edits to that list show here.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPaySyncContractBusiReqBO implements Serializable {
    private List<FscPaySyncContractBusiBO> updateList;

    public List<FscPaySyncContractBusiBO> getUpdateList() {
        return updateList;
    }

    public void setUpdateList(List<FscPaySyncContractBusiBO> updateList) {
        this.updateList = updateList;
    }
}
