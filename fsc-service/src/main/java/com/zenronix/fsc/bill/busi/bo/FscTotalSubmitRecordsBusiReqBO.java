/*
 * A request that mirrors a submit record's fields, such as status, split count and failure reason,
 * and adds start and end bounds for creation and update times.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscTotalSubmitRecordsBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 137749071105410065L;
    private Long id;
    private Long operSn;
    private Integer dealStatus;
    private Integer splitNum;
    private String failReason;
    private Long createUserId;
    private String createUserName;
    private Date createTime;
    /**
     * Nothing here checks that a start bound comes before its end bound.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
}
