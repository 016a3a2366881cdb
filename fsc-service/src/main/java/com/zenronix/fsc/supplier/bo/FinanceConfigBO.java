/*
 * Holds one finance configuration entry as a serializable bean. It has seven strings and one Long,
 * each with a plain getter and setter. The class performs no lookups, defaults or checks, and a
 * field that is never set stays null. toString lists every field, quoting the strings.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

public class FinanceConfigBO implements Serializable {
    /**
     * Fixed serialization stamp. Changing it breaks deserializing entries written earlier.
     */
    private static final long serialVersionUID = -2322046192711252850L;

    private String source;
    /**
     * Boxed Long, so it can be null. Unboxing a null into a primitive long throws
     * NullPointerException.
     */
    private Long operUnitNo;
    private String billType;
    private String billName;
    private String unitNameNormal;
    private String unitName;
    /**
     * Stored as a String, so an identifier with leading zeros or letters keeps its exact text.
     */
    private String processId;
    private String yhdm;          // 用户代码

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    /**
     * Accepts null as well as any Long value. No range check applies.
     */
    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getUnitNameNormal() {
        return unitNameNormal;
    }

    public void setUnitNameNormal(String unitNameNormal) {
        this.unitNameNormal = unitNameNormal;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getYhdm() {
        return yhdm;
    }

    public void setYhdm(String yhdm) {
        this.yhdm = yhdm;
    }

    @Override
    public String toString() {
        // Strings are quoted but operUnitNo is not. For example, the output reads source='x',
        // operUnitNo=42, and an unset number shows as operUnitNo=null.
        return "FinanceConfigBO{" +
                "source='" + source + '\'' +
                ", operUnitNo=" + operUnitNo +
                ", billType='" + billType + '\'' +
                ", billName='" + billName + '\'' +
                ", unitNameNormal='" + unitNameNormal + '\'' +
                ", unitName='" + unitName + '\'' +
                ", processId='" + processId + '\'' +
                ", yhdm='" + yhdm + '\'' +
                '}';
    }
}
