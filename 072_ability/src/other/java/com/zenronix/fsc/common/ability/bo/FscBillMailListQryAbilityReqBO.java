/*
 * Request filters for a paged query of mailing records for payment-related original vouchers,
 * paired as start/end ranges for file number, file date (strings) and send date. Lombok generates
 * accessors, and equality includes the paging fields from the parent.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
  * @描述: 付款相关原始凭证邮寄列表查询接口入参信息
  */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillMailListQryAbilityReqBO extends FscReqPageBaseBO{

	/**
	 * Changing this id makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5644457759607053431L;

	//法人主体ID
	private Long makeId;
	//法人主体名称
	private String makeName;
	//付款方ID
	private Long receiveId;
	//付款方名称
	private String receiveName;
	//采购方名称
	private String buyName;
	//关联发票订单ID
	private String orderNo;
	//文件编号开始
	private String invoiceNoStart;
	//文件编号结束
	private String invoiceNoEnd;
	//文件日期开始
	private String billDateStart;
	//文件日期结束
	private String billDateEnd;
	//邮寄状态
	private String mailStatus;
	//寄送日期开始
	private Date sendDateStart;
	//寄送日期结束
	private Date sendDateEnd;

}
