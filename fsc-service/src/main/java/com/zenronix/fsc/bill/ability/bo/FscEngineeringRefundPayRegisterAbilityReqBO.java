/*
 * Request for registering payment of an engineering refund, carrying the refund id, payment detail
 * rows, attachments and payment method. Lombok generates the accessors and toString, and
 * equals/hashCode compare only these four fields, not inherited ones.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscPayRefundDetailBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description 工程退款单付款登记入参BO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscEngineeringRefundPayRegisterAbilityReqBO extends FscReqBaseBO {

    /**
     * Changing this value stops instances serialized under the old value from being deserialized.
     */
    private static final long serialVersionUID = 361123322933350018L;

    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 支付单明细
     */
    private List<FscPayRefundDetailBO> fscRefundShouldPayBOS;

    /**
     * 附件信息
     */
    private List<AttachmentBO> fileList;

    /**
     * 付款方式
     */
    private String refundPayMethod;
}
