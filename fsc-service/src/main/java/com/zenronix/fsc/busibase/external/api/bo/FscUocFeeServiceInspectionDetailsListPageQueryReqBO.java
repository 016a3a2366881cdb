/*
 * Holds the filter, tab, sort and paging criteria for one paged query as plain fields, with no
 * logic of its own. Lombok generates every getter and setter, and equals and hashCode also compare
 * the fields inherited from the paging base class. The generated toString leaves the inherited
 * fields out because callSuper is not set for it.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;
import com.zenronix.fsc.busibase.atom.bo.SortQueryConfigBo;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Classname: FscUocFeeServiceInspectionDetailsListPageQueryReqBO
 * @Description: 分页查看费用侧验收单详情 请求入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscUocFeeServiceInspectionDetailsListPageQueryReqBO extends FscReqPageBaseBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -9187219586007848790L;

    private String saleVoucherNo;    //销售订单号
    private String purPlaceOrderName; // 采购下单方名称
    private String receiverName;
    private String saleOrderId;    //销售订单id
    private String deliveryOrderId;	 //发货单ID
    private String relId;
    private Long objId;
    private Integer objType;
    private Integer relType;
    private Integer relStatus;
    private Integer pageNo;
    private Integer pageSize;
    private List<String> tacheCodes;
    private List<FscUocTabQueryCountBO> tabQueryCountBos;
    private List<String> orderSourceList;
    private Integer checkState;    //验收状态
    private List<Integer> checkStateList;
    private List<Long> inspOrderIdList;        //验收单id
    private List<String> inspOrderNoList;    //验收单编号
    private List<String> relInfo;
    private Boolean canSettleChng;
    private Long activityId;
    private Boolean isCreateFsc;
    private List<String> relInfoList;
    /**
     * Without private this field is package-visible, yet Lombok still generates its getter and
     * setter like the others.
     */
    List<SortQueryConfigBo> sortQueryConfigList;
    private String payServiceCode;
    private Long supNo;
    private List<Long> supNoList;// 供应商组织id

    /**
     * Both acceptance-time bounds are kept as text, not date types, so no format is checked when
     * they are set.
     */
    @DocField("\u9a8c\u6536\u65f6\u95f4\u5f00\u59cb\u65f6\u95f4 \u683c\u5f0f\uff1a2018-01-01 12:30:00")
    private String acceptTimeStart;

    @DocField("\u9a8c\u6536\u65f6\u95f4\u622a\u81f3\u65f6\u95f4 \u683c\u5f0f\uff1a2018-01-02 12:30:00")
    private String acceptTimeEnd;

    private Integer currency;//销售订单币种

    private String orderCreateSourceType; // 来源

    private List<String> porNoList; // 订单编号数组

    private Long qrySysTenantId;    //租户ID
    private String sysTenantName;    //租户名称

    private String supplierShortName;// 供应商简称
}
