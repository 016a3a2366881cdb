/*
 * Carries attachment data for a payment order or another object, with single-value fields
 * alongside list counterparts such as attachment ids, order ids and object ids; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscAttachmentPO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6480567584414581769L;
    /**
     * 付款单号
     */
    private Long fscOrderId;
    /**
     * 对象id
     */
    private Long objId;
    /**
     * 对象类型
     */
    private Integer objType;
    /**
     * 附件编号
     */
    private Long attachmentId;
    /**
     * 附件编号list
     */
    private List<Long> attachmentIds;
    /**
     * 附件类型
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
    private String attachmentUrlSource;
    /**
     * 排序字段
     */
    private String orderBy;

    private List<Long> fscOrderIds;

    private List<Long> objIds;

    private List<Integer> attachmentTypeList;

    private List<Long> unEditAttachmentIds;

    private Long sysTenantId;

    private String sysTenantName;

    private String selectOrderPdf;

}
