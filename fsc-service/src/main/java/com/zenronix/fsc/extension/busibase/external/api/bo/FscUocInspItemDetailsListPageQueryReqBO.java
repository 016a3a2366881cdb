/*
 * Request object that carries filters (ID lists, statuses, a creation-time range, flags) on top of
 * the fields it inherits from the paging base request.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocInspItemDetailsListPageQueryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -9187219586007848790L;
    private List<Long> fscPayItemIds;
    private List<Long> inspOrdIds;
    private List<Integer> payStatuss;
    private Integer fscPayUserType;
    private List<Integer> orderSourceList;
    //查询数量传入
    private List<FscUocTabQueryCountBO> tabQueryCountBos;
    private Long fscOrderId;
    private List<String> payNotes;
    //验收结果
    private Integer inspConfirmResult;
    //采购单位id
    private Long purCompanyId;
    private Date inspCreateTimeStart;
    private Date inspCreateTimeEnd;
    private Integer receiveType;
    private Integer modelSettle;
    private Integer isDel;
    private Boolean isShow;
    private Long purOrgId;
    /**
     * Starts as false rather than null, so readers get false unless a caller sets it.
     */
    private Boolean isWnAndDf = false;

    /**
     * 订单来源
     */
    private List<Integer> orderSource;
}
