/*
 * Serializable request that combines lists of pay and settlement details with account org fields,
 * a parentId, several Integer codes, and the acting user's id and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscMerchantExceptionPayBO;
import com.zenronix.fsc.bo.FscMerchantExceptionSettlementBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantExceptionEditBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The Integer code fields here are boxed, so an absent value is null rather than 0, and code
     * that unboxes them must allow for that.
     */
    private Integer exceptionCategory;

    private List<FscMerchantExceptionPayBO> payInfos;

    private Long accountOrgId;

    private String accountOrgName;

    private List<FscMerchantExceptionSettlementBO> settlementInfos;

    private Long parentId;

    private Integer exceptionUserLatitude;

    private Integer modelSettle;

    private Integer exceptionFlag;

    private Long userId;

    private String name;
}
