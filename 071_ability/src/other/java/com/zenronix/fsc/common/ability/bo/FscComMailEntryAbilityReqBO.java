/*
 * Request recording a mailed delivery: the order id it belongs to, the receiver name, the send
 * date, a contact phone, the sending company and the tracking number. It extends FscReqBaseBO.
 * equals and hashCode fold in the base class state before its own six fields, but toString shows
 * only the six.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

/**
 * @Description: 快递录入功能能力入参BO
 */
public class FscComMailEntryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5936881884750088659L;
    /*账期id*/
    private Long orderId;
    /*收件方名称*/
    private String receiveName;
    /*寄件日期*/
    private Date sendDate;
    /*收件方联系方式*/
    private String sendPhone;
    /*发件公司名称*/
    private String sendCompany;
    /*单号*/
    private String sendOrder;


    /**
     * Two entries are equal only if both sides accept each other's type through canEqual, the
     * inherited state matches, and all six fields match, with null matching only null. sendDate is
     * compared as a millisecond instant, so a different time on the same day makes two entries
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComMailEntryAbilityReqBO)) {
            return false;
        }
        FscComMailEntryAbilityReqBO other = (FscComMailEntryAbilityReqBO) o;
        // Checking canEqual on the other object keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object)this)) {
            return false;
        }
        // Base class state is compared first; if it differs, false is returned before any field
        // here is read.
        if (!super.equals(o)) {
            return false;
        }
        Object this$orderId = getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$receiveName = getReceiveName();
        Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) {
            return false;
        }
        Object this$sendDate = getSendDate();
        Object other$sendDate = other.getSendDate();
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) {
            return false;
        }
        Object this$sendPhone = getSendPhone();
        Object other$sendPhone = other.getSendPhone();
        if (this$sendPhone == null ? other$sendPhone != null : !this$sendPhone.equals(other$sendPhone)) {
            return false;
        }
        Object this$sendCompany = getSendCompany();
        Object other$sendCompany = other.getSendCompany();
        if (this$sendCompany == null ? other$sendCompany != null : !this$sendCompany.equals(other$sendCompany)) {
            return false;
        }
        Object this$sendOrder = getSendOrder();
        Object other$sendOrder = other.getSendOrder();
        if (this$sendOrder == null ? other$sendOrder != null : !this$sendOrder.equals(other$sendOrder)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComMailEntryAbilityReqBO;
    }

    /**
     * Starts from super.hashCode(). For each field, in the same order as equals, it computes
     * result * 59 plus the field's hash, or 43 when the field is null. If the base hash were 1 and
     * only orderId were 3L, the first step would give 59 + 3 = 62, and the next, with receiveName
     * null, 62 * 59 + 43 = 3701.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $orderId = getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        Object $receiveName = getReceiveName();
        result = result * 59 + ($receiveName == null ? 43 : $receiveName.hashCode());
        Object $sendDate = getSendDate();
        result = result * 59 + ($sendDate == null ? 43 : $sendDate.hashCode());
        Object $sendPhone = getSendPhone();
        result = result * 59 + ($sendPhone == null ? 43 : $sendPhone.hashCode());
        Object $sendCompany = getSendCompany();
        result = result * 59 + ($sendCompany == null ? 43 : $sendCompany.hashCode());
        Object $sendOrder = getSendOrder();
        result = result * 59 + ($sendOrder == null ? 43 : $sendOrder.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public String getSendOrder() {
        return sendOrder;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    /**
     * The Date is kept by reference, so changing it after this call changes this entry's equality
     * and hash.
     */
    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setSendCompany(String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public void setSendOrder(String sendOrder) {
        this.sendOrder = sendOrder;
    }

    /**
     * Prints the six fields declared here; inherited fields are not included.
     */
    @Override
    public String toString() {
        return "FscComMailEntryAbilityReqBO(orderId=" + getOrderId() + ", receiveName=" + getReceiveName() + ", sendDate=" + getSendDate() + ", sendPhone=" + getSendPhone() + ", sendCompany=" + getSendCompany() + ", sendOrder=" + getSendOrder() + ")";
    }
}
