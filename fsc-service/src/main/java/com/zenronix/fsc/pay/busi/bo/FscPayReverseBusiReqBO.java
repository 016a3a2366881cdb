/*
 * Request holding four plain strings: source type, source number, claim number and source status.
 * Its hand-written getters and setters leave Lombok's @Data to generate only equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * Without callSuper, the generated equals and hashCode ignore fields inherited from FscReqBaseBO.
 */
@Data
public class FscPayReverseBusiReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = 4400135720869107491L;

    private String sourceType;

    private String sourceNo;

    private String claimNo;

    private String sourceStatus;

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getSourceStatus() {
        return sourceStatus;
    }

    /**
     * Setters store values exactly as given; no validation happens here.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
    }
}
