/*
 * Serializable holder for a candidate's id, name and type, all kept as strings.
 */
package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscCandidatesBusiBO implements Serializable {
    private static final long serialVersionUID = -9005557816519396178L;
    private String candidateId;
    private String candidateName;
    private String candidateType;
}
