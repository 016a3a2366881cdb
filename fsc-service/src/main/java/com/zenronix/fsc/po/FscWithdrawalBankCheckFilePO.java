/*
 * Serializable Lombok data holder for a withdrawal bank check file: attachment details, server
 * file path, unzip password, extraction code and status, plus creation-time bounds, ordering and
 * tenant fields; Lombok generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * (FscWithdrawalBankCheckFile)实体类
 */
@Data
@ToString
public class FscWithdrawalBankCheckFilePO implements Serializable {
    /**
     * Fixed so serialized copies stay readable after recompiling; changing it makes older
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2166763552287648632L;

    /**
     * 原文件名称
     */
    private String fileName;
    /**
     * 附件类型
     */
    private Integer attachmentType;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件路径
     */
    private String attachmentUrl;
    /**
     * 上传时间
     */
    private Date createTime;

    private Date createTimeStart;

    private Date createTimeEnd;
    /**
     * 结果编号
     */
    private String resultNum;
    /**
     * 加密密码解压密码
     */
    private String randomPassword;
    /**
     * 对账文件存放的服务器路径
     */
    private String filePath;
    /**
     * 提取码
     */
    private String drawCode;
    /**
     * 状态
     */
    private Integer status;

    private String orderBy;

    private Long sysTenantId;

    private String sysTenantName;

}
