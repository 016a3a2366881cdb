/*
 * Carries the outcome of a create-and-pay request for payment bills: a redirect url, order ids and
 * a business category, on top of the fields inherited from FscRspBaseBO. Callers fill it through
 * the setters and read it through the getters. equals and hashCode cover these five fields plus
 * the superclass, while toString prints only the five.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscPayBillCreateAndPayBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7801718388358326066L;
    /**
     * 跳转的url地址
     */
    private String url;

    //如果只有一个订单返回订单id
    private Long fscOrderId;

    /**
     * Has no access modifier, so code in com.zenronix.fsc.pay.busi.bo can read and assign it
     * without the getter. It still takes part in equals, hashCode and toString like the private
     * fields.
     */
    List<Long> resultFscOrderIds;

    /**
     * Compared separately from resultFscOrderIds, so the same ids held in the other list make the
     * objects unequal.
     */
    private List<Long> fscOrderIds;

    private Integer busiCategory;
    /**
     * Equal only when each object accepts the other through canEqual, the superclass fields match,
     * and all five fields match, with null matching only null. Lists compare position by position,
     * so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayBillCreateAndPayBusiRspBO)) {
            return false;
        }
        final FscPayBillCreateAndPayBusiRspBO other = (FscPayBillCreateAndPayBusiRspBO) o;
        // Asking the other object keeps equality symmetric when a subclass overrides canEqual to
        // refuse this type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null
                : !this$resultFscOrderIds.equals(other$resultFscOrderIds)) {
            return false;
        }
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAndPayBusiRspBO;
    }

    /**
     * Builds on super.hashCode() and folds in each field as result * 59 + fieldHash, using 43 for
     * null, in the same order equals checks. For example, if super.hashCode() is 1 and url is
     * null, the first step gives 1 * 59 + 43 = 102. Overflow wraps silently under int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        return result;
    }

    public String getUrl() {
        return this.url;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getResultFscOrderIds() {
        return this.resultFscOrderIds;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    /**
     * Inherited FscRspBaseBO fields do not appear in the output.
     */
    @Override
    public String toString() {
        return "FscPayBillCreateAndPayBusiRspBO(url=" + this.getUrl() + ", fscOrderId=" + this.getFscOrderId()
                + ", resultFscOrderIds=" + this.getResultFscOrderIds() + ", fscOrderIds=" + this.getFscOrderIds()
                + ", busiCategory=" + this.getBusiCategory() + ")";
    }
}
