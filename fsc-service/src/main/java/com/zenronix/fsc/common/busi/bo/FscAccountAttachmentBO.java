/*
 * Response object that carries one account-reconciliation attachment: its id, type, name and URL,
 * with Lombok generating the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountAttachmentBO extends FscRspBaseBO {

	/**
	 * attachmentType is a primitive int, so an attachment whose type is never set reads as 0, not
	 * null.
	 */
	private static final long serialVersionUID = -2337357625231193403L;

	/**
     * 分户对账附件Id
     */
    private String attachmentId;

    /**
     * 附件类型
     */
    private int attachmentType;

    /**
     * 附件名称
     */
    private String attachmentName;

    /**
     * 附件地址
     */
    private String attachmentUrl;

}
