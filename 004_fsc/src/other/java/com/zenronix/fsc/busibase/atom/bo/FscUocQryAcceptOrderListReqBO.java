/*
 * Carries the filters and paging for an acceptance-order list query. The filters cover sale order
 * numbers and ids, supplier and purchasing-company ids (single values or lists, plus an exclusion
 * list of supplier ids), relation fields, check and settlement states, and creation and inspection
 * time windows. Lombok's @Data generates the accessors, equals, hashCode and toString.
 * @EqualsAndHashCode(callSuper = true) makes equality and hashing also take in the fields
 * inherited from FscReqBaseBO, so two requests with the same fields here but different base fields
 * are not equal.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocTabQueryCountBO;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * @description 根据验收单编号查询接口Bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocQryAcceptOrderListReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version, so Java serialization checks this stated number instead of one
     * it would compute from the class members.
     */
    private static final long serialVersionUID = -3053198000381314893L;

    private String saleOrderNoExt;
    //校验的创建开始时间
    private Date createTimeStart;
    //校验的创建结束时间
    private Date createTimeEnd;

    //根据对账主键结合查询
    private Long fscOrderId;
    /**
     * 查询结算单时用的订单号
     */
    private String saleOrderNo;
    /**
     * 查询结算单时用的订单号集合
     */
    private List<String> saleOrderNoList;

    private Integer checkAccountsState;
    /**
     * 供应商企业编码
     */
    private Long supplierId;
    /**
     * 供应商企业编码集合
     */
    private List<Long> supplierIds;
    /**
     * 不需要的供应商企业编码集合
     */
    private List<Long> notSupplierIds;
    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 订单id
     */
    private Long saleOrderId;

    /**
     * 采购订单id
     */
    private List< Long> saleOrderIds;
    /**
     * 交割单ID
     */
    private String deliveryOrderId;

    /**
     * 中间表主键
     */
    private String relId;
    /**
     * 对象id 对应 fsc_bill 表的 fsc_order_id
     */
    private Long objId;
    /**
     * 对象类型 1。结算单  2。验收单
     */
    private Integer objType;
    /**
     * 关联单据类型 1。结算单  2。验收单
     */
    private Integer relType;
    /**
     * 关联单据状态 1。正常  0。删除
     */
    private Integer relStatus;

    /**
     * 当前页数
     */
    private Integer pageNo;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * Starts with a preset value, so every new request carries this code unless setCode replaces
     * it; setting it to null removes it from the request and from equals and hashCode.
     */
    private String code = "951850387126652928";

    private List<String> tacheCodes;
    private List<FscUocTabQueryCountBO> tabQueryCountBos;

    private List<String> orderSourceList;

    private Integer checkState;

    private List<Long> inspOrderIdList;

    private List<String> inspOrderNoList;

    private Integer size;

    private List<String> relInfo;

    private Long purCompanyId;

    private List<Long> purCompanyIds;

    private Integer purchaseType;

    private Integer materialType;

    private String createOperId;

    private String createOperName;

    private String buyerName;

    /**
     * 需求单位code
     */
    private String needOrgId;

    /**
     * 需求单位name
     */
    private String needOrgName;

    private Integer fscOrderState;

    //计划收货时间开始
    private Date inspTimeStart;
    //计划收货时间结束
    private Date inspTimeEnd;

    /**
     * 用于标识是否过滤空
     */
    private Boolean filterNull = false;
}
