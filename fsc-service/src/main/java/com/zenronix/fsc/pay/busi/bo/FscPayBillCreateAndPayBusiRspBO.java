/*
 * Carries the result of creating and paying a bill. It holds a URL, one fscOrderId, a list of
 * fscOrderIds, a list of ids that failed, a business category, a pay-success object and audit-flow
 * data. Its accessors, equals, hashCode and toString are written by hand, and Lombok's @Data adds
 * only what is absent. isStartAuditFlow, fscAuditBaseBo and anything inherited from FscRspBaseBO
 * take no part in equals, hashCode or toString.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscPaySucessRspBo;

import java.util.List;

import lombok.Data;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import lombok.EqualsAndHashCode;
@Data
public class FscPayBillCreateAndPayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7801718388358326066L;

    /**
     * qrcodeUrl
     */
    private String url;

    /**
     * A single id kept apart from the fscOrderIds list; setting one never fills or updates the
     * other.
     */
    private Long fscOrderId;
    /**
     * 处理失败的应付单id
     */
    List<Long> resultFscOrderIds;

    /**
     * 应付单id
     */
    private List<Long> fscOrderIds;

    private Integer busiCategory;


    private FscPaySucessRspBo fscPaySucessRspBo;

    public String getUrl() {
        return url;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Returns the list object itself, so a caller that adds to it changes this response. The field
     * has package access, so code in the same package can also replace it directly.
     */
    public List<Long> getResultFscOrderIds() {
        return resultFscOrderIds;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    public FscPaySucessRspBo getFscPaySucessRspBo() {
        return fscPaySucessRspBo;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this response.
     */
    public void setResultFscOrderIds(final List<Long> resultFscOrderIds) {
        this.resultFscOrderIds = resultFscOrderIds;
    }

    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setFscPaySucessRspBo(final FscPaySucessRspBo fscPaySucessRspBo) {
        this.fscPaySucessRspBo = fscPaySucessRspBo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof FscPayBillCreateAndPayBusiRspBO)) return false;
        final FscPayBillCreateAndPayBusiRspBO other = (FscPayBillCreateAndPayBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$resultFscOrderIds = this.getResultFscOrderIds();
        final Object other$resultFscOrderIds = other.getResultFscOrderIds();
        // List.equals compares elements in order, so the same ids in a different order make two
        // responses unequal.
        if (this$resultFscOrderIds == null ? other$resultFscOrderIds != null : !this$resultFscOrderIds.equals(other$resultFscOrderIds))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$fscPaySucessRspBo = this.getFscPaySucessRspBo();
        final Object other$fscPaySucessRspBo = other.getFscPaySucessRspBo();
        if (this$fscPaySucessRspBo == null ? other$fscPaySucessRspBo != null : !this$fscPaySucessRspBo.equals(other$fscPaySucessRspBo))
            return false;
        return true;
    }

    /**
     * Returning true only for this type lets a subclass that overrides canEqual refuse equality
     * with a plain instance, keeping equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAndPayBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $url = this.getUrl();
        // Folds the same six fields that equals compares, as result * 59 + hash with 43 for null.
        // With all six null it goes 102, 6061, 357642, 21100921, 1244954382, and the last step
        // overflows int and wraps to 437864549.
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $resultFscOrderIds = this.getResultFscOrderIds();
        result = result * PRIME + ($resultFscOrderIds == null ? 43 : $resultFscOrderIds.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $fscPaySucessRspBo = this.getFscPaySucessRspBo();
        result = result * PRIME + ($fscPaySucessRspBo == null ? 43 : $fscPaySucessRspBo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through List.toString in element order. The two audit fields declared below
        // this method never appear in the output.
        return "FscPayBillCreateAndPayBusiRspBO(url=" + this.getUrl() + ", fscOrderId=" + this.getFscOrderId() + ", resultFscOrderIds=" + this.getResultFscOrderIds() + ", fscOrderIds=" + this.getFscOrderIds() + ", busiCategory=" + this.getBusiCategory() + ", fscPaySucessRspBo=" + this.getFscPaySucessRspBo() + ")";
    }

    /**
     *  提交审核标志
     */
    private Boolean isStartAuditFlow = false;

    /**
     * 启动流程所需信息
     */
    private FscAuditBaseBo fscAuditBaseBo;
}
