/*
 * Request for a paged accept-order list query, carrying single-value filters, ID and code lists,
 * and tab-count inputs. It extends a paging base class, and Lombok generates the accessors and
 * toString, plus equals and hashCode that also compare the superclass fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAcceptOrderListQueryAtomReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -8805804608286670343L;

    /**
     * 售后来源
     */
    private Integer receiveType;
    /**
     * 销售单ID
     */
    private String saleOrderId;
    /**
     * 出库单ID
     */
    private String deliveryOrderId;
    /**
     * 售后单编号
     */
    private String relId;
    /**
     * 商家ID
     */
    private Long objId;

    /**
     * 单据主体类型
     */
    private Integer objType;

    /**
     * 售后类型
     */
    private Integer relType;

    /**
     * 售后状态
     */
    private Integer relStatus;

    /**
     * 第几页
     */
    private Integer pageNo;

    /**
     * 每页显示的个数
     */
    private Integer pageSize;

    /**
     * 环节编码 - 获取tab页数量使用
     */
    private List<String> tacheCodes;

    /**
     * 获取tab页数量使用
     */
    private List<FscUocTabQueryCountBO> tabQueryCountBos;

    /**
     * 订单来源
     */
    private List<String> orderSourceList;

    /**
     * 校验状态(是否校验)
     */
    private Integer checkState;

    /**
     * 质检单ID
     */
    private List<Long> inspOrderIdList;

    /**
     * 质检单编号
     */
    private List<String> inspOrderNoList;

    /**
     * 根据入参业务场景配置获取工作单
     */
    private List<String> relInfo;

    private Integer tabId;

    private Boolean isAfterSales;

    /**
     * Initialised to false, so an unset value reads false rather than null, unlike the other
     * Boolean fields here, which start as null.
     */
    private Boolean ignore = false;

    private Integer isExclIsFscQuery;

    private String checkVerification;

    private Integer orderType;

    private Integer openInvoiceType;

    private String personalOrWelfareStaffAgrFree;

    private List<Long> inspectionVoucherIdList;

    private Integer relState;

    private List<String> inspectionVoucherCodeList;

    private Boolean isUpStream;

    /**
     * Kept beside the single relType field, so a caller can filter by one type, by a list of
     * types, or both.
     */
    private List<Integer> relTypeList;
}
