/*
 * Serializable holder for one attachment's type code, name and download address; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 报账单附件信息
 */
@Data
public class AttachmentBO implements Serializable {

	private static final long serialVersionUID = -2321754397990691833L;
	/**
	 * 附件类型
	 */

	private Integer attachmentType;
	/**
	 * 附件名称
	 */

	private String attachmentName;
	/**
	 * 附件下载地址
	 */

	private String attachmentUrl;

}
