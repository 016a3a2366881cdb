/*
 * Response bean holding a list of customer name strings. As in the request bean, equals, hashCode
 * and toString consider only that list and ignore anything inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscCheckCustomerNameAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -539249834292153540L;

    /**
     * Stored and returned as the same List reference with no copy, so a caller that changes the
     * returned list also changes this response and its hash.
     */
    private List<String> customerNameList;

    public List<String> getCustomerNameList() {
        return customerNameList;
    }

    public void setCustomerNameList(final List<String> customerNameList) {
        this.customerNameList = customerNameList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCheckCustomerNameAbilityRspBO)) {
            return false;
        }
        final FscCheckCustomerNameAbilityRspBO other = (FscCheckCustomerNameAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$customerNameList = this.getCustomerNameList();
        final Object other$customerNameList = other.getCustomerNameList();
        // Names are compared element by element, in order, with String.equals. Differences in
        // case, whitespace or order make two responses unequal.
        if (this$customerNameList == null ? other$customerNameList != null : !this$customerNameList.equals(other$customerNameList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckCustomerNameAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customerNameList = this.getCustomerNameList();
        // A null list gives 1*59+43 = 102. By the List hashCode contract, a list holding one name
        // hashes to 31 plus that string's hash, so the result is 59+31+h, where h is the string's
        // hash.
        result = result * 59 + ($customerNameList == null ? 43 : $customerNameList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCheckCustomerNameAbilityRspBO(customerNameList=" + this.getCustomerNameList() + ")";
    }
}
