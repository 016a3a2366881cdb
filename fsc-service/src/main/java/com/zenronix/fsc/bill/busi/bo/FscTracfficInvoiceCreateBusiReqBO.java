/*
 * Request for creating an invoice document: it bundles the order, order-item, invoice and
 * fee-relation persistence objects and the attachments, with the operation type, submit flag,
 * document ID, and the original department, employee and handler IDs and names. Lombok @Data
 * generates accessors, equals, hashCode and toString over these fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import lombok.Data;

import java.util.List;

@Data
public class FscTracfficInvoiceCreateBusiReqBO extends FscReqBaseBO {
			
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2479154579178927539L;
	/** 订单信息表 */
	private FscOrderPO fscOrderPO;
	/** 订单项信息表 */
	private FscOrderItemPO itemPo;
	/** 发票信息表 */
	private FscOrderInvoicePO fscOrderInvoicePO;
	/** 订单费用关联表 */
	private FscOrderRelationPO fscOrderRelationPO;
	/** 附件 */
	private List<FscAttachmentPO> fileList;
	/**
	 * 操作类型
	 */
	private Integer operType;
	/** 提交标识 */
	private Integer submitFlag;
	/** 单据编号 */
	private Long fscOrderId;
	/** 原申请部门ID */
	private String ycDeptId;
	/** 原申请部门NAME */
	private String ycDeptName;
	/** 原申请员工ID */
	private String ycUserId;
	/** 原申请员工NAME */
	private String ycUserName;
	/** 原处理人ID */
	private String ycPersonId;
	/** 原处理人NAME */
	private String ycPersonName;
		
}
