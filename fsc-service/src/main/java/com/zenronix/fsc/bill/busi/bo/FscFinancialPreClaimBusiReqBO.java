/*
 * Holds the request fields for a financial pre-claim query; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinancialPreClaimBusiReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = 6172214176771829848L;
    private List<Long> claimIds;
    private Long claimId;
    private String deptName;
    private Long deptId;
    /**
     * Both claim date bounds stay plain strings; nothing here parses or checks them.
     */
    private String claimDateStar;
    private String claimDateEnd;
    private String handleUserName;
    private Long handleUserId;

}
