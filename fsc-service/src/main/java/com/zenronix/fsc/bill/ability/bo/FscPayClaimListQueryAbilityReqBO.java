/*
 * Carries the filter criteria for a paged payment-claim list query. Lombok @Data generates the
 * accessors, equals and hashCode. The paging fields come from the inherited request base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @description：付款认领列表查询接口
 */
@Data
public class FscPayClaimListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -8852559457578472007L;

    private String PayDeptName;
    private String PayStatus        ;
    private String claimNo;
    private String serialNumber;
    private String PayType;
    private String accountName;
    private String childAccount;
    private String claimStatus;
    /**
     * A list form of the claim status filter, kept alongside the single claimStatus value.
     */
    private List<String> claimStatusList;
    /**
     * PayDateBegin and PayDateEnd together bound the payment-date range of the query.
     */
    private Date PayDateBegin;
    private Date PayDateEnd;
    private Integer webSource;
    private String customerName;
    private Long customerNo;
    private String detailNo;
    private String pushStatus;
    private Integer sysSource;
    private List<Long> claimIds;
    private Long claimDeptId;
    private Long claimUserId;

    private Integer onlyMemType;

}
