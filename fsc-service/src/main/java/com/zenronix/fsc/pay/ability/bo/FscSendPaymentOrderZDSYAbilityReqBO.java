/*
 * Request naming payment orders either by one ID or by a list of IDs, with a Y flag and the
 * tenant's ID and name.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscSendPaymentOrderZDSYAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;
    //付款单ID
    private Long fscOrderId;
    //付款单ID
    private List<Long> fscOrderIds;
    //Y 专业化
    private String isprofes;
    //租户ID
    private Long sysTenantId;
    //租户账户名称
    private String sysTenantName;
    /**
     * Start and end of a creation time range, kept as java.util.Date values.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

}
