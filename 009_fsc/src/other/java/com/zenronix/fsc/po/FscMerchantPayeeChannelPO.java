/*
 * Serializable data holder with no logic of its own; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString from the fields below.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscMerchantPayeeChannelPO implements Serializable {
    /**
     * Fixed value, so Java serialization does not derive a new identifier when the class changes.
     */
    private static final long serialVersionUID = -6312524564185005587L;
    private Long id;
    private Long merchantId;
    private String payChannel;
    private String payMethod;
    private String payJson;
    private Date operTime;
    private Date operTimeStart;
    private Date operTimeEnd;
    private String operName;
    private Long operId;
    private String orderBy;
    private Long sysTenantId;
    private String sysTenantName;

}
