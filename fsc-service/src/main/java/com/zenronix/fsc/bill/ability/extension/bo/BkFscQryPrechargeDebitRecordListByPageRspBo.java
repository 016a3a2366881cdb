/*
 * Holds one prepayment debit record returned by the paged query, along with the fields inherited
 * from FscRspBaseBO. Lombok generates the accessors and an equality check that includes those
 * inherited fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

// 预付款抵扣记录分页查询出参
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryPrechargeDebitRecordListByPageRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000313997798L;
    private Long fscPrechargeDebitRecordId;
    private Long fscPrechargeId;
    private Long fscOrderId;
    private String fscOrderNo;
    private Long payId;
    /**
     * Only the response carries the amount; the request has no field for filtering on it.
     */
    private BigDecimal prechargeDebitAmount;
    private Long prechargeDebitState;
    /**
     * Text form kept beside the numeric state above; nothing in this class fills it, so it stays
     * null until set.
     */
    private String prechargeDebitStateStr;
    private Date prechargeDebitTime;
    private Date createTime;
    private Long createOperId;
    private String createOperName;
    private Date updateTime;
    private String updateOperId;
    private String updateOperName;
    private Long bkFscPayItemId;

}
