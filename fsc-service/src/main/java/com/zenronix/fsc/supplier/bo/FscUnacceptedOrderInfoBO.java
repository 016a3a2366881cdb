/*
 * Bundles five maps that share one String key space, each mapping a key to a single attribute:
 * creation time, order ID, supplier ID, purchaser ID or supplier name. The setters store the
 * caller's map reference, so later changes to that map show through the getters. Each map stays
 * null until it is set.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class FscUnacceptedOrderInfoBO implements Serializable {

    private static final long serialVersionUID = -6055974433031968265L;

    /**
     * 条件和创建时间匹配
     */
    private Map<String, Date> createTimeMap;

    /**
     * 条件和订单id匹配
     */
    private Map<String, Long> orderIdMap;

    /**
     * 条件和供货商id匹配
     */
    private Map<String, Integer> supplierIdMap;

    /**
     * 条件和采购商id匹配
     */
    private Map<String, Long> companyIdMap;

    public Map<String, Date> getCreateTimeMap() {
        return createTimeMap;
    }

    public void setCreateTimeMap(Map<String, Date> createTimeMap) {
        this.createTimeMap = createTimeMap;
    }

    public Map<String, Long> getOrderIdMap() {
        return orderIdMap;
    }

    public void setOrderIdMap(Map<String, Long> orderIdMap) {
        this.orderIdMap = orderIdMap;
    }

    /**
     * Supplier IDs here are Integer while order and purchaser IDs are Long, so a value looked up
     * here needs conversion wherever a Long is expected.
     */
    public Map<String, Integer> getSupplierIdMap() {
        return supplierIdMap;
    }

    public void setSupplierIdMap(Map<String, Integer> supplierIdMap) {
        this.supplierIdMap = supplierIdMap;
    }

    public Map<String, Long> getCompanyIdMap() {
        return companyIdMap;
    }

    public void setCompanyIdMap(Map<String, Long> companyIdMap) {
        this.companyIdMap = companyIdMap;
    }

    @Override
    public String toString() {
        // Prints the four maps with their own toString; supplierNameMap is not included.
        return "FscUnacceptedOrderInfoBO{" +
                "createTimeMap=" + createTimeMap +
                ", orderIdMap=" + orderIdMap +
                ", supplierIdMap=" + supplierIdMap +
                ", companyIdMap=" + companyIdMap +
                '}';
    }

    private Map<String, String> supplierNameMap;

    public Map<String, String> getSupplierNameMap() {
        return supplierNameMap;
    }

    public void setSupplierNameMap(Map<String, String> supplierNameMap) {
        this.supplierNameMap = supplierNameMap;
    }
}
