/*
 * Carries the input for a supplier's refund confirmation: the refund id, the confirmation type,
 * red invoice requests with their attachments, and a temporary item id. Lombok's @Data generates
 * the accessors, equals and toString.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import com.zenronix.fsc.bo.InvoiceBO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 结算退款供应商确认(工程设备服务) 入参
 */
@Data
public class FscEngineeringOrderRefundSupConfirmAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6000782169127698312L;

	private Long refundId; // 退款ID

	private Integer confirmType; // 退款确认类型

	private List<InvoiceBO> redInvoiceList; // 红票请求

	private List<FscAttachmentBO> redAttachmentList; // 红票附件

	private Long tempId; // 临时明细ID

}
