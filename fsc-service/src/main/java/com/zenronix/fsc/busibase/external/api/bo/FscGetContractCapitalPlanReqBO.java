/*
 * Paged request holding a list of contractNum strings, a period string, boxed capitalPayType and
 * paging values, a Long orgId and a token; each boxed field is null until set.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGetContractCapitalPlanReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> contractNum;

    private String period;

    private Integer capitalPayType;

    private Integer pageNo;

    private Integer pageSize;

    private Long orgId;

    private String token;
}
