/*
 * Carries the filter and paging parameters for a paged query of acceptance (inspection) detail
 * rows, extending the shared request base class. Lombok @Data generates getters, setters, equals,
 * hashCode and toString for every field. Most fields are optional, single-value filters on order,
 * supplier, goods, material and tenant. Several criteria come in pairs or lists: acceptance and
 * order-creation times each have start and end bounds, and purchaser companies, inspection order
 * ids and related document ids can be passed as lists. The query code field starts at a fixed
 * preset value, so callers only set it to override that default.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 验收明细分页查询Ext服务请求参数BO
 */
@Data
public class FscQryOrderExtInspListQryExtServiceReqBO extends FscReqBaseBO {
    /**
     * Java serialization compares this value with the one recorded in a stream, so changing it
     * makes instances written under the old value fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 1237006282388112911L;
    /**
     * 页码
     */
    private Integer pageNo;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 查询编码
     */
    private String code = "953317067065413640";
    /**
     * tabId
     */
    private String tabId;
    /**
     * 订单级别
     */
    private Integer orderLevel;
    /**
     * 菜单编码
     */
    private String menuCode;
    /**
     * 是否为专业机构
     */
    private String isProfessionalOrg;
    /**
     * 用户标识
     */
    private String purUserId;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 销售单外部编号
     */
    private String saleOrderNoExt;
    /**
     * 二级法人id
     */
    private String secondOrgId;
    /**
     * 采购方机构id
     */
    private Long purOrgId;
    /**
     * 采购方公司
     */
    private String purCompanyId;
    /**
     * 采购方公司-多选
     */
    private List<String> purCompanyIdList;
    /**
     * 单据ID
     */
    private String docId;
    /**
     * 销售订单状态
     */
    private String saleOrderState;
    /**
     * 订单创建渠道
     */
    private String orderSource;
    /**
     * 供应商ID
     */
    private String supplierId;
    /**
     * 供应商
     */
    private String supplierName;
    /**
     * 验收时间
     */
    private Date acceptTime;
    /**
     * 验收时间(起)
     */
    private Date acceptTimeStart;
    /**
     * 验收时间(止)
     */
    private Date acceptTimeEnd;
    /**
     * 下单人
     */
    private String orderCreateOperName;
    /**
     * 商品id
     */
    private String skuId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 计划编号
     */
    private String planNo;
    /**
     * 验收方式
     */
    private String acceptType;
    /**
     * 是否需验
     */
    private String inspFlag;
    /**
     * 验收人id
     */
    private String acceptOperNo;
    /**
     * 物料编号
     */
    private String skuMaterialId;
    /**
     * 物料名称
     */
    private String skuMaterialName;
    /**
     * 物料编码
     */
    private String esbMaterialCode;
    /**
     * 下单时间（始）
     */
    private Date orderCreateTimeStart;
    /**
     * 下单时间（止）
     */
    private Date orderCreateTimeEnd;
    /**
     * 验收单id
     */
    private List<Long> inspOrderIdS;
    /**
     * 关联单据id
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
