/*
 * Request data for fetching encoded serial numbers, identified by center, rule code and
 * organization type; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscEncodedSerialGetPublicAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1L;

    private String center;

    private String encodedRuleCode;

    private String orgType;

    private Integer num;
}
