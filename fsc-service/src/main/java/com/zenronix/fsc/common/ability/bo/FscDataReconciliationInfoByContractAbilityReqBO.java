package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 根据合同号查询到的数据同步
 *
 */
@Data
public class FscDataReconciliationInfoByContractAbilityReqBO extends FscReqPageBaseBO{
    /**
     * Each filter field below the paging fields is optional; the page number and page size come
     * from FscReqPageBaseBO.
     */
    private Integer tabId; // 页签ID
    /**
     * The field is spelled contactNo, not contractNo, and the getters and setters Lombok generates
     * follow that spelling.
     */
    private String contactNo; // 合同号
    private String buynerNo; // 采购单号
    private String supName; // 供应商名称
    private String objectNo; // 标的物编号


    private Integer busiType; // 业务类型
    private String account; // 操作人账号
    private String dept; // 部门
    private String operator; // 操作者

    // 页签查询记录
    private Integer checkStatus; // 核对状态
    /**
     * The tab queries use the status filters below as Integer codes, so null means the filter is
     * not set.
     */
    private Integer pushStatus; // 推送状态
    private String orderNo; // 订单编号
    private Integer postingStatus; // 过账核对状态
    private Integer erpCheckStatus; // ERP核对状态
    private Integer claimType; // 理赔分类
}
