/*
 * Request object for confirming a payment claim, naming the claim by id and number and carrying
 * two amounts plus per-line claim details. Amounts are BigDecimal, so callers avoid binary
 * floating-point rounding on money. Lombok builds equals, hashCode and toString from these fields
 * only, because callSuper is left at its default.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@EqualsAndHashCode()
@ToString
public class FscPayClaimConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2517553538416774396L;

    /**
     * 认领单Id
     */
    private Long claimId;
    /**
     * 认领单编号
     */
    private String claimNo;
    /**
     * 认领金额
     */
    private BigDecimal noClaimAmt;
    /**
     * 认领实收金额
     */
    private BigDecimal recvAmt;
    /**
     * 认领详情列表
     */
    private List<FscClaimDetailBO> claimDetailList;

    /**
     * Returns the claim id as set, or null when no caller has set it.
     */
    public Long getClaimId() {
        return claimId;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public BigDecimal getNoClaimAmt() {
        return noClaimAmt;
    }

    public BigDecimal getRecvAmt() {
        return recvAmt;
    }

    /**
     * Returns the very list that was stored, so edits through it change this request.
     */
    public List<FscClaimDetailBO> getClaimDetailList() {
        return claimDetailList;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setNoClaimAmt(BigDecimal noClaimAmt) {
        this.noClaimAmt = noClaimAmt;
    }

    public void setRecvAmt(BigDecimal recvAmt) {
        this.recvAmt = recvAmt;
    }

    /**
     * Keeps the caller's list reference without copying it; a null argument leaves the detail list
     * null.
     */
    public void setClaimDetailList(List<FscClaimDetailBO> claimDetailList) {
        this.claimDetailList = claimDetailList;
    }
}
