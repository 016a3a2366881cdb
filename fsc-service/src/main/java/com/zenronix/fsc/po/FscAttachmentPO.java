/*
 * Persistent object for attachment rows, tying an attachment to an owner object through objId and
 * objType and to a settlement order through fscOrderId. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString. Several fields have list forms beside single ones (objIds,
 * fscOrderIds, objTypes, attachmentTypeList), so one instance can carry either a single value or a
 * set.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscAttachmentPO implements Serializable {
    /**
     * Fixed explicitly so that serialized instances stay readable after fields are added; without
     * it, the JVM would derive a new id from the class shape.
     */
    private static final long serialVersionUID = -6480567584414581769L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 发票ID
     */
    private Long objId;
    /**
     * -----------------------------以下为公共字段， 前面可以看作 某个主对象ID
     * 对象类型
     * 见数据字典,FSC_ATTACHMENT_OBJ_TYPE
     */
    private Integer objType;
    /**
     * 附件ID
     */
    private Long attachmentId;
    /**
     * 附件类型
     * 见数据字典：FSC_INVOICE_ATTACHMENT_TYPE
     */
    private Integer attachmentType;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件地址
     */
    private String attachmentUrl;
    /**
     * 附件来源
     */
    private String attachmentSource;
    /**
     * 扫描件流水号
     */
    private String uipImpId;
    /**
     * 排序字段名
     * 网关传入字段转换后的值，例如：
     * 'id'转换为'id'，
     * 'num'转换为'num'等
     */
    private String orderBy;
    /**
     * 结算单id
     */
    private List<Long> fscOrderIds;
    /**
     * id集合
     */
    private List<Long> objIds;

    /**
     * 附件编号list
     */
    private List<Long> attachmentIds;

    /**
     * 附件来源
     */
    private String attachmentUrlSource;

    private List<Integer> attachmentTypeList;

    private List<Long> unEditAttachmentIds;

    private Long sysTenantId;

    private String sysTenantName;

    private String selectOrderPdf;

    private Integer delFlag;

    private Date createTime;

    private String createUser;

    private List<Long> notObjIds;

    private Integer notType;

    private Long contractId;

    private List<Integer> objTypes;

    private Long createUserId;

    private String formatType;

    private Integer fileSize;

    private String contractRemark;
}
