/*
 * Serializable Lombok @Data holder for one pending-payment invoice link: amounts, tax data, audit
 * fields and six extension strings, plus lists and start/end date pairs. Lombok generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 待支付关联发票表
 */
@Data
public class FscNeedPayInvoicePO implements Serializable {

	/**
	 * 待支付关联发票ID 表ID
	 */
	private Long needPayInvoiceId;
	/**
	 * 待支付关联发票ID 外部ID
	 */
	private Long needPayId;
	/**
	 * 发票ID
	 */
	private String invoiceId;
	/**
	 * 发票收款人ID
	 */
	private String invoiceReceviceId;
	/**
	 * 发票收款人
	 */
	private String invoiceReceviceName;
	/**
	 * 发票号
	 */
	private String invoiceNo;
	/**
	 * 发票代码
	 */
	private String invoiceCode;
	/**
	 * 发票类型
	 */
	private String invoiceType;
	/**
	 * 发票分类
	 */
	private String invoiceCategory;
	/**
	 * 发票金额
	 */
	private BigDecimal amt;
	/**
	 * 不含税总金额
	 */
	private BigDecimal untaxAmt;
	/**
	 * 	含税总金额
	 */
	private BigDecimal taxAmt;
	/**
	 * 	发票税率
	 */
	private BigDecimal tax;
	/**
	 * 	开票时间
	 */
	private Date invoiceTime;
	/**
	 * 是否删除（0.否 1是）
	 */
	private Integer isDel;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 创建人ID
	 */
	private Long createOperId;
	/**
	 * 修改时间
	 */
	private Date updateTime;
	/**
	 * 修改人ID
	 */
	private Long updateOperId;
	/**
	 * 扩展字段一
	 */
	private String extend1;
	/**
	 * 扩展字段二
	 */
	private String extend2;
	/**
	 * 扩展字段三
	 */
	private String extend3;
	/**
	 * 扩展字段四
	 */
	private String extend4;
	/**
	 * 扩展字段五
	 */
	private String extend5;
	/**
	 * 扩展字段六
	 */
	private String extend6;
	/**
	 * List counterpart of the single needPayInvoiceId; Lombok's generated equals and hashCode
	 * include it, as they do every other field.
	 */
	private List<Long> needPayInvoiceIds;
	private List<String> invoiceNos;
	/**
	 * Plain string with no validation or allowed values set in this class.
	 */
	private String orderBy;

	/**
	 * Start/end pair for createTime; like pairs follow for updateTime and invoiceTime, and nothing
	 * here checks that a start precedes its end.
	 */
	private Date createTimeStart;
	private Date createTimeEnd;
	private Date updateTimeStart;
	private Date updateTimeEnd;
	private Date invoiceTimeStart;
	private Date invoiceTimeEnd;

}
