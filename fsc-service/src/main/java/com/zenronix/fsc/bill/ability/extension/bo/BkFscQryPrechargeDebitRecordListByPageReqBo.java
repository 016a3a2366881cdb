/*
 * Carries the filter criteria for a paged query of prepayment debit records. Lombok generates the
 * accessors, and its equality check also compares the fields inherited from BasePageReqBo.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.dyc.base.bo.BasePageReqBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

// 预付款抵扣记录分页查询入参
@EqualsAndHashCode(callSuper = true)
@Data
public class BkFscQryPrechargeDebitRecordListByPageReqBo extends BasePageReqBo {

    private static final long serialVersionUID = 100000000847853037L;
    private Long fscPrechargeDebitRecordId;
    private Long fscPrechargeId;
    private Long fscOrderId;
    private String fscOrderNo;
    private Long payId;
    private Long prechargeDebitState;
    private Date prechargeDebitTime;
    /**
     * This and the next field form a start/end pair, kept apart from the single prechargeDebitTime
     * above.
     */
    private Date prechargeDebitTimeStart;
    private Date prechargeDebitTimeEnd;
    private Date createTime;
    private Long createOperId;
    private String createOperName;
    private Long bkFscPayItemId;
}
