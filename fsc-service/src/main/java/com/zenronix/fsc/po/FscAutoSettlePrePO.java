/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString for one serializable
 * pre-settlement record.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscAutoSettlePrePO implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or sent instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 837698284537398691L;
    private Long preId;
    private Long orgId;
    private String orgName;
    private Integer orgType;
    private Integer settleType;
    private String settleDate;
    private Integer batchNo;
    private Integer preStatus;
    private Date createDate;
    private Date updateDate;
    private String orderBy;
    /**
     * 结算过程中执行的结果
     */
    private String executeResult;

    /**
     * 结算成功后返回的费用单id
     */
    private Long fscOrderId;

    /**
     * 组织机构id为String，防止精度问题
     *
     * @return
     */
    public String getStringOrgId() {
        // String.valueOf turns a null orgId into the text "null", not a null reference.
        return String.valueOf(orgId);
    }
}
