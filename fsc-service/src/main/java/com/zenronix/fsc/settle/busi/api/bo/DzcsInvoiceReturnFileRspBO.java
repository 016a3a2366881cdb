/*
 * Describes one file slot for a Dzcs invoice return: a numeric file type, an item name, a file
 * name with its stored and display URLs, a template with its stored and display URLs, and two show
 * flags. It is a standalone Serializable bean, not a base response, and has no toString, so
 * printing it gives Object's default.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;

public class DzcsInvoiceReturnFileRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer fileType;

    private String itemname;

    private String filename;

    /**
     * filenameUrl and showFilenameUrl are separate strings set by separate setters; nothing here
     * derives one from the other.
     */
    private String filenameUrl;

    private String showFilenameUrl;

    private String templateUrl;

    private String showTemplateUrl;

    /**
     * showUpload and showDelete are strings, not booleans, so the values that count as shown are
     * fixed by whatever code sets and reads them.
     */
    private String showUpload;

    private String showDelete;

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
