package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

/**
 * 附件信息表
 */
@Data
public class FscAttachmentBO {
    /**
     * 单据ID
     */
    private Long fscOrderId;

    /**
     * 数据id
     */
    private Long objId;

    /**
     * 数据类型
     */
    private Integer objType;

    /**
     * 附件主键id
     */
    private Long attachmentId;

    /**
     * 附件类型
     */
    private Integer attachmentType;

    /**
     * 附件名
     */
    private String attachmentName;

    /**
     * 附件路径
     */
    private String attachmentUrl;

    /**
     * 附件原始路径
     */
    private String attachmentUrlSource;

    /**
     * 组内排序
     */
    private String orderBy;

    /**
     * 归档表后缀
     */
    private String dataAchiveTabSuffix;

}
