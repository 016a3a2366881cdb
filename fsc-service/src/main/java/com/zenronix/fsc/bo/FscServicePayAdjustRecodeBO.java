/*
 * Holds one service-fee adjustment record as a plain data bean: its result, amount, remark and
 * attachment list, plus when it was created and by which operator, organisation and tenant. Lombok
 * generates the accessors, equals, hashCode and toString, so the class has no behaviour of its
 * own.
 */
package com.zenronix.fsc.bo;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 服务费调整记录
 */
@ToString
@Data
public class FscServicePayAdjustRecodeBO implements Serializable {

    /**
     * Fixed serialization version checked on deserialization; changing it makes previously
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = 8509308756006933132L;

    /**
     * 调整结果
     */
    private String adjustResult;

    /**
     * 调整金额
     */
    private BigDecimal adjustAmount;

    /**
     * 调整说明
     */
    private String adjustRemark;
    /**
     * 调整附件列表
     */
    private List<AttachmentBO> attachmentBOList;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人id
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 创建单位id
     */
    private Long createOrgId;
    /**
     * 创建单位名称
     */
    private String createOrgName;

    /**
     * 创建人租户ID
     */
    private Long sysTenantId;
    /**
     * 创建人租户名称
     */
    private String sysTenantName;

}
