/*
 * Holds a request made of a list of serial numbers and an integer invoice status, with value
 * semantics over just those two fields. equals, canEqual and hashCode all follow one pattern: each
 * field is read through its getter and compared null-safely. Two requests with the same list
 * contents and status are therefore equal and hash alike, whatever inherited state they hold.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscReGetSzInvoiceInfoAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5340429686157050995L;
    /**
     * The list is stored and returned by reference with no copy made, so later changes by the
     * caller show up in equals, hashCode and toString.
     */
    private List<String> serialNoList;
    //发票状态
    private Integer invStatus;


    public List<String> getSerialNoList() {
        return serialNoList;
    }

    public Integer getInvStatus() {
        return invStatus;
    }

    public void setSerialNoList(List<String> serialNoList) {
        this.serialNoList = serialNoList;
    }

    public void setInvStatus(Integer invStatus) {
        this.invStatus = invStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscReGetSzInvoiceInfoAbilityServiceReqBO)) return false;
        FscReGetSzInvoiceInfoAbilityServiceReqBO other = (FscReGetSzInvoiceInfoAbilityServiceReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual((Object) this)) return false;
        Object this$serialNoList = this.getSerialNoList();
        Object other$serialNoList = other.getSerialNoList();
        if (this$serialNoList == null ? other$serialNoList != null : !this$serialNoList.equals(other$serialNoList))
            return false;
        Object this$invStatus = this.getInvStatus();
        Object other$invStatus = other.getInvStatus();
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscReGetSzInvoiceInfoAbilityServiceReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $serialNoList = this.getSerialNoList();
        // A null field counts as 43, so with both fields null the result is (1*59+43)*59+43 =
        // 6061.
        result = result * PRIME + ($serialNoList == null ? 43 : $serialNoList.hashCode());
        Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        return result;
    }

    public String toString() {
        return "FscReGetSzInvoiceInfoAbilityServiceReqBO(serialNoList=" + this.getSerialNoList() + ", invStatus=" + this.getInvStatus() + ")";
    }
}
