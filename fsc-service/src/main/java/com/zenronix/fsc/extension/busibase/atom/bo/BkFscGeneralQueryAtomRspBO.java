/*
 * Response for the general query. It carries the query result as a single JSON string on top of
 * the inherited base response fields, with its accessors and value methods written out by hand.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 通用查询结果
 */
public class BkFscGeneralQueryAtomRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -855697630182336348L;

    //查询结果(json)
    private String rspJsonStr;


    public String getRspJsonStr() {
        return rspJsonStr;
    }

    public void setRspJsonStr(String rspJsonStr) {
        this.rspJsonStr = rspJsonStr;
    }

    @Override
    public String toString() {
        // Prints only the JSON result and leaves out the inherited response fields.
        return "BkFscGeneralQueryAtomRspBO(rspJsonStr=" + this.getRspJsonStr() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscGeneralQueryAtomRspBO)) return false;
        final BkFscGeneralQueryAtomRspBO other = (BkFscGeneralQueryAtomRspBO) o;
        // The other object's canEqual must accept this one, so a subclass that overrides canEqual
        // cannot equal a plain instance in only one direction.
        if (!other.canEqual((Object) this)) return false;
        // The inherited response fields must match before the JSON string is compared.
        if (!super.equals(o)) return false;
        final Object this$rspJsonStr = this.getRspJsonStr();
        final Object other$rspJsonStr = other.getRspJsonStr();
        if (this$rspJsonStr == null ? other$rspJsonStr != null : !this$rspJsonStr.equals(other$rspJsonStr))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscGeneralQueryAtomRspBO;
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode and adds the JSON string with multiplier 59. For example,
        // with super hash h and a null string, the result is h*59+43.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $rspJsonStr = this.getRspJsonStr();
        result = result * PRIME + ($rspJsonStr == null ? 43 : $rspJsonStr.hashCode());
        return result;
    }
}
