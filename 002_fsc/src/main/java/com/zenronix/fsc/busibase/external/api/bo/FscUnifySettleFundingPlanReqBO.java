package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettleFundingPlanReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buzBillType;

    private Long deptId;

    private Long orgId;

    private String period;

    private String token;

    private Integer contractNum;

    private Integer egBillNum;

    private String pageNo;

    private Integer pageSize;

    private String jsonObject;
}
