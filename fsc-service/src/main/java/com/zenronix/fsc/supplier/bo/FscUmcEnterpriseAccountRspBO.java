/*
 * Serializable response holder that carries a list of enterprise account entries, exposing it
 * through a getter and setter and printing it in toString.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.List;

public class FscUmcEnterpriseAccountRspBO implements Serializable {
    private static final long serialVersionUID = -8568030342327216490L;

    /**
     * Null until set; the getter returns the very list passed to the setter, not a copy.
     */
    private List<FscUmcEnterpriseAccountBO> fscUmcEnterpriseAccountBOList;

    public List<FscUmcEnterpriseAccountBO> getFscUmcEnterpriseAccountBOList() {
        return fscUmcEnterpriseAccountBOList;
    }

    public void setFscUmcEnterpriseAccountBOList(List<FscUmcEnterpriseAccountBO> fscUmcEnterpriseAccountBOList) {
        this.fscUmcEnterpriseAccountBOList = fscUmcEnterpriseAccountBOList;
    }

    @Override
    public String toString() {
        // Prints null when the list was never set.
        return "FscUmcEnterpriseAccountRspBO{" +
                "fscUmcEnterpriseAccountBOList=" + fscUmcEnterpriseAccountBOList +
                '}';
    }
}
