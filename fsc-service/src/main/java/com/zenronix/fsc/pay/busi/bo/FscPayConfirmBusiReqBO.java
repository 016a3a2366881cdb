/*
 * Request for the payment confirmation service, covering one or more split orders at once. Lombok
 * @Data generates the accessors, equals, hashCode and toString for the fields declared here.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import com.zenronix.fsc.bo.AttachmentBO;
/**
 * 支付确认服务 BUSI 入参
 */
@Data
public class FscPayConfirmBusiReqBO extends FscReqBaseBO {
    /**
     * A fixed serialization id, so serialized forms stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = -7400795048064422613L;
    /**
     * 支付订单id，分账后的订单
     */
    private List<Long> fscOrderIds;

    // 是否为支付的请求标识
    private Boolean payFlag;

    // 订单支付标识  不传或者为null 为支付订单  否则为普通的付款登记
    private Boolean ycPayFlag;
    /**
     * 是否需要下发接口集团  0 或者为null 不下发 1 下发
     */
    private Integer isDownFlow;

    /**
     * 付款时间
     */
    private Date payTime;

	/**
	 * Attachments submitted together with the confirmation.
	 */
	private List<AttachmentBO> fscAttachmentBOS;
}
