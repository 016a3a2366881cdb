/*
 * Request for a pay-channel query, carrying merchant id, request way and pay-channel id, with
 * accessors generated by Lombok.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPayPayChannelQryAbilityServiceReqBo implements Serializable {
    private static final long serialVersionUID = 2502211304762541411L;

    private Long merchantId;
    private String reqWay;
    private String payChannelId;
}
