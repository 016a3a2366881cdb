/*
 * Holds an audit result and advice for one or more adjustment IDs, plus users to notify and a
 * to-do sync code, on top of the inherited base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code also cover the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceWriteOffApprovalServiceReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000414573161L;
    private Integer auditResult;
    private String auditAdvice;
    private List<Long> adjustIdList;
    private Long adjustId;
    /**
     * 通知人信息
     */
    private List<FscAddApproveNoticeLogBO> noticeUserInfo;
    /**
     * 同步待办信息
     */
    private String objCode;

    private List<Object> stationsList;
}
