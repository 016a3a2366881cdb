/*
 * Holds one invoice-return record and adds small helpers for uploading its attachments. Most
 * string setters trim their argument and keep null as null, so stored names compare without stray
 * whitespace; a few store the value unchanged. Two static methods clamp a file-type code to the
 * invoice-file code. Two instance methods test whether an upload name already matches a stored
 * attachment name, and the last two build a storage name by prefixing billNo and turn it into a
 * URL, so billNo should be set before they run.
 */
package com.zenronix.fsc.settle.dao.po;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.enums.DzcsInvoiceReturnFileType;
import com.zenronix.fsc.settle.enums.InvoiceReturnFileType;
import com.zenronix.fsc.settle.utils.FileUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.Date;
import java.util.List;

import org.springframework.util.StringUtils;

/**
* 发票返回表
* 
*/
public class InvoiceReturn {
    /**
     * billNo is the prefix obtainOssFilename puts before every uploaded file name, so names built
     * before and after a change of billNo differ.
     */
    private String billNo;

    private String applyNo1;

    private String type;

    private String remark;

    private String refundType;

    private String status;

    private Long supplierNo;

    private Long operUnitNo;

    private String mailCompany;

    private String mailTicketNo;

    /**
     * invoiceFile can hold several names joined with commas; both duplicate checks split it and
     * compare each part, while the other file fields are compared whole.
     */
    private String invoiceFile;

    private String licenseFile;

    private String bankLicenseFile;

    private String applyFile;

    private String remarkFile;

    private String createUser;

    private String createPhone;

    private String createMail;

    private String createOrg;

    private Date createDate;

    private String authRemark;

    private String authUser;

    private Date authDate;

    private String processUser;

    private Date processDate;
    
    private String redFile;
    
    private String writeOffFlag;
    
    private Long purchaseProjectId;

    /** 退票渠道(2:电子发票税务系统) */
    private String invoiceReturnChannel;

    public String getInvoiceReturnChannel() {
        return invoiceReturnChannel;
    }

    /**
     * Stored untrimmed, unlike billNo and most other string fields.
     */
    public void setInvoiceReturnChannel(String invoiceReturnChannel) {
        this.invoiceReturnChannel = invoiceReturnChannel;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        // A value such as " B1 " is stored as "B1"; the null check avoids calling trim on null, so
        // null passes through.
        this.billNo = billNo == null ? null : billNo.trim();
    }

    public String getApplyNo1() {
        return applyNo1;
    }

    public void setApplyNo1(String applyNo1) {
        this.applyNo1 = applyNo1 == null ? null : applyNo1.trim();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? null : type.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType == null ? null : refundType.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }

    public Long getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Long supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public String getMailCompany() {
        return mailCompany;
    }

    public void setMailCompany(String mailCompany) {
        this.mailCompany = mailCompany == null ? null : mailCompany.trim();
    }

    public String getMailTicketNo() {
        return mailTicketNo;
    }

    public void setMailTicketNo(String mailTicketNo) {
        this.mailTicketNo = mailTicketNo == null ? null : mailTicketNo.trim();
    }

    public String getInvoiceFile() {
        return invoiceFile;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile == null ? null : invoiceFile.trim();
    }

    public String getLicenseFile() {
        return licenseFile;
    }

    public void setLicenseFile(String licenseFile) {
        this.licenseFile = licenseFile == null ? null : licenseFile.trim();
    }

    public String getBankLicenseFile() {
        return bankLicenseFile;
    }

    public void setBankLicenseFile(String bankLicenseFile) {
        this.bankLicenseFile = bankLicenseFile == null ? null : bankLicenseFile.trim();
    }

    public String getApplyFile() {
        return applyFile;
    }

    public void setApplyFile(String applyFile) {
        this.applyFile = applyFile == null ? null : applyFile.trim();
    }

    public String getRemarkFile() {
        return remarkFile;
    }

    public void setRemarkFile(String remarkFile) {
        this.remarkFile = remarkFile == null ? null : remarkFile.trim();
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser == null ? null : createUser.trim();
    }

    public String getCreatePhone() {
        return createPhone;
    }

    public void setCreatePhone(String createPhone) {
        this.createPhone = createPhone == null ? null : createPhone.trim();
    }

    public String getCreateMail() {
        return createMail;
    }

    public void setCreateMail(String createMail) {
        this.createMail = createMail == null ? null : createMail.trim();
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg == null ? null : createOrg.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getAuthRemark() {
        return authRemark;
    }

    public void setAuthRemark(String authRemark) {
        // Stored untrimmed, unlike authUser.
        this.authRemark = authRemark;
    }

    public String getAuthUser() {
        return authUser;
    }

    public void setAuthUser(String authUser) {
        this.authUser = authUser == null ? null : authUser.trim();
    }

    public Date getAuthDate() {
        return authDate;
    }

    public void setAuthDate(Date authDate) {
        this.authDate = authDate;
    }

    public String getProcessUser() {
        return processUser;
    }

    public void setProcessUser(String processUser) {
        this.processUser = processUser == null ? null : processUser.trim();
    }

    public Date getProcessDate() {
        return processDate;
    }

    public void setProcessDate(Date processDate) {
        this.processDate = processDate;
    }
    
    

    public String getRedFile() {
		return redFile;
	}

	/**
	 * Stored as given; because dzcsCheckIsRepeat compares redFile with equals, a name saved with
	 * trailing spaces will not match an upload name without them.
	 */
	public void setRedFile(String redFile) {
		this.redFile = redFile;
	}

	public String getWriteOffFlag() {
		return writeOffFlag;
	}

	public void setWriteOffFlag(String writeOffFlag) {
		this.writeOffFlag = writeOffFlag;
	}

	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}

	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}

	/**
	 * 返回发票时，获取真实的文件类型
	 */
	public static Integer obtainRealFileType(Integer fileType) {
		// Any code above INVOICE_FILE's code collapses to that code, and codes at or below it pass
		// through: with INVOICE_FILE code c, inputs c+1 and c+4 both return c, while c-1 returns
		// c-1. fileType must be non-null because intValue() is called on it.
		return (fileType.intValue() > InvoiceReturnFileType.INVOICE_FILE.getCode().intValue()) ? InvoiceReturnFileType.INVOICE_FILE.getCode() : fileType;
	}

	/**
	 * 一个发票上传多个电子凭证时转换文件类型
	 */
	public static Integer dzcsObtainRealFileType(Integer fileType) {
		// Same clamp as obtainRealFileType, but measured against DzcsInvoiceReturnFileType's
		// INVOICE_FILE code.
		return (fileType.intValue() > DzcsInvoiceReturnFileType.INVOICE_FILE.getCode().intValue()) ? DzcsInvoiceReturnFileType.INVOICE_FILE.getCode() : fileType;
	}

	/**
	 * 返回发票： 文件上传发票时，需要添加文件名称重复校验
	 * @param originalFilename
	 * @return
	 */
	public boolean checkIsRepeat(String originalFilename) {
		// originalFilename must be non-null since equals is called on it; a null field simply
		// never matches. The result is true if any field matches. Example: licenseFile "a.pdf",
		// invoiceFile "b.pdf,c.pdf", name "c.pdf" fails the four single-name checks and matches
		// the second element in the loop.
		boolean isRepeat = false;
		
		if(originalFilename.equals(this.licenseFile)) {
			//增值税认证子公司一般纳税人
			isRepeat = true;
		}else if(originalFilename.equals(this.bankLicenseFile)) {
			//增值税认证子公司银行开户信息
			isRepeat = true;
		}else if(originalFilename.equals(this.applyFile)) {
			//退票申请书
			isRepeat = true;
		}else if(originalFilename.equals(this.remarkFile)) {
			//备注附件
			isRepeat = true;
		}else{
			// The loop stops at the first match; each element string2List returns is compared with
			// equals, so names differing only in letter case count as different.
			List<String> filenames = FscStringUtils.string2List(this.invoiceFile,",");
			for(String filename : filenames) {
				//发票文件(,分割)
				if(originalFilename.equals(filename)) {
					isRepeat = true;
					break;
				}
			}
		}
		return isRepeat;
	}

	/**
	 * Same test as checkIsRepeat, with redFile added as a fifth single-name field checked before
	 * the invoiceFile list.
	 */
	public boolean dzcsCheckIsRepeat(String originalFilename) {
		boolean isRepeat = false;

		if(originalFilename.equals(this.licenseFile)) {
			//增值税认证子公司一般纳税人
			isRepeat = true;
		}else if(originalFilename.equals(this.bankLicenseFile)) {
			//增值税认证子公司银行开户信息
			isRepeat = true;
		}else if(originalFilename.equals(this.applyFile)) {
			//退票申请书
			isRepeat = true;
		}else if(originalFilename.equals(this.remarkFile)) {
			//备注附件
			isRepeat = true;
		}else if(originalFilename.equals(this.redFile)){
			//相关证明文件
			isRepeat = true;
		}else{
			List<String> filenames = FscStringUtils.string2List(this.invoiceFile,",");
			for(String filename : filenames) {
				//发票文件(,分割)
				if(originalFilename.equals(filename)) {
					isRepeat = true;
					break;
				}
			}
		}
		return isRepeat;
	}
	
	/**
	 * 获取阿里OSS文件名
	 * @param originalFilename
	 * @return
	 */
	public String obtainOssFilename(String originalFilename) {
		// hasText rejects null, empty and whitespace-only names, so each raises BusinessException
		// with code 0001. Example: billNo "B1" and name "x.pdf" give "B1_x.pdf".
		if(!StringUtils.hasText(originalFilename)) {
			throw new BusinessException("0001","文件名不能为空");
		}
		
		String ossFilename = this.billNo+"_"+originalFilename;
		return ossFilename;
	}

	/**
	 * @param originalFilename
	 * 返回OssUrl
	 */
	public String obtainOSSUrl(String originalFilename) {
		String ossUrl = "";
		// Blank names return the empty string here before reaching obtainOssFilename, so this
		// method never throws for blank input; callers get "" and must test for it.
		if(!StringUtils.hasText(originalFilename)) {
			return ossUrl;
		}
		
		String ossFilename = this.obtainOssFilename(originalFilename);
		// FileUtils.obtainOSSUrl receives the prefixed storage name, not the raw upload name, so
		// the URL depends on billNo as well.
		ossUrl = FileUtils.obtainOSSUrl(ossFilename);
		
		return ossUrl;
	}

}
