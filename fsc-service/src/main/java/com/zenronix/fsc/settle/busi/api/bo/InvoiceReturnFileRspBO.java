/*
 * Carries one attachment row for an invoice-return response: a numeric file kind, the stored
 * file's name and address, a template address with its display name, and two flags that tell a
 * front end whether to offer upload and delete. Each value is stored and returned unchanged
 * through its accessors, with no checks or derived fields. It is Serializable and is the element
 * type of the files list in InvoiceReturnPreApplyRspBO.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

public class InvoiceReturnFileRspBO implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * 文件类型1: 邮寄凭证2：财务审批单3：征信表
     */
    private Integer fileType;

    /**
     * 文件名称对应文件类型
     */
    private String itemname;

    /**
     * 上传文件名称
     */
    private String filename;

    /**
     * 上传文件URL
     */
    private String filenameUrl;

    /**
     * 前端显示文件名称
     */
    private String showFilenameUrl;

    /**
     * 前端展示模板URL
     */
    private String templateUrl;

    /**
     * 前端显示模板名称
     */
    private String showTemplateUrl;

    /**
     * 是否显示上传按钮（Y/N）
     */
    private String showUpload;

    /**
     * 是否显示删除按钮（Y/N）
     */
    private String showDelete;

    /**
     * fileType is a boxed Integer, so it stays null until set, and code that compares it with an
     * int code must check for null before unboxing.
     */
    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilenameUrl() {
        return filenameUrl;
    }

    public void setFilenameUrl(String filenameUrl) {
        this.filenameUrl = filenameUrl;
    }

    public String getShowFilenameUrl() {
        return showFilenameUrl;
    }

    public void setShowFilenameUrl(String showFilenameUrl) {
        this.showFilenameUrl = showFilenameUrl;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public String getShowTemplateUrl() {
        return showTemplateUrl;
    }

    public void setShowTemplateUrl(String showTemplateUrl) {
        this.showTemplateUrl = showTemplateUrl;
    }

    /**
     * Both flags are free Strings, and nothing here limits them to Y or N, so readers should
     * compare exact text and treat null as unset.
     */
    public String getShowUpload() {
        return showUpload;
    }

    public void setShowUpload(String showUpload) {
        this.showUpload = showUpload;
    }

    public String getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(String showDelete) {
        this.showDelete = showDelete;
    }

}
