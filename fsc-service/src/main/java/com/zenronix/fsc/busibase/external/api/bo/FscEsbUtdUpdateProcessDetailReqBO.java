/*
 * Request bean carrying a system id and a list of ProcessDetail entries; Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流详情请求BO
 */
@Data
public class FscEsbUtdUpdateProcessDetailReqBO implements Serializable {

    private String sysId;
    private List<ProcessDetail> processDetails;

    private static final long serialVersionUID = -2746103893852741723L;
}
