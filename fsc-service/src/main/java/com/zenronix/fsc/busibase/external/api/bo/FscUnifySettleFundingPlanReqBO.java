/*
 * Query request for funding plans by bill type, dept, org, period, contract number and bill
 * number, paged by the nullable pageNo and pageSize.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettleFundingPlanReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buzBillType;

    private String deptId;

    private String orgId;

    private String period;

    private String token;

    private String contractNum;

    private String egBillNum;

    private Integer pageNo;

    private Integer pageSize;

    /**
     * The field named jsonObject holds a fastjson JSONArray, which is a list-like array value.
     */
    private JSONArray jsonObject;
}
