/*
 * Lombok @Data generates the getters, setters, equals, hashCode and toString for an attachment
 * record that is also Serializable. Single-value fields such as objId and attachmentId sit beside
 * list fields such as objIds, attachmentIdList and fscOrderIds, and beside the exclusion list
 * notObjIds. So one instance can describe a single attachment or carry several IDs and exclusions
 * at once.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 内部文件附件表
 */
@Data
public class FscFinanceAttachmentTempBO implements Serializable {
    /**
     * Fixes the serialization version; changing it makes instances written with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -6480567584414581769L;

    /**
     * 费用结算订单ID
     */
    private Long fscOrderId;

    /**
     * 关联对象ID
     */
    private Long objId;

    /**
     * 关联对象类型
     */
    private Integer objType;

    /**
     * 附件ID
     */
    private Long attachmentId;

    /**
     * Holds several attachment IDs, in contrast to the single attachmentId above.
     */
    private List<Long> attachmentIdList;

    /**
     * 附件类型
     */
    private Integer attachmentType;

    /**
     * 文件名称
     */
    private String attachmentName;

    /**
     * 附件URL
     */
    private String attachmentUrl;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 费用结算订单ID集合
     */
    private List<Long> fscOrderIds;

    /**
     * 关联对象ID集合
     */
    private List<Long> objIds;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createUser;
    /**
     * 文件格式类型
     */
    private String formatType;
    /**
     * 文件大小
     */
    private Integer fileSize;

    /**
     * 排除对象ID
     */
    private List<Long> notObjIds;

    /**
     * 创建人ID
     */
    private Long createUserId;

    private Integer notType;

    private Long contractId;

    private String contractRemark;
}
