package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscIntelligentPaymentPO implements Serializable{

	/**
	 * Fixed serialVersionUID keeps serialized instances readable after field changes; altering it
	 * breaks deserialization of previously written objects.
	 */
	private static final long serialVersionUID = -6295189262334700441L;

		/* 智能支付id*/
		private Long paymentId;
		/*供应商id*/
		private Long supplierId;
		/*供应商名称*/
		private String supplierName;
		/*入账日期*/
		private Date executeTime;
		/*入账日期开始*/
		private Date executeTimeStart;
		/*入账日期结束*/
		private Date executeTimeEnd;
		/*银行帐号*/
		private String accountNo;
		/*执行开始时间*/
		private String beginTime;
		/*执行开始时间开始*/
		private Date beginTimeStart;
		/*执行开始时间结束*/
		private Date beginTimeEnd;
		/*执行结束时间*/
		private String endTime;
		/*执行结束时间开始*/
		private Date endTimeStart;
		/*执行结束时间结束*/
		private Date endTimeEnd;
		/*当前第几页*/
		private Integer pageNo;

		/*状态*/
		private Integer status;
		/*创建时间*/
		private Date createTime;
		/*创建时间开始*/
		private Date createTimeStart;
		/*创建时间结束*/
		private Date createTimeEnd;
		/*排序条件*/
		private String orderBy;
		/*所属租户*/
		private Long sysTenantId;
		/*所属租户名称*/
		private String sysTenantName;

}
