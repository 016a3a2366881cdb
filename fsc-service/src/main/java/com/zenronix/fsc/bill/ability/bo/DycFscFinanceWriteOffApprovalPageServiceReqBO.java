/*
 * Holds the filter values for a paged query of finance write-off approval records, built on
 * FscReqPageBaseBO. Lombok generates the accessors and toString, and equals and hashCode that also
 * compare the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class DycFscFinanceWriteOffApprovalPageServiceReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000640955475L;
    private Integer billStatus;//财务冲销状态
    /**
     * List form of billStatus; both can be set at once, and nothing in this class ties them
     * together.
     */
    private List<Integer> billStatusList;//财务冲销状态
    private String fscOrderNo;//结算单编号
    private Integer pushStatus;//推送状态
    private String auditOperName;//结算审批人
    /**
     * Pairs with auditOperTimeEnd to bound a time window.
     */
    private Date auditOperTimeStart;//结算审批时间开始
    private Date auditOperTimeEnd;//结算审批时间结束
    private String supplierId;//供应商编号
    private String createOperName;//冲销申请人
    private Date createTimeStart;//冲销申请时间开始
    private Date createTimeEnd;//冲销申请时间结束
    private Integer tabId;//页签状态
    private List<Integer> tabIdList;//页签状态
    private Integer billType;//单据类型

    private List<Long> stationsList;
}
