/*
 * Request data holder with Lombok-generated accessors, holding a file date, a file type, and start
 * and end receipt file dates, all as strings, plus tenant fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPayQueryBankReceiptOrderFileBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -7765269996288680247L;
	/**
	 * Lombok still names the accessors getFileDate and setFileDate, despite the capitalized field.
	 */
	private String FileDate;
	private String FileType;
	private String bankReceiptFileDateStar;
	private String bankReceiptFileDateEnd;
	
	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
