/*
 * Carries the outcome of a red-invoice confirm-order download: a business result code and message,
 * the list of rows, and the tenant id and name, on top of whatever FscRspBaseBO holds. Callers
 * fill it through the setters and read it through the getters. equals, hashCode and toString all
 * read the same five fields through the getters, so any new field has to be added to all three to
 * keep them in step. Here equals never calls super.equals and hashCode starts from 1, so fields
 * inherited from FscRspBaseBO play no part in equality or hashing.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * @Description 红冲sheet页BO
 */
public class FscBillRedInvoiceConfirmOrderDownloadRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8221851548445660310L;
    /**
     * 业务处理编码
     */
    private String operateCode;
    /**
     * 业务处理信息
     */
    private String message;
    /**
     * 数据
     */
    private List<FscBillRedInvoiceConfirmOrderDownloadBO> datas;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户name
     */
    private String sysTenantName;

    public String getOperateCode() {
        return operateCode;
    }

    public String getMessage() {
        return message;
    }

    public List<FscBillRedInvoiceConfirmOrderDownloadBO> getDatas() {
        return datas;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The caller's list reference is stored as given, not copied, so later changes to that list
     * are visible through getDatas and affect equals and hashCode.
     */
    public void setDatas(List<FscBillRedInvoiceConfirmOrderDownloadBO> datas) {
        this.datas = datas;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRedInvoiceConfirmOrderDownloadRspBO)) return false;
        final FscBillRedInvoiceConfirmOrderDownloadRspBO other = (FscBillRedInvoiceConfirmOrderDownloadRspBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with this type, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        final Object this$operateCode = this.getOperateCode();
        final Object other$operateCode = other.getOperateCode();
        // Each field follows the same rule: two nulls match, a null never matches a non-null
        // value, and otherwise the value's own equals decides.
        if (this$operateCode == null ? other$operateCode != null : !this$operateCode.equals(other$operateCode))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        final Object this$datas = this.getDatas();
        final Object other$datas = other.getDatas();
        // The lists are compared with List.equals, which needs the same size and equal elements in
        // the same order, so identical rows in a different order are not equal.
        if (this$datas == null ? other$datas != null : !this$datas.equals(other$datas)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillRedInvoiceConfirmOrderDownloadRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, and a null field counts as 43. With all
        // five fields null this gives 102, 6061, 357642, 21100921 and finally 1244954382. Larger
        // values wrap around silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $operateCode = this.getOperateCode();
        result = result * PRIME + ($operateCode == null ? 43 : $operateCode.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        final Object $datas = this.getDatas();
        result = result * PRIME + ($datas == null ? 43 : $datas.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and datas prints through the list's own toString.
        return "FscBillRedInvoiceConfirmOrderDownloadRspBO(operateCode=" + this.getOperateCode() + ", message=" + this.getMessage() + ", datas=" + this.getDatas() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
