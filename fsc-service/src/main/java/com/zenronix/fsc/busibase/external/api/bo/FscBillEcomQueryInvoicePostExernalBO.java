/*
 * Describes one postal shipment tied to an invoice query result: post id, delivery id, carrier
 * name, post time, state, and a list of tracking steps. The five string fields have hand-written
 * accessors, equals, hashCode and toString. Because those methods already exist, Lombok's @Data
 * leaves them alone and only generates the getter and setter for orderTrack. As a result, two
 * instances that differ only in their tracking steps compare equal, hash alike and print the same.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;
import java.util.List;
@Data
public class FscBillEcomQueryInvoicePostExernalBO implements Serializable {

    private static final long serialVersionUID = 5539434195227968819L;

    private String postId;

    private String deliveryId;

    private String postCompany;

    /**
     * Held as raw text; no date format is parsed or enforced here.
     */
    private String postTime;

    /**
     * Free-form text; nothing in this class restricts its allowed values.
     */
    private String state;

    public String getPostId() {
        return postId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getPostCompany() {
        return postCompany;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getState() {
        return state;
    }

    public void setPostId(final String postId) {
        this.postId = postId;
    }

    public void setDeliveryId(final String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setPostCompany(final String postCompany) {
        this.postCompany = postCompany;
    }

    public void setPostTime(final String postTime) {
        this.postTime = postTime;
    }

    public void setState(final String state) {
        this.state = state;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillEcomQueryInvoicePostExernalBO)) return false;
        final FscBillEcomQueryInvoicePostExernalBO other = (FscBillEcomQueryInvoicePostExernalBO) o;
        // The canEqual handshake keeps equals symmetric if a subclass narrows which types it
        // accepts.
        if (!other.canEqual(this)) return false;
        final Object this$postId = this.getPostId();
        final Object other$postId = other.getPostId();
        if (this$postId == null ? other$postId != null : !this$postId.equals(other$postId)) return false;
        final Object this$deliveryId = this.getDeliveryId();
        final Object other$deliveryId = other.getDeliveryId();
        if (this$deliveryId == null ? other$deliveryId != null : !this$deliveryId.equals(other$deliveryId))
            return false;
        final Object this$postCompany = this.getPostCompany();
        final Object other$postCompany = other.getPostCompany();
        if (this$postCompany == null ? other$postCompany != null : !this$postCompany.equals(other$postCompany))
            return false;
        final Object this$postTime = this.getPostTime();
        final Object other$postTime = other.getPostTime();
        if (this$postTime == null ? other$postTime != null : !this$postTime.equals(other$postTime)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillEcomQueryInvoicePostExernalBO;
    }

    @Override
    public int hashCode() {
        // Folds the five string fields in declaration order, multiplying by 59 and adding the
        // field hash, or 43 for null, so an all-null object stands at 102 after postId. Reordering
        // these lines changes every hash without changing equality.
        final int PRIME = 59;
        int result = 1;
        final Object $postId = this.getPostId();
        result = result * PRIME + ($postId == null ? 43 : $postId.hashCode());
        final Object $deliveryId = this.getDeliveryId();
        result = result * PRIME + ($deliveryId == null ? 43 : $deliveryId.hashCode());
        final Object $postCompany = this.getPostCompany();
        result = result * PRIME + ($postCompany == null ? 43 : $postCompany.hashCode());
        final Object $postTime = this.getPostTime();
        result = result * PRIME + ($postTime == null ? 43 : $postTime.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the five string fields only; orderTrack never appears, so the output shows no
        // tracking steps.
        return "FscBillEcomQueryInvoicePostExernalBO(postId=" + this.getPostId() + ", deliveryId=" + this.getDeliveryId() + ", postCompany=" + this.getPostCompany() + ", postTime=" + this.getPostTime() + ", state=" + this.getState() + ")";
    }

    /**
     * 流程跟踪
     */
    private List<OrderTrackBO> orderTrack;
}
