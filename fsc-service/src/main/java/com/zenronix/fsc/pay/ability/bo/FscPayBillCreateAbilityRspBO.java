/*
 * Response returned after a pay bill is created: the settlement order id, the pay bill id and
 * number, a payment link, a redirect address, an HTML page body and a JSON business payload, plus
 * pay order numbers, an error message and tenant details. The first seven fields have hand-written
 * accessors, equals, hashCode and toString. Lombok's @Data supplies getters and setters for the
 * last four, but because those three methods already exist it does not replace them. Equality and
 * hashing therefore cover only the first seven fields and none of the FscRspBaseBO state.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import java.util.List;
/**
 * 支付单生成
 */

@Data
public class FscPayBillCreateAbilityRspBO extends FscRspBaseBO {

    /**
     * The serial version is fixed so serialized forms stay readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -2580570811464515904L;
    /**
     * 结算单ID
     */
    private Long fscOrderId ;
    /**
     * 支付单ID
     */
    private Long fscPayId;
    /**
     * 支付单号
     */
    private String fscPayNo;
    /**
     * 支付链接
     */
    private String url;

    /**
     * 重定向地址
     */
    private String redirectUrl;

    /**
     * 返回业务页面
     */
    private String htmlBody;

    /**
     * 返回业务数据json
     */
    private String busiRspData;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getFscPayId() {
        return fscPayId;
    }

    public String getFscPayNo() {
        return fscPayNo;
    }

    public String getUrl() {
        return url;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public String getBusiRspData() {
        return busiRspData;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscPayId(final Long fscPayId) {
        this.fscPayId = fscPayId;
    }

    public void setFscPayNo(final String fscPayNo) {
        this.fscPayNo = fscPayNo;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setHtmlBody(final String htmlBody) {
        this.htmlBody = htmlBody;
    }

    public void setBusiRspData(final String busiRspData) {
        this.busiRspData = busiRspData;
    }

    /**
     * Checks the seven declared fields in declaration order, with null matching only null, and
     * returns false at the first mismatch; payOrderNos, errorMsg, the tenant fields and the base
     * class state are ignored, so two responses with different error messages compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCreateAbilityRspBO)) return false;
        final FscPayBillCreateAbilityRspBO other = (FscPayBillCreateAbilityRspBO) o;
        // Calling canEqual on the other side keeps the check symmetric with subclasses that narrow
        // it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscPayId = this.getFscPayId();
        final Object other$fscPayId = other.getFscPayId();
        if (this$fscPayId == null ? other$fscPayId != null : !this$fscPayId.equals(other$fscPayId)) return false;
        final Object this$fscPayNo = this.getFscPayNo();
        final Object other$fscPayNo = other.getFscPayNo();
        if (this$fscPayNo == null ? other$fscPayNo != null : !this$fscPayNo.equals(other$fscPayNo)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$redirectUrl = this.getRedirectUrl();
        final Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl))
            return false;
        final Object this$htmlBody = this.getHtmlBody();
        final Object other$htmlBody = other.getHtmlBody();
        if (this$htmlBody == null ? other$htmlBody != null : !this$htmlBody.equals(other$htmlBody)) return false;
        final Object this$busiRspData = this.getBusiRspData();
        final Object other$busiRspData = other.getBusiRspData();
        if (this$busiRspData == null ? other$busiRspData != null : !this$busiRspData.equals(other$busiRspData))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Each field is added as result*59 plus its hash, 43 when null; with all seven null the
        // first five steps give 102, 6061, 357642, 21100921 and 1244954382. The sixth step exceeds
        // the int range and wraps, which a hash tolerates.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscPayId = this.getFscPayId();
        result = result * PRIME + ($fscPayId == null ? 43 : $fscPayId.hashCode());
        final Object $fscPayNo = this.getFscPayNo();
        result = result * PRIME + ($fscPayNo == null ? 43 : $fscPayNo.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        final Object $htmlBody = this.getHtmlBody();
        result = result * PRIME + ($htmlBody == null ? 43 : $htmlBody.hashCode());
        final Object $busiRspData = this.getBusiRspData();
        result = result * PRIME + ($busiRspData == null ? 43 : $busiRspData.hashCode());
        return result;
    }

    /**
     * The text form includes htmlBody in full, so logging it can emit the whole page, while the
     * four fields declared below are not shown.
     */
    @Override
    public String toString() {
        return "FscPayBillCreateAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", fscPayId=" + this.getFscPayId() + ", fscPayNo=" + this.getFscPayNo() + ", url=" + this.getUrl() + ", redirectUrl=" + this.getRedirectUrl() + ", htmlBody=" + this.getHtmlBody() + ", busiRspData=" + this.getBusiRspData() + ")";
    }

    /**
     * 付款单编码集合
     */
    private List<String> payOrderNos;

    /**
     * 业务处理信息
     */
    private String errorMsg;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
