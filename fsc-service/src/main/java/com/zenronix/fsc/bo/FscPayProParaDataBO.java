/*
 * Describes one request parameter the service offers for payment: a code, a name, a memo, a
 * storage type with its description, and an Integer flag for input with its description. Values
 * are set and read through plain accessors with no validation, so any field may be null. equals,
 * hashCode and toString all cover all seven fields in declared order. Because the description
 * texts take part in equality, two parameters with the same code but different descriptions are
 * unequal.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

/**
 * fsc提供的支付请求参数--基本信息
 */
public class FscPayProParaDataBO implements Serializable {
    /**
     * Fixed serial version; changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = 7188525692467666806L;
    /**
     * 参数标示
     */
    private String parameterCode;
    /**
     * 参数名称
     */
    private String parameterName;
    /**
     * 参数说明备注
     */
    private String parameterMemo;
    /**
     * 存储方式
     */
    private String storeType;
    /**
     * 存储方式描述
     */
    private String storeTypeDesc;
    /**
     * 是否需要输入
     */
    private Integer noNeedInput;
    /**
     * 是否需要输入描述
     */
    private String noNeedInputDesc;

    public String getParameterCode() {
        return parameterCode;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterMemo() {
        return parameterMemo;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStoreTypeDesc() {
        return storeTypeDesc;
    }

    /**
     * Returns the boxed Integer, which may be null; unboxing it into an int throws
     * NullPointerException in that case.
     */
    public Integer getNoNeedInput() {
        return noNeedInput;
    }

    public String getNoNeedInputDesc() {
        return noNeedInputDesc;
    }

    public void setParameterCode(final String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public void setParameterName(final String parameterName) {
        this.parameterName = parameterName;
    }

    public void setParameterMemo(final String parameterMemo) {
        this.parameterMemo = parameterMemo;
    }

    public void setStoreType(final String storeType) {
        this.storeType = storeType;
    }

    public void setStoreTypeDesc(final String storeTypeDesc) {
        this.storeTypeDesc = storeTypeDesc;
    }

    /**
     * Accepts any Integer, null included; no range of values is enforced here.
     */
    public void setNoNeedInput(final Integer noNeedInput) {
        this.noNeedInput = noNeedInput;
    }

    public void setNoNeedInputDesc(final String noNeedInputDesc) {
        this.noNeedInputDesc = noNeedInputDesc;
    }

    /**
     * Checks the seven fields one at a time in declared order and returns false at the first
     * mismatch. Two nulls count as equal; a null against a non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayProParaDataBO)) {
            return false;
        } else {
            FscPayProParaDataBO other = (FscPayProParaDataBO) o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                parameterCodeCheck:
                {
                    Object this$parameterCode = this.getParameterCode();
                    Object other$parameterCode = other.getParameterCode();
                    if (this$parameterCode == null) {
                        if (other$parameterCode == null) {
                            break parameterCodeCheck;
                        }
                    } else if (this$parameterCode.equals(other$parameterCode)) {
                        break parameterCodeCheck;
                    }

                    return false;
                }

                Object this$parameterName = this.getParameterName();
                Object other$parameterName = other.getParameterName();
                if (this$parameterName == null) {
                    if (other$parameterName != null) {
                        return false;
                    }
                } else if (!this$parameterName.equals(other$parameterName)) {
                    return false;
                }

                parameterMemoCheck:
                {
                    Object this$parameterMemo = this.getParameterMemo();
                    Object other$parameterMemo = other.getParameterMemo();
                    if (this$parameterMemo == null) {
                        if (other$parameterMemo == null) {
                            break parameterMemoCheck;
                        }
                    } else if (this$parameterMemo.equals(other$parameterMemo)) {
                        break parameterMemoCheck;
                    }

                    return false;
                }

                // The storage type and its description are compared separately, so a matching type
                // with a different description still makes the objects unequal.
                Object this$storeType = this.getStoreType();
                Object other$storeType = other.getStoreType();
                if (this$storeType == null) {
                    if (other$storeType != null) {
                        return false;
                    }
                } else if (!this$storeType.equals(other$storeType)) {
                    return false;
                }

                storeTypeDescCheck:
                {
                    Object this$storeTypeDesc = this.getStoreTypeDesc();
                    Object other$storeTypeDesc = other.getStoreTypeDesc();
                    if (this$storeTypeDesc == null) {
                        if (other$storeTypeDesc == null) {
                            break storeTypeDescCheck;
                        }
                    } else if (this$storeTypeDesc.equals(other$storeTypeDesc)) {
                        break storeTypeDescCheck;
                    }

                    return false;
                }

                // Integer.equals compares values, so two separately boxed Integers with the same
                // value match even outside the small cached range where == would fail.
                Object this$noNeedInput = this.getNoNeedInput();
                Object other$noNeedInput = other.getNoNeedInput();
                if (this$noNeedInput == null) {
                    if (other$noNeedInput != null) {
                        return false;
                    }
                } else if (!this$noNeedInput.equals(other$noNeedInput)) {
                    return false;
                }

                Object this$noNeedInputDesc = this.getNoNeedInputDesc();
                Object other$noNeedInputDesc = other.getNoNeedInputDesc();
                if (this$noNeedInputDesc == null) {
                    if (other$noNeedInputDesc != null) {
                        return false;
                    }
                } else if (!this$noNeedInputDesc.equals(other$noNeedInputDesc)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayProParaDataBO;
    }

    /**
     * Folds the seven fields in the same order as equals, each as result*59 plus its hash, with 43
     * for a null. With all fields null: 1, 102, 6061, 357642, 21100921, then
     * 21100921*59+43=1244954382. The sixth multiplication passes the int maximum and wraps around
     * silently, which still gives equal objects equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $parameterCode = this.getParameterCode();
        result = result * 59 + ($parameterCode == null ? 43 : $parameterCode.hashCode());
        Object $parameterName = this.getParameterName();
        result = result * 59 + ($parameterName == null ? 43 : $parameterName.hashCode());
        Object $parameterMemo = this.getParameterMemo();
        result = result * 59 + ($parameterMemo == null ? 43 : $parameterMemo.hashCode());
        Object $storeType = this.getStoreType();
        result = result * 59 + ($storeType == null ? 43 : $storeType.hashCode());
        Object $storeTypeDesc = this.getStoreTypeDesc();
        result = result * 59 + ($storeTypeDesc == null ? 43 : $storeTypeDesc.hashCode());
        // Integer.hashCode is the value itself, so a flag of 1 adds exactly 1 at this step.
        Object $noNeedInput = this.getNoNeedInput();
        result = result * 59 + ($noNeedInput == null ? 43 : $noNeedInput.hashCode());
        Object $noNeedInputDesc = this.getNoNeedInputDesc();
        result = result * 59 + ($noNeedInputDesc == null ? 43 : $noNeedInputDesc.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as "null" and the Integer flag as its decimal value.
     */
    @Override
    public String toString() {
        return "FscPayProParaDataBO(parameterCode=" + this.getParameterCode() + ", parameterName=" + this.getParameterName() + ", parameterMemo=" + this.getParameterMemo() + ", storeType=" + this.getStoreType() + ", storeTypeDesc=" + this.getStoreTypeDesc() + ", noNeedInput=" + this.getNoNeedInput() + ", noNeedInputDesc=" + this.getNoNeedInputDesc() + ")";
    }
}
