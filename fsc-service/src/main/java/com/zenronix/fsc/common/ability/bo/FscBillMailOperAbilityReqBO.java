/*
 * Request for an operation over a list of mail ids, carrying an operation type code and a sender
 * name, phone and address on top of the FscReqBaseBO base. These five fields have hand-written
 * accessors, equals, hashCode and toString, which Lombok's @Data keeps, so @Data adds only the
 * getters and setters for sysTenantId and sysTenantName. Those two fields and every inherited
 * field stay out of equality, hashing and printing, so two requests that differ only in tenant
 * compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillMailOperAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -95170946883847988L;

    /**
     * 操作类型
     */
    private Integer operType;

    /**
     * The setter keeps the caller's list by reference, so changing that list after setting it
     * changes this request, including its hash and its equality with others.
     */
    private List<Long> mailIds;

    private String sendName;

    private String sendPhone;

    private String sendAddr;

    public Integer getOperType() {
        return this.operType;
    }

    public List<Long> getMailIds() {
        return this.mailIds;
    }

    public String getSendName() {
        return this.sendName;
    }

    public String getSendPhone() {
        return this.sendPhone;
    }

    public String getSendAddr() {
        return this.sendAddr;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
    }

    public void setMailIds(final List<Long> mailIds) {
        this.mailIds = mailIds;
    }

    public void setSendName(final String sendName) {
        this.sendName = sendName;
    }

    public void setSendPhone(final String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setSendAddr(final String sendAddr) {
        this.sendAddr = sendAddr;
    }

    /**
     * Checks operType, mailIds, sendName, sendPhone and sendAddr in that order and returns false
     * at the first field that differs. mailIds compare by the List contract, element by element in
     * order, and two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillMailOperAbilityReqBO)) {
            return false;
        }
        final FscBillMailOperAbilityReqBO other = (FscBillMailOperAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) {
            return false;
        }
        final Object this$mailIds = this.getMailIds();
        final Object other$mailIds = other.getMailIds();
        if (this$mailIds == null ? other$mailIds != null : !this$mailIds.equals(other$mailIds)) {
            return false;
        }
        final Object this$sendName = this.getSendName();
        final Object other$sendName = other.getSendName();
        if (this$sendName == null ? other$sendName != null : !this$sendName.equals(other$sendName)) {
            return false;
        }
        final Object this$sendPhone = this.getSendPhone();
        final Object other$sendPhone = other.getSendPhone();
        if (this$sendPhone == null ? other$sendPhone != null : !this$sendPhone.equals(other$sendPhone)) {
            return false;
        }
        final Object this$sendAddr = this.getSendAddr();
        final Object other$sendAddr = other.getSendAddr();
        if (this$sendAddr == null ? other$sendAddr != null : !this$sendAddr.equals(other$sendAddr)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailOperAbilityReqBO;
    }

    /**
     * Each of the five fields is folded in as result * 59 + h, with 43 for null. For a request
     * with only operType 1 set, the first step gives 1 * 59 + 1 = 60 and the second 60 * 59 + 43 =
     * 3583, and later steps wrap on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $mailIds = this.getMailIds();
        result = result * PRIME + ($mailIds == null ? 43 : $mailIds.hashCode());
        final Object $sendName = this.getSendName();
        result = result * PRIME + ($sendName == null ? 43 : $sendName.hashCode());
        final Object $sendPhone = this.getSendPhone();
        result = result * PRIME + ($sendPhone == null ? 43 : $sendPhone.hashCode());
        final Object $sendAddr = this.getSendAddr();
        result = result * PRIME + ($sendAddr == null ? 43 : $sendAddr.hashCode());
        return result;
    }

    /**
     * Prints the five fields in declaration order, with mailIds shown through the list's own
     * toString; tenant and inherited fields are not printed.
     */
    @Override
    public String toString() {
        return "FscBillMailOperAbilityReqBO(operType=" + this.getOperType() + ", mailIds=" + this.getMailIds() + ", sendName=" + this.getSendName() + ", sendPhone=" + this.getSendPhone() + ", sendAddr=" + this.getSendAddr() + ")";
    }

    private Long sysTenantId;

    private String sysTenantName;
}
