/*
 * Request object for a file upload. It adds an update-or-create flag, the business number, a
 * numeric resource type and the caller's original file name to the FscBaseReqBo fields.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 公共类上传文件请求实体 <br/>
 *
 */
public class DzcsInvoiceReturnUploadFileReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 1L;
    /**
     * 业务逻辑判断是否是修改或者新增
     */
    private Boolean isUpdate;
    /**
     * 业务id
     */
    private String billNo;
    /**
     * 资源类型
     */
    private Integer fileType;
    /**
     * 发起请求的源文件名称
     */
    private String originalFilename;

    /**
     * isUpdate is a Boolean wrapper and may be null, so callers that unbox it must handle the
     * unset case.
     */
    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

    @Override
    public String toString() {
        // The label is a fixed literal rather than the runtime class name. super.toString() is
        // joined directly after originalFilename's value, with no separator, inside the closing
        // bracket.
        return "InvoiceReturnUploadFileReqBO [isUpdate=" + isUpdate + ", billNo=" + billNo + ", fileType=" + fileType
                + ", originalFilename=" + originalFilename + super.toString() + "]";
    }

}
