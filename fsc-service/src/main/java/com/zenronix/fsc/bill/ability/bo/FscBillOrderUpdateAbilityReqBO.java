/*
 * A request to update one order by fscOrderId. It carries split orders, quality entries with an
 * isQuality flag, a remark and an invoice remark, attachments, startFlowFlag and invoiceValueType.
 * Every field is boxed or a reference, so any may be null, and Lombok equality includes the
 * FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<SplitOrderBO> splitOrderList;

    private Integer operType;

    private List<FscBillOrderQualityBO> qualityList;

    private Integer isQuality;

    private String remark;

    private String invoiceRemark;

    private List<AttachmentBO> attachmentList;

    private Boolean startFlowFlag;

    private String invoiceValueType;
}
