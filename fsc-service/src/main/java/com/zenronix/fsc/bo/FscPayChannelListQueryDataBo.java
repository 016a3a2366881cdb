/*
 * Carries a pay channel, its Integer enable flag and a pay method, each with a matching String
 * field ending in Str; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscPayChannelListQueryDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payChannel;

    private Integer enable;

    private String enableStr;

    private String payMethod;

    private String payMethodStr;

    private String payChannelStr;
}
