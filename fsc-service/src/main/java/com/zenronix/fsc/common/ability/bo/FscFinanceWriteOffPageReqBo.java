package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Page request for write-off bills; equality also covers inherited paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceWriteOffPageReqBo extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000452543882L;

    private String	fscOrderNo;//单号 非必填
    private String contractNo; //合同编号
    /**
     * Supplier id is a String here, unlike the Long in the adjustment request.
     */
    private String supplierId;//	供应商id 非必填
    private Integer orderBusiType;//	业务类型 非必填
    private String createOperName;//制单人 非必填
    private String vendorSiteId;//分供方账套编码 非必填
    private String vendorSiteName;//	分供方账套名称 非必填
    /**
     * Creation time bounds are Strings here rather than Dates.
     */
    private String createTimeBegin;//制单起始时间 非必填
    private String createTimeEnd;//制单结束时间 非必填
    private Integer billType;//付款申请单类型 0正常付款1:质保金付款

}
