/*
 * Request for sending sale bill orders for an apply step: the bill order ids, department and
 * person details, a user id, buyer number and name, a web source code, and a list of settlement
 * item objects. It extends FscReqBaseBO and has only the implicit no-argument constructor, so
 * every field starts null. Getters and setters pass the lists by reference. equals and hashCode
 * cover all ten fields declared here, in declaration order, and ignore anything held in the base
 * class. Both lists take part through List equality, so element order counts.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one; equals never calls the
 * superclass version, so base-class fields do not affect equality.
 */
public class FscBillSendSaleFscOrderApplyAbilityReqBO extends FscReqBaseBO {


    /**
     * Fixed so serialized requests stay compatible across recompiles as long as the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1925537385513268813L;
    /**
     * Kept as the list object the caller passes in; later changes to that list change this request
     * and its hash.
     */
    private List<Long> fscOrderIds; // 出账单IDs
    private Long deptId; // 部门ID
    private String deptName; // 部门名称
    private Long personId; // 人员id
    private String personName; // 人员名称
    /**
     * Takes part in equals and hashCode like every other field here.
     */
    private Long ycUserId;
    private String buynerNo; //买方编号
    private String buynerName; //买方名称
    private Integer webSource; //网站来源
    /**
     * Has no access modifier, so code in the same package can read or replace it without the
     * getter or setter.
     */
    List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList;

    /**
     * Returns the stored list itself, so a caller that adds or removes ids changes this request.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public Integer getWebSource() {
        return webSource;
    }

    /**
     * Hands out the live list, so changes made through it alter equals and hashCode results.
     */
    public List<FscBillSettlFscOrderItemBO> getSettlFscOrderItemBOList() {
        return settlFscOrderItemBOList;
    }

    /**
     * Stores the reference given; passing null makes equals match only requests whose list is also
     * null.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setDeptId(final Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setPersonId(final Long personId) {
        this.personId = personId;
    }

    public void setPersonName(final String personName) {
        this.personName = personName;
    }

    public void setYcUserId(final Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setWebSource(final Integer webSource) {
        this.webSource = webSource;
    }

    /**
     * Stores the list reference, so the request follows any later change the caller makes to that
     * list.
     */
    public void setSettlFscOrderItemBOList(final List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList) {
        this.settlFscOrderItemBOList = settlFscOrderItemBOList;
    }

    /**
     * Compares the ten fields one by one in declaration order and returns false at the first
     * difference; null equals only null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscBillSendSaleFscOrderApplyAbilityReqBO)) {
            return false;
        } else {
            FscBillSendSaleFscOrderApplyAbilityReqBO other = (FscBillSendSaleFscOrderApplyAbilityReqBO)o;
            // Calling canEqual on the other object keeps the relation symmetric if a subclass
            // narrows what it accepts.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // List.equals compares element by element in order, so the ids [1, 2] and [2, 1]
                // make two requests unequal.
                Object this$fscOrderIds = this.getFscOrderIds();
                Object other$fscOrderIds = other.getFscOrderIds();
                if (this$fscOrderIds == null) {
                    if (other$fscOrderIds != null) {
                        return false;
                    }
                } else if (!this$fscOrderIds.equals(other$fscOrderIds)) {
                    return false;
                }

                // A break from this labelled block means the values matched; falling through
                // reaches return false.
                deptIdCheck: {
                    Object this$deptId = this.getDeptId();
                    Object other$deptId = other.getDeptId();
                    if (this$deptId == null) {
                        if (other$deptId == null) {
                            break deptIdCheck;
                        }
                    } else if (this$deptId.equals(other$deptId)) {
                        break deptIdCheck;
                    }

                    return false;
                }

                deptNameCheck: {
                    Object this$deptName = this.getDeptName();
                    Object other$deptName = other.getDeptName();
                    if (this$deptName == null) {
                        if (other$deptName == null) {
                            break deptNameCheck;
                        }
                    } else if (this$deptName.equals(other$deptName)) {
                        break deptNameCheck;
                    }

                    return false;
                }

                Object this$personId = this.getPersonId();
                Object other$personId = other.getPersonId();
                if (this$personId == null) {
                    if (other$personId != null) {
                        return false;
                    }
                } else if (!this$personId.equals(other$personId)) {
                    return false;
                }

                personNameCheck: {
                    Object this$personName = this.getPersonName();
                    Object other$personName = other.getPersonName();
                    if (this$personName == null) {
                        if (other$personName == null) {
                            break personNameCheck;
                        }
                    } else if (this$personName.equals(other$personName)) {
                        break personNameCheck;
                    }

                    return false;
                }

                // The Long values are compared by equals, so two boxed ids with the same value
                // match even when they are different objects.
                Object this$ycUserId = this.getYcUserId();
                Object other$ycUserId = other.getYcUserId();
                if (this$ycUserId == null) {
                    if (other$ycUserId != null) {
                        return false;
                    }
                } else if (!this$ycUserId.equals(other$ycUserId)) {
                    return false;
                }

                buynerNoCheck: {
                    Object this$buynerNo = this.getBuynerNo();
                    Object other$buynerNo = other.getBuynerNo();
                    if (this$buynerNo == null) {
                        if (other$buynerNo == null) {
                            break buynerNoCheck;
                        }
                    } else if (this$buynerNo.equals(other$buynerNo)) {
                        break buynerNoCheck;
                    }

                    return false;
                }

                buynerNameCheck: {
                    Object this$buynerName = this.getBuynerName();
                    Object other$buynerName = other.getBuynerName();
                    if (this$buynerName == null) {
                        if (other$buynerName == null) {
                            break buynerNameCheck;
                        }
                    } else if (this$buynerName.equals(other$buynerName)) {
                        break buynerNameCheck;
                    }

                    return false;
                }

                // Integer.equals compares the values, so two different boxed objects with the same
                // code are equal.
                Object this$webSource = this.getWebSource();
                Object other$webSource = other.getWebSource();
                if (this$webSource == null) {
                    if (other$webSource != null) {
                        return false;
                    }
                } else if (!this$webSource.equals(other$webSource)) {
                    return false;
                }

                // Equality of the settlement list depends on FscBillSettlFscOrderItemBO's own
                // equals for each element, as well as on their order.
                Object this$settlFscOrderItemBOList = this.getSettlFscOrderItemBOList();
                Object other$settlFscOrderItemBOList = other.getSettlFscOrderItemBOList();
                if (this$settlFscOrderItemBOList == null) {
                    if (other$settlFscOrderItemBOList != null) {
                        return false;
                    }
                } else if (!this$settlFscOrderItemBOList.equals(other$settlFscOrderItemBOList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderApplyAbilityReqBO;
    }

    /**
     * Multiplies by 59 and adds each field's hash, or 43 for null; with ten fields, int arithmetic
     * wraps on overflow, and after five null fields the value is already 1244954382.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $deptId = this.getDeptId();
        result = result * 59 + ($deptId == null ? 43 : $deptId.hashCode());
        Object $deptName = this.getDeptName();
        result = result * 59 + ($deptName == null ? 43 : $deptName.hashCode());
        Object $personId = this.getPersonId();
        result = result * 59 + ($personId == null ? 43 : $personId.hashCode());
        Object $personName = this.getPersonName();
        result = result * 59 + ($personName == null ? 43 : $personName.hashCode());
        Object $ycUserId = this.getYcUserId();
        result = result * 59 + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        Object $buynerNo = this.getBuynerNo();
        result = result * 59 + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        Object $buynerName = this.getBuynerName();
        result = result * 59 + ($buynerName == null ? 43 : $buynerName.hashCode());
        Object $webSource = this.getWebSource();
        result = result * 59 + ($webSource == null ? 43 : $webSource.hashCode());
        Object $settlFscOrderItemBOList = this.getSettlFscOrderItemBOList();
        result = result * 59 + ($settlFscOrderItemBOList == null ? 43 : $settlFscOrderItemBOList.hashCode());
        return result;
    }

    /**
     * Both lists print through List.toString, which prints each element's own toString in order;
     * null fields print as null.
     */
    public String toString() {
        return "FscBillSendSaleFscOrderApplyAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", webSource=" + this.getWebSource() + ", settlFscOrderItemBOList=" + this.getSettlFscOrderItemBOList() + ")";
    }


}
