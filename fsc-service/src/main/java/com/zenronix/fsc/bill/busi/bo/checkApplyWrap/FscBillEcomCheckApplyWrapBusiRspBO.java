/*
 * Response for the same check-apply operation: it returns the operation serial number and the ids
 * of the settlement orders that should be published as MQ messages. Lombok's equals and hashCode
 * also take in the inherited response fields.
 */
package com.zenronix.fsc.bill.busi.bo.checkApplyWrap;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscBillEcomCheckApplyWrapBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4706126901523031242L;
    /**
     * 相关ID
     */
    private Long operSn;
    /**
     * 需要发送MQ的结算单ID
     */
    private List<Long> sendMqOrderIds;
}
