/*
 * Response bean extending FscRspBaseBO, with Lombok-generated accessors, carrying a status string,
 * a list of customer-info entries and one account's name, id and code.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscGetErpCustInfoRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 9006230398146203062L;
	private String status;
	private List<FscGetErpCustInfoBO> custinfo;
	private String custAccountName;
	private String custAccountId;
	private String custAccountCode;
}
