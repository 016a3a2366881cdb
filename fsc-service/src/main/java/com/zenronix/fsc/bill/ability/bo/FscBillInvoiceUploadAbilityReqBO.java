package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Upload request for a settlement order's (结算单) invoice data file, its electronic invoice and its
 * attachments.
 */
@Data
public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {
    
    /**
     * Keep this value fixed. Changing it makes streams written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3501264928615966502L;
    
    /**
     * 结算单ID
     */
    private Long orderId;
    
    /**
     * 数据文件路径
     */
    private String dataFileUrl;
    
    /**
     * 电子发票文件路径
     */
    private String eInvoiceUrl;
    
    /**
     * 电子发票文件名称
     */
    private String eInvoiceName;
    
    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    /**
     * Unlike most of these BOs, this calls super.equals, so the FscReqBaseBO fields must match
     * too.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: it returns true before any getter is called.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof FscBillInvoiceUploadAbilityReqBO)) {
            return false;
        }
        final FscBillInvoiceUploadAbilityReqBO other = (FscBillInvoiceUploadAbilityReqBO) o;
        // canEqual is asked of the other object, so a subclass that accepts only its own type
        // refuses equality in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // This runs after canEqual, so the base comparison only happens between compatible types.
        if (!super.equals(o)) {
            return false;
        }
        // Only orderId, dataFileUrl, eInvoiceUrl, eInvoiceName and attachmentList are compared
        // below, in that order, and the first mismatch returns false. For each one, null equals
        // only null, and a non-null value uses its own equals. The file path, requestType and
        // tenant fields declared further down are not compared.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null) {
            if (other$orderId != null) {
                return false;
            }
        } else if (!this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$dataFileUrl = this.getDataFileUrl();
        final Object other$dataFileUrl = other.getDataFileUrl();
        if (this$dataFileUrl == null) {
            if (other$dataFileUrl != null) {
                return false;
            }
        } else if (!this$dataFileUrl.equals(other$dataFileUrl)) {
            return false;
        }
        final Object this$eInvoiceUrl = this.getEInvoiceUrl();
        final Object other$eInvoiceUrl = other.getEInvoiceUrl();
        if (this$eInvoiceUrl == null) {
            if (other$eInvoiceUrl != null) {
                return false;
            }
        } else if (!this$eInvoiceUrl.equals(other$eInvoiceUrl)) {
            return false;
        }
        final Object this$eInvoiceName = this.getEInvoiceName();
        final Object other$eInvoiceName = other.getEInvoiceName();
        if (this$eInvoiceName == null) {
            if (other$eInvoiceName != null) {
                return false;
            }
        } else if (!this$eInvoiceName.equals(other$eInvoiceName)) {
            return false;
        }
        // List.equals is order sensitive and relies on AttachmentBO's equals, so the same
        // attachments in a different order make two requests unequal.
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null) {
            if (other$attachmentList != null) {
                return false;
            }
        } else if (!this$attachmentList.equals(other$attachmentList)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add compared fields should override this to accept only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceUploadAbilityReqBO;
    }

    /**
     * Starts from super.hashCode() rather than 1, so the inherited fields feed the hash just as
     * they feed equals. Keep the two in step if either one changes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. If
        // super.hashCode() were 1 and all five fields were null, the result would be 102, then
        // 6061, 357642, 21100921 and finally 1244954382. Larger values wrap around on int
        // overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * 59 + (($orderId == null) ? 43 : $orderId.hashCode());
        final Object $dataFileUrl = this.getDataFileUrl();
        result = result * 59 + (($dataFileUrl == null) ? 43 : $dataFileUrl.hashCode());
        final Object $eInvoiceUrl = this.getEInvoiceUrl();
        result = result * 59 + (($eInvoiceUrl == null) ? 43 : $eInvoiceUrl.hashCode());
        final Object $eInvoiceName = this.getEInvoiceName();
        result = result * 59 + (($eInvoiceName == null) ? 43 : $eInvoiceName.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * 59 + (($attachmentList == null) ? 43 : $attachmentList.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public String getDataFileUrl() {
        return this.dataFileUrl;
    }

    /**
     * The field is eInvoiceUrl, but the accessors are spelled getEInvoiceUrl and setEInvoiceUrl.
     * Serializers that go by bean properties will see the name as those accessors spell it.
     */
    public String getEInvoiceUrl() {
        return this.eInvoiceUrl;
    }

    public String getEInvoiceName() {
        return this.eInvoiceName;
    }

    /**
     * Returns the stored list itself, so a change made through it alters this request's equality
     * and hash.
     */
    public List<AttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setDataFileUrl(final String dataFileUrl) {
        this.dataFileUrl = dataFileUrl;
    }

    public void setEInvoiceUrl(final String eInvoiceUrl) {
        this.eInvoiceUrl = eInvoiceUrl;
    }

    public void setEInvoiceName(final String eInvoiceName) {
        this.eInvoiceName = eInvoiceName;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setAttachmentList(final List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Override
    public String toString() {
        // The string holds the five compared fields only. It leaves out the base-class fields and
        // the fields declared below.
        return "FscBillInvoiceUploadAbilityReqBO(orderId=" + this.getOrderId() + ", dataFileUrl=" + this.getDataFileUrl() + ", eInvoiceUrl=" + this.getEInvoiceUrl() + ", eInvoiceName=" + this.getEInvoiceName() + ", attachmentList=" + this.getAttachmentList() + ")";
    }

    /**
     * 发票电子文件pdf本地路径
     */
    private String pdfInvoiceUrl;

    /**
     * 发票电子文件ofd本地路径
     */
    private String ofdInvoiceUrl;

    /**
     * 发票电子文件xml本地路径
     */
    private String xmlInvoiceUrl;

    /**
     * 单据类型
     */
    private String requestType;

    public String getRequestType() {
        return this.requestType;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    /**
     * Like the three file path fields, the tenant fields stay out of equals, hashCode and
     * toString.
     */
    private Long sysTenantId;

    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
