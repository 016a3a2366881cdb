package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

/**
 * One attachment row in the temp refund attachment query result; same shape as
 * FscFinanceQryRefundAttachmentRspBOAttachmentList, filled from the temp attachment rows by name.
 */
@Data
public class FscFinanceQryRefundTempAttachmentRspBOAttachmentList implements Serializable {

    private static final long serialVersionUID = 1L;
    //附件主键id
    private Long attachmentId;
    //附件类型
    private Long attachmentType;
    //fsc适配底座生成订单id
    private Long fscOrderId;
    //合同id
    private Long contractId;
    //数据id
    private Long objId;
    //数据类型
    private Long objType;
    //附件名称
    private String attachmentName;
    //附件访问路径
    private String attachmentUrl;
    //创建时间
    private String createTime;
    //创建人
    private String createUser;
    //创建人id
    private Long createUserId;
    //文件类型
    private String formatType;
    //文件大小,文件字节数
    private Long fileSize;
}
