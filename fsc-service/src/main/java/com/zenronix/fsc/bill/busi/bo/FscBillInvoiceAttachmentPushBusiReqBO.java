/*
 * Request for pushing invoice attachments. It names the acting user by account and name, lists the
 * file records to push, and carries a business code and a company code. The plain getters and
 * setters run no checks, so any field may be null. equals, hashCode and toString all walk the same
 * five fields in the same order, so a new field must be added to all three to keep equal objects
 * hashing alike.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscEspUipFileInfoBO;

import java.io.Serializable;
import java.util.List;

/**
 * 发票附件推送请求对象
 *
 */
public class FscBillInvoiceAttachmentPushBusiReqBO implements Serializable {

    private static final long serialVersionUID = 4145607448079201437L;
    private String userAccount;
    private String userName;
    /**
     * Stored and returned as given, so changes the caller makes to the list after setting it show
     * through this request and affect its equals and hashCode.
     */
    private List<FscEspUipFileInfoBO> listFiles;
    private String bussCode;
    private String companyCode;

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public List<FscEspUipFileInfoBO> getListFiles() {
        return listFiles;
    }

    public String getBussCode() {
        return bussCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setListFiles(List<FscEspUipFileInfoBO> listFiles) {
        this.listFiles = listFiles;
    }

    public void setBussCode(String bussCode) {
        this.bussCode = bussCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceAttachmentPushBusiReqBO)) return false;
        FscBillInvoiceAttachmentPushBusiReqBO other = (FscBillInvoiceAttachmentPushBusiReqBO) o;
        // Asking the other object through canEqual lets a subclass that overrides it decline
        // equality, which keeps the comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$userAccount = this.getUserAccount();
        Object other$userAccount = other.getUserAccount();
        // Each field is compared null-safely: two nulls match, null against a value fails, and
        // otherwise the field's own equals decides.
        if (this$userAccount == null ? other$userAccount != null : !this$userAccount.equals(other$userAccount))
            return false;
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        Object this$listFiles = this.getListFiles();
        Object other$listFiles = other.getListFiles();
        // Lists compare by List.equals, so both need equal file records in the same order; the
        // same files in a different order make the requests unequal.
        if (this$listFiles == null ? other$listFiles != null : !this$listFiles.equals(other$listFiles)) return false;
        Object this$bussCode = this.getBussCode();
        Object other$bussCode = other.getBussCode();
        if (this$bussCode == null ? other$bussCode != null : !this$bussCode.equals(other$bussCode)) return false;
        Object this$companyCode = this.getCompanyCode();
        Object other$companyCode = other.getCompanyCode();
        if (this$companyCode == null ? other$companyCode != null : !this$companyCode.equals(other$companyCode))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceAttachmentPushBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field is folded in as result*59 plus its hash, using 43 for null; with userAccount
        // null the first step gives 1*59+43 = 102, and the later fields build on that value.
        int result = 1;
        Object $userAccount = this.getUserAccount();
        result = result * PRIME + ($userAccount == null ? 43 : $userAccount.hashCode());
        Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        Object $listFiles = this.getListFiles();
        result = result * PRIME + ($listFiles == null ? 43 : $listFiles.hashCode());
        Object $bussCode = this.getBussCode();
        result = result * PRIME + ($bussCode == null ? 43 : $bussCode.hashCode());
        Object $companyCode = this.getCompanyCode();
        result = result * PRIME + ($companyCode == null ? 43 : $companyCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the whole file list through the list's own toString.
        return "FscBillInvoiceAttachmentPushBusiReqBO(userAccount=" + this.getUserAccount() + ", userName=" + this.getUserName() + ", listFiles=" + this.getListFiles() + ", bussCode=" + this.getBussCode() + ", companyCode=" + this.getCompanyCode() + ")";
    }
}
