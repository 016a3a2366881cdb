/*
 * Carries the fields for updating one order relation record: order, inspection voucher, relation
 * and object ids and types, plus payment, settlement, tenant and classification attributes and a
 * list of per-item amount rows. Class-level Lombok @Getter and @Setter generate accessors only for
 * fields without hand-written ones, such as relNo, accountDayEndTime and the tenant fields. The
 * hand-written equals, hashCode and toString read only the seven fields from orderId to objId, so
 * every field declared after them has no effect on equality, hashing or printing.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import java.util.Date;
/**
 * Update request for one relation record. All fields are nullable wrappers and none is checked
 * here. Equality and hashing include the base class state.
 */
@Getter
@Setter
public class FscUocOrderRelUpdateReqBO extends FscReqBaseBO {

    /**
     * Changing this value makes previously serialized instances fail to deserialize into this
     * class.
     */
    private static final long serialVersionUID = 5065564321993854634L;

    /**
     * orderId through objId form the identity used by equals and hashCode; two requests agreeing
     * on these and on base state compare equal even if their later fields differ.
     */
    private Long orderId;

    private Long inspectionVoucherId;

    /**
     * Integer codes with no range check; null is stored as given and equals treats it as a
     * distinct value.
     */
    private Integer relType;

    private Integer relState;

    /**
     * relId is a Long here, so an id given as a String by the list query request needs conversion
     * before it is set.
     */
    private Long relId;

    private Integer objType;

    private Long objId;

    /**
     * Checks run cheapest first: identity, type, canEqual, base state, then each field, with null
     * matching only null. For example, orderId 5 against orderId null returns false at the first
     * field without reading the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUocOrderRelUpdateReqBO)) {
            return false;
        }
        final FscUocOrderRelUpdateReqBO other = (FscUocOrderRelUpdateReqBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse, so a.equals(b)
        // and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        if (this$inspectionVoucherId == null ? other$inspectionVoucherId != null : !this$inspectionVoucherId.equals(other$inspectionVoucherId)) {
            return false;
        }
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) {
            return false;
        }
        final Object this$relState = this.getRelState();
        final Object other$relState = other.getRelState();
        if (this$relState == null ? other$relState != null : !this$relState.equals(other$relState)) {
            return false;
        }
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) {
            return false;
        }
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) {
            return false;
        }
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields should override this, or a parent instance may compare equal to
     * it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateReqBO;
    }

    /**
     * Folds the base hash with the seven fields in the order equals checks them, multiplying by 59
     * each step and using 43 for null. Example: base hash 1 and orderId 2L (Long hash 2) give
     * 1*59+2 = 61 before the next field; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding from the base hash mirrors equals calling super.equals, so objects equal in base
        // state and these fields share a hash.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * PRIME + ($inspectionVoucherId == null ? 43 : $inspectionVoucherId.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relState = this.getRelState();
        result = result * PRIME + ($relState == null ? 43 : $relState.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getInspectionVoucherId() {
        return inspectionVoucherId;
    }

    public Integer getRelType() {
        return relType;
    }

    public Integer getRelState() {
        return relState;
    }

    public Long getRelId() {
        return relId;
    }

    public Integer getObjType() {
        return objType;
    }

    public Long getObjId() {
        return objId;
    }

    /**
     * Setters store the value as given, null included, with no validation.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setInspectionVoucherId(Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setRelState(Integer relState) {
        this.relState = relState;
    }

    public void setRelId(Long relId) {
        this.relId = relId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    /**
     * Fields declared after this method, such as relNo, payTime and the item list, are not printed
     * either.
     */
    @Override
    public String toString() {
        // Only this class's fields are printed. Base class state is left out.
        return "FscUocOrderRelUpdateReqBO(orderId=" + this.getOrderId() + ", inspectionVoucherId=" + this.getInspectionVoucherId() + ", relType=" + this.getRelType() + ", relState=" + this.getRelState() + ", relId=" + this.getRelId() + ", objType=" + this.getObjType() + ", objId=" + this.getObjId() + ")";
    }

    /**
     * Fields from here on are outside the equality set: two requests differing only in relNo,
     * dates, codes, tenant or item list compare equal.
     */
    private String relNo;

    /**
     * Only the day is meaningful to callers; no truncation happens here, so time parts pass
     * through as sent.
     */
    private Date accountDayEndTime;

    /**
     * The Date is held by reference; neither getPayTime nor setPayTime copies it, so mutating the
     * passed or returned Date changes this request.
     */
    private Date payTime;

    /**
     * Kept as a String, unlike relType and relState, so any code value is accepted without
     * parsing.
     */
    private String payState;

    /**
     * Each type code and its matching Str field are independent strings; nothing here keeps them
     * in step.
     */
    private String orderType;

    private String inspType;

    private String inspBusiType;

    private String orderTypeStr;

    private String inspTypeStr;

    private String inspBusiTypeStr;

    /**
     * Kept as a String with no check, so any flag value is accepted.
     */
    private String cancelFlag;

    /**
     * 订单源系统
     **/
    private String orderCreateSourceType;

    /**
     * 系统租户ID
     **/
    private Long sysTenantId;

    /**
     * 系统租户名称
     **/
    private String sysTenantName;

    private String delFlag;

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Integer codes with no range check; a null settleType, amtType or dealType is stored as null.
     */
    private Integer settleType;

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    private Long refundId;

    public Long getRefundId() {
        return refundId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    private Integer amtType;

    public Integer getAmtType() {
        return amtType;
    }

    public void setAmtType(Integer amtType) {
        this.amtType = amtType;
    }

    private Integer dealType;

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    /**
     * Stored and returned by reference with no copy, so changes to the list after setting show
     * through this request; null is allowed.
     */
    private List<FscUocOrderRelItemBo> uocOrderRelItemBos;

    public List<FscUocOrderRelItemBo> getUocOrderRelItemBos() {
        return uocOrderRelItemBos;
    }

    public void setUocOrderRelItemBos(List<FscUocOrderRelItemBo> uocOrderRelItemBos) {
        this.uocOrderRelItemBos = uocOrderRelItemBos;
    }

    /**
     * operType and updateOrder are plain nullable Integers; this class neither checks nor derives
     * them.
     */
    private Integer operType;

    public Integer getOperType() {
        return operType;
    }

    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    private Integer updateOrder;

    public Integer getUpdateOrder() {
        return updateOrder;
    }

    public void setUpdateOrder(Integer updateOrder) {
        this.updateOrder = updateOrder;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }
}
