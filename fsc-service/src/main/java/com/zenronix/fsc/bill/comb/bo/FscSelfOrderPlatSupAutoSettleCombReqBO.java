/*
 * Request naming one supplier plus the two node-check values for automatic settlement generation.
 * Getters and setters are plain field access. equals, hashCode and toString each cover all three
 * fields through the getters, and the fixed serialVersionUID keeps serialized forms compatible.
 */
package com.zenronix.fsc.bill.comb.bo;

import java.io.Serializable;

/**
 * @Description 本平台代运营单位或商品所属单位账户支付结算单自动生成API请求参数实体类
 */
public class FscSelfOrderPlatSupAutoSettleCombReqBO implements Serializable {
    private static final long serialVersionUID = 2438274150549449502L;

    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 校验是否在当前节点
     */
    private Integer preStatus;

    /**
     * 校验是否在当前结点
     */
    private Long preId;

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Integer getPreStatus() {
        return this.preStatus;
    }

    public Long getPreId() {
        return this.preId;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setPreStatus(final Integer preStatus) {
        this.preStatus = preStatus;
    }

    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSelfOrderPlatSupAutoSettleCombReqBO)) return false;
        final FscSelfOrderPlatSupAutoSettleCombReqBO other = (FscSelfOrderPlatSupAutoSettleCombReqBO) o;
        // The other side's canEqual must accept this object too, which keeps equality symmetric
        // with subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // A null supplierId matches only another null, and Long values compare by value, not
        // identity.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$preStatus = this.getPreStatus();
        final Object other$preStatus = other.getPreStatus();
        if (this$preStatus == null ? other$preStatus != null : !this$preStatus.equals(other$preStatus)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        return true;
    }

    /**
     * A subclass can override this to refuse equality with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfOrderPlatSupAutoSettleCombReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supplierId = this.getSupplierId();
        // The hash starts at 1 and folds in each field as result*59 plus its hash, or 43 for null.
        // A supplierId of 1 with the other fields null gives ((1*59+1)*59+43)*59+43 = 211440.
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $preStatus = this.getPreStatus();
        result = result * PRIME + ($preStatus == null ? 43 : $preStatus.hashCode());
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null rather than being left out.
        return "FscSelfOrderPlatSupAutoSettleCombReqBO(supplierId=" + this.getSupplierId() + ", preStatus=" + this.getPreStatus() + ", preId=" + this.getPreId() + ")";
    }

    /**
     * The no-argument constructor leaves all three fields null until the setters run.
     */
    public FscSelfOrderPlatSupAutoSettleCombReqBO() {
    }
}
