/*
 * Request bean for a paged query over order acceptance and inspection records, built on
 * FscReqPageBaseBO. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * for every field. The fields are filter criteria: ids and numbers for orders, suppliers and SKUs;
 * start and end Date pairs for acceptance and order-creation time ranges; and id lists for
 * matching against many records. The code field starts with a fixed default that callers can
 * overwrite.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * ClassName: FscUocOrderExtInspListQryExtServiceReqBO <br>
 * Function: request info of FscUocOrderExtInspListQryExtServiceReqBO. <br>
 */
@Data
public class FscUocOrderExtInspListQryExtServiceReqBO extends FscReqPageBaseBO {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized with
     * the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1237006282388112911L;

    /**
     * Page number declared on this class itself, so the generated getPageNo and setPageNo override
     * any same-named accessors inherited from FscReqPageBaseBO. Being boxed, it stays null until
     * set.
     */
    private Integer pageNo;

    /**
     * Page size, boxed like pageNo, so a caller that never sets it leaves null rather than zero.
     */
    private Integer pageSize;

    /**
     * 角色编码
     */
    private String code = "953317067065413640";

    /**
     * 页签ID
     */
    private String tabId;
    /**
     * 订单等级
     */
    private Integer orderLevel;
    /**
     * 菜单编码
     */
    private String menuCode;
    /**
     * 是否专业组织
     */
    private String isProfessionalOrg;
    /**
     * 采购员ID
     */
    private String purUserId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 销售订单号
     */
    private String saleOrderNo;

    /**
     * 外部订单号
     */
    private String saleOrderNoExt;
    /**
     * 二级组织id
     */
    private String secondOrgId;
    /**
     * 采购组织
     */
    private Long purOrgId;
    /**
     * 采购公司id
     */
    private String purCompanyId;

    /**
     * 采购公司Id集合
     */
    private List<String> purCompanyIdList;
    /**
     * 单据ID
     */
    private String docId;
    /**
     * 销售单状态
     */
    private String saleOrderState;
    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 供应商编码
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 验收时间
     */
    private Date acceptTime;

    /**
     * 验收时间开始时间
     */
    private Date acceptTimeStart;

    /**
     * 验收时间结束时间
     */
    private Date acceptTimeEnd;

    /**
     * 下单人名称
     */
    private String orderCreateOperName;

    /**
     * skuId
     */
    private String skuId;

    /**
     * skuName
     */
    private String skuName;

    /**
     * 计划号
     */
    private String planNo;

    /**
     * 验收类型
     */
    private String acceptType;

    /**
     * 验收检验标识 1 已验收 2 待检验 0 未验收
     */
    private String inspFlag;

    /**
     * 订货经办人
     */
    private String acceptOperNo;

    /**
     * 商品ID
     */
    private String skuMaterialId;

    /**
     * 商品名称
     */
    private String skuMaterialName;

    /**
     * 物料编码
     */
    private String esbMaterialCode;

    /**
     * 下单开始时间
     */
    private Date orderCreateTimeStart;

    /**
     * 下单结束时间
     */
    private Date orderCreateTimeEnd;

    /**
     * 验单单之间的关联表ID
     */
    private List<Long> inspOrderIdS;
    /**
     * 订单和验单直接的关联表ID
     */
    private List<Long> relIdList;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
