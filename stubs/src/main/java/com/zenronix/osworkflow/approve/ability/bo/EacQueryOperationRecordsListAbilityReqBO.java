/*
 * Stand-in for EacQueryOperationRecordsListAbilityReqBO of the platform's osworkflow service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacQueryOperationRecordsListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String procInstId;

    private String businessId;

    private Integer pageNo;

    private Integer pageSize;

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    /** Callers that hold the process instance id as a number. */
    public void setProcInstId(Long procInstId) {
        this.procInstId = procInstId == null ? null : String.valueOf(procInstId);
    }
}
