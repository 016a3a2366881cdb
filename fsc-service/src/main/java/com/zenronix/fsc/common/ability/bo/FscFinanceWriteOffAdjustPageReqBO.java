package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Request for one page of write-off adjustment bills; Lombok equality includes the paging fields
 * of the base class, so two requests differ when only the page differs.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceWriteOffAdjustPageReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 100000000452543882L;

    /**
     * Selects which tab is queried: 1 pending adjustments, 2 written-off adjustments.
     */
    private Integer	tabId;//tab页类型 1:待核销调整单 2:已核销调整单
    private String	fscOrderNo;//单号 非必填
    private String contractNo; //合同编号
    private Long supplierId;//	供应商id 非必填
    private String supplierName;//	供应商名称 非必填
    private Integer orderType;//	业务类型 非必填
    private String createOperName;//制单人 非必填
    private String vendorSiteId;//分供方账套编码 非必填
    private String vendorSiteName;//	分供方账套名称 非必填
    /**
     * Start and end of creation time are independent; either may be null.
     */
    private Date createTimeStart;//制单起始时间 非必填
    private Date createTimeEnd;//制单结束时间 非必填
    private Integer billStatus;//	单据状态 非必填

    private List<Integer> billStatusList;//	单据状态列表 非必填

    private Integer billType;//付款申请单类型 0正常付款1:质保金付款

}
